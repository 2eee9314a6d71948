/*
 * Builds per-channel programme lineups for a TV guide row, and badge lists for its assets, and
 * publishes both through live-data fields. fetchAndDispatch first looks in stateStore: the pending
 * pair for a matching channel, then the per-range list. On a hit it calls mergeAndDispatch
 * directly; on a miss it subscribes a SyreTiaUpdateHandler to the EPG repository's schedule load.
 * mergeAndDispatch merges programmes into a shared buffer and may step the range backward and
 * fetch again. It then fills wide gaps from ContentUtils, drops unavailable or out-of-window
 * items, adds edge buckets and posts a LineupState. After posting, it either starts the next
 * queued PendingLoad or clears the row's loading mark.
 */
package com.calmetra.vodafonetv.viewmodel.syretia;

import android.app.Application;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import com.calmetra.vodafonetv.repository.BadgingType;
import app.access.control.NtpClock;
import app.catalog.ContentItem;
import app.catalog.ItemProperties;
import app.catalog.ProgramFlag;
import app.tvapi.model.Programme;
import app.result.BaseResult;
import collection2.ProgressTracker;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.launch.DateUtils;
import app.launch.TimeConstants;
import app.programme.seasons.RecordingStatusRules;
import app.notification.pin.AccessChecker;
import app.viewmodel.syretia.handlers.SyreTiaUpdateHandler;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.BucketAsset;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RequestSlot;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.SyreTiaCategory;
import app.event.LoadedBadgesEvent;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils2;
import app.settings.ProgramUtils;
import app.catalog2.model.SegmentEdge;
import app.catalog2.model.UpdateState;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.rail.row.SyreTiaRow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.Collections;
import java.util.Map;

import static app.settings.AppUtils2.first;
import static app.settings.AppUtils2.isEmpty;
import static app.settings.AppUtils2.last;

/**
 * Lineup and badge state for a guide category; results leave only through the live-data fields
 * below, posted with postValue.
 */
public class SyreTiaViewModel extends BadgeSupportViewModel<SyreTiaCategory> {

    /**
     * Declared for observers, but nothing shown here posts to channelsData or programmesData.
     */
    public final SingleDispatchLiveData<List<SyreTiaCategory>> channelsData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<List<app.catalog.Channel>> programmesData = new SingleDispatchLiveData<>();
    /**
     * Receives one LineupState per finished mergeAndDispatch pass.
     */
    public final QueuedLiveData<LineupState> lineupData = new QueuedLiveData<>();
    /**
     * Receives each badge event from onBadgesLoaded, with its badge map and counts filled in, even
     * when loading failed.
     */
    public final QueuedLiveData<LoadedBadgesEvent<SyreTiaCategory>> pagedListData = new QueuedLiveData<>();

    /**
     * Only failed results reach this, wrapped as ErrorResponse by postError.
     */
    public final SingleDispatchLiveData<StatusResponse> errorData = new SingleDispatchLiveData<>();

    /**
     * Holds row category titles, matching the check in isLoading; a title is removed only when a
     * dispatch ends with no queued request.
     */
    public final List<String> loadingChannelIds;
    public final AccessChecker badgeMapper;
    /**
     * Concurrent queue of loads waiting for the current pass; mergeAndDispatch polls one per
     * finished pass and runs it with a fresh buffer.
     */
    public final Queue<PendingLoad> pendingRequests;
    public long lastRefreshTime;

    public SyreTiaViewModel(@NonNull Application application,
                                  @NonNull SessionStateController sessionController,
                                  @NonNull OnboardingManager onboardingManager,
                                  @NonNull ConfigsRepository configsRepository,
                                  @NonNull PlayerEventHub eventHub,
                                  @NonNull BadgesRepository badgesRepository,
                                  @NonNull EpgRepository epgRepository) {
        super(application, sessionController, onboardingManager, configsRepository, eventHub, badgesRepository, epgRepository);
        // Supplies the per-asset count stored in badgeCounts during onBadgesLoaded.
        this.badgeMapper = new AccessChecker(onboardingManager, epgRepository);
        this.loadingChannelIds = new ArrayList<>();
        this.pendingRequests = new ConcurrentLinkedQueue<>();
    }

