/*
 * Response type extending BaseBean whose data field is a list of TaskSpzypBean items, null until
 * assigned through the setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.TaskSpzypBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class TaskSpzypListBean extends BaseBean {
    private List<TaskSpzypBean> data;

    public List<TaskSpzypBean> getData() {
        return data;
    }

    public void setData(List<TaskSpzypBean> data) {
        this.data = data;
    }
}
