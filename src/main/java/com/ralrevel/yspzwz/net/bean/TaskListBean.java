/*
 * A BaseBean answer whose data is a list of this package's TaskBean, handed out unchanged by
 * getData.
 */
package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

/**
 * The older screens' task list.
 */
public class TaskListBean extends BaseBean {
    private List<TaskBean> data;

    public List<TaskBean> getData() {
        return data;
    }
}
