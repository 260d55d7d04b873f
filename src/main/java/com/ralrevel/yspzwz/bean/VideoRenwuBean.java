/*
 * Mutable, serializable record of one appearance: a name, an image URL and a float start and end.
 * Being Serializable lets it be serialized inside the appears list of a VideoRenwuFenleiBean.
 */
package com.ralrevel.yspzwz.bean;

import java.io.Serializable;

/**
 * One appearance of a person in a video: when, and a picture of it.
 */
public class VideoRenwuBean implements Serializable {
    private String name;
    private String imageurl;
    /**
     * Nothing here checks that starttime is at most endtime.
     */
    private float starttime;
    private float endtime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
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