    /**
     * Keys must begin with an integer followed by "_", or parseInt throws. A key is removed when
     * the offset counted for that integer lies outside fromDay..toDay inclusive. Keys with no
     * offset stay. Nothing is removed when programme is null.
     */
    public void removeOutOfRange(Programme programme, int fromDay, int toDay) {
        // requireNonNull throws NullPointerException when stateStore is unset, even if programme
        // is null.
        PlaybackSessionCache store = this.stateStore;
        Objects.requireNonNull(store);
        if (programme != null) {
            // Keys start with an integer followed by "_"
            for (String key : store.listCache.keySet()) {
                // For a key such as "3_x", split("_")[0] gives "3", so day is 3.
                int day = Integer.parseInt(key.split("_")[0]);
                // Example: counts maps 3 to 5 and the range is 0..2, so 5 > 2 and the key is
                // removed; with counts mapping 3 to 1 it stays.
                if (store.counts.get(day) != null
                        && (store.counts.get(day).intValue() < fromDay || store.counts.get(day).intValue() > toDay)) {
                    store.listCache.remove(key);
                }
            }
        }
    }

    @Override
    public void onBadgesLoaded(LoadedBadgesEvent<SyreTiaCategory> data, ProgressTracker tracker) {
        HashMap<AssetUI, List<Badge>> badgeMap = new HashMap<>();
        HashMap<AssetUI, Integer> badgeCounts = new HashMap<>();
        // One CLU-scoped flag list is shared by every asset's status build.
        List<ProgramFlag> flagList = ProgramUtils.getBadgesFor(BadgingType.BadgeScope.CLU);
        if (tracker.success) {
            for (AssetUI assetUI : data.assets) {
                if (assetUI instanceof ContentAssetUI) {
                    ContentItem content = ((ContentAssetUI) assetUI).mAsset;
                    List<Badge> badges = new LinkedList<>();
                    ItemProperties properties = tracker.getTrack(content);
                    if (properties != null) {
                        RecordingStatusRules.StatusGroups newGroup;
                        // The rule set is chosen in order: live now gives restart rules, else
                        // playable (with true) gives catch-up rules, else series-only rules.
                        if (FeatureToggles.isLiveNow(content)) {
                            newGroup = new RecordingStatusRules.StatusGroups(RecordingStatusRules.restartSeriesRules);
                        } else if (FeatureToggles.isPlayable(content, true)) {
                            newGroup = new RecordingStatusRules.StatusGroups(RecordingStatusRules.seriesRulesWithCatchUp);
                        } else {
                            newGroup = new RecordingStatusRules.StatusGroups(RecordingStatusRules.seriesOnlyRules);
                        }
                        badges = RecordingStatusRules.buildStatuses(properties, content, newGroup, flagList);
                        // Add progress if there is any
                        if (assetUI instanceof ProgramUI) {
                            int progress = ((ProgramUI) assetUI).getProgressPercent();
                            if (progress > 0) {
                                Badge.Builder builder = Badge.newBuilder(RecordingStatusRules.StatusBadge.PROGRESS);
                                builder.values.put("progress", progress);
                                badges.add(builder.build());
                            }
                        }
                    }
                    // A content asset with no tracked properties still gets an empty badge list
                    // and a count entry; non-content assets are left untouched.
                    assetUI.setBadges(badges);
                    badgeMap.put(assetUI, badges);
                    badgeCounts.put(assetUI, badgeMapper.checkAccessDefault(data.category,
                            (ContentAssetUI) assetUI));
                }
            }
        }
        data.badgeMap = badgeMap;
        data.badgeCounts = badgeCounts;
        pagedListData.postValue(data);
        postError(tracker);
    }

    /**
     * A null row is never loading; otherwise the row's category title is looked up.
     */
    public final boolean isLoading(SyreTiaRow request) {
        return request != null && loadingChannelIds.contains(request.getCategoryTitle());
    }

