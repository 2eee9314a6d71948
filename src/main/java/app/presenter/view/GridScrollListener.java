package app.presenter.view;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.rail.row.RailRow;
import app.settings.AppUtils2;

/**
 * Scroll listener for a {@link BaseGridView} that requests the next or previous page
 * when the selected position gets close to the ends of the current row.
 */
public abstract class GridScrollListener extends RecyclerView.OnScrollListener {
    
    public final int startOffset;
    public final int endOffset;
    public final boolean enabled;
    
    public GridScrollListener(int startOffset, int endOffset, boolean enabled) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.enabled = enabled;
    }
    
    /**
     * Last row and selection that were checked; positionOf compares against it so an unchanged
     * selection is not checked twice.
     */
    public Pair<RailRow, Integer> lastPosition;
    
    /**
     * Returns -1 for a row other than the last checked one, so any selection there counts as a
     * move.
     */
    public int positionOf(RailRow item) {
        if (item.equals((lastPosition != null ? lastPosition.first : null)))
            return lastPosition.second;
        return - 1;
    }
    
    /**
     * This method can be overridden for specific rows having different behaviours
     * @param item A current item from the program row
     * @param selected The selected position
     * @param rowSize The limit of the row
     */
    public void checkPosition(RailRow item, int selected, int rowSize) {
        // Paging checks run only when enabled is false.
        if (enabled) {
            return;
        }
        
        final int oldPosition = positionOf(item);
        // Position 0 is rechecked even when unchanged, so the row start can keep requesting
        // earlier pages; empty rows are skipped.
        if ((selected != oldPosition || oldPosition == 0) && (rowSize != 0)) {
            lastPosition = Pair.create(item, selected);
            
            // The next page wins when both ends are in reach: with endOffset 5 and rowSize 8,
            // selection 4 loads next because 9 > 8.
            if((selected + endOffset > rowSize)) {
                onLoadNext(item, selected, rowSize);
            } else if ((selected - startOffset <= 0)) {
                onLoadPrevious(item, selected, rowSize);
            }
        }
    }
    
    public abstract void onLoadPrevious(RailRow item, int selected, int rowSize);
    
    public abstract void onLoadNext(RailRow item, int selected, int rowSize);
    
    public RailRow currentItem;
    
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        
        // Only horizontal scrolls with a current row set trigger a check.
        if (dx != 0 && currentItem != null) {
            // The selected position comes from the leanback grid; other RecyclerViews never
            // trigger paging.
            if (recyclerView instanceof BaseGridView) {
                checkPosition(currentItem, ((BaseGridView) recyclerView).getSelectedPosition(), currentItem.getRowSize());
            }
        }
    }
}
