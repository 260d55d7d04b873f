package com.ralrevel.yspzwz.event;

import com.ralrevel.yspzwz.net.bean.TaskBean;

/**
 * A task added on an older screen, for the older task lists.
 */
public class TaskAddEvent {
    /**
     * This is the net.bean TaskBean, not the bean.TaskBean that TaskActionEvent carries.
     */
    private final TaskBean task;

    public TaskAddEvent(TaskBean task) {
        this.task = task;
    }

    public TaskBean getTask() {
        return task;
    }
}
