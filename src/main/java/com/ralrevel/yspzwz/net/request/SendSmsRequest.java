/*
 * POSTs a phone number together with a fixed app id, and reads the reply only as a plain BaseBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class SendSmsRequest extends ProjectRequest {
    public SendSmsRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_SENDSMS, "http://app-server.example:8080/yyzwz/user/sendSms");
    }

    public void sendSms(String phone) {

        Map<String, String> para = new HashMap<>();
        // The phone number is sent as given, with no format or emptiness check. appid is the same
        // literal that CallbackRequest and SszTaskUsetimeRequest send.
        para.put("phone", phone);
        para.put("appid", "YOUR_APP_ID");
        rBuilder.setClz(BaseBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
