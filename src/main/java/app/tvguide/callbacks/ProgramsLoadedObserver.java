/*
 * Handles the programme result of one channel's EPG load. On success it converts that channel's
 * programmes to ProgramUI items and caches them in the view model's PlaybackSessionCache, under a
 * key built from the time slot and the channel. Whether or not the load succeeded, it then passes
 * the programmes, time slot, callback and pending load data to appendPrograms and posts the
 * response's badges.
 */
package app.tvguide.callbacks;

import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog.Channel;
import app.catalog.Item;
import app.catalog.Program;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.ChannelNumberCategory;
import app.catalog.sync.EpgLoader;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProgramsLoadedObserver implements Consumer {
    public final TVGuideViewModel.Callback listener;
    public final TimeSlot cache;
    public final Channel channel;
    public final TVGuideViewModel.ProgramsLoadedData state;
    public final TVGuideViewModel viewModel;

    public ProgramsLoadedObserver(TVGuideViewModel tVGuideViewModel, Channel channel, TimeSlot timeSlot, TVGuideViewModel.Callback callback, TVGuideViewModel.ProgramsLoadedData programsloadeddata) {
        this.viewModel = tVGuideViewModel;
        this.channel = channel;
        this.cache = timeSlot;
        this.listener = callback;
        this.state = programsloadeddata;
    }

    @Override
    public final void accept(Object obj) {
        TVGuideViewModel tVGuideViewModel = this.viewModel;
        Channel channel = this.channel;
        TimeSlot timeSlot = this.cache;
        TVGuideViewModel.Callback callback = this.listener;
        TVGuideViewModel.ProgramsLoadedData programsloadeddata = this.state;
        EpgLoader.ChannelEpgResult channelEpgResult = (EpgLoader.ChannelEpgResult) obj;
        // The load data is read back from pendingLoads by its cache key. The stored entry, not the
        // captured state, decides the channel and is what gets passed on.
        TVGuideViewModel.ProgramsLoadedData programsloadeddata2 = tVGuideViewModel.pendingLoads.get(programsloadeddata.cacheKey());
        List<Program> arrayList = new ArrayList<>();
        if (channelEpgResult.success) {
            Item item = programsloadeddata2.channel;
            if (item != null) {
                // Programmes are looked up by the channel's epgId, and whatever that lookup
                // returns is what appendPrograms receives. A failed response, or a missing
                // channel, leaves it the empty list.
                List<Program> list = channelEpgResult.epgByChannel.get(item.epgId);
                arrayList = list;
                if (!AppUtils2.isNullOrEmpty(list)) {
                    PlaybackSessionCache playbackSessionCache = tVGuideViewModel.stateStore;
                    List<Program> list2 = arrayList;
                    Objects.requireNonNull(playbackSessionCache);
                    ChannelNumberCategory fromChannelData = ChannelNumberCategory.fromChannelData(channel);
                    app.catalog.list.Channel channel2 = fromChannelData.getChannel();
                    List<ProgramUI> uIAssets = ContentAssetUI.toProgramUIs(list2, fromChannelData);
                    // Only a non-empty list is cached, as a new ArrayList of the converted items,
                    // and it replaces any entry already under the same key.
                    playbackSessionCache.listCache.put(playbackSessionCache.buildKey(timeSlot, channel2), new ArrayList<>(uIAssets));
                }
            }
        }
        tVGuideViewModel.appendPrograms(arrayList, timeSlot, callback, programsloadeddata2);
        tVGuideViewModel.postBadges(channelEpgResult);
    }
}
