/*
 * Parsed reply that carries the remaining conversion time twice in a nested DataBean: as
 * milliseconds and as prepared display text.
 */
package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * The user's remaining conversion time.
 */
public class GetZhscBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** Remaining time in ms. */
        private long shichang;
        /**
         * The text form comes from the reply and is not computed from shichang here.
         */
        private String shichangstr;

        public long getShichang() {
            return shichang;
        }

        public String getShichangstr() {
            return shichangstr;
        }
    }
}
