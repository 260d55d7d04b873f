/*
 * Fetches one task by GET from the task getTaskInfo address and reads the answer as a
 * TaskInfoBean. The constructor binds CODE_TASKINFO and that address through ProjectRequest.
 * taskInfo fills a new map with userid, token and taskid and runs it on the inherited rBuilder, so
 * each call sends one request.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.TaskInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * One task of the older screens, with its text.
 */
public class TaskInfoRequest extends ProjectRequest {
    public TaskInfoRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_TASKINFO, "http://app-server.example:8080/yyzwz/task/getTaskInfo");
    }

    public void taskInfo(String userId, String token, String taskid) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        para.put("taskid", taskid);
        rBuilder.setClz(TaskInfoBean.class)
                .setType(NetType.GET)
                .setPara(para).create().execute();
    }
}
