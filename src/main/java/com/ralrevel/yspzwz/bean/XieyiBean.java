/*
 * Carries one agreement record: creation time, id, a numeric type, a name, the body text and the
 * owning app's id and name. All numbers are boxed types, so any getter can return null when the
 * value was never set. Unlike the user and video beans, this class is not Serializable. toString
 * gives a one-line dump for logging.
 */
package com.ralrevel.yspzwz.bean;

public class XieyiBean {

    /**
     * Boxed Long, so it stays null when absent; unboxing getCreatetime() into a long while it is
     * null throws NullPointerException.
     */
    private Long createtime;
    private String xieyiid;
    /**
     * Boxed Integer for the same reason; comparing it with == tests identity, not value, outside
     * the small cached range.
     */
    private Integer xieyileixing;
    private String xieyimingcheng;
    private String xieyineirong;
    private String appid;
    private String appname;

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public String getXieyiid() {
        return xieyiid;
    }

    public void setXieyiid(String xieyiid) {
        this.xieyiid = xieyiid;
    }

    public Integer getXieyileixing() {
        return xieyileixing;
    }

    public void setXieyileixing(Integer xieyileixing) {
        this.xieyileixing = xieyileixing;
    }

    public String getXieyimingcheng() {
        return xieyimingcheng;
    }

    public void setXieyimingcheng(String xieyimingcheng) {
        this.xieyimingcheng = xieyimingcheng;
    }

    public String getXieyineirong() {
        return xieyineirong;
    }

    public void setXieyineirong(String xieyineirong) {
        this.xieyineirong = xieyineirong;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    @Override
    public String toString() {
        // Joins the fields into one string, where a null field prints as the text null; createtime
        // is not included in the output.
        return "TbXieyi{" +
        ", xieyiid=" + xieyiid +
        ", xieyileixing=" + xieyileixing +
        ", xieyimingcheng=" + xieyimingcheng +
        ", xieyineirong=" + xieyineirong +
        ", appid=" + appid +
        ", appname=" + appname +
        "}";
    }
}
