/*
 * Sends the user id and token by POST to the endpoint fixed in the constructor and parses the
 * reply into GetStsBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.GetStsBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetStsRequest extends ProjectRequest {
    public GetStsRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        // Parameters, method and response type match GetTxStsRequest; only the endpoint and the
        // request code differ.
        super(context, responseListener, R.id.CODE_GETSTS, "http://app-server.example:8080/yyzwz/user/stsToken");
    }

    public void getSts(String userId, String token) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);

        rBuilder.setClz(GetStsBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
