/*
 * Coordinates My TV content loading. Request methods either return an RxJava Single, or subscribe
 * internally and hand results to publisher objects, or enqueue requests through EventDispatcher
 * and register their tags. Matching responses arrive as event-bus events on background threads.
 * Each handler checks the event's message against consumeRequest or against one of the pending
 * maps, then pushes the result into a serialized PublishSubject that callers observe.
 * requestRecordings must run before its IdListsRequest response, because it stores currentCategory
 * for the handler to read and clear. Recording timestamps in epoch seconds are grouped into week,
 * month and older date categories.
 */
package com.calmetra.vodafonetv.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.vodafone.vtv.atv.es.R;

import app.json.JsonFieldReader;

import app.launch.DateUtils;
import app.launch.SingleResultCallback;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;
import app.fetch.ContentEventPublisher;
import app.fetch.FetchStep;
import app.fetch.KeyedEventPublisher;
import app.fetch.KeywordItemMapper;
import app.fetch.LongValueComparator;
import app.fetch.LongValueDescComparator;
import app.fetch.PairEventPublisher;
import app.fetch.PairWrapper;
import app.data.handler.PurchaseHandler;
import app.data.handler.HandlerRegistry;
import app.content.provider.ItemUpdater;
import app.content.provider.RecommendationProvider;
import app.data.handler.ReminderHandler;
import app.content.provider.ContentLoader;
import app.content.provider.RecordingProvider;
import app.data.handler.PlaybackHandler;
import app.data.handler.DownloadHandler;
import app.content.provider.EmptyRecordingProvider;
import app.catalog.sync.ContentRepository;
import app.catalog.sync.EmptyListEmitter;
import app.catalog.sync.GenreCollector;
import app.catalog.sync.PurchaseLoader;
import app.catalog.sync.WatchMenuRepository;
import app.catalog.sync.WishListGenresLoader;
import app.catalog.sync.WishListRepository;
import app.catalog.sync.AccountSyncer;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.CacheSection;
import app.catalog.LibrarySortOrder;
import app.catalog.MenuCategory;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.RecordingStatus;
import app.catalog.WishListSortOrder;
import app.catalog.RecordingQuery;
import app.catalog.SubscriptionSort;
import app.catalog.WatchedStatus;
import app.result.MenuResult;
import collection2.IdListsRequest;
import e.h.d.l.f.u.playlist.AddItemRequest;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import e.h.d.l.f.u.playlist.RemoveItemRequest;
import kaltura.recording.request.GroupIdsRequest;
import kaltura.recording.request.GroupListRequest;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import e.h.d.l.f.u.vod.VodItemsResponse;
import app.content.merge.ApiRequest;
import app.badging.request.RecordingDatesRequest;
import app.recording.request.RecordingsByQueryRequest;
import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.access.control.NtpClock;
import app.migration.RealmDataStore;
import app.task.impl.KeyTagFactory;
import app.settings.AppUtils2;
import app.settings.DateTimeUtils;
import app.settings.FeatureToggles;
import app.settings.SessionUtils;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.DateCategory;
import app.catalog.list.item.GenreCategory;
import app.catalog.list.item.ResTitledDateCategory;
import app.catalog.list.item.TitledDateCategory;
import app.catalog.list.item.TvCategory;
import app.event.PlaybackSession;
import app.catalog2.model.UpdateState;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MY TV Repository
 */

public class MyTVRepository extends BaseRepository {


    /**
     * Keyed by script name ("LATIN", "GREEK"). Each value is an ordered run of inclusive letter
     * buckets. enqueueCharNameQuery uses only the start of the first bucket and the end of the
     * last, so for "LATIN" the query spans 'a' to 'z'. The map is unmodifiable and the
     * Arrays.asList values are fixed-size.
     */
    public static final Map<String, List<Pair<Character, Character>>> characterRanges;
    /**
     * Set by requestRecordings, then read once and cleared by the IdListsRequest handler. Only one
     * pending recordings request is tracked, so a second call before the response replaces the
     * first category.
     */
    public TvCategory currentCategory;

    static {
        Map<String, List<Pair<Character, Character>>> aMap = new HashMap<>();
        aMap.put("LATIN", Arrays.asList(new Pair<>('a', 'd'), new Pair<>('e', 'h'), new Pair<>('i', 'l'), new Pair<>('m', 'p'), new Pair<>('q', 't'), new Pair<>('u', 'x'), new Pair<>('y', 'z')));
        aMap.put("GREEK", Arrays.asList(new Pair<>('α', 'δ'), new Pair<>('ε', 'θ'), new Pair<>('ι', 'μ'), new Pair<>('ν', 'π'), new Pair<>('ρ', 'υ'), new Pair<>('φ', 'ω')));
        characterRanges = Collections.unmodifiableMap(aMap);
    }

