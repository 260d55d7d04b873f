/*
 * Immutable notice carrying a task list row and an action code. The constructor accepts any int,
 * including codes outside 0, 1 and -1.
 */
package com.ralrevel.yspzwz.event;

import com.ralrevel.yspzwz.bean.TaskBean;

/**
 * A task was added (0), changed (1) or removed (-1).
 */
public class TaskActionEvent {
    private final TaskBean task;
    private final int action;

    public TaskActionEvent(TaskBean task, int action) {
        this.task = task;
        this.action = action;
    }

    public TaskBean getTask() {
        return task;
    }

    public int getAction() {
        return action;
    }
}
