/*
 * Applies one channel's EPG result to a live playback session. Results for sessions that
 * isSessionValid rejects are dropped. On success the programs become UI assets and are cached in
 * the view model's state store twice: in a keyed list cache and in a per-slot map for the current
 * channel. They are then applied with the stored asset and status values through
 * applyPlaybackSchedule. On failure the stored values are written straight onto the session, and
 * the session is posted.
 */
package app.playback;

import android.util.Pair;

import com.calmetra.vodafonetv.viewmodel.playback.LivePlaybackViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.ChannelNumberCategory;
import app.catalog.sync.EpgLoader;
import app.event.PlaybackSession;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the EPG result of an active playback session. On success the
 * programs are turned into assets, cached for the channel and applied as
 * rails; otherwise the given assets are set on the session and it is posted.
 */
public final class PlaybackRailsConsumer implements io.reactivex.functions.Consumer {
    public final LivePlaybackViewModel viewModel;
    public final PlaybackSession source;
    public final TimeSlot channel;
    public final ContentAssetUI first;
    public final ContentAssetUI second;
    public final ContentAssetUI third;
    public final ContentAssetUI fourth;
    public final ContentAssetUI fifth;
    public final ContentAssetUI sixth;

    /**
     * The status parameters arrive in the order previous, next, current but are stored as fourth,
     * sixth and fifth. accept reads them back and passes them to applyPlaybackSchedule in the
     * constructor's order.
     */
    public PlaybackRailsConsumer(LivePlaybackViewModel viewModel, PlaybackSession request, TimeSlot channel, ContentAssetUI previous, ContentAssetUI playback, ContentAssetUI next, ContentAssetUI previousStatus, ContentAssetUI nextStatus, ContentAssetUI currentStatus) {
        this.viewModel = viewModel;
        this.source = request;
        this.channel = channel;
        this.first = previous;
        this.second = playback;
        this.third = next;
        this.fourth = previousStatus;
        this.fifth = currentStatus;
        this.sixth = nextStatus;
    }

    @Override
    public final void accept(Object o) {
        LivePlaybackViewModel model = this.viewModel;
        PlaybackSession session = this.source;
        TimeSlot slot = this.channel;
        ContentAssetUI previous = this.first;
        ContentAssetUI playback = this.second;
        ContentAssetUI next = this.third;
        ContentAssetUI previousStatus = this.fourth;
        ContentAssetUI currentStatus = this.fifth;
        ContentAssetUI nextStatus = this.sixth;
        EpgLoader.ChannelEpgResult epgResult = (EpgLoader.ChannelEpgResult) o;
        // A result that arrives for a session the view model no longer accepts does nothing.
        if (model.isSessionValid(session)) {
            // A null session, or one without a channel, ends processing here, so the failure
            // branch below can always write to the session.
            Channel mChannel = session != null ? session.toResponse() : null;
            if (mChannel != null) {
                List programs;
                if (epgResult.success) {
                    programs = epgResult.getPrograms();
                } else {
                    programs = new ArrayList<>();
                }
                if (epgResult.success) {
                    // The channel's number category is passed along with the programs when the UI
                    // items are built.
                    List uiPrograms = ContentAssetUI.toProgramUIs(programs, ChannelNumberCategory.of(mChannel));
                    PlaybackSessionCache cache = model.stateStore;
                    // The list cache gets a shallow copy, so later changes to the uiPrograms list
                    // do not alter the cached entry.
                    cache.listCache.put(cache.buildKey(slot, mChannel), new ArrayList<>(uiPrograms));
                    PlaybackSessionCache lockedCache = model.stateStore;
                    // Locking the state store makes the read, replace and write of pendingPair a
                    // single step for any code that also locks it.
                    synchronized (lockedCache) {
                        // the per-slot rails are kept for one channel only
                        Channel cachedChannel = AppUtils2.pairFirst(lockedCache.pendingPair);
                        // Example: the pending map holds slots s1 and s2 for channel A. A result
                        // for channel B replaces it with a fresh empty map before B's slot is
                        // added, so slots are kept for only one channel at a time.
                        if (cachedChannel == null || !cachedChannel.equals(mChannel)) {
                            lockedCache.pendingPair = Pair.create(mChannel, new HashMap<>());
                        }
                        Map railsBySlot = AppUtils2.pairSecond(lockedCache.pendingPair);
                        // The map taken from the pending pair is null-checked before the slot is
                        // stored.
                        if (railsBySlot != null) {
                            railsBySlot.put(slot, uiPrograms);
                        }
                        AppUtils2.markUpdated(uiPrograms);
                    }
                    // Receives the same list that was stored per slot, not the copy in listCache.
                    model.applyPlaybackSchedule(session, uiPrograms, slot, previous, playback, next, previousStatus, nextStatus, currentStatus);
                } else {
                    // On failure the stored assets and statuses are written as given, with no
                    // program data.
                    session.previousPlaybackAsset = previous;
                    session.playbackAsset = playback;
                    session.nextPlaybackAsset = next;
                    session.previousStatus = previousStatus;
                    session.currentStatus = currentStatus;
                    session.nextStatus = nextStatus;
                    model.playbackLiveData.postValue(session);
                }
            }
        }
    }
}
