/*
 * Response type extending BaseBean whose data field holds a list of TaskYspjqBean entries; the
 * list stays null until the setter assigns it.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TaskYspjqBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

//我的任务列表返回的数据结构
public class TaskYspjqListBean extends BaseBean {
    private List<TaskYspjqBean> data;

    public List<TaskYspjqBean> getData() {
        return data;
    }

    public void setData(List<TaskYspjqBean> data) {
        this.data = data;
    }
}
