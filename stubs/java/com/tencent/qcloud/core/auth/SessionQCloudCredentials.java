// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here). Temporary credentials; the upload sends the token.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    private final String token;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
