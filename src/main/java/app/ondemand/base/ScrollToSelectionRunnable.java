/*
 * Posts a DeferredRowRunnable for the first rail's view holder, carrying row index 0 and the
 * rail's clamped start position, or 0 when the row is not a RailRow. Nothing is posted when row 0
 * has no view holder or the fragment has no handler.
 */
package app.ondemand.base;

import app.browse.listeners.DeferredRowRunnable;
import app.presenter.row.RailPresenter;
import app.rail.row.RailRow;

public final class ScrollToSelectionRunnable implements Runnable {

    private final OnDemandRailsFragment fragment;

    public ScrollToSelectionRunnable(OnDemandRailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RailPresenter.RailViewHolder holder = fragment.getRowViewHolderAt(0);
        if (holder != null) {
            int startPosition = holder.getRow() instanceof RailRow
                    ? ((RailRow)holder.getRow()).getClampedStartPosition() : 0;
            DeferredRowRunnable deferredRowRunnable = new DeferredRowRunnable(
                    fragment,
                    0,
                    startPosition,
                    holder
            );
            if (fragment.handler != null) {
                fragment.handler.post(deferredRowRunnable);
            }
        }
    }
}
