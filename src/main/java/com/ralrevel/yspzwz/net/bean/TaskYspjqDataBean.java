/*
 * Extends BaseBean with one data field carrying a single TaskYspjqBean, null until assigned, read
 * and written through plain accessors.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TaskYspjqBean;
import com.gy.mbaselibrary.net.BaseBean;

//编辑、添加 任务返回的数据
public class TaskYspjqDataBean extends BaseBean {
    private TaskYspjqBean data;

    public TaskYspjqBean getData() {
        return data;
    }

    public void setData(TaskYspjqBean data) {
        this.data = data;
    }
}
