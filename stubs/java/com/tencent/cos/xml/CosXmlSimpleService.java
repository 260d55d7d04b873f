// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here). The service an upload goes to: https://<bucket>.cos.<region>.myqcloud.com, or, when the
// api.server setting is set, that server's /cos/<bucket> path (the replacement backend stores it).
package com.tencent.cos.xml;

import android.content.Context;

public class CosXmlSimpleService {
    private final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this.config = config;
    }

    public String objectUrl(String bucket, String key) {
        String server = System.getProperty("api.server");
        if (server != null && !server.isEmpty()) {
            return server + "/cos/" + bucket + "/" + key;
        }
        return (config.https ? "https://" : "http://") + bucket + ".cos." + config.region + ".myqcloud.com/" + key;
    }
}
