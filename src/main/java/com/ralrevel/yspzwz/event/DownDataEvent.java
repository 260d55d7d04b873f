/*
 * Carries one download update: a status code in statue, a current and a total count, and the file.
 * The four-argument constructor is the only public way to build one, though the setters let each
 * value change afterwards.
 */
package com.ralrevel.yspzwz.event;

import java.io.File;

public class DownDataEvent {
    private File file;

    private int statue;

    private long curcount;

    private long allcount;

    private DownDataEvent() {

    }

    public DownDataEvent(int statue, long curcount, long allcount, File file) {
        this.statue = statue;
        this.file = file;
        this.curcount = curcount;
        this.allcount = allcount;
    }

    /** Bytes done and bytes in all, as the download screen of the update reads them. */
    public int[] getProgress() {
        // Both longs are narrowed to int in a new array on every call, with the current count
        // first and the total second.
        return new int[]{(int) curcount, (int) allcount};
    }

    public long getCurcount() {
        return curcount;
    }

    public void setCurcount(long curcount) {
        this.curcount = curcount;
    }

    public long getAllcount() {
        return allcount;
    }

    public void setAllcount(long allcount) {
        this.allcount = allcount;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
