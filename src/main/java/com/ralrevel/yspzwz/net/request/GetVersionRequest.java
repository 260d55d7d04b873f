/*
 * Sends a GET request with a fixed type and app id through the inherited builder, naming
 * GetVersionBean as the reply class. The constructor fixes the request code, listener and
 * endpoint, so getversion takes no arguments and each call builds a new parameter map.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.GetVersionBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetVersionRequest extends ProjectRequest {

    public GetVersionRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_GETVERSION, "https://app-server.example:8080/yyzwz/version/getversion");
    }


    public void getversion() {

        Map<String, String> para = new HashMap<>();
        para.put("type", "0");
        para.put("appid","YOUR_APP_ID");

        rBuilder.setClz(GetVersionBean.class)
                .setType(NetType.GET)
                .setPara(para).create().execute();
    }
}
