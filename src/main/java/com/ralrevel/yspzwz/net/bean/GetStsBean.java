/*
 * Parsed reply that holds temporary access credentials in a nested DataBean. Neither class has
 * setters, so both are filled reflectively.
 */
package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * Temporary object-storage credentials of the older screens, with the object key to write.
 */
public class GetStsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * It is static nested, so a parser can build it without an outer GetStsBean instance.
     */
    public static class DataBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String stsToken;
        private String ojbectkey;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getStsToken() {
            return stsToken;
        }

        public String getOjbectkey() {
            return ojbectkey;
        }
    }
}
