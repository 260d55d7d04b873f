/*
 * Reports an error to the server by POST. The caller supplies the user id, token, error text and
 * file path. Device and app details are added from the ProjectApp singleton, so that object must
 * be set up before errorAdd runs.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ErrorAddRequest extends ProjectRequest {
    public ErrorAddRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_ADDERROR, "http://app-server.example:8080/yyzwz/error/addError");
    }

    public void errorAdd(String userId, String token, String errorStr, String filepath) {

        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        para.put("errorstr", errorStr);
        // Model, brand and system version are each put in only when StringUtil.isEmpty says they
        // are not empty. When empty, the key is left out of the form rather than sent blank.
        if(!StringUtil.isEmpty(ProjectApp.getInstance().getModel())){
            para.put("model", ProjectApp.getInstance().getModel());
        }
        if(!StringUtil.isEmpty(ProjectApp.getInstance().getBrand())){
            para.put("brand", ProjectApp.getInstance().getBrand());
        }
        if(!StringUtil.isEmpty(ProjectApp.getInstance().getSystemv())){
            para.put("systemversion", ProjectApp.getInstance().getSystemv());
        }

        // Version code and name are always sent. Adding an empty string turns each into text, so a
        // null value would go out as the four letters null.
        para.put("vcode", ProjectApp.getInstance().getVersionCode() + "");
        para.put("vname", ProjectApp.getInstance().getVersionName() + "");

        para.put("filepath", filepath);
        rBuilder.setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
