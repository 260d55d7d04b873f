/*
 * Immutable message that pairs a video-to-audio record with an action code. The constructor does
 * not check the code against 0, 1 or -1.
 */
package com.ralrevel.yspzwz.event;

import com.ralrevel.yspzwz.bean.TaskSpzypBean;

/**
 * A video-to-audio record was added (0), changed (1) or removed (-1).
 */
public class SpzypActionEvent {
    private final TaskSpzypBean task;
    private final int action;

    public SpzypActionEvent(TaskSpzypBean task, int action) {
        this.task = task;
        this.action = action;
    }

    public TaskSpzypBean getTask() {
        return task;
    }

    public int getAction() {
        return action;
    }
}
