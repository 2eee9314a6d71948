/*
 * Decides when a loaded lineup row should page forward or back, replacing the parent's position
 * check that runs on each horizontal scroll. It first compares program times near the selection
 * with the ends of the loaded programs, then falls back to fixed position margins; subclasses do
 * the loading in onLoadNext and onLoadPrevious.
 */
package app.presenter.view;

import androidx.core.util.Pair;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.launch.TimeConstants;
import app.rail.row.SyreTiaRow;
import app.rail.row.RailRow;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll listener for loaded channel lineup rows, which decides on paging by the
 * time gap between the selected programs and the ends of the loaded list.
 */
public abstract class PagingScrollListener extends GridScrollListener {
    
    public PagingScrollListener() {
        // The offsets and flag only matter to the parent's checkPosition, which this class
        // replaces.
        super(-1, -1, false);
    }
    
    @Override
    public void checkPosition(RailRow item, int selected, int rowSize) {
        if (!(item instanceof SyreTiaRow) || !"LOADED".equals(((SyreTiaRow) item).getRailState()))
            return;
        
        final int oldPosition = positionOf(item);
        // A repeated selection is skipped, except at position 0, so scrolling without moving the
        // selection does not page twice.
        if ((selected != oldPosition || oldPosition == 0) && rowSize != 0) {
            lastPosition = Pair.create(item, selected);
            
            boolean canLoadPage = false;
            
            final List<ProgramUI> programs = ContentAssetUI.filterProgramUIs(new ArrayList<>(item.getItems()));
            if (! AppUtils2.isEmpty(programs)) {
                final ProgramUI last = AppUtils2.getLast(programs);
                // Looks three programs past the selection; if that program ends less than two
                // hours before the last loaded program starts, the row is near its end. For
                // example, with selection 10, program 13 is compared against the last one.
                final ProgramUI tail = AppUtils2.getAt(programs, selected + 3);
                
                if (tail != null && last != null && (last.getStartDate() - tail.getEndDate() < TimeConstants.TWO_HOURS_SECONDS)) {
                    onLoadNext(item, selected, rowSize);
                    canLoadPage = true;
                } else {
                    final ProgramUI first = AppUtils2.getFirst(programs);
                    final ProgramUI head = AppUtils2.getAt(programs, selected >= 1 ? selected - 1 : 0);
                    
                    if (head != null && first != null && (head.getStartDate() - first.getEndDate() < TimeConstants.TWO_HOURS_SECONDS)) {
                        onLoadPrevious(item, selected, rowSize);
                        canLoadPage = true;
                    }
                }
            }
            
            // fall back to position based paging
            if (! canLoadPage) {
                // Position fallback: with 20 items, for example, selection 14 or more loads the
                // next page, and selection 4 or less loads the previous one.
                if(selected + 6 >= rowSize) {
                    onLoadNext(item, selected, rowSize);
                } else if (selected - 4 <= 0) {
                    onLoadPrevious(item, selected, rowSize);
                }
            }
        }
    }
    
}
