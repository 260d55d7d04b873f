/*
 * Carries three independent strings with plain accessors; none is checked or derived from another,
 * and each stays null until its setter runs.
 */
package com.ralrevel.yspzwz.bean;

/**
 * qq群信息表
 */

public class QQinfoBean{

    private static final long serialVersionUID = 1L;

    private String qqqunkey;//键
    private String qqqunimage;//图片
    /**
     * Unlabelled, unlike the two fields above; stored and returned unchanged.
     */
    private String qqkefu;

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
