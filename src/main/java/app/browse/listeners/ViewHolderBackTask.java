/*
 * Task run for a rail row. When the fragment's focus is locked, it clears the selected view state
 * and finishes the activity with the "BACK" result. Otherwise, if the row has a selection pending,
 * it requests focus on the row's grid view.
 */
package app.browse.listeners;

import androidx.leanback.widget.ViewHolderTask;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.row.RailPresenter;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;

/**
 * Finishes with "BACK" when focus is locked, otherwise handles a pending selection of the row.
 */
public final class ViewHolderBackTask implements ViewHolderTask {

    public final BaseRowFragment rail;
    public final RailPresenter.RailViewHolder row;

    public ViewHolderBackTask(final BaseRowFragment rail,
                              final RailPresenter.RailViewHolder row) {
        this.rail = rail;
        this.row = row;
    }

    @Override
    public final void run(RecyclerView.ViewHolder viewHolder) {
        BaseRowFragment rail = this.rail;
        RailPresenter.RailViewHolder row = this.row;
        if (rail.focusLocked) {
            rail.setSelectedViewState(false);
            Navigator.finishWithResultAndTransition(rail.getActivity(),
                "BACK");
        } else if (row.isSelectionPending())
            RailViewUtils.requestFocusSafely(row.getGridView());
        // The pending flag is cleared on every path, including the locked-focus one, so a later
        // run does not repeat the focus request.
        row.clearSelectionPending();
    }
}
