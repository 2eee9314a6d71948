/*
 * When run, selects the stored row view holder on the rail fragment at the stored position with
 * both flags false. The holder and position are fixed when the runnable is built.
 */
package app.browse.listeners;

import app.presenter.row.RailPresenter;

/**
 * Selects the given row view holder at a position.
 */
public final class ScrollRowRunnable implements Runnable {

    public final BaseRowFragment rail;
    public final RailPresenter.RailViewHolder row;
    public final int position;

    public ScrollRowRunnable(final BaseRowFragment rail,
                             final RailPresenter.RailViewHolder row, final int position) {
        this.rail = rail;
        this.row = row;
        this.position = position;
    }

    @Override
    public final void run() {
        rail.selectRowViewHolder(row, false, false, position);
    }
}
