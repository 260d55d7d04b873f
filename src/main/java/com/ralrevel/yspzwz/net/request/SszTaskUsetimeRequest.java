package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a usage time for the user, with a fixed app id, to the endpoint fixed in the constructor.
 * The reply is read as a plain BaseBean.
 */
public class SszTaskUsetimeRequest extends ProjectRequest {
    public SszTaskUsetimeRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_SSZTASKUSETIME, "http://app-server.example:8080/yyzwz/ssztask/useTime");
    }

    public void usetime(String userId, String token, long usetime){
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        // The long becomes decimal text, so a usetime of 90 is sent as "90"; negative values pass
        // through unchanged.
        para.put("usetime", usetime + "");
        para.put("appid", "YOUR_APP_ID");

        rBuilder.setClz(BaseBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }
}
