/*
 * Queries the endpoint fixed in the constructor with the user id and token, and maps the reply to
 * IsVipBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.IsVipBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class IsVipRequest extends ProjectRequest {
    public IsVipRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_ISVIP, "http://app-server.example:8080/yyzwz/vip/isvip");
    }

    public void isVip(String userId, String token) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);

        // Unlike the other requests here that carry a user id and token, this one uses NetType.GET
        // rather than POST for that pair.
        rBuilder.setType(NetType.GET)
                .setClz(IsVipBean.class)
                .setPara(para).create().execute();
    }
}
