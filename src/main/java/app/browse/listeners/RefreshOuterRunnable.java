package app.browse.listeners;

/**
 * Starts the transition or focus of the fragment that owns the refresher.
 */
public final class RefreshOuterRunnable implements Runnable {

    public final BaseRowFragment.Refresher outer;

    public RefreshOuterRunnable(final BaseRowFragment.Refresher outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // The owner is reached through the refresher at run time, not captured earlier.
        outer.owner.startTransitionOrFocus();
    }
}
