// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here). A failure on this side (file, network).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
