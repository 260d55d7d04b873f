/*
 * Response type extending BaseBean whose data field carries a single YunpanFileBean, read and
 * written through plain accessors.
 */
package com.ralrevel.yspzwz.net.bean;

import com.ralrevel.yspzwz.bean.YunpanFileBean;
import com.gy.mbaselibrary.net.BaseBean;

public class YunpanFileDataBean extends BaseBean {
    private YunpanFileBean data;

    public YunpanFileBean getData() {
        return data;
    }

    public void setData(YunpanFileBean data) {
        this.data = data;
    }
}
