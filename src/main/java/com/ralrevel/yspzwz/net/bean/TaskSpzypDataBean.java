/*
 * Extends BaseBean with one data field holding a single TaskSpzypBean, which stays null until the
 * setter or a parser fills it.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TaskSpzypBean;
import com.gy.mbaselibrary.net.BaseBean;

//编辑、添加 任务返回的数据
public class TaskSpzypDataBean extends BaseBean {
    private TaskSpzypBean data;

    public TaskSpzypBean getData() {
        return data;
    }

    public void setData(TaskSpzypBean data) {
        this.data = data;
    }
}
