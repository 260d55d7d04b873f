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
 * Posts a task id, with the user id and token, to the endpoint fixed in the constructor. The reply
 * is read as a plain BaseBean, so only the base fields come back.
 */
public class TaskDeleteRequest extends ProjectRequest {
    public TaskDeleteRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_TASKDELETE, "http://app-server.example:8080/yyzwz/task/deleteTask");
    }

    public void taskDelete(String userId, String token, String taskid) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        // taskid is a string passed through as given; no parsing or range check is done here.
        para.put("taskid", taskid);

        rBuilder.setClz(BaseBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }
}
