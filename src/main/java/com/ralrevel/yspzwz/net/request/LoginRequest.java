/*
 * Builds and POSTs one login request that serves several login styles, naming LoginBean as the
 * reply class. logintype is always sent. Each of the five string credentials is sent only when it
 * is non-empty, so the caller picks which fields apply to a given logintype.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.LoginBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends ProjectRequest {

    public LoginRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_LOGIN, "https://app-server.example:8080/yyzwz/user/login");
    }


    public void login(int logintype, String accesstoken, String openid,
                      String code, String username, String password) {

        Map<String, String> para = new HashMap<>();
        // Appending an empty string turns the int into its decimal text, so 2 becomes "2", because
        // the parameter map holds only strings.
        para.put("logintype", logintype + "");
        // When StringUtil.isEmpty reports a value as empty, its key is left out of the map rather
        // than sent as a blank entry.
        if (!StringUtil.isEmpty(accesstoken)) {
            para.put("accesstoken", accesstoken);
        }
        if (!StringUtil.isEmpty(openid)) {
            para.put("openid", openid);
        }
        if (!StringUtil.isEmpty(code)) {
            para.put("code", code);
        }
        if (!StringUtil.isEmpty(username)) {
            para.put("username", username);
        }
        if (!StringUtil.isEmpty(password)) {
            para.put("password", password);
        }

        rBuilder.setClz(LoginBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }
}
