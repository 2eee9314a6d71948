/*
 * Trims the TV guide's cached data around the loaded position: cached pages of channels outside
 * the blockIndex to pageSize span are emptied, then the given channel's slots outside a window
 * relative to startSlot are emptied. The same two steps are applied to the renderer's program
 * grid.
 */
package app.tvguide.controller;

import androidx.lifecycle.Observer;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.settings.AppUtils2;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.data.TvGuidePageCache.ProgramList;
import app.tvguide.view.draw.ProgramDraw;
import app.tvguide.view.renderer.ProgramRenderer;

import java.util.ArrayList;
import java.util.List;

public final class VisibleRangeObserver implements Observer {
    public final TVGuideActivity activity;

    public VisibleRangeObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        final TVGuideActivity activity = this.activity;
        final TVGuideViewModel.ProgramsLoadedData loadedData = (TVGuideViewModel.ProgramsLoadedData) data;
        TvGuidePageCache declaredField = activity.pageCache;
        int channelIndex = loadedData.channelIndex;
        int blockIndex = loadedData.blockIndex;
        int pageSize = loadedData.pageSize;
        int blockSize = loadedData.blockSize;
        int limit = loadedData.limit;
        // clear the cached pages outside the retained range
        for (int i = 0; i < declaredField.pages.size(); i++) {
            int key = declaredField.pages.keyAt(i);
            // blockIndex and pageSize act here as the lowest and highest channel keys to keep;
            // page lists outside that span are emptied in place, not removed, so their keys
            // remain.
            if (key < blockIndex || key > pageSize) {
                List<ProgramList> pl = AppUtils2.getSparseItem(declaredField.pages, key);
                if (pl != null)
                    for (ProgramList l : pl)
                        if (!l.isEmpty()) l.clear();
            }
        }
        List<ProgramList> pl = AppUtils2.getSparseItem(declaredField.pages, channelIndex);
        if (pl == null) {
            pl = new ArrayList<>(declaredField.endSlot);
            for (int i = 0; i < declaredField.endSlot; i++) {
                pl.add(new ProgramList());
            }
            declaredField.pages.put(channelIndex, pl);
        }
        // The slot window runs from startSlot + blockSize to startSlot + limit, both inclusive:
        // with startSlot 2, blockSize 1 and limit 4, slots 3 to 6 keep their programs.
        int firstSlot = declaredField.startSlot + blockSize;
        int lastSlot = declaredField.startSlot + limit;
        for (int i = 0; i < pl.size(); i++) {
            if (i < firstSlot || i > lastSlot) {
                pl.get(i).clear();
            }
        }
        TvGuideView tvGuideView = declaredField.view;
        int startSlot = declaredField.startSlot + blockSize;
        int endSlot = declaredField.startSlot + limit;

        ProgramRenderer programRenderer = tvGuideView.programRenderer;
        if (programRenderer != null) {
            final app.tvguide.style.ProgramRenderer renderer = (app.tvguide.style.ProgramRenderer) programRenderer;
            ProgramDraw[][][] grid = renderer.programGrid;
            int i = 0;
            while (true) {
                if (i >= grid.length) break;
                // Grid rows outside the kept channel span are dropped by nulling them.
                if (i < blockIndex || i > pageSize) {
                    grid[i] = null;
                }
                ++i;
            }
            // channelIndex must be a valid row of the grid; if it lies outside the kept span, its
            // row was just nulled and this step is skipped.
            if (grid[channelIndex] != null) {
                int slot = 0;
                while (slot < grid[channelIndex].length) {
                    if (slot < startSlot || slot > endSlot) {
                        grid[channelIndex][slot] = null;
                    }
                    ++slot;
                }
            }
        }
    }
}
