/*
 * Refreshes a rail's header selection state after updateLayout posts this task to the row view.
 * The stored animate flag is passed as the selected flag, so only an expanding update can mark the
 * header selected.
 */
package app.presenter.row;

import app.presenter.row.RailPresenter.RailViewHolder;

public final class RowHeaderBindTask implements Runnable {

    public final RailViewHolder holder;
    public final boolean animate;

    public RowHeaderBindTask(RailViewHolder holder, boolean animate) {
        this.holder = holder;
        this.animate = animate;
    }

    @Override
    public final void run() {
        RailViewHolder railViewHolder = this.holder;
        boolean animate = this.animate;
        railViewHolder.getPresenter().updateHeaderFocus(railViewHolder.railRow, railViewHolder.getHeaderViewHolder(), animate, railViewHolder.view);
    }
}
