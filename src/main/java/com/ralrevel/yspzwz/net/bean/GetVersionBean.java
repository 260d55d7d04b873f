/*
 * Parsed reply that describes the newest app version in a nested DataBean: its number, name,
 * download URL and a flag.
 */
package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * The newest version of the app.
 */
public class GetVersionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int vcode;
        private String vname;
        private String downloadurl;
        /**
         * The boolean keeps the getter isIsfocuse, which follows the is-prefix pattern for boolean
         * fields.
         */
        private boolean isfocuse;

        public int getVcode() {
            return vcode;
        }

        public String getVname() {
            return vname;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public boolean isIsfocuse() {
            return isfocuse;
        }
    }
}
