package app.browse.listeners;

/**
 * Starts the transition or focus of the fragment that owns the refresher.
 */
public final class RefreshOuterTask implements Runnable {

    public final BaseRowFragment.Refresher outer;

    public RefreshOuterTask(final BaseRowFragment.Refresher outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // The owner is looked up through the refresher only when the task runs.
        outer.owner.startTransitionOrFocus();
    }
}
