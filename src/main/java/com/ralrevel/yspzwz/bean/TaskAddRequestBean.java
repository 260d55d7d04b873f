package com.ralrevel.yspzwz.bean;

/**
 * The body of an older task request, sent encrypted: the media, its lengths in ms and its language.
 */
public class TaskAddRequestBean {
    /**
     * No getters; fields that are never set keep 0 or null.
     */
    private int type;
    private String filename;
    private String filepath;
    private String audiourl;
    private int language;
    private long videotime;
    private long audiotime;

    public void setType(int type) {
        this.type = type;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * In ms, like audiotime; nothing here checks the two against each other or against zero.
     */
    public void setVideotime(long videotime) {
        this.videotime = videotime;
    }

    public void setAudiotime(long audiotime) {
        this.audiotime = audiotime;
    }
}
