/*
 * Drives the TV guide grid: it loads channel lists for a chosen group, loads per-channel program
 * blocks without duplicate requests, decorates guide programs with badges, and paces time
 * navigation. Group selection flows from setSelectedCategory through onChannelGroupSelected into
 * loadChannels or showChannelGroup, which post to channelsLiveData. loadChannelPrograms registers
 * each request in pendingLoads by cache key and serves it from the state store or the EPG
 * repository; appendPrograms merges programs, issues one queued request, clears matching pending
 * entries and posts programsLoadedEvent. onResume subscribes the time streams and onPause clears
 * them, so time requests reach observers only between the two.
 */
package com.calmetra.vodafonetv.viewmodel.tvguide;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.lifecycle.VersionedLiveData;
import app.tvguide.callbacks.CacheCleanupCallable;
import app.tvguide.callbacks.ChannelListLoadObserver;
import app.tvguide.callbacks.ChannelListObserver;
import app.tvguide.callbacks.ProgramsLoadedObserver;
import app.tvguide.callbacks.ShowLoadingObserver;
import app.tvguide.callbacks.SortedChannelsObserver;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.ContentItem;
import app.catalog.ParentalOption;
import app.catalog.ItemProperties;
import app.catalog.Program;
import app.catalog.ProgramFlag;
import app.result.BaseResult;
import collection2.ProgressTracker;
import app.settings.AppUtils2;
import app.settings.ChannelGroup;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RequestSlot;
import app.catalog.list.TimeSlot;
import app.catalog.list.item.TvGuideCategory;
import app.event.LoadedBadgesEvent;
import app.catalog2.model.UpdateState;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.launch.TimeConstants;
import app.programme.seasons.RecordingStatusRules;
import app.programme.seasons.RecordingStatusRules.StatusGroups;
import app.util.text.CollectionJoiner;
import app.image.loading.RailViewUtils;
import app.tvguide.indexpath.IndexPath;

