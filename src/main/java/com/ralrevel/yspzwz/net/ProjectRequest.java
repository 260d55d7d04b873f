/*
 * Base for the request classes below. The public constructor fills one RequestBuilder with
 * context, listener, request code and URL. Each subclass method then adds an HTTP method,
 * parameters and usually a response class, and calls create and execute on that same builder.
 */
package com.ralrevel.yspzwz.net;

import android.content.Context;

import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.RequestBuilder;

public class ProjectRequest {
    /**
     * Subclasses build and run their request through this one builder, so anything set on it, such
     * as tags, goes with every request made from it.
     */
    protected RequestBuilder rBuilder;

    private ProjectRequest() {

    }

    public ProjectRequest(Context context, BaseRequest.ActivityResponseListener responseListener, int code, String url) {
        rBuilder = RequestBuilder.build()
                .setRequestCode(code)
                .setActivityResponseListener(responseListener)
                .setContext(context)
                .setUrl(url);
    }

    /**
     * Writes the tag onto the shared builder that the subclass's request method later creates the
     * request from.
     */
    public void setTag(Object tag) {
        rBuilder.setTag(tag);
    }

    public void addTag(String key, Object obj) {
        rBuilder.addTag(key, obj);
    }
}
