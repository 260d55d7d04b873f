package com.ralrevel.yspzwz.event;

/**
 * Asks the older task lists to check whether a task is done.
 */
public class TaskFinishEvent {
    /**
     * Carries only the id; the receiver has to look up the task.
     */
    private final String taskid;

    public TaskFinishEvent(String taskid) {
        this.taskid = taskid;
    }

    public String getTaskid() {
        return taskid;
    }
}
