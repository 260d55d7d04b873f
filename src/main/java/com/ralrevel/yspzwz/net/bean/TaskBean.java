package com.ralrevel.yspzwz.net.bean;

import java.io.Serializable;

/**
 * A task of the older screens: type 0 video, 1 audio; statue 0 running, 1 done; lengths in ms.
 */
public class TaskBean implements Serializable {
    private String taskid;
    private int type;
    private int statue;
    private String filename;
    private String filepath;
    private String audiourl;
    private String content;
    private long audiotime;
    private long videotime;

    public String getTaskid() {
        return taskid;
    }

    public int getType() {
        return type;
    }

    public int getStatue() {
        return statue;
    }

    public String getFilename() {
        return filename;
    }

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