    /**
     * Maps an event message to an id. The GroupListRequest handler removes the entry when its
     * response arrives, and once the map is empty it publishes the ids gathered in collectedIds.
     */
    public final ConcurrentHashMap<String, String> pendingTitles = new ConcurrentHashMap<>();
    /**
     * Guarded by synchronizing on itself. It accumulates ids from responses that succeeded with
     * items until the last pending response arrives, then it is copied to idsSubject and cleared.
     */
    public final List<String> collectedIds = new ArrayList<>();
    /**
     * Every subject in this class is a serialized PublishSubject. onNext calls from several
     * event-bus background threads are delivered one at a time, and values sent before a
     * subscriber attaches are not replayed to it.
     */
    public final Subject<List<String>> idsSubject = PublishSubject.<List<String>>create().toSerialized();

    /**
     * Maps an event message to the category it was requested for. The GroupListRequest handler
     * consults it only when the message is not in pendingTitles.
     */
    public final ConcurrentHashMap<String, TvCategory> pendingCategories = new ConcurrentHashMap<>();
    public final Subject<CategoryResponse<TvCategory, GroupListRequest>> categoryResultsSubject = PublishSubject.<CategoryResponse<TvCategory, GroupListRequest>>create().toSerialized();
    /**
     * Maps an event message to a category id. The GroupIdsRequest handler removes the entry, so
     * each message produces at most one emission on unwatchedItemsSubject.
     */
    public final ConcurrentHashMap<String, String> pendingUnwatchedIds = new ConcurrentHashMap<>();
    public final Subject<List<DateCategory>> unwatchedItemsSubject = PublishSubject.<List<DateCategory>>create().toSerialized();
    /**
     * Fed by the IdListsRequest handler with grouped date categories. It also receives an empty
     * list when no category is set or its type is not handled.
     */
    public final Subject<List<DateCategory>> recordingsSubject = PublishSubject.<List<DateCategory>>create().toSerialized();
    public final Subject<CategoryResponse<TvCategory, WatchMenuRepository.ItemsBundle>> sectionSubject = PublishSubject.<CategoryResponse<TvCategory, WatchMenuRepository.ItemsBundle>>create().toSerialized();
    public final Subject<CategoryResponse<TvCategory, Map<RecordingStatus, List<ContentItem>>>> episodesByStatusSubject = PublishSubject.<CategoryResponse<TvCategory, Map<RecordingStatus, List<ContentItem>>>>create().toSerialized();
    public final Subject<CategoryResponse<TvCategory, WishListRepository.ItemsResponse>> moviesSubject = PublishSubject.<CategoryResponse<TvCategory, WishListRepository.ItemsResponse>>create().toSerialized();
    public final Subject<CategoryResponse<TvCategory, PurchaseLoader.ItemsHolder>> detailsSubject = PublishSubject.<CategoryResponse<TvCategory, PurchaseLoader.ItemsHolder>>create().toSerialized();
    public final Subject<Pair<PlaybackSession, ContentRepository.ContentResult>> optionsSubject = PublishSubject.<Pair<PlaybackSession, ContentRepository.ContentResult>>create().toSerialized();
    public final Subject<ErrorHolder> homeSubject = PublishSubject.<ErrorHolder>create().toSerialized();
    /**
     * This subject and the next four are each fed by the matching event handler at the end of the
     * class, once consumeRequest accepts the event's message.
     */
    public final Subject<VodChannelsRequest> settingsSubject = PublishSubject.<VodChannelsRequest>create().toSerialized();
    public final Subject<PlaylistItemsResponse> profileSubject = PublishSubject.<PlaylistItemsResponse>create().toSerialized();
    public final Subject<VodItemsResponse> deviceSubject = PublishSubject.<VodItemsResponse>create().toSerialized();
    public final Subject<AddItemRequest> eventSubject = PublishSubject.<AddItemRequest>create().toSerialized();
    public final Subject<RemoveItemRequest> userSubject = PublishSubject.<RemoveItemRequest>create().toSerialized();


    /**
     * The update gets a new list (copyItems), never the caller's. The result is tagged with
     * requestKey through PairWrapper.
     */
    public Single<Pair<String, ContentRepository.ContentResult>> searchContent(String requestKey, List<ContentItem> list, ApiRequest.RequestMode mode) {
        List originalCopy;
        AppUtils2.validateList(list);
        originalCopy = KeyCodeUtils.copyItems(list);
        // The handler from the registry is cast to ItemUpdater. A different implementation fails
        // with ClassCastException at the cast.
        PlaybackHandler updater = HandlerRegistry.getRecordingHandler();
        // The profile id is read when this method runs, not when the returned Single is
        // subscribed.
        String profileId = AppUtils2.getCurrentProfileId();
        return AppUtils2.asSingle(((ItemUpdater) updater).update(mode, originalCopy, profileId).map(new PairWrapper(requestKey)));
    }

