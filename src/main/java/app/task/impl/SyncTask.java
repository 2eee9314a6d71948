package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Startable;

/**
 * Adds nothing beyond BaseTask, the empty Startable marker and a shared instance.
 */
public class SyncTask extends BaseTask implements Startable
{
    private static SyncTask instance;

    /**
     * The shared instance, created on first use.
     */
    public static synchronized SyncTask getInstance() {
        if (instance == null) {
            instance = new SyncTask();
        }
        return instance;
    }
}
