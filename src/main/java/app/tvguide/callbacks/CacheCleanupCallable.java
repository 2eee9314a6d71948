/*
 * Prunes the view model's shared PlaybackSessionCache after a programs load and always returns
 * Boolean.TRUE, so it can run as a Callable task. Each listCache key is read as
 * underscore-separated parts: an int id, then a start and an end parsed as longs. Each key is
 * tested twice. First it is tested by the count stored for its id. Then, for the loaded channel
 * only, it is tested by whether its span overlaps the requested time window.
 */
package app.tvguide.callbacks;

import com.calmetra.vodafonetv.viewmodel.BaseDataHolderViewModel;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog.Item;
import app.catalog.list.RequestSlot;
import app.catalog.list.cache.PlaybackSessionCache;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CacheCleanupCallable implements Callable {
    public final TVGuideViewModel.ProgramsLoadedData request;
    public final TVGuideViewModel viewModel;

    public CacheCleanupCallable(TVGuideViewModel tVGuideViewModel, TVGuideViewModel.ProgramsLoadedData programsloadeddata) {
        this.viewModel = tVGuideViewModel;
        this.request = programsloadeddata;
    }

    @Override
    public final Object call() {
        BaseDataHolderViewModel baseDataHolderViewModel = this.viewModel;
        TVGuideViewModel.ProgramsLoadedData programsloadeddata = this.request;
        PlaybackSessionCache playbackSessionCache = baseDataHolderViewModel.stateStore;
        Item item = programsloadeddata.channel;
        int blockIndex = programsloadeddata.blockIndex;
        int pageSize = programsloadeddata.pageSize;
        RequestSlot requestSlot = programsloadeddata.requestRange;
        RequestSlot requestSlot2 = programsloadeddata.lastRange;
        Objects.requireNonNull(playbackSessionCache);
        // With no channel, or with either range missing, nothing is pruned. The window runs from
        // the start of requestRange to the end of lastRange.
        if (!(item == null || requestSlot == null || requestSlot2 == null)) {
            long rangeStart = requestSlot.getFrom();
            long rangeEnd = requestSlot2.getTo();
            for (String str : playbackSessionCache.listCache.keySet()) {
                String[] split = str.split("_");
                int parseInt = Integer.parseInt(split[0]);
                // A key whose id has a count below blockIndex or above pageSize is dropped,
                // whatever channel it belongs to. Ids with no stored count skip this test.
                if (playbackSessionCache.counts.get(parseInt) != null && (playbackSessionCache.counts.get(parseInt).intValue() < blockIndex || playbackSessionCache.counts.get(parseInt).intValue() > pageSize)) {
                    playbackSessionCache.listCache.remove(str);
                    continue;
                }
                if (parseInt == item.epgId) {
                    // Example: with a window of 100 to 200, key 7_50_100 ends at the window start
                    // and is removed, and 7_200_260 starts at the window end and is removed. Key
                    // 7_90_150 overlaps the window and stays.
                    long parseLong = Long.parseLong(split[1]);
                    long parseLong2 = Long.parseLong(split[2]);
                    // Drop entries lying entirely outside the requested time range
                    if (parseLong < rangeStart && parseLong2 <= rangeStart || parseLong >= rangeEnd && parseLong2 > rangeEnd) {
                        playbackSessionCache.listCache.remove(str);
                    }
                }
            }
        }
        return Boolean.TRUE;
    }
}
