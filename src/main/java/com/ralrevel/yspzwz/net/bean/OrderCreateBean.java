/*
 * Parsed reply to order creation. Its nested DataBean carries the order id plus the app id,
 * partner id, prepay id, nonce, timestamp and signature that a WeChat Pay request is built from.
 */
package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * A created order with the fields WeChat Pay needs to open it.
 */
public class OrderCreateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderid;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        /**
         * timeStamp is kept as a String, so it can be passed on to the payment request without
         * conversion.
         */
        private String timeStamp;
        private String sign;

        public String getOrderid() {
            return orderid;
        }

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