    /**
     * Runs the same update as searchContent. Here the subscription is kept with addDisposable, and
     * the result goes to a PairEventPublisher built from this repository and the session instead
     * of being returned.
     */
    public void loadAvailableContent(PlaybackSession session, List<ContentItem> list, ApiRequest.RequestMode mode) {
        List originalCopy;
        AppUtils2.validateList(list);
        originalCopy = KeyCodeUtils.copyItems(list);
        PlaybackHandler updater = HandlerRegistry.getRecordingHandler();
        String profileId = AppUtils2.getCurrentProfileId();
        addDisposable(AppUtils2.asSingle(((ItemUpdater) updater).update(mode, originalCopy, profileId)).subscribe(new PairEventPublisher(this, session)));
    }

    @NonNull
    public Observable<ErrorHolder> observeHome() {
        return AppUtils2.toObservable(homeSubject, false);
    }

    public Single<List<GenreCategory>> loadEpisodes(@NonNull TvCategory category, CacheSection librarySection) {
        // The handler is only checked: a null value throws NullPointerException and a different
        // type throws ClassCastException. It is not used afterwards.
        Objects.requireNonNull((ContentLoader) HandlerRegistry.getSettingsHandler());

        Single source = null;
        if (librarySection != null) {
            RealmDataStore ds = ApiClient.getDataStore();
            // The branch depends on enum declaration order. Ordinal 0 loads wish-list genres and
            // ordinal 1 collects genres from the data store, so reordering the CacheSection
            // constants changes which loader runs.
            int ordinal = librarySection.ordinal();
            if (ordinal == 0) {
                source = new io.reactivex.internal.operators.single.SingleCreate<>(new WishListGenresLoader(ds));
            } else if (ordinal == 1) {
                source = new io.reactivex.internal.operators.single.SingleCreate<>(new GenreCollector(ds));
            }
        }
        // A null section or any other ordinal falls back to EmptyListEmitter, so there is always a
        // source to map.
        if (source == null) {
            source = new io.reactivex.internal.operators.single.SingleCreate<>(EmptyListEmitter.INSTANCE);
        }
        // Each emitted list is mapped by a KeywordItemMapper, built with this repository and the
        // requested category, before the Single is returned.
        return AppUtils2.asSingle(source.map(new KeywordItemMapper(this, category)));
    }

    public void requestPlaybackUrl(UpdateState mode, TvCategory category, String requestKey, SubscriptionSort storable) {
        DownloadHandler downloadHandler = HandlerRegistry.getDownloadHandler();
        ApiRequest.RequestMode requestMode = mode.getMode();
        PaginationContext context = category.getContext();
        // The third argument is passed as null. The result goes to a KeyedEventPublisher carrying
        // requestKey and category rather than being returned, and the subscription is kept with
        // addDisposable.
        addDisposable(AppUtils2.asSingle(((RecommendationProvider) downloadHandler).loadRecommendationsWithCollections(requestMode, context, null, storable)).subscribe(new KeyedEventPublisher(this, requestKey, category)));
    }

    /**
     * Builds one RecordingsByQueryRequest for a single query and the given statuses, enqueues it,
     * registers its tag and returns the tag so callers can match the later response. The query may
     * be null, which enqueueCharNameQuery passes when it has no bounds.
     */
    public final String enqueueQuery(PaginationContext context, QueryBuilder query, ProgramSort sort, RecordingStatus... statuses) {
        List queries = Collections.singletonList(query);
        ApiRequest request = new RecordingsByQueryRequest(SessionUtils.getSession(), context, queries, sort, Arrays.asList(statuses));
        EventDispatcher.enqueueRequest(request);
        String mTag = request.mTag;
        registerRequest(mTag);
        return mTag;
    }

    public final void requestEpisodesByStatus(@NonNull UpdateState state, @NonNull TvCategory category, @NonNull PaginationContext context, @NonNull ProgramSort sort,
            @NonNull LinkedList<RecordingStatus> statuses, @NonNull HashMap<RecordingStatus, List<ContentItem>> results, @NonNull AtomicInteger counter, int index) {
        // index must be a valid position in statuses, or get throws IndexOutOfBoundsException. The
        // results map and counter are the same objects in every step and are passed on through
        // FetchStep together with all other arguments.
        RecordingStatus status = statuses.get(index);
        RecordingQuery filter = new RecordingQuery();
        // The filter and the status list each hold only this step's status, so one call loads the
        // summary for exactly one status.
        filter.setStatusEnums(Collections.singletonList(status));
        PurchaseHandler episodeHandler = HandlerRegistry.getPurchaseHandler();
        ApiRequest.RequestMode mode = state.getMode();
        List filters = Collections.singletonList(filter);
        List statusList = Collections.singletonList(status);
        // Each step requests one status; the step callback continues with the next index
        addDisposable(AppUtils2.asSingle(((RecordingProvider) episodeHandler).loadRecordingsSummary(mode, context, filters, sort, statusList)).subscribe(new FetchStep(this, status, results, counter, state, category, context, sort, statuses, index)));
    }

