package app.presenter.row;

import androidx.annotation.DimenRes;

import app.rail.row.SyreTiaRow;

/**
 * Rail presenter that always uses delayed focus. Expansion is handed to the SyreTiaRow,
 * which calls back once its selection change completes.
 */
public class ContentRowPresenter extends RailPresenter {

    public ContentRowPresenter(@DimenRes int horizontalSpacing, @DimenRes int verticalSpacing,
                               boolean useFocusDimmer, RowFocusCallback focusCallback, @DimenRes int startSpacing) {
        super(horizontalSpacing, verticalSpacing, useFocusDimmer, true, focusCallback);
        this.startSpacing = startSpacing;
    }

    @Override
    public void applyFocus(RailViewHolder vh) {
        if (vh == null) return;
        // The cast assumes every row bound here is a SyreTiaRow; any other RailRow throws
        // ClassCastException.
        SyreTiaRow focusableRow = (SyreTiaRow) vh.railRow;
        focusableRow.setSelected(true, new RowFocusAction(this, vh));
    }

    @Override
    public void removeFocus(RailViewHolder vh) {
        super.removeFocus(vh);
        SyreTiaRow focusableRow = (SyreTiaRow) vh.railRow;
        // railRow stays null until the holder is first bound.
        if (focusableRow != null) {
            focusableRow.setSelected(false, null);
        }
    }

}
