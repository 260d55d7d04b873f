/*
 * Posts a new task to the endpoint fixed in the constructor and maps the reply to SszTaskAddBean.
 * The task is made of the user id, token, content text, an audio length, and a file name and path.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.SszTaskAddBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class SszTaskAddRequest extends ProjectRequest {

    public SszTaskAddRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_SSZTASKADD, "http://app-server.example:8080/yyzwz/ssztask/addTask");
    }

    public void addTask(String userId, String token, String content, long audiotime, String filename, String filepath) {

        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        para.put("content", content);
        // The long is turned into its decimal text, so 1500 is sent as "1500". This code sets no
        // unit for the value.
        para.put("audiotime", audiotime + "");
        para.put("filename", filename);
        para.put("filepath", filepath);
        rBuilder.setClz(SszTaskAddBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
