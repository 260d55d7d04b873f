/*
 * Carries one price entry as string fields appid and priceid, nullable Integer id, price and
 * shopnumber, and a remark, with plain accessors and a text form.
 */
package com.ralrevel.yspzwz.bean;

public class PriceShopBean {

    private static final long serialVersionUID = 1L;

    private String appid;
    private  String priceid;
    private Integer id;
    private Integer price;
    private String remark;
    private Integer shopnumber;

    /**
     * Leaves every field null until its setter is called.
     */
    public PriceShopBean() {

    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getShopnumber() {
        return shopnumber;
    }

    public void setShopnumber(Integer shopnumber) {
        this.shopnumber = shopnumber;
    }

    /**
     * Builds a TbPriceShop-labelled string with priceid, id, price, remark and shopnumber in that
     * order, leaving appid out; null values print as the word null, so an unset price gives
     * "price=null".
     */
    @Override
    public String toString() {
        return "TbPriceShop{" +
                ", priceid=" + priceid +
                ", id=" + id +
                ", price=" + price +
                ", remark=" + remark +
                ", shopnumber=" + shopnumber +
                "}";
    }
}
