package com.ralrevel.yspzwz.bean;

/**
 * The priced action a task spends coins on, sent encrypted as actionstr.
 */
public class TaskActionBean {
    /**
     * Write-only through this class: there are no getters.
     */
    private String actionid;
    private String actionname;
    private int num;

    public void setActionid(String actionid) {
        this.actionid = actionid;
    }

    public void setActionname(String actionname) {
        this.actionname = actionname;
    }

    /**
     * Any int is accepted, zero and negative included.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
