/*
 * Reacts to badge-load results for one channel row of the TV guide: it copies channel information
 * from the returned programs into that row's cached pages, then asks the program renderer to lay
 * the row out again. With no returned programs nothing happens.
 */
package app.tvguide.controller;

import androidx.lifecycle.Observer;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.settings.AppUtils2;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.data.TvGuidePageCache.ProgramList;
import app.tvguide.view.renderer.ProgramRenderer;

import java.util.List;

public final class CellUpdateObserver implements Observer {
    public final TVGuideActivity activity;

    public CellUpdateObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        final TVGuideActivity activity = this.activity;
        final TVGuideViewModel.OnBadgesLoadedResponse response = (TVGuideViewModel.OnBadgesLoadedResponse) data;
        TvGuidePageCache declaredField = activity.pageCache;
        int channelIndex = response.channelIndex;
        Integer num = response.epgBlockOffset;
        List<ProgramUI> list = response.programs;
        if (!AppUtils2.isNullOrEmpty(list)) {
            List<ProgramList> pl = AppUtils2.getSparseItem(declaredField.pages, channelIndex);
            if (!AppUtils2.isNullOrEmpty(pl)) {
                // Without an offset every page of the row gets the copy; with one, only the page
                // at offset plus startSlot does, so offset 2 with startSlot 3 targets page 5.
                if (num == null) {
                    for (ProgramList l : pl) {
                        declaredField.copyChannelInfo(l, list);
                    }
                } else {
                    declaredField.copyChannelInfo(AppUtils2.getOrNull(pl, num + declaredField.startSlot), list);
                }
            }
            TvGuideView tvGuideView = declaredField.view;
            // The same absolute slot, or null for the whole row, goes into the layout request.
            Integer slot = num != null ? Integer.valueOf(num + declaredField.startSlot) : null;
            ProgramRenderer programRenderer = tvGuideView.programRenderer;
            if (programRenderer != null) {
                final app.tvguide.style.ProgramRenderer renderer = (app.tvguide.style.ProgramRenderer) programRenderer;
                // The channel is looked up through the renderer's own data source; with no channel
                // at this index there, no layout request is queued.
                Channel channel = AppUtils2.getOrNull(((TvGuidePageCache) renderer.dataSource).programs, channelIndex);
                if (channel != null) {
                    renderer.queueSubject.onNext(new app.tvguide.style.ProgramRenderer.LayoutSpec(channelIndex, channel.getId(), slot));
                }
            }
        }
    }
}
