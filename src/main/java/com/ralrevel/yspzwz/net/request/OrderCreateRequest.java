/*
 * Posts the user id, token and a price id to the endpoint fixed in the constructor, and parses the
 * reply into OrderCreateBean.
 */
package com.ralrevel.yspzwz.net.request;

import android.content.Context;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.net.ProjectRequest;
import com.ralrevel.yspzwz.net.bean.OrderCreateBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class OrderCreateRequest extends ProjectRequest {
    public OrderCreateRequest(Context context, BaseRequest.ActivityResponseListener responseListener) {
        super(context, responseListener, R.id.CODE_CREATEORDER, "http://app-server.example:8080/yyzwz/order/createorder");
    }

    public void createOrder(String userId, String token, String priceId) {
        Map<String, String> para = new HashMap<>();
        para.put("userid", userId);
        para.put("token", token);
        // priceId is forwarded untouched, with no check that it is present or non-empty.
        para.put("priceid", priceId);

        rBuilder.setClz(OrderCreateBean.class)
                .setType(NetType.POST)
                .setPara(para).create().execute();
    }


}
