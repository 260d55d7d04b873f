// Stand-in for Tencent's speech SDK (see com.tencent.aai.AAIClient): a failure it reports.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
