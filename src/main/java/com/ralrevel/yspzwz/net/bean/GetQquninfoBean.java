/*
 * Extends BaseBean with a single data field carrying a QQinfoBean, exposed through an ordinary
 * getter and setter pair.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.QQinfoBean;
import com.gy.mbaselibrary.net.BaseBean;

//QQ登陆返回的数据结构 本app系统的登陆数据
public class GetQquninfoBean extends BaseBean {
    private QQinfoBean data;

    public QQinfoBean getData() {
        return data;
    }

    public void setData(QQinfoBean data) {
        this.data = data;
    }
}
