/*
 * Describes one tagged span of a video: three tag levels, a start and an end time held as floats,
 * and an image reference. Each value sits in a private field behind a getter and setter with no
 * validation, so nothing checks that starttime comes before endtime or that any tag is filled.
 * Because the class is Serializable without a declared serialVersionUID, any field change alters
 * its computed serial version.
 */
package com.ralrevel.yspzwz.bean;

import java.io.Serializable;

public class VideoChangjingBean implements Serializable {
    private String l1tag;
    private String l2tag;
    private String l3tag;
    /**
     * Float times default to 0, so an unset span reads as running from 0 to 0.
     */
    private float starttime;
    private float endtime;
    private String imageurl;

    public String getL1tag() {
        return l1tag;
    }

    public void setL1tag(String l1tag) {
        this.l1tag = l1tag;
    }

    public String getL2tag() {
        return l2tag;
    }

    public void setL2tag(String l2tag) {
        this.l2tag = l2tag;
    }

    public String getL3tag() {
        return l3tag;
    }

    public void setL3tag(String l3tag) {
        this.l3tag = l3tag;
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

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
