package com.gy.mbaselibrary.net;

import android.content.Context;

/**
 * Base of the app's request classes that need no request code.
 */
public class ProjectRequest {
    protected RequestBuilder rBuilder;

    public ProjectRequest(Context context, BaseRequest.ActivityResponseListener responseListener, String url) {
        rBuilder = RequestBuilder.build()
                .setActivityResponseListener(responseListener)
                .setContext(context)
                .setUrl(url);
    }
}
