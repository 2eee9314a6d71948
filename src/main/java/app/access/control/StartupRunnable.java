/*
 * Loads the rating windows with getRatingWindows(true) before scheduling the window check on the
 * shared RatingWindowManager.
 */
package app.access.control;

public final class StartupRunnable implements Runnable {
    public static final StartupRunnable instance = new StartupRunnable();

    @Override
    public final void run() {
        RatingWindowManager.getInstance().getRatingWindows(true);
        RatingWindowManager.getInstance().scheduleWindowCheck();
    }
}
