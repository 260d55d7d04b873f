/*
 * Response type extending BaseBean whose data field holds one TaskPriceBean, which stays null
 * until set or filled.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TaskPriceBean;
import com.gy.mbaselibrary.net.BaseBean;

public class GetTaskPriceBean extends BaseBean {
    private TaskPriceBean data;

    public TaskPriceBean getData() {
        return data;
    }

    public void setData(TaskPriceBean data) {
        this.data = data;
    }
}
