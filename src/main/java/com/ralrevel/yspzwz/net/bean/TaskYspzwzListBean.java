package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.bean.TaskBean;

import java.util.List;

/**
 * One page of the user's tasks; getTotal() is the count of all of them.
 */
public class TaskYspzwzListBean extends BaseBean {
    /**
     * Holds bean.TaskBean, not the net.bean subclass of this package, despite the same simple
     * name.
     */
    private List<TaskBean> data;

    public List<TaskBean> getData() {
        return data;
    }
}
