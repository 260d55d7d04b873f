/*
 * Response type that extends BaseBean and carries a single AppinfoBean, read and written through
 * its getter and setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.bean.AppinfoBean;

public class GetqqquninfoBean extends BaseBean {


    private AppinfoBean data;

    public AppinfoBean getData() {
        return data;
    }

    public void setData(AppinfoBean data) {
        this.data = data;
    }
}
