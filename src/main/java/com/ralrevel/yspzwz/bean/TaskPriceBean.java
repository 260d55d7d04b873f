package com.ralrevel.yspzwz.bean;

/**
 * The price of an action in coins (per started minute where the action is by length).
 */
public class TaskPriceBean {
    private String actionid;
    private String actionname;
    private int shopnumber;

    public int getShopnumber() {
        return shopnumber;
    }
}
