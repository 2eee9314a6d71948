/*
 * Runs on the main thread after RefreshTask posts it, and shows the controller's currentContent
 * again; a null value does nothing.
 */
package app.onboarding;

public final class TaskRunner implements Runnable
{
    public final OverlayController.RefreshTask task;

    @Override
    public final void run()
    {
        OverlayController overlay = task.outer;
        overlay.showContent(overlay.currentContent);
    }

    public TaskRunner(OverlayController.RefreshTask task)
    {
        this.task = task;
    }
}