    @NonNull
    public Observable<CategoryResponse<TvCategory, Map<RecordingStatus, List<ContentItem>>>> observeEpisodesByStatus() {
        return AppUtils2.toObservable(episodesByStatusSubject, false);
    }

    /**
     * The varargs statuses are sent in their toString forms. With no statuses the request carries
     * an empty array.
     */
    public void requestRecordings(@NonNull TvCategory category, boolean refresh, @NonNull SingleResultCallback<List<DateCategory>> callback, RecordingStatus... programStatusArr) {
        // Stored before the request is sent so that the IdListsRequest handler can choose the
        // grouping for this category.
        this.currentCategory = category;
        int count = programStatusArr.length;
        ArrayList<String> recordingsStatuses = new ArrayList<>(count);
        for (int position = 0; position < count; position++) {
            recordingsStatuses.add(programStatusArr[position].toString());
        }
        // The observable is handed to the callback before the request is enqueued, because
        // recordingsSubject does not replay values and a result published earlier would not reach
        // this caller.
        callback.emit(AppUtils2.toObservable(this.recordingsSubject, true));
        // The request always uses the RECORDINGS section ordered by insert date descending.
        // refresh is forwarded unchanged.
        ApiRequest request = new RecordingDatesRequest(SessionUtils.getSession(), CacheSection.RECORDINGS, LibrarySortOrder.INSERT_DATE_DESC, refresh, recordingsStatuses.toArray(new String[0]));
        EventDispatcher.enqueueRequest(request);
        registerRequest(request.mTag);
    }

    public void requestMovies(UpdateState mode, TvCategory category, String requestKey, String itemId, WishListSortOrder sortOrder, boolean enabled) {
        ReminderHandler wishListProvider = HandlerRegistry.getReminderHandler();
        ApiRequest.RequestMode requestMode = mode.getMode();
        PaginationContext context = category.getContext();
        // The reminder handler is only checked for null and type. The wish list itself comes from
        // a new WishListRepository.
        Objects.requireNonNull((EmptyRecordingProvider) wishListProvider);
        WishListRepository wishListRepository = new WishListRepository();
        // Loads the wish list, and AccountSyncer then continues with the context, itemId,
        // sortOrder and enabled flag. The final result goes to a ContentEventPublisher tagged with
        // requestKey and category.
        addDisposable(AppUtils2.asSingle(wishListRepository.getWishList(requestMode).flatMap(new AccountSyncer(wishListRepository, context, itemId, sortOrder, enabled))).subscribe(new ContentEventPublisher(this, requestKey, category)));
    }

    public void requestAvailability(List<ContentItem> list, @NonNull SingleResultCallback<VodChannelsRequest> callback) {
        // As in requestRecordings, the callback gets the observable first so that a later
        // VodChannelsRequest published to settingsSubject reaches it.
        callback.emit(AppUtils2.toObservable(this.settingsSubject, true));
        AppUtils2.validateList(list);
        // The tag is derived from the list by buildListTag and then passed to registerRequest, the
        // same way enqueueQuery registers its tags.
        String tag = JsonFieldReader.getAssetListRequester().buildListTag(list);
        registerRequest(tag);
    }

