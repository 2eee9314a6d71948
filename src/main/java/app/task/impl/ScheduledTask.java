package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Schedulable;

/**
 * Adds nothing beyond BaseTask, the empty Schedulable marker and a shared instance.
 */
public class ScheduledTask extends BaseTask implements Schedulable {
    private static ScheduledTask instance;

    /**
     * The shared instance, created on first use.
     */
    public static synchronized ScheduledTask getInstance() {
        if (instance == null) {
            instance = new ScheduledTask();
        }
        return instance;
    }

}
