/*
 * Read-only, serializable description of a cloud-drive file. It has no setters, so it is filled
 * reflectively.
 */
package com.ralrevel.yspzwz.bean;

import java.io.Serializable;

/**
 * A file in the user's cloud drive: type 0 video, 1 audio; sizes in bytes, mediatime in ms.
 */
public class YunpanFileBean implements Serializable {
    private String fileid;
    private String filename;
    private int type;
    private String mediaurl;
    private String coverimgurl;
    private long filesize;
    /**
     * mediatime is a boxed Long, unlike filesize, so it can be null. Unboxing a null into a long
     * throws NullPointerException, so callers need to check it first.
     */
    private Long mediatime;
    /**
     * The creation time arrives as ready-made text, not as a number.
     */
    private String createtimestr;

    public String getFileid() {
        return fileid;
    }

    public String getFilename() {
        return filename;
    }

    public int getType() {
        return type;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public String getCoverimgurl() {
        return coverimgurl;
    }

    public long getFilesize() {
        return filesize;
    }

    public Long getMediatime() {
        return mediatime;
    }

    public String getCreatetimestr() {
        return createtimestr;
    }
}
