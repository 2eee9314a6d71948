/*
 * Finishes a selectPosition call once leanback reaches the target item. When selectOnReady was
 * requested and the selection is still pending, the grid's scroll is reset; in every case
 * selectionPending is then cleared.
 */
package app.presenter.row;

import androidx.leanback.widget.ViewHolderTask;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loading.RailViewUtils;
import app.presenter.row.RailPresenter.RailViewHolder;

public final class RowSelectTask implements ViewHolderTask {

    public final RailViewHolder holder;
    public final boolean selectOnReady;

    public RowSelectTask(RailViewHolder holder, boolean selectOnReady) {
        this.holder = holder;
        this.selectOnReady = selectOnReady;
    }

    @Override
    public final void run(RecyclerView.ViewHolder viewHolder) {
        RailViewHolder railViewHolder = this.holder;
        if (this.selectOnReady && railViewHolder.selectionPending.get()) {
            RailViewUtils.resetScroll(railViewHolder.getGridView());
        }
        railViewHolder.clearSelectionPending();
    }
}
