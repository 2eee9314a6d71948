/*
 * When run, selects the stored row view holder on the notification rail fragment at position 0
 * with both flags false, so the selection lands on the first position.
 */
package app.browse.listeners;

import app.presenter.row.RailPresenter;

/**
 * Selects the given row view holder at position 0.
 */
public final class ShowItemRunnable implements Runnable {

    public final NotificationRailFragment owner;
    public final RailPresenter.RailViewHolder item;

    public ShowItemRunnable(final NotificationRailFragment owner,
                            final RailPresenter.RailViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.selectRowViewHolder(item, false, false, 0);
    }
}
