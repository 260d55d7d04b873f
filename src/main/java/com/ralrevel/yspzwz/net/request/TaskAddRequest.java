/*
 * Posts a task to the endpoint fixed in the constructor. Its data string is rewritten first so
 * that plus, slash and equals signs are replaced by bracketed tokens. The reply is mapped to
 * TaskAddBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.TaskAddBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class TaskAddRequest extends ProjectRequest {

    public TaskAddRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_TASKADD, "http://app-server.example:8080/yyzwz/task/addTask2");
    }

    public void taskAdd(String userId, String token,
                        String data) {

        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        // Example: "a+b/c=" becomes "a{JIA}b{GANG}c{DENG}". No replacement token contains any of
        // the three characters, so the order of the replacements does not change the result. A
        // null data throws NullPointerException before any request is built.
        para.put("data", data.replace("+", "{JIA}").replace("/", "{GANG}").replace("=", "{DENG}"));

        rBuilder.setClz(TaskAddBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
