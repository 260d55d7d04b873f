/*
 * Extends BaseBean with one data field carrying a TbTaskYspzwz record, which stays null until set,
 * exposed through a plain getter and setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TbTaskYspzwz;
import com.gy.mbaselibrary.net.BaseBean;

//视频智问章编辑、添加 任务返回的数据
public class TaskYspzwzAddAndEditBean extends BaseBean {
    private TbTaskYspzwz data;

    public TbTaskYspzwz getData() {
        return data;
    }

    public void setData(TbTaskYspzwz data) {
        this.data = data;
    }
}
