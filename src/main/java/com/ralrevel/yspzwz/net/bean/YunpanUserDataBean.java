package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/*不解析 data 字段的响应实体类*/
public class YunpanUserDataBean extends BaseBean {
}
