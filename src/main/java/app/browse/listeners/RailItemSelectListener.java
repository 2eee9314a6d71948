/*
 * Gate for item selections on a rail fragment: a selection reaches onRowItemSelected only when it
 * carries an item and no pending selection targets a different row.
 */
package app.browse.listeners;

import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import java.util.Objects;

/**
 * Forwards item selections unless a different row is pending selection.
 */
public final class RailItemSelectListener implements OnItemViewSelectedListener {

    public final BaseRowFragment rail;

    public RailItemSelectListener(final BaseRowFragment rail) {
        this.rail = rail;
    }

    @Override
    public final void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                                     Row rowItem) {
        BaseRowFragment rail = this.rail;
        Row row = rowItem;
        Objects.requireNonNull(rail);
        // Example: with pendingSelection.index 4 and selected position 1, the selection is
        // ignored. After the fragment's selected position becomes 4, or the pending selection is
        // null, selections pass through. Null items are never forwarded.
        if (item != null && (rail.pendingSelection == null || rail.pendingSelection.index ==
            rail.getSelectedPosition()))
            rail.onRowItemSelected(itemViewHolder, item, rowViewHolder, row);
    }
}
