/*
 * Response type extending BaseBean whose single data field holds one TbTaskYspzwz, null until
 * assigned, reached through a plain getter and setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TbTaskYspzwz;
import com.gy.mbaselibrary.net.BaseBean;

//视频智问章单个任务返回的数据结构
public class TaskYspzwzInfoBean extends BaseBean {
    private TbTaskYspzwz data;

    public TbTaskYspzwz getData() {
        return data;
    }

    public void setData(TbTaskYspzwz data) {
        this.data = data;
    }
}
