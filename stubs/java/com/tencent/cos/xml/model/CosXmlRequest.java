// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here).
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public abstract class CosXmlRequest {
    protected SessionQCloudCredentials credential;

    public void setCredential(SessionQCloudCredentials credential) {
        this.credential = credential;
    }

    public SessionQCloudCredentials getCredential() {
        return credential;
    }
}
