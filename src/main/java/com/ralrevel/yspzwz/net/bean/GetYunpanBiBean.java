/*
 * Extends BaseBean with a data field holding a list of YunpanPriceBean entries, null until
 * assigned, exposed through getter and setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.YunpanPriceBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetYunpanBiBean extends BaseBean {
    private List<YunpanPriceBean> data;

    public List<YunpanPriceBean> getData() {
        return data;
    }

    public void setData(List<YunpanPriceBean> data) {
        this.data = data;
    }
}
