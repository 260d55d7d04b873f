/*
 * Groups a person's appearances under one name and image. Serializing it also serializes every
 * VideoRenwuBean in appears, which works because that class is Serializable too.
 */
package com.ralrevel.yspzwz.bean;

import java.io.Serializable;

import java.util.ArrayList;

/**
 * A person found in a video with all of their appearances.
 */
public class VideoRenwuFenleiBean implements Serializable {
    private String name;
    private String imageurl;
    private ArrayList<VideoRenwuBean> appears;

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

    public ArrayList<VideoRenwuBean> getAppears() {
        return appears;
    }

    /**
     * Stores the given list itself, not a copy, so the caller's later changes show here; a null
     * list makes getAppears return null.
     */
    public void setAppears(ArrayList<VideoRenwuBean> appears) {
        this.appears = appears;
    }
}
