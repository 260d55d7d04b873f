/*
 * Holds three string settings as a plain mutable bean, each reached only through its own getter
 * and setter pair; nothing here checks or changes a value, so null or empty strings pass straight
 * through.
 */
package com.ralrevel.yspzwz.bean;

public class AppinfoBean {

    /**
     * q群key
     */
    private String qqqunkey;
    /**
     * 二维码d地址
     */
    private String qqqunimage;
    /**
     * qq客服
     */
    private String qqkefu;

    private static final long serialVersionUID = 1L;

    public String getQqqunkey() {
        return qqqunkey;
    }

    public void setQqqunkey(String qqqunkey) {
        this.qqqunkey = qqqunkey;
    }

    public String getQqqunimage() {
        return qqqunimage;
    }

    public void setQqqunimage(String qqqunimage) {
        this.qqqunimage = qqqunimage;
    }


    public String getQqkefu() {
        return qqkefu;
    }

    public void setQqkefu(String qqkefu) {
        this.qqkefu = qqkefu;
    }

}
