/*
 * POSTs a user id, token and URL to the endpoint fixed in the constructor and parses the reply
 * into DspJiexiBean. Before it is sent, the URL is run through IMSCodec.encrypt.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.DspJiexiBean;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class LianjieJiexiRequest  extends ProjectRequest {
    public LianjieJiexiRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_SHIPINJIEXI, "http://app-server.example:8080/yyzwz/taskDsplj/dspjx");
    }

    public void lianjiejiexi(String userId, String token, String url) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        // Only the url value is encrypted, with a key fixed in the code. The user id and token go
        // out exactly as given, and the url argument is handed to encrypt unchecked.
        para.put("url", IMSCodec.encrypt(url, "YOUR_ENCRYPT_KEY"));

        rBuilder.setClz(DspJiexiBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }

}
