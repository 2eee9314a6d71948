/*
 * Bridges a SyreTiaRow's completion back to its rail. onComplete repeats the check in
 * RailPresenter.applyFocus, treating a missing focus callback as consent, then expands the holder
 * with an animated updateLayout. The presenter's focus callback is read when the row completes,
 * not when the action is created.
 */
package app.presenter.row;

import app.presenter.row.RailPresenter.RailViewHolder;
import app.presenter.row.RailPresenter.RowFocusCallback;
import app.rail.row.ScreenBasedRow;

/**
 * Runs once a SyreTiaRow finishes its selection change, then expands the rail unless the
 * presenter's focus callback declines.
 */
public final class RowFocusAction implements ScreenBasedRow.Callback {

    public final ContentRowPresenter holder;
    public final RailViewHolder holder2;

    public RowFocusAction(ContentRowPresenter holder, RailViewHolder holder2) {
        this.holder = holder;
        this.holder2 = holder2;
    }

    @Override
    public final void onComplete() {
        ContentRowPresenter presenter = this.holder;
        RailViewHolder railViewHolder = this.holder2;
        RowFocusCallback rowFocusCallback = presenter.focusCallback;
        if (rowFocusCallback != null ? rowFocusCallback.shouldFocus(railViewHolder) : true) {
            railViewHolder.updateLayout(true);
        }
    }
}
