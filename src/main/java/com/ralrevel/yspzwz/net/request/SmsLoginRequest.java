/*
 * POSTs a phone number and code, together with a fixed app id, through the inherited builder. It
 * names LoginBean as the reply class, the same one LoginRequest uses, so both login paths hand
 * back the same reply type.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.LoginBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class SmsLoginRequest extends ProjectRequest {
    public SmsLoginRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_SMSLOGIN, "https://app-server.example:8080/yyzwz/user/smslogin");
    }

    public void smslogin(String phone, String code) {

        Map<String, String> para = new HashMap<>();
        para.put("appid", "YOUR_APP_ID");
        // Unlike LoginRequest, phone and code are put in without any emptiness check, so every
        // call sends all three keys whatever their values.
        para.put("phone", phone);
        para.put("code", code);
        rBuilder.setClz(LoginBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
