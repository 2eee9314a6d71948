/*
 * Asks the fragment to schedule selection of its current selected position again with a zero
 * second argument, so the position is re-applied rather than changed.
 */
package app.ondemand.base;

/**
 * Re-selects the currently selected position.
 */
public final class ReselectRunnable implements Runnable {
    private final OnDemandFragment fragment;

    public ReselectRunnable(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        OnDemandFragment fragment = this.fragment;

        fragment.scheduleDelayedSelection(fragment.getSelectedPosition(), 0);
    }
}
