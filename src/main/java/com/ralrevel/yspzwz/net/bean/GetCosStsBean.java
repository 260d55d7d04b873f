/*
 * Network response type extending BaseBean with one data field that holds a CosStsBean, read and
 * written through plain accessors.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.CosStsBean;
import com.gy.mbaselibrary.net.BaseBean;

public class GetCosStsBean extends BaseBean {
    private CosStsBean data;

    public CosStsBean getData() {
        return data;
    }

    public void setData(CosStsBean data) {
        this.data = data;
    }
}
