/*
 * Fetches a price list with a GET request and maps the reply to GetPriceBean. It takes no caller
 * input: the only parameter is a fixed device type.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.GetPriceBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetPriceRequest extends ProjectRequest {
    public GetPriceRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_GETPRICE, "http://app-server.example:8080/yyzwz/price/pricelist");
    }

    public void getPrice() {
        Map<String, String> para = new HashMap<>();
        // devicetype is always the literal 4, so every call sends exactly the same request.
        para.put("devicetype", "4");
        rBuilder.setClz(GetPriceBean.class)
                .setType(NetType.GET)
                .setPara(para).create().execute();
    }
}
