package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * Reply of a short-video link parse: data is the direct URL of the video.
 */
public class DspjiexiResultBean extends BaseBean {
    /**
     * Plain URL text; nothing here checks that it is one.
     */
    private String data;

    public String getData() {
        return data;
    }
}
