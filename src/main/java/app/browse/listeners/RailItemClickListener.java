/*
 * Gate for item clicks on a rail fragment: a click reaches onRowItemClicked only when it carries
 * an item and no pending selection targets a different row.
 */
package app.browse.listeners;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import java.util.Objects;

/**
 * Forwards item clicks unless a different row is pending selection.
 */
public final class RailItemClickListener implements OnItemViewClickedListener {

    public final BaseRowFragment rail;

    public RailItemClickListener(final BaseRowFragment rail) {
        this.rail = rail;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                                    Row rowItem) {
        BaseRowFragment rail = this.rail;
        Row row = rowItem;
        Objects.requireNonNull(rail);
        // Example: with pendingSelection.index 3 and selected position 2, the click is dropped.
        // Once the selected position is 3, or nothing is pending, clicks pass through. A null item
        // is never forwarded.
        if (item != null && (rail.pendingSelection == null || rail.pendingSelection.index ==
            rail.getSelectedPosition()))
            rail.onRowItemClicked(itemViewHolder, item, rowViewHolder, row);
    }
}
