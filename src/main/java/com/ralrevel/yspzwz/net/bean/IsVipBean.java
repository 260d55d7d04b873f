package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * Whether the user is a member, and the membership's time and end.
 */
public class IsVipBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isvip reads false when absent and vip reads null, so check vip before reading its times.
         */
        private boolean isvip;
        private VipBean vip;

        public boolean isIsvip() {
            return isvip;
        }

        public VipBean getVip() {
            return vip;
        }
    }

    /**
     * Both times are primitives and read 0 when absent; an endtime of 0 is the epoch itself.
     */
    public static class VipBean {
        /** Membership time left in ms. */
        private long shichangtime;
        /** End of the membership, ms since the epoch. */
        private long endtime;

        public long getShichangtime() {
            return shichangtime;
        }

        public long getEndtime() {
            return endtime;
        }
    }
}
