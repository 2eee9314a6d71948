/*
 * Runnable that, when run, selects a stored rail row view holder at a stored position on the
 * fragment, so the selection can be posted and done later.
 */
package app.recordings.rail;

import app.presenter.row.RailPresenter;

public final class DelayedLoadTask implements Runnable {
    public final BaseRecordingsRailFragment fragment;
    public final RailPresenter.RailViewHolder item;
    public final int position;

    public DelayedLoadTask(BaseRecordingsRailFragment baseRecordingsRailFragment, RailPresenter.RailViewHolder railViewHolder, int i) {
        this.fragment = baseRecordingsRailFragment;
        this.item = railViewHolder;
        this.position = i;
    }

    @Override
    public final void run() {
        this.fragment.selectRowViewHolder(this.item, true, false, this.position);
    }
}
