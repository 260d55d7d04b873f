package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * The older screens' answer that carries one task.
 */
public class TaskFinishBean extends BaseBean {
    /**
     * Never set in this class, so null until the answer's data fills it.
     */
    private TaskBean data;

    public TaskBean getData() {
        return data;
    }
}
