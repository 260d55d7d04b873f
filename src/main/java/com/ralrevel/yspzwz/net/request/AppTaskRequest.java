/*
 * Sends statistics POST requests through the inherited rBuilder: each public method builds a
 * parameter map, then sets type, URL and parameters before creating and executing the request. The
 * constructor hands the error URL to the superclass, but every method sets its own URL before
 * sending, so the method called decides the endpoint. Only errorAdd sends fields; the other three
 * post an empty map.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.ProjectApp;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.net.ProjectRequest;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

//应用统计相关请求：异常、新用户、更新、活跃用户
public class AppTaskRequest extends ProjectRequest {
    public static final String URL_ADDERROR = "http://api.example/kdgk/error/addError";
    public static final String URL_NEWUSER = "http://api.example/kdgk/app/newUser";
    public static final String URL_UPAPP= "http://api.example/kdgk/app/upApp";//更新app
    public static final String URL_LIVEUSER= "http://api.example/kdgk/app/liveUser";//统计活跃用户

    public AppTaskRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, URL_ADDERROR);
    }

    //添加异常统计
    public void errorAdd(String errorString){
        Map<String, String> maps = new HashMap<>();
        maps.put("errorstr", errorString);
        // Model, brand and system version are added only when non-empty, so missing device data
        // leaves the key out instead of sending a blank value.
        if(!StringUtil.isEmpty(ProjectApp.getInstance().getModel())){
            maps.put("model", ProjectApp.getInstance().getModel());
        }
        if(!StringUtil.isEmpty(ProjectApp.getInstance().getBrand())){
            maps.put("brand", ProjectApp.getInstance().getBrand());
        }
        if(!StringUtil.isEmpty(ProjectApp.getInstance().getSystemv())){
            maps.put("systemversion", ProjectApp.getInstance().getSystemv());
        }
        // Appending an empty string turns the version values into text; a null version name would
        // be sent as the string null.
        maps.put("vcode", ProjectApp.getInstance().getVersionCode() + "");
        maps.put("vname", ProjectApp.getInstance().getVersionName() + "");
        rBuilder.setType(NetType.POST).setUrl(URL_ADDERROR).setPara(maps).create().execute();
    }

    //新用户统计
    public void newUser(){
        HashMap<String, String> map = new HashMap<>();
        rBuilder.setType(NetType.POST).setUrl(URL_NEWUSER).setPara(map).create().execute();
    }

    //检查更新统计
    public void upApp(){
        HashMap<String, String> map = new HashMap<>();
        rBuilder.setType(NetType.POST).setUrl(URL_UPAPP).setPara(map).create().execute();
    }

    //活跃用户统计
    public void liveUser(){
        HashMap<String, String> map = new HashMap<>();
        rBuilder.setType(NetType.POST).setUrl(URL_LIVEUSER).setPara(map).create().execute();
    }
}
