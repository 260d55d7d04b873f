/*
 * Extends BaseBean with one data field holding a XieyiBean, exposed through an ordinary getter and
 * setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.XieyiBean;
import com.gy.mbaselibrary.net.BaseBean;

public class XieyiInfoBean extends BaseBean {
    private XieyiBean data;

    public XieyiBean getData() {
        return data;
    }

    public void setData(XieyiBean data) {
        this.data = data;
    }
}
