// Stand-in for the library part of LFilePicker (published only on JCenter; the app used a fork): the choices made on LFilePicker, handed to the picker screen under "param".
package com.leon.lfilepickerlibrary.model;

import java.io.Serializable;

public class ParamEntity implements Serializable {
    private String title;
    private int theme = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar;
    private String[] fileTypes;
    private String path;
    private boolean isGreater = true;
    private long fileSize;
    private int backIcon;
    private int type;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getTheme() { return theme; }
    public String[] getFileTypes() { return fileTypes; }
    public void setFileTypes(String[] fileTypes) { this.fileTypes = fileTypes; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isGreater() { return isGreater; }
    public void setGreater(boolean greater) { isGreater = greater; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public int getBackIcon() { return backIcon; }
    public void setBackIcon(int backIcon) { this.backIcon = backIcon; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