import io.reactivex.Scheduler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public class TVGuideViewModel extends BadgeSupportViewModel<Category> {

    public final VersionedLiveData<List<Channel>> channelsLiveData = new VersionedLiveData<>();
    public final QueuedLiveData<ProgramsLoadedData> programsLoadedEvent = new QueuedLiveData<>();
    public final QueuedLiveData<ProgramsLoadedData> pendingPrograms = new QueuedLiveData<>();
    public final QueuedLiveData<OnBadgesLoadedResponse> badgesLoadedEvent = new QueuedLiveData<>();
    public final SingleDispatchLiveData<StatusResponse> badgesEvent = new SingleDispatchLiveData<>();
    /**
     * Maps a request's cacheKey to the request being served, so at most one load per key runs at a
     * time; entries are added in loadChannelPrograms and removed in appendPrograms.
     */
    public final ConcurrentMap<String, ProgramsLoadedData> pendingLoads = new ConcurrentHashMap<>();
    /**
     * Requests waiting their turn; appendPrograms pops one per call and drops every entry whose
     * key it answers.
     */
    public final ConcurrentLinkedDeque<ProgramsLoadedData> loadQueue = new ConcurrentLinkedDeque<>();

    public final MutableLiveData<IndexPath> currentTimeLiveData = new MutableLiveData<>();
    /**
     * A BehaviorSubject replays its latest value to a new subscriber, so after onResume the last
     * known index is delivered once the debounce window passes.
     */
    public final io.reactivex.subjects.BehaviorSubject<IndexPath> currentTimeSubject = io.reactivex.subjects.BehaviorSubject.create();

    public final QueuedLiveData<Long> backwardTimeEvent = new QueuedLiveData<>();
    public final QueuedLiveData<Long> forwardTimeEvent = new QueuedLiveData<>();
    /**
     * toSerialized lets onNext be called from several threads without breaking the subject's
     * sequential contract.
     */
    public final io.reactivex.subjects.Subject<Long> backwardTimeSubject = io.reactivex.subjects.PublishSubject.<Long>create().toSerialized();
    public final io.reactivex.subjects.Subject<Long> forwardTimeSubject = io.reactivex.subjects.PublishSubject.<Long>create().toSerialized();

    public final SingleDispatchLiveData<Integer> channelIndexLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Pair<ChannelCategory, List<ChannelCategory>>> channelGroupLiveData = new SingleDispatchLiveData<>();

    /**
     * Holds only the time-stream subscriptions made in onResume; loads go through addDisposable
     * instead.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Cached channel list; loadChannels and the group filters reuse it while it is non-empty.
     */
    public final List<Channel> channels = new ArrayList<>();
    public final List<Channel> hdChannels = new ArrayList<>();

    /**
     * -1 marks no block seen yet, so the first appendPrograms call resets unless its block index
     * and start are both -1 too.
     */
    public int lastBlockIndex = -1;
    public long lastStart = -1;
    public ChannelCategory selectedCategory;
    /**
     * Separates never chosen from chosen null, so a first pick of null still loads channels.
     */
    public boolean categoryChosen;

    public interface Callback {
    }

    // ===== Lifecycle ==============================================================================

    /**
     * Default constructor
     *
     * @param application the application
     */
    public TVGuideViewModel(@NonNull Application application,
                            @NonNull SessionStateController sessionStateController,
                            @NonNull OnboardingManager onboardingManager,
                            @NonNull ConfigsRepository configsRepository,
                            @NonNull PlayerEventHub playerEventHub,
                            @NonNull EpgRepository epgRepository,
                            @NonNull BadgesRepository badgesRepository) {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub, badgesRepository, epgRepository);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);

        // clear disposes the subscriptions but leaves the container usable, so the next onResume
        // can add new ones.
        synchronized (this) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);

        // debounce emits only after 100 ms without a new index; five updates 30 ms apart yield
        // one, the last.
        compositeDisposable.add(currentTimeSubject.debounce(100, TimeUnit.MILLISECONDS)
                                               .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                               .subscribe(currentTimeLiveData::postValue));
        // throttleFirst lets the first value of each 200 ms window through; requests at 0, 50, 150
        // and 250 ms pass at 0 and 250.
        compositeDisposable.add(forwardTimeSubject.throttleFirst(200, TimeUnit.MILLISECONDS)
                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                .subscribe(backwardTimeEvent::postValue));
        compositeDisposable.add(backwardTimeSubject.throttleFirst(200, TimeUnit.MILLISECONDS)
                                                 .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                 .subscribe(forwardTimeEvent::postValue));
    }

    public void requestBackwardTime(long timeMillis) {
        // PublishSubject drops values when nobody is subscribed, so calls made while paused are
        // lost.
        backwardTimeSubject.onNext(timeMillis);
    }

    public void requestForwardTime(long timeMillis) {
        forwardTimeSubject.onNext(timeMillis);
    }

    // ===== Badges =================================================================================

    @Override
    public void onBadgesLoaded(LoadedBadgesEvent<Category> response, ProgressTracker progress) {
        Category category = response.category;

        // Other categories return before postBadges, so their failures are not reported here.
        if (!(category instanceof TvGuideCategory)) {
            // ignore other categories
            return;
        }

        // On failure no asset is decorated and no badge event is posted, but postBadges below
        // still reports the error.
        if (progress.success) {
            Map<String, ItemProperties> tracks = progress.tracks;
            // With success but null tracks nothing is decorated, and postBadges returns without
            // posting.
            if (tracks != null) {
                CollectionJoiner.join(tracks.entrySet(), Map.Entry::getKey);

                // Fetched once per response and shared by every asset's badge build.
                List<ProgramFlag> programFlags = ProgramUtils.getBadgesFor(BadgingType.BadgeScope.EPG);

                // Assets that are not ContentAssetUI are left untouched.
                for (Object asset : response.assets) {
                    if (asset instanceof ContentAssetUI) {
                        ContentAssetUI item = (ContentAssetUI) asset;
                        ContentItem content = item.mAsset;
                        ItemProperties track = progress.getTrack(content);
                        StatusGroups statusGroups;
                        // Checks run in order: live content gets protectedGroups, else playable
                        // content gets protectedWithCatchUp, else protectedOnly.
                        if (FeatureToggles.isLiveNow(content)) {
                            statusGroups = new StatusGroups(RecordingStatusRules.protectedGroups);
                        }
                        else if (FeatureToggles.isPlayable(content, true)) {
                            statusGroups = new StatusGroups(RecordingStatusRules.protectedWithCatchUp);
                        }
                        else {
                            statusGroups = new StatusGroups(RecordingStatusRules.protectedOnly);
                        }

                        List<Badge> badges = RecordingStatusRules.buildStatuses(track, content, statusGroups, programFlags);
                        // The ListIterator removes badges in place during the walk; removing
                        // through the list would fail mid-iteration.
                        for (ListIterator<Badge> itr = badges.listIterator(); itr.hasNext(); ) {
                            int ordinal = itr.next().type.ordinal();
                            // Drops badges whose type ordinal is 8, 9, 14 or 15, but only when the
                            // content is not live and has ended; the test depends on enum order.
                            if ((ordinal == 8 || ordinal == 9 || ordinal == 14 || ordinal == 15)
                                    && !FeatureToggles.isLiveNow(content) && FeatureToggles.hasItemEnded(content)) {
                                itr.remove();
                            }
                        }
                        item.setBadges(badges);
                    }
                }

                TvGuideCategory guideCategory = (TvGuideCategory) response.category;
                // Posted once, after every asset has badges, carrying the category's channel
                // index, block offset and program list.
                badgesLoadedEvent.postValue(new OnBadgesLoadedResponse(guideCategory));
            }
        }

        // report the failure status, if any
        postBadges(progress);
    }

    // ===== Internal operations =====================================================================

    public final void appendPrograms(List<Program> programs, TimeSlot request, Callback callback, @NonNull ProgramsLoadedData data) {
        synchronized (data) {
            // A reset happens when the block index or request start differs from the last call:
            // after block 2 at start 1000, block 2 at 1000 does nothing, while block 3 records the
            // new values and schedules cleanup.
            boolean reset = lastBlockIndex != data.blockIndex || lastStart != data.requestRange.getFrom();

            if (reset) {
                lastBlockIndex = data.blockIndex;
                lastStart = data.requestRange.getFrom();

                CacheCleanupCallable cleanup = new CacheCleanupCallable(this, data);
                io.reactivex.Single observable = new io.reactivex.internal.operators.single.SingleFromCallable<>(cleanup);
                Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                // Cleanup runs on the computation scheduler, and its result goes to
                // ShowLoadingObserver.
                addDisposable(observable.subscribeOn(scheduler)
                                        .observeOn(scheduler)
                                        .subscribe(new ShowLoadingObserver(this, data)));
            }
        }

        // pop event from the queue
        ProgramsLoadedData pending = null;
        synchronized (loadQueue) {
            // Each call issues at most one queued request, with its range rebuilt from the queued
            // start over one block span. A null channel or a null range from TimeSlot.create drops
            // the request. The request is taken from the queue under its lock and issued after the
            // lock is released, since loadChannelPrograms takes the pendingLoads lock.
            if (!loadQueue.isEmpty()) {
                pending = loadQueue.pop();
            }
        }
        if (pending != null) {
            Channel channel = pending.channel;
            TimeSlot range = TimeSlot.SlotFactory.create(pending.range.getFrom(), TimeConstants.SIX_HOURS_SECONDS, "INITIAL");
            if (channel != null && range != null) {
                loadChannelPrograms(channel, range, callback, pending);
            }
        }

        // With a null channel the received programs are discarded and no event is posted.
        Channel channel = data.channel;
        if (channel != null) {
            AppUtils2.summarize(programs);
            // Null or empty results add nothing, yet the pending entries below are still cleared
            // and answered.
            if (!AppUtils2.isEmpty(programs)) {
                data.programs.addAll(programs);
            }

            // get request and all children pending requests
            List<ProgramsLoadedData> dataList = new ArrayList<>(data.childRequests);
            // Children are copied first and the parent added last, so it is answered after its
            // children.
            dataList.add(data);

            for (ProgramsLoadedData requestData : dataList) {
                // get pending requests
                ProgramsLoadedData pendingRequest = pendingLoads.remove(requestData.cacheKey());

                // remove item from the load queue
                boolean removed = false;
                synchronized (loadQueue) {
                    Iterator<ProgramsLoadedData> iterator = loadQueue.iterator();
                    while (iterator.hasNext()) {
                        // Removes every queued entry with this key, not just the first.
                        if (iterator.next().cacheKey().equals(requestData.cacheKey())) {
                            iterator.remove();
                        }
                    }
                    // Only requests whose key was still pending are posted, so a request already
                    // answered by an earlier call is not posted twice.
                    removed = pendingRequest != null;
                }

                // respond to request, indicating that it was not delivered during its waiting time
                if (removed) {
                    // Children are cleared before posting so observers get a flat result.
                    requestData.childRequests.clear();
                    AppUtils2.summarize(requestData.programs);
                    programsLoadedEvent.postValue(requestData);
                }
            }
        }
    }

    public final void loadChannelPrograms(Channel channel, TimeSlot range, Callback callback, ProgramsLoadedData data) {
        // The lookup and insert share one lock, so two callers with the same key cannot both start
        // a load.
        synchronized (pendingLoads) {
            ProgramsLoadedData pending = pendingLoads.get(data.cacheKey());
            if (pending == null) {
                pendingLoads.put(data.cacheKey(), data);
                // A cache hit calls appendPrograms right away, still holding this lock;
                // appendPrograms then removes the key, so the entry lasts only for that call.
                List<ProgramUI> programs = stateStore.getCachedList(range, channel);
                if (programs != null) {
                    List<Program> result = new ArrayList<>();
                    for (ProgramUI program : programs) {
                        if (program != null) {
                            ContentItem asset = program.mAsset;
                            if (asset != null) {
                                result.add((Program) asset);
                            }
                        }
                    }
                    appendPrograms(result, range, callback, pendingLoads.get(data.cacheKey()));
                }
                else {
                    // On a cache miss the repository loads the schedule for the range's bounds,
                    // and ProgramsLoadedObserver takes the result.
                    addDisposable(epgRepository.loadChannelSchedule(UpdateState.Normal, channel, range.getFrom(), range.getTo())
                                               .subscribe(new ProgramsLoadedObserver(this, channel, range, callback, data)));
                }
            } else {
                // A duplicate replaces the stored request only if the stored range is open and the
                // new one is not: stored from -1, new 1000 to 22600, is replaced. Any other
                // duplicate is dropped with no load.
                if (isOpen(pending.range) && !isOpen(range)) {
                    pendingLoads.put(data.cacheKey(), data);
                }
            }
        }
    }

    public final void postBadges(@NonNull BaseResult result) {
        // Successful results post nothing; only failures reach badgesEvent.
        if (result.success) {
            return;
        }
        badgesEvent.postValue(new ErrorResponse(StatusResponse.fromResult(result), result.errorInfo, result.throwable));
    }

    /**
     * A bound of -1 leaves that side of the range open.
     */
    public static boolean isOpen(@NonNull TimeSlot range) {
        // For from 1000 and to -1 this returns true; only a range with both bounds set is closed.
        return range.getFrom() == -1L || range.getTo() == -1L;
    }

    public final void loadChannels(ChannelCategory channelCategory) {
        // The cache is reused only when it is non-empty and a category is given; a null category
        // always reloads.
        if (!AppUtils2.isEmpty(channels) && channelCategory != null) {
            channelsLiveData.postValue(channels);
        }
        else {
            addDisposable(epgRepository.loadEpgNoCache(UpdateState.Normal, stateStore, repository.getOverlayActions())
                                       .subscribe(new ChannelListLoadObserver(this, channelCategory)));
        }
    }

    public void onChannelGroupSelected(ChannelCategory item) {
        if (item != null) {
            // Switches on the enum ordinal, so reordering that enum changes which branch runs.
            switch (item.getType().ordinal()) {
                case 1:
                    // Builds a fresh HD category and filters it like any genre group.
                    showChannelGroup(new ChannelCategory("HD", ChannelCategory.CategoryType.HD_CHANNELS));
                    break;

                case 2: {
                    // "just started" programs for the initial time slot
                    List<ParentalOption.OptionType> fields = repository.getOverlayActions();
                    addDisposable(epgRepository.loadEpgForCategory(UpdateState.Normal, item, fields, null)
                            .subscribe(new ChannelListObserver(this)));
                    break;
                }

                case 3:
                    ChannelGroup group = ChannelGroup.SUBSCRIBED;
                    // With no cached channels this loads the full list; otherwise it filters a
                    // copy to the SUBSCRIBED group.
                    if (AppUtils2.isEmpty(channels)) {
                        loadChannels(item);
                    }
                    else {
                        List<Channel> sourceList = new ArrayList<>(channels);
                        List<Channel> itemList = ContentUtils.filterByGroup(sourceList, group);
                        AppUtils2.summarize(itemList);
                        channelsLiveData.postValue(itemList);
                    }
                    break;

                case 4:
                    // An empty hdChannels list starts a most-watched load with only the show
                    // option, sorted by SortedChannelsObserver; otherwise the stored list is
                    // posted.
                    if (AppUtils2.isEmpty(hdChannels)) {
                        ArrayList<ParentalOption.OptionType> fields;
                        synchronized (repository) {
                            fields = new ArrayList<>();
                            fields.add(ParentalOption.OptionType.show);
                        }
                        addDisposable(epgRepository.loadMostWatchedEpg(UpdateState.Normal, fields)
                                                   .subscribe(new SortedChannelsObserver(this)));
                    }
                    else {
                        channelsLiveData.postValue(hdChannels);
                    }
                    break;

                case 6:
                    showChannelGroup(item);
                    break;

                // Unlisted types, like a null selection below, load the full channel list.
                default:
                    loadChannels(item);
            }
        }
        else {
            loadChannels(item);
        }
    }

    /**
     * Picks the channel group the guide shows (null: all channels). The first pick, and every
     * later pick of another group, loads that group's channels.
     */
    public void setSelectedCategory(ChannelCategory category) {
        // Objects.equals treats two nulls as equal, so picking null twice after the first pick is
        // ignored.
        if (categoryChosen && java.util.Objects.equals(selectedCategory, category)) {
            return;
        }
        categoryChosen = true;
        selectedCategory = category;
        onChannelGroupSelected(category);
    }

    public final void showChannelGroup(ChannelCategory item) {
        // With no cached channels this loads them instead of filtering, so nothing is filtered on
        // that call.
        if (AppUtils2.isEmpty(channels)) {
            loadChannels(item);
        }
        else {
            List<Channel> itemList = SettingsUtils.filterByGenre(channels, item);
            AppUtils2.summarize(itemList);
            channelsLiveData.postValue(itemList);
        }
    }

    public static class OnBadgesLoadedResponse {
        public final int channelIndex;
        public final Integer epgBlockOffset;
        public final List<ProgramUI> programs;

        public OnBadgesLoadedResponse(TvGuideCategory category) {
            // Values are copied at construction, so later category changes do not show in this
            // response.
            this.channelIndex = category.getChannelIndex();
            this.epgBlockOffset = category.getEpgBlockOffset();
            this.programs = category.getPrograms();
        }

        @NonNull
        @Override
        public String toString() {
            return "OnBadgesLoadedResponse{" +
                    "channelIndex=" + channelIndex +
                    ", epgBlockOffset=" + epgBlockOffset +
                    ", programs=" + AppUtils2.summarize(programs) +
                    '}';
        }
    }

    public static class ProgramsLoadedData {
        public final Channel channel;
        public final int channelIndex;
        public final int blockIndex;
        public final int pageSize;
        public final TimeSlot range;
        public final int epgBlockOffset;
        public final TimeSlot requestRange;
        public final int blockSize;
        public final TimeSlot lastRange;
        public final int limit;

        /**
         * Requests answered together with this one; appendPrograms answers each and then clears
         * the list.
         */
        public final List<ProgramsLoadedData> childRequests = new ArrayList<>();
        /**
         * Collects the programs appended for this request across calls.
         */
        public final List<Program> programs = new ArrayList<>(64);

        public ProgramsLoadedData(Channel channel, int channelIndex, int blockIndex, int pageSize, TimeSlot range, int epgBlockOffset, TimeSlot requestRange, int blockSize, TimeSlot lastRange, int limit) {
            this.channel = channel;
            this.channelIndex = channelIndex;
            this.blockIndex = blockIndex;
            this.pageSize = pageSize;
            this.range = range;
            this.epgBlockOffset = epgBlockOffset;
            this.requestRange = requestRange;
            this.blockSize = blockSize;
            this.lastRange = lastRange;
            this.limit = limit;
        }

        public String cacheKey() {
            // Needs a non-null channel. The key joins epg id, channel index and block offset, such
            // as 42_3_2; the range is not part of it, so requests differing only by range share
            // one pending slot.
            return channel.epgId + "_" + channelIndex + "_" + epgBlockOffset;
        }

        @NonNull
        @Override
        public String toString() {
            return "OnProgramsLoadedData{" +
                    "channel=" + channel +
                    ", channelIndex=" + channelIndex +
                    ", epgBlockOffset=" + epgBlockOffset +
                    ", programsSize=" + AppUtils2.summarize(programs) +
                    '}';
        }
    }
}
