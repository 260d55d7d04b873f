package com.ralrevel.yspzwz.bean;

/**
 * The reply of a QQ login.
 */
public class QQAuthBean {
    private String openid;
    private String access_token;
    /**
     * Has no getter; only openid and access_token are exposed.
     */
    private long expires_in;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
