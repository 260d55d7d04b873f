/*
 * Posts a piece of caller-supplied text, with an app id, to the endpoint fixed in the constructor,
 * and parses the reply as a plain BaseBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class CallbackRequest extends ProjectRequest {
    public CallbackRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_CALLBACK, "http://app-server.example:8080/yyzwz/callback/addCallback");
    }

    public void callback(String content) {

        Map<String, String> para = new HashMap<>();
        para.put("content", content);
        // The app id is a literal in the code, so it is the same on every call whatever the caller
        // passes.
        para.put("appid", "YOUR_APP_ID");

        // The reply is mapped to BaseBean, so no request-specific data class is read from it.
        rBuilder.setType(NetType.POST)
                .setClz(BaseBean.class)
                .setPara(para).create().execute();
    }

}
