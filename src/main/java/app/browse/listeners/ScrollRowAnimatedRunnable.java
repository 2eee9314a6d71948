package app.browse.listeners;

import app.presenter.row.RailPresenter;

/**
 * Selects the given row view holder at a position, with the first flag set.
 */
public final class ScrollRowAnimatedRunnable implements Runnable {

    public final BaseRowFragment rail;
    public final RailPresenter.RailViewHolder row;
    public final int position;

    public ScrollRowAnimatedRunnable(final BaseRowFragment rail,
                                     final RailPresenter.RailViewHolder row, final int position) {
        this.rail = rail;
        this.row = row;
        this.position = position;
    }

    @Override
    public final void run() {
        // Same call as ScrollRowRunnable except that the first flag is true; the row and position
        // are fixed at construction.
        rail.selectRowViewHolder(row, true, false, position);
    }
}
