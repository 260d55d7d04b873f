/*
 * Asks the task getTasks address for one page of a user's tasks by GET and reads the answer as a
 * TaskListBean. The constructor binds CODE_TASKLIST and that address through ProjectRequest. Each
 * getTaskList call builds its own map and runs it once on the inherited rBuilder.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.TaskListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of the older screens' task list; the tag ("refresh" or "load") comes back with the answer.
 */
public class TaskListRequest extends ProjectRequest {
    public TaskListRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_TASKLIST, "http://app-server.example:8080/yyzwz/task/getTasks");
    }

    public void getTaskList(String userId, int page, int size) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        // Page and size travel as decimal strings, so page 2 with size 10 is sent as "2" and "10".
        para.put("page", String.valueOf(page));
        para.put("size", String.valueOf(size));
        rBuilder.setClz(TaskListBean.class)
                .setType(NetType.GET)
                .setPara(para).create().execute();
    }
}
