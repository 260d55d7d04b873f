/*
 * Holds one selectable entry made of a fenleiid, a fenleimingcheng, an Integer resourceId and a
 * sfXuanzhong flag, built through the three-argument constructor and toggled through the flag's
 * setter.
 */
package com.ralrevel.yspzwz.bean;

import java.io.Serializable;

public class TbFenlei implements Serializable {
    private Integer resourceId;
    private boolean sfXuanzhong;//是否选择
    private String fenleiid;

    public String getFenleiid() {
        return fenleiid;
    }

    public void setFenleiid(String fenleiid) {
        this.fenleiid = fenleiid;
    }

    public String getFenleimingcheng() {
        return fenleimingcheng;
    }

    public void setFenleimingcheng(String fenleimingcheng) {
        this.fenleimingcheng = fenleimingcheng;
    }

    private String fenleimingcheng;//fenlei名称
    /**
     * Private, so outside code must pass all three values to the public constructor.
     */
    private TbFenlei(){}
    /**
     * Leaves sfXuanzhong at its default false, so each new entry starts with the flag false until
     * setSfXuanzhong(true) is called.
     */
    public TbFenlei(String fenleiid, String fenleimingcheng, Integer resourceId) {

        this.fenleiid = fenleiid;
        this.fenleimingcheng=fenleimingcheng;
        this.resourceId = resourceId;
    }
    public boolean isSfXuanzhong() {
        return sfXuanzhong;
    }

    public void setSfXuanzhong(boolean sfXuanzhong) {
        this.sfXuanzhong = sfXuanzhong;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }
}
