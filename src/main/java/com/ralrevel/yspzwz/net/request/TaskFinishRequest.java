/*
 * Sends a task to the task finishTask address by POST, not GET, and reads the answer as a
 * TaskFinishBean. The constructor binds the request code CODE_TASKFINISH and that address through
 * ProjectRequest. Each taskFinish call puts userid, token and taskid into a new map and runs it
 * once on the inherited rBuilder.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.TaskFinishBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks whether a task of the older screens is done.
 */
public class TaskFinishRequest extends ProjectRequest {
    public TaskFinishRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_TASKFINISH, "http://app-server.example:8080/yyzwz/task/finishTask");
    }

    public void taskFinish(String userId, String token, String taskid) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        para.put("taskid", taskid);
        rBuilder.setClz(TaskFinishBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }
}
