/*
 * Mutable, serializable transcript line with plain getters and setters. JuziBean extends it and
 * sends its text and its times through these setters, so both classes share one store.
 */
package com.ralrevel.yspzwz.bean;

import java.io.Serializable;

/**
 * One line of a transcript: its text and its time span in seconds.
 */
public class WenbenBean implements Serializable {
    private String content;
    private float starttime;
    private float endtime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getStarttime() {
        return starttime;
    }

    public void setStarttime(float starttime) {
        this.starttime = starttime;
    }

    public float getEndtime() {
        return endtime;
    }

    public void setEndtime(float endtime) {
        this.endtime = endtime;
    }
}
