/*
 * Response type extending BaseBean whose single data field carries the TbTaskYspzwz record,
 * accessed through a plain getter and setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TbTaskYspzwz;
import com.gy.mbaselibrary.net.BaseBean;

public class TaskDeleteBean extends BaseBean {
    private TbTaskYspzwz data;

    public TbTaskYspzwz getData() {
        return data;
    }

    public void setData(TbTaskYspzwz data) {
        this.data = data;
    }
}
