/*
 * Holds one user's account and login record as a plain serializable value. Each field is read and
 * written only through its matching getter and setter, with no checks, conversions or links
 * between fields. Several numbers sit beside a separate text form (createtime and
 * createtimestring, prelogintime and prelogintimestring, logintype and logintypestring), and
 * nothing here keeps each pair in step, so a caller that sets one must also set the other. No
 * serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * version, and data serialized before the change then fails to deserialize.
 */
package com.ralrevel.yspzwz.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * A primitive long, so an unset value reads as 0, not null; the text fields read as null until
     * set.
     */
    private long createtime;
    private String createtimestring;
    private int id;
    private String userid;
    private long prelogintime;
    private String prelogintimestring;
    private String nickname;
    private String headimage;
    /**
     * Stored as a raw int beside logintypestring; neither setter updates the other.
     */
    private int logintype;
    private String logintypestring;
    private String qudaostring;
    private int vcode;
    private String token;
    /**
     * Defaults to false. Its getter is named isIsnew, which JavaBean introspection reads as a
     * property called isnew.
     */
    private boolean isnew;
    /** The key the older screens encrypt a task with. */
    private String muse;

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getCreatetimestring() {
        return createtimestring;
    }

    public void setCreatetimestring(String createtimestring) {
        this.createtimestring = createtimestring;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public long getPrelogintime() {
        return prelogintime;
    }

    public void setPrelogintime(long prelogintime) {
        this.prelogintime = prelogintime;
    }

    public String getPrelogintimestring() {
        return prelogintimestring;
    }

    public void setPrelogintimestring(String prelogintimestring) {
        this.prelogintimestring = prelogintimestring;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public int getLogintype() {
        return logintype;
    }

    public void setLogintype(int logintype) {
        this.logintype = logintype;
    }

    public String getLogintypestring() {
        return logintypestring;
    }

    public void setLogintypestring(String logintypestring) {
        this.logintypestring = logintypestring;
    }

    public String getQudaostring() {
        return qudaostring;
    }

    public void setQudaostring(String qudaostring) {
        this.qudaostring = qudaostring;
    }

    public int getVcode() {
        return vcode;
    }

    public void setVcode(int vcode) {
        this.vcode = vcode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Boolean getter with the is prefix added in front of the field name, so the accessor is
     * isIsnew and not getIsnew.
     */
    public boolean isIsnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public String getMuse() {
        return muse;
    }
}
