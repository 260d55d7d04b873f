package com.ralrevel.yspzwz.bean;

/**
 * A video-to-audio record: tasktype 1 extracted on the device, 0 on the server;
 * statue 0 running, 1 done, -1 failed; mediaurl is the audio.
 */
public class TaskSpzypBean {
    /**
     * Only getters here; a field never filled reads 0 or null, and a statue of 0 means running.
     */
    private String taskid;
    private String taskname;
    private int tasktype;
    private int statue;
    private long createtime;
    /**
     * inputmediaurl is the video that was converted; the audio is in mediaurl.
     */
    private String inputmediaurl;
    private String mediaurl;
    private long mediatime;

    public String getTaskid() {
        return taskid;
    }

    public String getTaskname() {
        return taskname;
    }

    public int getTasktype() {
        return tasktype;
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

    public long getMediatime() {
        return mediatime;
    }
}
