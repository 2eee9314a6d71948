/*
 * When run, refreshes the layout of a rail row through the view holder captured when the runnable
 * was created.
 */
package app.syretia;

import androidx.leanback.widget.RowPresenter;

import app.presenter.row.RailPresenter;

public final class ViewHolderRunnable implements Runnable {
    public final /* synthetic */ RowPresenter.ViewHolder $holder;

    public /* synthetic */ ViewHolderRunnable(RowPresenter.ViewHolder viewHolder) {
        this.$holder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The holder must be a RailPresenter.RailViewHolder. Any other RowPresenter.ViewHolder
        // fails the cast with a ClassCastException.
        RowPresenter.ViewHolder holder = this.$holder;
        ((RailPresenter.RailViewHolder) holder).updateLayout(true);
    }
}
