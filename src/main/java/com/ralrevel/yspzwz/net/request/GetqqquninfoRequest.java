/*
 * Requests data by GET, sending only a fixed app id, and parses the reply into GetqqquninfoBean.
 * The payload then comes from getData as an AppinfoBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.GetqqquninfoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetqqquninfoRequest extends ProjectRequest {

    public GetqqquninfoRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_GETQQQUNINFO, "http://app-server.example:8080/yyzwz/app/getQQqun");
    }


    public void getqqquninfo() {

        Map<String, String> para = new HashMap<>();
        // The app id is a literal, so every call sends the same query.
        para.put("appid","YOUR_APP_ID");

        // The response class determines the object type handed back for this request code.
        rBuilder.setClz(GetqqquninfoBean.class)
                .setType(NetType.GET)
                .setPara(para).create().execute();
    }
}
