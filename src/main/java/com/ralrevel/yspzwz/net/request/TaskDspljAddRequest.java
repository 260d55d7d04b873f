package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.TaskAddBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a named task with a video URL and length to the endpoint fixed in the constructor. The
 * reply is mapped to TaskAddBean, the same response type TaskAddRequest uses.
 */
public class TaskDspljAddRequest extends ProjectRequest {
    public TaskDspljAddRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_TASKDSPLJADD, "http://app-server.example:8080/yyzwz/taskDsplj/addTask");
    }

    public void taskDspljAdd(String userId, String token,
                             String name, long videotime,
                             String videourl) {

        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        para.put("name", name);
        // videotime is a long turned into decimal text, so 3600 is sent as "3600". The name and
        // videourl are sent unencoded, unlike TaskAddRequest's rewritten data.
        para.put("videotime", videotime + "");
        para.put("videourl", videourl);

        rBuilder.setClz(TaskAddBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
