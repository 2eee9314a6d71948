package app.ondemand.base;

/**
 * Adds the current rails of the fragment again.
 */
public final class RefreshRunnable implements Runnable {
    private final OnDemandFragment fragment;

    public RefreshRunnable(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Re-adds whatever map rails holds, the pending items stored by ItemsMapObserver / loadArguments.
        fragment.addRails(fragment.getPendingItems());
    }
}
