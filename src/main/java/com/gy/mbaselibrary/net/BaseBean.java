package com.gy.mbaselibrary.net;

/**
 * Common reply of the server: statue 0 is success, 1 a lost login, 4 too few coins, -1 and 5 an
 * error message.
 */
public class BaseBean {
    private int statue;
    private String message;
    private UserShopBean shop;
    private long total;
    private YunpanBean yunpan;

    public int getStatue() {
        return statue;
    }

    public String getMessage() {
        return message;
    }

    public UserShopBean getShop() {
        return shop;
    }

    public long getTotal() {
        return total;
    }

    public YunpanBean getYunpan() {
        return yunpan;
    }

    /**
     * The user's cloud-drive space in bytes.
     */
    public static class YunpanBean {
        private long zhanyongkongjian;
        private long zongkongjian;

        public long getZhanyongkongjian() {
            return zhanyongkongjian;
        }

        public long getZongkongjian() {
            return zongkongjian;
        }
    }
}
