/*
 * Carries one price plan: a name, a duration as both a number and a text form, a storage amount as
 * both a number and a text form, and ids tying it to an app, a shop number and a level. Every
 * number is a boxed type, so each getter can return null when the value was never set. Nothing
 * links a number to its text form, so a caller changing durtime or kongjian must also update
 * durtimestr or kongjianstr. The class is not Serializable, and toString gives a one-line dump for
 * logging.
 */
package com.ralrevel.yspzwz.bean;

public class YunpanPriceBean {
    private String mingcheng;
    /**
     * Numeric duration, paired with the display string durtimestr; no unit is fixed by this class.
     */
    private Long durtime;
    private String durtimestr;

    private Integer id;
    private String appid;
    private Integer shopnumber;
    private String appname;
    private Integer level;
    /**
     * Numeric amount paired with kongjianstr; as a boxed Long it may be null, and unboxing it then
     * throws NullPointerException.
     */
    private Long kongjian;
    private String kongjianstr;
    private String priceid;

    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }

    public Long getDurtime() {
        return durtime;
    }

    public void setDurtime(Long durtime) {
        this.durtime = durtime;
    }

    public String getDurtimestr() {
        return durtimestr;
    }

    public void setDurtimestr(String durtimestr) {
        this.durtimestr = durtimestr;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public Integer getShopnumber() {
        return shopnumber;
    }

    public void setShopnumber(Integer shopnumber) {
        this.shopnumber = shopnumber;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Long getKongjian() {
        return kongjian;
    }

    public void setKongjian(Long kongjian) {
        this.kongjian = kongjian;
    }

    public String getKongjianstr() {
        return kongjianstr;
    }

    public void setKongjianstr(String kongjianstr) {
        this.kongjianstr = kongjianstr;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    @Override
    public String toString() {
        // Lists id, appid, shopnumber, appname, level, kongjian, kongjianstr and priceid, printing
        // null for unset values; mingcheng, durtime and durtimestr are left out.
        return "TbYunpanPrice{" +
        ", id=" + id +
        ", appid=" + appid +
        ", shopnumber=" + shopnumber +
        ", appname=" + appname +
        ", level=" + level +
        ", kongjian=" + kongjian +
        ", kongjianstr=" + kongjianstr +
        ", priceid=" + priceid +
        "}";
    }
}
