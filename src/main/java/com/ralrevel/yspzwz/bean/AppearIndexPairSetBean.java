/*
 * Holds an AppearIndex and Index int pair, listed by each tag level in SpjxInfoBean and TestBean;
 * unset values read 0.
 */
package com.ralrevel.yspzwz.bean;

public class AppearIndexPairSetBean {

    private int AppearIndex;
    private int Index;

    public int getAppearIndex() {
        return AppearIndex;
    }

    public void setAppearIndex(int AppearIndex) {
        this.AppearIndex = AppearIndex;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }
}
