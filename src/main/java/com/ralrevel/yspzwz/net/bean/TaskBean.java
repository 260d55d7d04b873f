package com.ralrevel.yspzwz.net.bean;

import java.io.Serializable;

/**
 * A task of the older screens (a task row with its file, text and lengths in ms): type 0 video,
 * 1 audio; statue 0 running, 1 done.
 */
public class TaskBean extends com.ralrevel.yspzwz.bean.TaskBean implements Serializable {
    /**
     * Every field here is a String or long, so the class stays Serializable as long as its
     * parent's fields are too.
     */
    private String filepath;
    private String audiourl;
    private String content;
    private long audiotime;
    private long videotime;





    /**
     * These getters sit beside those of the parent TaskBean, which has the same simple name.
     */
    public String getFilepath() {
        return filepath;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public String getContent() {
        return content;
    }

    public long getAudiotime() {
        return audiotime;
    }

    public long getVideotime() {
        return videotime;
    }
}
