/*
 * Immutable message that pairs a clip task with an action code. The constructor does not check the
 * code against 0, 1 or -1.
 */
package com.ralrevel.yspzwz.event;

import com.ralrevel.yspzwz.bean.TaskYspjqBean;

/**
 * A clip task was added (0), changed (1) or removed (-1).
 */
public class YspjiequActionEvent {
    private final TaskYspjqBean task;
    private final int action;

    public YspjiequActionEvent(TaskYspjqBean task, int action) {
        this.task = task;
        this.action = action;
    }

    public TaskYspjqBean getTask() {
        return task;
    }

    public int getAction() {
        return action;
    }
}
