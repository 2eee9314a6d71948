package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Stoppable;

/**
 * Adds nothing beyond BaseTask, the empty Stoppable marker and a shared instance.
 */
public class AsyncTask2 extends BaseTask implements Stoppable
{
    private static AsyncTask2 instance;

    /**
     * The shared instance, created on first use.
     */
    public static synchronized AsyncTask2 getInstance() {
        if (instance == null) {
            instance = new AsyncTask2();
        }
        return instance;
    }

}
