package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.bean.UserBean;

/**
 * Reply of a login: the user with its token.
 */
public class LoginBean extends BaseBean {
    /**
     * Null unless filled; check it before reading the token.
     */
    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
