/*
 * Rx consumer that receives one channel's EPG result for a row of the SyreTiaViewModel. When the
 * row is still loading, it converts the programmes for the row's category and may store them in
 * the view model's PlaybackSessionCache. It then passes them, with the values captured at
 * construction, to mergeAndDispatch and calls postError. If isLoading returns false for the row,
 * the result is discarded.
 */
package app.viewmodel.syretia.handlers;

import app.catalog.sync.EpgLoader;
import app.settings.AppUtils2;
import app.launch.TimeConstants;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.SyreTiaCategory;
import app.rail.row.SyreTiaRow;

import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

public final class SyreTiaUpdateHandler implements Consumer {
    public final SyreTiaViewModel viewModel;

    public final SyreTiaRow row;

    public final SyreTiaCategory category;

    public final TimeSlot timeSlot;

    /**
     * Compared with "INITIAL" to decide which edge of the requested slot is tested against the
     * live window. It is also passed on to mergeAndDispatch.
     */
    public final String sourceId;

    /**
     * forceRefresh, notify and extras are not read here; they are only passed on to
     * mergeAndDispatch.
     */
    public final boolean forceRefresh;

    public final boolean notify;

    public final List extras;

    public SyreTiaUpdateHandler(final SyreTiaViewModel syreTiaViewModel, final SyreTiaRow syreTiaRow, final SyreTiaCategory syreTiaCategory, final TimeSlot timeSlot, final String sourceId, final boolean forceRefresh, final boolean notify, final List list) {
        this.viewModel = syreTiaViewModel;
        this.row = syreTiaRow;
        this.category = syreTiaCategory;
        this.timeSlot = timeSlot;
        this.sourceId = sourceId;
        this.forceRefresh = forceRefresh;
        this.notify = notify;
        this.extras = list;
    }

    @Override
    public final void accept(Object accept) {
        SyreTiaViewModel syreTiaViewModel = this.viewModel;
        SyreTiaRow syreTiaRow = this.row;
        SyreTiaCategory syreTiaCategory = this.category;
        TimeSlot slot = this.timeSlot;
        String str = this.sourceId;
        boolean refresh = this.forceRefresh;
        boolean shouldNotify = notify;
        List list = extras;
        EpgLoader.ChannelEpgResult channelEpgResult = (EpgLoader.ChannelEpgResult) accept;
        // When the row is not loading, nothing is cached or dispatched.
        if (syreTiaViewModel.isLoading(syreTiaRow)) {
            // Works on a new list of the row's items, filtered down to ProgramUI entries.
            List<ProgramUI> programs = ContentAssetUI.filterProgramUIs(new ArrayList(syreTiaRow.getItems()));
            ArrayList<ProgramUI> copyPrograms = (ArrayList<ProgramUI>) programs;
            // index of the last programme marked as current
            int currentIndex = -1;
            if (!copyPrograms.isEmpty()) {
                // The loop never breaks early, so when several programmes report isLive the last
                // one wins. With none live, currentIndex stays -1.
                for (int index = 0; index < copyPrograms.size(); index++) {
                    if (AppUtils2.getOrNull(programs, index).isLive()) {
                        currentIndex = index;
                    }
                }
            }
            // The window runs from the programme just before the live one to the third one after
            // it. For example, with the live programme at index 4, the neighbours are at indices 3
            // and 7.
            ProgramUI previousProgram = AppUtils2.getOrNull(programs, currentIndex - 1);
            ProgramUI laterProgram = AppUtils2.getOrNull(programs, currentIndex + 3);
            // cache only when the requested slot overlaps the window around the current programme
            boolean cacheResult = true;
            // If either neighbour is null, no window can be built and the result is always cached.
            if (previousProgram != null && laterProgram != null) {
                long startDate = previousProgram.getStartDate();
                long margin = TimeConstants.TWO_HOURS_SECONDS;
                // The margin is added and subtracted directly, so programme dates and slot bounds
                // must be in the same unit as TimeConstants.TWO_HOURS_SECONDS.
                long endLimit = laterProgram.getEndDate() + margin;
                // For example, take a margin of 500, a previous start of 10000 and a later end of
                // 20000. An INITIAL slot ending at 9400 is not cached because it is not above
                // 9500. Any other slot starting at 20400 is cached because it is below 20500.
                cacheResult = str.equals("INITIAL") ? slot.getTo() > startDate - margin : slot.getFrom() < endLimit;
            }
            // The conversion happens before the cache decision, so mergeAndDispatch gets these
            // programmes whether or not they were cached.
            List<ProgramUI> programsForCategory = ContentAssetUI.toProgramUIs(channelEpgResult.getPrograms(), syreTiaCategory);
            if (cacheResult) {
                final PlaybackSessionCache playbackSessionCache = syreTiaViewModel.stateStore;
                app.catalog.list.Channel channel = syreTiaCategory.getChannel();
                // The key is built from the requested slot and the category's channel. A new
                // ArrayList is stored, so later changes to programmesForCategory do not reach the
                // cache.
                playbackSessionCache.listCache.put(playbackSessionCache.buildKey(slot, channel), new ArrayList(programsForCategory));
            }
            // mergeAndDispatch runs before postError, and both run only when the row is loading.
            syreTiaViewModel.mergeAndDispatch(syreTiaRow, syreTiaCategory, programsForCategory, slot, str, refresh, shouldNotify, list);
            syreTiaViewModel.postError(channelEpgResult);
            return;
        }
        syreTiaCategory.getChannel();
    }
}
