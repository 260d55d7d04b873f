package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.bean.PriceShopBean;

import java.util.List;

/**
 * The price list of the older membership screen.
 */
public class GetPriceBean extends BaseBean {
    /**
     * Null unless filled, not an empty list by default.
     */
    private List<PriceShopBean> data;

    public List<PriceShopBean> getData() {
        return data;
    }
}
