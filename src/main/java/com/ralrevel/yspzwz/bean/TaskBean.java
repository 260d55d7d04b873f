/*
 * Task list row built from a stored task record by toTask, which copies the record's fields
 * across.
 */
package com.ralrevel.yspzwz.bean;

/**
 * A row of the task list: type 0 fast video, 1 video, 2 deep analysis, 3 link, 4 audio;
 * statue 0 running, 1 done, -1 failed.
 */
public class TaskBean implements java.io.Serializable {
    private String taskid;
    private int type;
    private int statue;
    private long createtime;
    private String filename;
    private String coverimageurl;

    /**
     * Each null boxed type, statue or createtime in tb becomes 0. A record with no status
     * therefore reads as running, and one with no type reads as fast video. tb itself must not be
     * null.
     */
    public static TaskBean toTask(TbTaskYspzwz tb) {
        TaskBean task = new TaskBean();
        task.taskid = tb.getTaskid();
        task.type = tb.getType() == null ? 0 : tb.getType();
        task.statue = tb.getStatue() == null ? 0 : tb.getStatue();
        task.createtime = tb.getCreatetime() == null ? 0 : tb.getCreatetime();
        task.filename = tb.getFilename();
        task.coverimageurl = tb.getCoverimageurl();
        return task;
    }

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

    public String getFilename() {
        return filename;
    }

    public String getCoverimageurl() {
        return coverimageurl;
    }
}
