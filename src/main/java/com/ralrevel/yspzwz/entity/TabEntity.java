/*
 * Holds a tab's title and its selected and unselected icon resource ids, which a tab layout reads
 * through the CustomTabEntity getters.
 */
package com.ralrevel.yspzwz.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    private String title;

    private int tabIcon;

    private int tabUnIcon;

    /**
     * With this constructor both icon ids stay at the int default 0.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    public TabEntity(String title, int tabIcon, int tabUnIcon) {
        this.title = title;
        this.tabIcon = tabIcon;
        this.tabUnIcon = tabUnIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return tabIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return tabUnIcon;
    }
}