    /**
     * WATCH_NEXT is always first. RECORDED needs the recordings feature, WISHLIST and
     * SUBSCRIPTIONS need on-demand, and PURCHASES_RENTALS needs both on-demand and rentals. For
     * example, with on-demand and rentals on but recordings off, the result is WATCH_NEXT,
     * WISHLIST, SUBSCRIPTIONS, PURCHASES_RENTALS.
     */
    public final List<TvCategory> defaultCategories() {
        List<TvCategory> buildProfileCategory = new ArrayList<>();
        buildProfileCategory.add(new TvCategory(null, "WATCH_NEXT", null));
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
            buildProfileCategory.add(new TvCategory(null, "RECORDED", null));
        }
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND)) {
            buildProfileCategory.add(new TvCategory(null, "WISHLIST", null));
            buildProfileCategory.add(new TvCategory(null, "SUBSCRIPTIONS", null));
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS)) {
                buildProfileCategory.add(new TvCategory(null, "PURCHASES_RENTALS", null));
            }
        }
        return buildProfileCategory;
    }

    public final String enqueueCharNameQuery(String mode) {
        // Only the overall span is used: the first bucket's start and the last bucket's end, for
        // example 'α' to 'ω' for "GREEK".
        List<Pair<Character, Character>> ranges = characterRanges.get(mode);
        Pair firstRange = AppUtils2.firstEntry(ranges);
        Pair lastRange = AppUtils2.lastEntry(ranges);

        Character startChar = (Character) (firstRange != null ? firstRange.first : null);
        Character endChar = (Character) (lastRange != null ? lastRange.second : null);
        QueryBuilder mQueryBuilder = null;
        // If either bound is missing, the builder stays null and enqueueQuery receives a null
        // query.
        if (!(startChar == null || endChar == null)) {
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.addCondition(QueryBuilder.ConditionType.biggerThanOrEqual, startChar.charValue(), "charNameValue");
            queryBuilder.addCondition(QueryBuilder.ConditionType.lessThanOrEqual, endChar.charValue(), "charNameValue");
            mQueryBuilder = queryBuilder;
        }
        // Requests completed and ongoing recordings, sorted by character name ascending, with the
        // show parental option and the pagination arguments shown.
        return enqueueQuery(new PaginationContext(PaginationContext.ContextMode.PAGESIZE, PaginationContext.MergeRules.NORMAL, Collections.singletonList(ParentalOption.OptionType.show), 0, 5), mQueryBuilder, ProgramSort.CHAR_NAME_ASC, RecordingStatus.Completed, RecordingStatus.Ongoing);
    }

    public final List<TvCategory> categoriesFor(MenuResult profileMenuResult) {
        // A null result, or one with no items, falls back to the feature-based default categories.
        // Otherwise the categories come from the menu items.
        if (profileMenuResult == null || profileMenuResult.items.isEmpty()) {
            return defaultCategories();
        }
        return TvCategory.fromCategories(profileMenuResult.items);
    }

    /**
     * Turns recording timestamps (epoch seconds) into display categories: this week, last week,
     * the rest of this month, last month, then older months, plus a soon-to-expire entry when
     * timeFlux is non-empty. Each fixed bucket is added at most once, when the first timestamp
     * inside its half-open range is seen. Later timestamps fall through to the following checks in
     * order.
     */
    public final List<DateCategory> groupRecordingsByPeriod(MenuCategory menuCategory, String menuResult, List<Long> rx, List<Long> timeFlux) {
        DateCategory currentMonthCategory;
        // All calendars come from NtpClock's state, so the buckets follow its time and its
        // calendar's first day of the week.
        Calendar currentTime = NtpClock.getState().getCalendar();
        int currentYear = currentTime.get(Calendar.YEAR);
        Calendar currentWeekStart = NtpClock.getState().getCalendar();
        DateTimeUtils.setStartOfDay(currentWeekStart);
        // The current week runs from midnight on the calendar's first day of the week up to now.
        // Last week is the seven days before that start.
        currentWeekStart.set(Calendar.DAY_OF_WEEK, currentWeekStart.getFirstDayOfWeek());
        Calendar previousWeekStart = NtpClock.getState().getCalendar();
        previousWeekStart.setTimeInMillis(currentWeekStart.getTimeInMillis() - TimeUnit.DAYS.toMillis(7));
        ArrayList<DateCategory> periodCategories = new ArrayList<>();
        ArrayList<DateCategory> monthlyCategories = new ArrayList<>();
        ArrayList<String> monthNames = new ArrayList<>();
        // Category bounds are in seconds (milliseconds divided by 1000) to match the timestamps in
        // rx.
        DateCategory thisWeekRecordingsCategory = new ResTitledDateCategory(menuCategory, menuResult, (currentWeekStart.getTimeInMillis() / 1000), (currentTime.getTimeInMillis() / 1000), R.string.mytv_category_recordings_this_week);
        DateCategory lastWeekRecordingsCategory = new ResTitledDateCategory(menuCategory, menuResult, (previousWeekStart.getTimeInMillis() / 1000), (currentWeekStart.getTimeInMillis() / 1000), R.string.mytv_category_recordings_last_week);
        Calendar monthStart = NtpClock.getState().getCalendar();
        DateTimeUtils.setStartOfDay(monthStart);
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        // A month id is the 0-based month index followed by the year, with no separator. The ids
        // of the current and previous month let the older-months branch skip those two months.
        String currentTimeId = "" + monthStart.get(Calendar.MONTH) + monthStart.get(Calendar.YEAR);


        Calendar previousMonthStart = NtpClock.getState().getCalendar();
        DateTimeUtils.setStartOfDay(previousMonthStart);
        previousMonthStart.set(Calendar.DAY_OF_MONTH, 1);
        previousMonthStart.add(Calendar.MONTH, -1);
        String lastThreeMonthsId = "" + previousMonthStart.get(Calendar.MONTH) + previousMonthStart.get(Calendar.YEAR);
        // Last month spans from the first of the previous month to the first of this month.
        DateCategory previousMonthRecordingsCategory = new ResTitledDateCategory(menuCategory, menuResult, (previousMonthStart.getTimeInMillis() / 1000), (monthStart.getTimeInMillis() / 1000), R.string.mytv_category_recordings_last_month);
        // A separate this-month category exists only when last week began in the current month,
        // after its first day. It covers the first of the month up to last week's start. Otherwise
        // this month's days before last week get no bucket of their own.
        if (currentTime.get(Calendar.MONTH) == previousWeekStart.get(Calendar.MONTH) && monthStart.getTimeInMillis() < previousWeekStart.getTimeInMillis()) {
            currentMonthCategory = new ResTitledDateCategory(menuCategory, menuResult, (monthStart.getTimeInMillis() / 1000), lastWeekRecordingsCategory.getStartDate(), R.string.mytv_category_recordings_this_month);
        } else {
            currentMonthCategory = null;
        }
        Calendar itemCal = NtpClock.getState().getCalendar();
        Calendar nextMonthStart = NtpClock.getState().getCalendar();
        boolean thisWeekAdded = false;
        boolean lastWeekAdded = false;
        boolean currentMonthAdded = false;
        boolean previousMonthAdded = false;
        for (Long item : rx) {
            long l = item;
            // Timestamps are in seconds, so they are scaled to milliseconds for the Date.
            itemCal.setTime(new Date((l * 1000)));
            String itemMonthId = "" + itemCal.get(Calendar.MONTH) + itemCal.get(Calendar.YEAR);
            if (thisWeekRecordingsCategory.getStartDate() <= l && l < thisWeekRecordingsCategory.getEndDate() && !thisWeekAdded) {
                periodCategories.add(thisWeekRecordingsCategory);
                thisWeekAdded = true;
            } else if (lastWeekRecordingsCategory.getStartDate() <= l && l < lastWeekRecordingsCategory.getEndDate() && !lastWeekAdded) {
                periodCategories.add(lastWeekRecordingsCategory);
                lastWeekAdded = true;
            } else if (currentMonthCategory != null && currentMonthCategory.getStartDate() <= l && l < currentMonthCategory.getEndDate() && !currentMonthAdded) {
                periodCategories.add(currentMonthCategory);
                currentMonthAdded = true;
            } else if (previousMonthRecordingsCategory.getStartDate() <= l && l < previousMonthRecordingsCategory.getEndDate() && !previousMonthAdded) {
                periodCategories.add(previousMonthRecordingsCategory);
                previousMonthAdded = true;
            } else if (!(currentTimeId.equals(itemMonthId) || lastThreeMonthsId.equals(itemMonthId))) {
                // itemCal is moved to midnight on the first of its month and nextMonthStart to one
                // month later, which gives the half-open month range.
                DateTimeUtils.setStartOfDay(itemCal);
                itemCal.set(Calendar.DAY_OF_MONTH, 1);
                nextMonthStart.setTimeInMillis(itemCal.getTimeInMillis());
                nextMonthStart.add(Calendar.MONTH, 1);
                String startDateString = DateUtils.formatElapsedFormatter((itemCal.getTimeInMillis() / 1000), DateTimeUtils.dateTimeFormat, TimeUnit.SECONDS);
                // The year is appended only for months outside the current year. The label also
                // deduplicates months through monthNames.
                if (currentYear != itemCal.get(Calendar.YEAR)) {
                    startDateString = startDateString + " " + itemCal.get(Calendar.YEAR);
                }
                if (!monthNames.contains(startDateString)) {
                    monthlyCategories.add(new TitledDateCategory(menuCategory, menuResult, (itemCal.getTimeInMillis() / 1000), (nextMonthStart.getTimeInMillis() / 1000), startDateString));
                    monthNames.add(startDateString);
                }
            }
        }
        LongValueDescComparator comparator = LongValueDescComparator.INSTANCE;
        if (!periodCategories.isEmpty()) {
            Collections.sort(periodCategories, comparator);
        }
        List<DateCategory> categories = new ArrayList<>(periodCategories);
        // After sorting, with three or more months the first two are kept as they are and all the
        // rest merge into one older-recordings category, from the last entry's start to the second
        // entry's start. For example, five months give three entries. One or two months are added
        // unchanged.
        if (monthlyCategories.size() > 1) {
            Collections.sort(monthlyCategories, comparator);
            if (monthlyCategories.size() > 2) {
                DateCategory dateCategory = monthlyCategories.get(0);
                DateCategory secondDateCategory = monthlyCategories.get(1);
                DateCategory lastDateCategory = monthlyCategories.get(monthlyCategories.size() - 1);
                ResTitledDateCategory olderRecordingsCategory = new ResTitledDateCategory(lastDateCategory.category, lastDateCategory.getCategoryType(), lastDateCategory.getStartDate(), secondDateCategory.getStartDate(), R.string.mytv_category_recordings_older_recordings);
                categories.add(dateCategory);
                categories.add(secondDateCategory);
                categories.add(olderRecordingsCategory);
            } else {
                categories.addAll(monthlyCategories);
            }
        } else if (monthlyCategories.size() == 1) {
            categories.addAll(monthlyCategories);
        }
        // The soon-to-expire entry uses -1 for both bounds and is always added last.
        if (!AppUtils2.isEmpty(timeFlux)) {
            categories.add(new ResTitledDateCategory(menuCategory, menuResult, -1L, -1L, R.string.mytv_category_recordings_soon_to_expire));
        }
        return categories;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(IdListsRequest request) {
        // An event whose message is not accepted by consumeRequest is ignored and nothing is
        // emitted.
        if (!consumeRequest(request.message)) {
            return;
        }
        Subject<List<DateCategory>> subject = this.recordingsSubject;
        TvCategory selectedCategory = this.currentCategory;
        List groupedItems;
        if (selectedCategory != null) {
            // Cleared so that a later response does not reuse the category from the last
            // requestRecordings call.
            this.currentCategory = null;
            String channelId = selectedCategory.getCategoryType();

            switch (channelId) {
                // Scheduled recordings are grouped forward in time: from now to next week's start,
                // next week, and a later bucket.
                case "RECORDING_SCHEDULED":
                    MenuCategory category = selectedCategory.category;

                    String categoryId = selectedCategory.getCategoryType();
                    List<Long> longList = request.ids;
                    Calendar now = NtpClock.getState().getCalendar();
                    Calendar nextWeekStart = NtpClock.getState().getCalendar();
                    DateTimeUtils.setStartOfDay(nextWeekStart);
                    nextWeekStart.set(Calendar.DAY_OF_WEEK, nextWeekStart.getFirstDayOfWeek());
                    // Next week starts seven days after the current week's first day, and the week
                    // after next starts fourteen days after it.
                    nextWeekStart.add(Calendar.DAY_OF_YEAR, 7);
                    Calendar weekAfterNextStart = NtpClock.getState().getCalendar();
                    DateTimeUtils.setStartOfDay(weekAfterNextStart);
                    weekAfterNextStart.set(Calendar.DAY_OF_WEEK, nextWeekStart.getFirstDayOfWeek());
                    weekAfterNextStart.add(Calendar.DAY_OF_YEAR, 14);
                    // For scheduled items, this week runs from now, not from the week's start, up
                    // to next week's start.
                    DateCategory scheduledThisWeek = new ResTitledDateCategory(category, categoryId, (now.getTimeInMillis() / 1000), (nextWeekStart.getTimeInMillis() / 1000), R.string.mytv_category_recordings_this_week);
                    DateCategory scheduledNextWeek = new ResTitledDateCategory(category, categoryId, (nextWeekStart.getTimeInMillis() / 1000), (weekAfterNextStart.getTimeInMillis() / 1000), R.string.mytv_category_scheduled_recordings_next_week);
                    groupedItems = new ArrayList();
                    boolean thisWeekAdded = false;
                    boolean nextWeekAdded = false;
                    boolean scheduledLater = false;
                    long latestEndTime = 0;
                    for (Long l : longList) {
                        if (scheduledThisWeek.getStartDate() <= l && l < scheduledThisWeek.getEndDate() && !thisWeekAdded) {
                            groupedItems.add(scheduledThisWeek);
                            thisWeekAdded = true;
                        } else if (scheduledNextWeek.getStartDate() <= l && l < scheduledNextWeek.getEndDate() && !nextWeekAdded) {
                            groupedItems.add(scheduledNextWeek);
                            nextWeekAdded = true;
                        } else if (scheduledNextWeek.getEndDate() <= l && !scheduledLater) {
                            scheduledLater = true;
                        }
                        // The largest timestamp across all items sets the end of the later bucket.
                        if (latestEndTime < l) {
                            latestEndTime = l;
                        }
                    }
                    if (scheduledLater) {
                        // The later bucket ends one hour (3600 seconds) after the latest
                        // timestamp. For example, a latest time of 10000 gives an end of 13600.
                        groupedItems.add(new ResTitledDateCategory(category, categoryId, scheduledNextWeek.getEndDate(), (latestEndTime + 3600), R.string.mytv_category_scheduled_recordings_later));
                    }
                    if (!groupedItems.isEmpty()) {
                        // Sorted with LongValueComparator, not with the LongValueDescComparator
                        // used for past recordings.
                        Collections.sort(groupedItems, LongValueComparator.INSTANCE);
                    }
                    subject.onNext(groupedItems);
                    return;
                case "RECORDING_RECORDING":
                case "RECORDING_UNWATCHED":
                case "RECORDED":
                    // These types use the past-recordings grouping. extraIds decides whether the
                    // soon-to-expire entry is added.
                    groupedItems = groupRecordingsByPeriod(selectedCategory.category, selectedCategory.getCategoryType(), request.ids, request.extraIds);
                    subject.onNext(groupedItems);
                    return;
                default:
                    break;
            }
        }
        // A null category or an unhandled type still emits an empty list, so the observer gets an
        // answer.
        subject.onNext(new ArrayList());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(GroupIdsRequest groupList) {
        // remove both looks up and claims the message, so a repeated event with the same message
        // is ignored.
        String removedCategoryId = pendingUnwatchedIds.remove(groupList.message);
        if (removedCategoryId != null) {
            ArrayList categories = new ArrayList();

            // On failure the list stays empty and an empty list is emitted.
            if (groupList.success) {
                // Grouped without soon-to-expire data. Each resulting period then gets a query for
                // not-watched items whose startDate lies in the period's half-open range.
                List<DateCategory> periodCategories = groupRecordingsByPeriod(null, "RECORDING_UNWATCHED", groupList.ids, null);
                for (DateCategory periodCategory : periodCategories) {
                    QueryBuilder q = new QueryBuilder();
                    q.addCondition(QueryBuilder.ConditionType.equal, WatchedStatus.NotWatched.getId(), "alreadyWatched");
                    q.addCondition(QueryBuilder.ConditionType.biggerThanOrEqual, periodCategory.getStartDate(), "startDate");
                    q.addCondition(QueryBuilder.ConditionType.lessThan, periodCategory.getEndDate(), "startDate");
                    periodCategory.mQuery = q;
                }

                categories.addAll(periodCategories);

                QueryBuilder query = new QueryBuilder();
                query.addCondition(QueryBuilder.ConditionType.equal, WatchedStatus.UnKnown.getId(), "alreadyWatched");

                String promptTitle = RailViewUtils.getString(R.string.recording_unwatched_other_category_title);
                // A final catch-all category queries items whose watched status is UnKnown.
                categories.add(new TitledDateCategory("RECORDING_UNWATCHED", promptTitle, query));
            }

            AppUtils2.validateList(categories);

            unwatchedItemsSubject.onNext(categories);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(GroupListRequest request) {
        boolean found = false;
        // The lock on collectedIds keeps the remove, the add, the empty check and the flush
        // together when several background threads deliver responses.
        synchronized (collectedIds) {
            String requestId = pendingTitles.remove(request.message);
            if (requestId != null) {
                // An empty id, a failed response or a response without items counts as answered
                // but adds no id.
                if (!TextUtils.isEmpty(requestId) && request.success && !AppUtils2.isEmpty(request.items)) {
                    collectedIds.add(requestId);
                }
                if (pendingTitles.isEmpty()) {
                    // A copy is emitted because collectedIds is cleared right after.
                    ArrayList result = new ArrayList(collectedIds);
                    idsSubject.onNext(result);
                    collectedIds.clear();
                }
                found = true;
            }
        }
        // A message matched in pendingTitles is not also checked against pendingCategories.
        if (found) {
            return;
        }
        TvCategory vodCategory = pendingCategories.remove(request.message);
        if (vodCategory != null) {
            // A matching category response is published together with its category whether or not
            // it succeeded.
            AppUtils2.validateList(request.items);
            categoryResultsSubject.onNext(new CategoryResponse<>(vodCategory, request));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodChannelsRequest request) {
        // Publishes only events whose message passes consumeRequest. The four handlers that follow
        // use the same pattern for their own subjects.
        if (consumeRequest(request.message)) {
            settingsSubject.hasObservers();
            settingsSubject.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PlaylistItemsResponse request) {
        if (consumeRequest(request.message)) {
            profileSubject.hasObservers();
            profileSubject.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodItemsResponse request) {
        if (consumeRequest(request.message)) {
            deviceSubject.hasObservers();
            deviceSubject.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(AddItemRequest request) {
        if (consumeRequest(request.message)) {
            eventSubject.hasObservers();
            eventSubject.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(RemoveItemRequest request) {
        if (consumeRequest(request.message)) {
            userSubject.hasObservers();
            userSubject.onNext(request);
        }
    }
}
