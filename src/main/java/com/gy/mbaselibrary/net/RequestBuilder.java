package com.gy.mbaselibrary.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a request whose reply comes back by request code.
 */
public class RequestBuilder {
    private final BaseRequest request = new BaseRequest();

    public static RequestBuilder build() {
        return new RequestBuilder();
    }

    public RequestBuilder setContext(Context context) {
        request.context = context;
        return this;
    }

    public RequestBuilder setActivityResponseListener(BaseRequest.ActivityResponseListener listener) {
        request.listener = listener;
        return this;
    }

    public RequestBuilder setRequestCode(int requestCode) {
        request.requestCode = requestCode;
        return this;
    }

    public RequestBuilder setUrl(String url) {
        request.url = url;
        return this;
    }

    public RequestBuilder setType(NetType type) {
        request.type = type;
        return this;
    }

    public RequestBuilder setClz(Class clz) {
        request.clz = clz;
        return this;
    }

    public RequestBuilder setPara(Map<String, String> para) {
        request.params = para;
        return this;
    }

    public void setTag(Object tag) {
        request.tag = tag;
    }

    public void addTag(String key, Object obj) {
        if (request.tags == null) {
            request.tags = new HashMap<>();
        }
        request.tags.put(key, obj);
        request.tag = request.tags;
    }

    public BaseRequest create() {
        return request;
    }
}
