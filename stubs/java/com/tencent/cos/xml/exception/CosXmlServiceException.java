// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here). A refusal by the service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
