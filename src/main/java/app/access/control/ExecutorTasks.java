package app.access.control;

import android.os.Looper;

import com.birbit.android.jobqueue.WrongThreadException;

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
            // run blocks on await, so it must not run on the main thread or on the job manager's
            // own thread, which has to process the posted message.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                throw new WrongThreadException("Cannot call this method on main thread.");
            }
            if (Thread.currentThread() == jobManager.e) {
                throw new WrongThreadException("Cannot call clear on JobManager's thread");
            }
            e.c.a.a.s.i.h_2 message = jobManager.d.a(e.c.a.a.s.i.h_2.class);
            message.d = null;
            message.e_5 = 5;
            com.birbit.android.jobqueue.JobManager.a query = new com.birbit.android.jobqueue.JobManager.a<>(jobManager.c, message);
            try {
                query.f.post(query.i);
                // Waits until the posted query completes; any failure, interruption included,
                // becomes a RuntimeException.
                query.h.await();
            } catch (Throwable t) {
                Object[] args = new Object[0];
                e.c.a.a.r.b_2.a.e(t, "message is not complete", args);
                throw new RuntimeException("cannot get the result of the JobManager query");
            }
        }
    }
}
