package com.gy.mbaselibrary.net;

import android.content.Context;

import java.util.Map;

/**
 * The request behind {@code startNet}: its reply comes back under the URL string it was sent to.
 */
public class BaseNetRequest extends BaseRequest {

    public BaseNetRequest(Context context, ActivityResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void baseNet(Map<String, String> headerParams, Map<String, String> commonParams, NetType netType, String netAction, Class clazz) {
        this.headers = headerParams;
        this.params = commonParams;
        this.type = netType;
        this.url = netAction;
        this.clz = clazz;
        execute();
    }
}
