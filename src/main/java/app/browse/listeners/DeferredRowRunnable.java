/*
 * When run, selects the stored row view holder on the rail fragment at the stored position, then
 * asks that same holder to update its layout with a false flag.
 */
package app.browse.listeners;

import app.presenter.row.RailPresenter;

/**
 * Selects the given row view holder at a position and then updates its layout.
 */
public final class DeferredRowRunnable implements Runnable {

    public final BaseRowFragment rail;
    public final int startPosition;
    public final int position;
    public final RailPresenter.RailViewHolder row;

    public DeferredRowRunnable(final BaseRowFragment rail,
                               final int startPosition, final int position, final RailPresenter.RailViewHolder row) {
        this.rail = rail;
        this.startPosition = startPosition;
        this.position = position;
        this.row = row;
    }

    @Override
    public final void run() {
        BaseRowFragment rail = this.rail;
        int position = this.position;
        RailPresenter.RailViewHolder row = this.row;
        // Selection must come first, because updateLayout below is meant to act on the holder
        // after the fragment has selected it. The two flags passed here are false, then true.
        rail.selectRowViewHolder(row, false, true, position);
        row.updateLayout(false);
    }
}
