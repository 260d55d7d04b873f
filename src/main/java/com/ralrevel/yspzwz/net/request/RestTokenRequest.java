/*
 * Posts the user id and current token to the endpoint fixed in the constructor and parses the
 * reply into ResetTokenBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.ResetTokenBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class RestTokenRequest extends ProjectRequest {

    public RestTokenRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_RESETTOKEN, "http://app-server.example:8080/yyzwz/user/restToken");
    }

    public void resetToken(String userId, String token) {

        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        // No token is stored in this class, so each call must be given the current id and token
        // pair.
        para.put("token", token);

        rBuilder.setClz(ResetTokenBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }



}
