package app.access.control;

/**
 * Clears all jobs of the dispatcher's job manager and waits until the clear has been processed.
 */
public final class ExecutorTasks implements Runnable {
    public static final ExecutorTasks INSTANCE = new ExecutorTasks();

    @Override
    public final void run() {
        // Without a job manager this does nothing.
        com.birbit.android.jobqueue.JobManager jobManager = EventDispatcher.getInstance(null).jobManager;
        if (jobManager != null) {
            // clear() blocks until the job manager's thread has processed it, so it must not run
            // on the main thread or on that thread (it throws WrongThreadException there).
            jobManager.clear();
        }
    }
}
