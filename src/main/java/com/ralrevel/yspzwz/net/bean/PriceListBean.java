/*
 * The answer that lists coin packages: BaseBean's fields plus a data list of PriceShopBean,
 * returned as it is by getData.
 */
package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.bean.PriceShopBean;

import java.util.List;

/**
 * The coin packages on sale.
 */
public class PriceListBean extends BaseBean {
    private List<PriceShopBean> data;

    public List<PriceShopBean> getData() {
        return data;
    }
}
