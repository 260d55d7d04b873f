/*
 * Sends the user id and token by POST to the endpoint fixed in the constructor and maps the reply
 * to GetZhscBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.GetZhscBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetZhscRequest extends ProjectRequest {
    public GetZhscRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_GETZHSC, "http://app-server.example:8080/yyzwz/zhsc/getZhsc");
    }

    public void getZhsc(String userId, String token) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        // Both values go into the form as given. HashMap accepts nulls, so a missing id or token
        // is not caught here.
        para.put("token", token);

        rBuilder.setClz(GetZhscBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
