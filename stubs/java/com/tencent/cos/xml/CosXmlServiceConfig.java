// Stand-in for the Tencent COS SDK (cos-android is not served by the registry here). Region and protocol of the service.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;

    private CosXmlServiceConfig(Builder b) {
        region = b.region;
        https = b.https;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
