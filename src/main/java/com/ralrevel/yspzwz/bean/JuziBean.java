package com.ralrevel.yspzwz.bean;

/**
 * A sentence of an older result: its text and its start and end in ms (also as the "mm:ss.SSS"
 * text they were read from). Shown by JuziAdapter as the text row it is.
 */
public class JuziBean extends WenbenBean {
    private long startTime;
    private long endTime;
    private String startTimeStr;
    private String endTimeStr;

    /**
     * The text lives in WenbenBean's content; this pair only renames it.
     */
    public String getStr() {
        return getContent();
    }

    public void setStr(String str) {
        setContent(str);
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Mirrors the value into WenbenBean's starttime as a float, which is exact only up to
     * 16,777,216.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        setStarttime(startTime);
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Mirrored into WenbenBean the same way as the start.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        setEndtime(endTime);
    }

    /**
     * Stored as given; nothing here parses it or checks it against the ms values.
     */
    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }
}
