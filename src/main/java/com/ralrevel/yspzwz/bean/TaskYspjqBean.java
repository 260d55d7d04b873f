/*
 * Read-only clip task record with the source and result media URLs and the cut bounds. It has no
 * setters, so it is filled reflectively.
 */
package com.ralrevel.yspzwz.bean;

/**
 * A clip task: type 0 video, 1 audio; statue 0 running, 1 done, -1 failed; mediaurl is the clip.
 */
public class TaskYspjqBean {
    private String taskid;
    private int type;
    private int statue;
    private long createtime;
    private String inputmediaurl;
    private String mediaurl;
    /**
     * starttime and endtime bound the cut within the input media; nothing here checks that start
     * comes before end.
     */
    private float starttime;
    private float endtime;

    public String getTaskid() {
        return taskid;
    }

    public int getType() {
        return type;
    }

    public int getStatue() {
        return statue;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getInputmediaurl() {
        return inputmediaurl;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public float getStarttime() {
        return starttime;
    }

    public float getEndtime() {
        return endtime;
    }
}