    /**
     * Queries ContentUtils by the channel's EPG id with start and end narrowed to int, then wraps
     * the results as ProgramUIs for the category.
     */
    public final List<ProgramUI> loadProgrammes(Channel channel, SyreTiaCategory category, long start, long end) {
        return ContentAssetUI.toProgramUIs(ContentUtils.getProgrammes(channel.getEpgId(),
                (int) start, (int) end, false), category);
    }

    /**
     * With truncate the result is midnight at the start of yesterday; without it, the current time
     * one calendar day back.
     */
    public final Calendar getYesterday(boolean truncate) {
        Calendar cal = NtpClock.getInstance().getCalendar();
        if (truncate) {
            DateUtils.truncateToDay(cal);
        }
        cal.add(Calendar.DAY_OF_YEAR, -1);
        return cal;
    }

    /**
     * Example at 15:30 on day D: truncate gives D+2 at 00:00, the end of tomorrow, while no
     * truncate gives D+1 at 15:30.
     */
    public final Calendar getTomorrow(boolean truncate) {
        Calendar cal = NtpClock.getInstance().getCalendar();
        if (truncate) {
            DateUtils.truncateToDay(cal);
            cal.add(Calendar.DAY_OF_YEAR, 2);
        } else {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        return cal;
    }

    /**
     * Merges one batch into itemsBuffer, then builds the list to post from gap fills and the
     * buffer's programmes, not from the row's existing items.
     */
    public final void mergeAndDispatch(SyreTiaRow request,
                                       SyreTiaCategory category,
                                       @NonNull List<ProgramUI> programmes,
                                       TimeSlot range,
                                       String position,
                                       boolean refresh,
                                       boolean loading,
                                       List<AssetUI> itemsBuffer) {
        Channel channel = category.getChannel();
        sortChronologically(programmes);
        if (!isEmpty(programmes)) {
            // Batches for slots before the original are prepended, so the buffer stays in time
            // order across backward retries.
            if (range.isBeforeOriginal()) {
                itemsBuffer.addAll(0, programmes);
            } else {
                itemsBuffer.addAll(programmes);
            }
        }
        // An empty batch, or a refresh batch with no current programme, makes the range step
        // backward by position and load again.
        if (isEmpty(programmes) || (refresh && KeyCodeUtils.findCurrentProgram(programmes) == null)) {
            // Only the first retry runs with loading false; the recursive call passes true, so the
            // parent set here is kept through later retries.
            if (!loading) range.setParent(range);
            TimeSlot move = range.shiftBackward(position);
            // Retrying stops once the shifted slot covers two or more six-hour slots; after that
            // the pass continues with whatever the buffer holds.
            if (move.slotCount(TimeConstants.SIX_HOURS_SECONDS) < 2) {
                fetchAndDispatch(request, category, move, refresh, true, position, itemsBuffer);
                return;
            }
        }
        // After backward retries, the range is widened from its current start to the original
        // request's end, and the row is marked LOADING.
        if (loading) {
            RequestSlot requestSlot = range.getOriginal();
            range = new TimeSlot(range.getFrom(), requestSlot.getTo(), null, position);
            request.setState(range, "LOADING");
        }
        final List<AssetUI> filtered = new ArrayList<>();
        // prevProgrammes is taken from a copy of the row's current items, and newProgrammes from
        // the merged buffer.
        List<ProgramUI> prevProgrammes = ContentAssetUI.filterProgramUIs(new ArrayList<>(request.getItems()));
        List<ProgramUI> newProgrammes = ContentAssetUI.filterProgramUIs(itemsBuffer);
        List<ProgramUI> l;
        long firstStartTime;
        long endEndTime;
        long endTime = range.getTo();
        long startTime = range.getFrom();
        // A gap is filled only when it exceeds 10800 in the units of the start and end dates.
        // Example: a first programme starting 14400 after range start loads the gap.
        long maxChunk = 10800L;
        // With nothing shown and nothing fetched, the whole range is loaded straight from
        // ContentUtils.
        if (isEmpty(prevProgrammes) && isEmpty(newProgrammes)) {
            // No content yet, load whole range
            l = loadProgrammes(channel, category, startTime, endTime);
            filtered.addAll(l);
            sortChronologically(l);
        } else if (isEmpty(prevProgrammes) && !isEmpty(newProgrammes)) {
            ProgramUI curFirst = first(newProgrammes);
            firstStartTime = curFirst.getStartDate();
            // The gap before the first new programme is filled only if that programme reports
            // itself available.
            if (firstStartTime - startTime > maxChunk && curFirst.isAvailable(false)) {
                l = loadProgrammes(channel, category, startTime, firstStartTime);
                filtered.addAll(l);
                sortChronologically(l);
            }
            filtered.addAll(newProgrammes);
            long curLastEndTime = last(newProgrammes).getEndDate();
            if (endTime - curLastEndTime > maxChunk) {
                l = loadProgrammes(channel, category, curLastEndTime, endTime);
                filtered.addAll(l);
                sortChronologically(l);
            }
        } else if ("INITIAL".equals(position)) {
            if (isEmpty(newProgrammes)) {
                // With no new batch, only the gap from range start to the row's first existing
                // programme is filled; existing programmes are not re-added.
                ProgramUI curLast = first(prevProgrammes);
                firstStartTime = curLast.getStartDate();
                if (firstStartTime - startTime > maxChunk && curLast.isAvailable(false)) {
                    l = loadProgrammes(channel, category, startTime, firstStartTime);
                    filtered.addAll(l);
                    sortChronologically(l);
                }
            } else {
                ProgramUI curFirst = first(newProgrammes);
                firstStartTime = curFirst.getStartDate();
                if (firstStartTime - startTime > maxChunk && curFirst.isAvailable(false)) {
                    l = loadProgrammes(channel, category, startTime, firstStartTime);
                    filtered.addAll(l);
                    sortChronologically(l);
                }
                filtered.addAll(newProgrammes);
                ProgramUI curLast = last(newProgrammes);
                long curFirstStartTime = first(prevProgrammes).getStartDate(), curLastEndTime = curLast.getEndDate();
                // Fills the hole between the end of the new batch and the first programme the row
                // already shows.
                if (curFirstStartTime - curLastEndTime > maxChunk && first(prevProgrammes).isAvailable(false)) {
                    l = loadProgrammes(channel, category, curLastEndTime, curFirstStartTime);
                    filtered.addAll(l);
                    sortChronologically(l);
                }
            }
        } else if ("END".equals(position)) {
            // END work starts from the row's last programme: first any gap up to the new batch,
            // then the batch, then any gap to range end.
            ProgramUI curLast = last(prevProgrammes);
            if (isEmpty(newProgrammes)) {
                endEndTime = curLast.getEndDate();
                if (endTime - endEndTime > maxChunk) {
                    l = loadProgrammes(channel, category, endEndTime, endTime);
                    filtered.addAll(l);
                    sortChronologically(l);
                }
            } else {
                long endEndTime2 = curLast.getEndDate(), curFirstStartTime = first(newProgrammes).getStartDate();
                if (curFirstStartTime - endEndTime2 > maxChunk) {
                    l = loadProgrammes(channel, category, endEndTime2, curFirstStartTime);
                    filtered.addAll(l);
                    sortChronologically(l);
                }
                filtered.addAll(newProgrammes);
                ProgramUI curLastProgram = last(newProgrammes);
                endEndTime = curLastProgram.getEndDate();
                if (endTime - endEndTime > maxChunk) {
                    l = loadProgrammes(channel, category, endEndTime, endTime);
                    filtered.addAll(l);
                    sortChronologically(l);
                }
            }
        }
        // cleaned turns false only when an unavailable, non-empty programme is removed; dropping
        // items outside the window leaves it unchanged.
        boolean cleaned = true;
        // The window runs from exactly one day before now to one day after, without truncating to
        // midnight.
        final long limitFrom = getYesterday(false).getTimeInMillis();
        final long limitTo = getTomorrow(false).getTimeInMillis();
        List<AssetUI> items = filtered;
        sortChronologically(items);
        for (Iterator<AssetUI> it = items.iterator(); it.hasNext(); ) {
            AssetUI current = it.next();
            ProgramUI program = current instanceof ProgramUI ? (ProgramUI) current : null;
            if (program != null && !program.isEmptyProgram() && !program.isAvailable(true)) {
                it.remove();
                cleaned = false;
            } else {
                ProgramUI programInRange = current instanceof ProgramUI ? (ProgramUI) current : null;
                // A programme is dropped when it ends before the window or starts after it; one
                // that overlaps either edge stays.
                if (programInRange != null && (programInRange.getEndDateMillis() < limitFrom || programInRange.getStartDateMillis() > limitTo)) {
                    it.remove();
                }
            }
        }
        // Removals still count as cleaned if a past programme remains in the list.
        if (!cleaned) {
            for (AssetUI assetUI : items) {
                if (assetUI instanceof ProgramUI && ((ProgramUI) assetUI).isPast()) {
                    cleaned = true;
                    break;
                }
            }
        }
        sortChronologically(items);
        // When nothing survives and the row is empty, or holds only a loading placeholder, the
        // whole range is reloaded directly.
        if (items.isEmpty()) {
            boolean hasItems = true;
            if (request.getAdapterSize() == 0) {
                hasItems = false;
            } else if (request.getAdapterSize() <= 1) {
                hasItems = !(request.getAdapter().get(0) instanceof LoadingAssetUI);
            }
            if (!hasItems) {
                items.addAll(loadProgrammes(category.getChannel(), category, range.getFrom(), range.getTo()));
            }
        }
        // The row is marked LOADED only when even that reload yields nothing.
        if (isEmpty(items)) {
            request.setState(range, "LOADED");
        }
        sortChronologically(items);
        long limitFrom2 = getYesterday(false).getTimeInMillis();
        AssetUI assetUI2 = first(items);
        ProgramUI firstProgram = assetUI2 instanceof ProgramUI ? (ProgramUI) assetUI2 : null;
        AssetUI firstUiItem = first(new ArrayList<>(request.getAssets()));
        boolean hasFirstBucket = firstUiItem instanceof BucketAsset;
        // A START bucket is prepended when removals left no past programme and the row does not
        // already begin with a bucket, or when the first programme straddles the window start.
        if ((!cleaned && !hasFirstBucket) || (firstProgram != null && firstProgram.getStartDateMillis() < limitFrom2 && firstProgram.getEndDateMillis() >= limitFrom2)) {
            items.add(0, new BucketAsset(category, R.string.icon_tvguide, -1, SegmentEdge.START));
        }
        long limitTo2 = getTomorrow(false).getTimeInMillis();
        AssetUI assetUI3 = last(items);
        ProgramUI lastProgram = assetUI3 instanceof ProgramUI ? (ProgramUI) assetUI3 : null;
        long programStart = 0;
        long programEnd = 0;
        if (lastProgram != null) {
            programStart = lastProgram.getStartDateMillis();
            programEnd = lastProgram.getEndDateMillis();
            // An END bucket is appended only when the last programme straddles the window end.
            if (lastProgram.getStartDateMillis() < limitTo2 && lastProgram.getEndDateMillis() >= limitTo2) {
                items.add(new BucketAsset(category, R.string.icon_tvguide, -1, SegmentEdge.END));
            }
        }
        // The row's category title travels as channelId and the position as source.
        lineupData.postValue(new LineupState(request.getCategoryTitle(), category, items, range, position));
        // While requests are queued, the title stays in loadingChannelIds; each queued load starts
        // a fresh buffer with isLoading false.
        PendingLoad newRequest = pendingRequests.poll();
        if (newRequest != null) {
            fetchAndDispatch(newRequest.request, newRequest.channel, newRequest.range, newRequest.reload, false, newRequest.position, new ArrayList<>());
        } else {
            loadingChannelIds.remove(request.getCategoryTitle());
        }
    }

    /**
     * Without stateStore every call goes to the repository; a cache hit runs mergeAndDispatch
     * synchronously on the caller's thread.
     */
    public final void fetchAndDispatch(SyreTiaRow request,
                                       SyreTiaCategory category,
                                       TimeSlot range,
                                       boolean reload,
                                       boolean isLoading,
                                       String position,
                                       List<AssetUI> itemsBuffer) {
        // Check if there is data on cache
        List<ProgramUI> pendingList = null;
        if (stateStore != null) {
            Channel searched = category.getChannel();
            final Channel pendingChannel = AppUtils2.pairFirst(stateStore.pendingPair);
            // The pending pair is used only when its channel equals the category's, and only for a
            // list stored under exactly this range.
            if (pendingChannel != null && pendingChannel.equals(searched)) {
                pendingList = filterBySlot(AppUtils2.pairSecond(stateStore.pendingPair), range);
            }
            List<ProgramUI> cached = pendingList;
            // When the pending lookup misses or is empty, the per-range cache list for the channel
            // is tried.
            if (isEmpty(cached)) {
                cached = stateStore.getListFor(range, category.getChannel());
            }
            if (!isEmpty(cached)) {
                sortChronologically(cached);
                mergeAndDispatch(request, category, cached, range, position, reload, isLoading, itemsBuffer);
                return;
            }
        }

        // Fetch data from source when cache is missed
        addDisposable(epgRepository.loadChannelSchedule(UpdateState.Normal,
                category.getChannelInfo(),
                range.getFrom(),
                range.getTo())
                .subscribe(new SyreTiaUpdateHandler(this,
                        request,
                        category,
                        range,
                        position,
                        reload,
                        isLoading,
                        itemsBuffer)));
    }

    /**
     * Orders programmes by start time. Items that are not programmes compare equal, so they keep
     * their places relative to each other.
     */
    public static void sortChronologically(List<? extends AssetUI> items) {
        if (items != null && items.size() > 1) {
            // Collections.sort is stable, so equal start times and all non-programme items keep
            // their order; the unchecked cast lets ProgramUI lists use the same comparator.
            Collections.sort((List<AssetUI>) items, (left, right) -> {
                if (left instanceof ProgramUI && right instanceof ProgramUI) {
                    // Compares getStartDate values, not the millisecond getters used for the
                    // window checks.
                    return Long.compare(((ProgramUI) left).getStartDate(), ((ProgramUI) right).getStartDate());
                }
                return 0;
            });
        }
    }

    /**
     * The programmes stored for exactly this range, or null when none are.
     */
    public static List<ProgramUI> filterBySlot(Map<TimeSlot, List<ProgramUI>> programmesBySlot, TimeSlot range) {
        // A null map also gives null, which fetchAndDispatch treats as a cache miss.
        return programmesBySlot != null ? programmesBySlot.get(range) : null;
    }

    /**
     * Successful results are ignored; failures carry status, errorInfo and throwable into
     * errorData.
     */
    public final void postError(@NonNull BaseResult base) {
        if (!base.success) {
            errorData.postValue(new ErrorResponse(StatusResponse.fromResult(base), base.errorInfo, base.throwable));
        }
    }

    /**
     * Immutable snapshot posted to lineupData; items is the list built in mergeAndDispatch, not a
     * copy.
     */
    public static class LineupState {
        public final String channelId;
        public final SyreTiaCategory channel;
        public final List<AssetUI> items;
        public final TimeSlot range;
        public final String source;

        public LineupState(String channelId,
                           SyreTiaCategory channel,
                           List<AssetUI> items,
                           TimeSlot range,
                           String source) {
            this.channelId = channelId;
            this.channel = channel;
            this.items = items;
            this.range = range;
            this.source = source;
        }
    }

    /**
     * Queued arguments for a later fetchAndDispatch; it has no loading flag because drained loads
     * always pass false and an empty buffer.
     */
    public static class PendingLoad {
        public final SyreTiaRow request;
        public final SyreTiaCategory channel;
        public final TimeSlot range;
        public final String position;
        public final boolean reload;

        public PendingLoad(SyreTiaRow request, SyreTiaCategory channel, TimeSlot range, String position, boolean reload) {
            this.request = request;
            this.channel = channel;
            this.range = range;
            this.position = position;
            this.reload = reload;
        }
    }
}
