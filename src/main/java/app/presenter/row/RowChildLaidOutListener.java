/*
 * Reports each child layout in a rail's grid to the presenter's laidOutCallback, with the bound
 * row's category title and the child's position. The row and the callback are read at each event;
 * railRow must be non-null, which onBindRowViewHolder ensures before attaching this listener.
 */
package app.presenter.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildLaidOutListener;

import app.presenter.row.RailPresenter.RailViewHolder;
import app.presenter.row.RailPresenter.RowLaidOutCallback;

public final class RowChildLaidOutListener implements OnChildLaidOutListener {
    public final RailViewHolder holder;

    public RowChildLaidOutListener(RailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChildLaidOut(ViewGroup parent, View view, int position, long id) {
        RailViewHolder railViewHolder = this.holder;
        railViewHolder.railRow.getCategoryTitle();
        RowLaidOutCallback rowLaidOutCallback = railViewHolder.getPresenter().laidOutCallback;
        if (rowLaidOutCallback != null) {
            rowLaidOutCallback.onLaidOut(railViewHolder.railRow.getCategoryTitle(), position);
        }
    }
}
