package com.gy.mbaselibrary.net;

/**
 * The user's coin balance as the server sends it.
 */
public class UserShopBean {
    private String userid;
    private int shopnumber;

    public String getUserid() {
        return userid;
    }

    public int getShopnumber() {
        return shopnumber;
    }
}
