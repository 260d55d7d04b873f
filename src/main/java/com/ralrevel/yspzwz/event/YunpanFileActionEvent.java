/*
 * Immutable message that pairs a cloud-drive file with an action code. The constructor does not
 * check the code against 0, 1 or -1.
 */
package com.ralrevel.yspzwz.event;

import com.ralrevel.yspzwz.bean.YunpanFileBean;

/**
 * A cloud-drive file was added (0), changed (1) or removed (-1).
 */
public class YunpanFileActionEvent {
    private final YunpanFileBean file;
    private final int action;

    public YunpanFileActionEvent(YunpanFileBean file, int action) {
        this.file = file;
        this.action = action;
    }

    public YunpanFileBean getFile() {
        return file;
    }

    public int getAction() {
        return action;
    }
}
