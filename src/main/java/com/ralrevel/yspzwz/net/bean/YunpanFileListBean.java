/*
 * Extends BaseBean with a data field holding a list of YunpanFileBean entries, which stays null
 * until assigned through the setter.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.YunpanFileBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class YunpanFileListBean extends BaseBean {
    private List<YunpanFileBean> data;

    public List<YunpanFileBean> getData() {
        return data;
    }

    public void setData(List<YunpanFileBean> data) {
        this.data = data;
    }
}
