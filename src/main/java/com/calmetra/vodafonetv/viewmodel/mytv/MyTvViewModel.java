/*
 * Turns My TV content responses into rails for the UI. The load methods pick a repository request
 * from the category's class and type. The overridden callbacks receive the results, convert them
 * to assets and publish them through four LiveData fields. Sections that come back under
 * THIRD_LEVEL_REQUEST_ID are split into alphabetic rails sized by item count, plus a numbers rail
 * and a rail for other first characters. Section items go through showItems to loadBadges, whose
 * callback onBadgesLoaded picks status rules by category type and posts rows. Date category lists
 * are cached per type so fetchCategoryItems can answer without a request, and a failed load is
 * finished as an empty section.
 */
package com.calmetra.vodafonetv.viewmodel.mytv;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.BaseRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;

import app.init.RealmHelpers;
import app.catalog2.StatusResponse;
import app.event.LoadedBadgesEvent;
import app.catalog2.model.UpdateState;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.cache.ContentCache;
import app.catalog.list.item.AlphabeticCategory;
import app.catalog.list.item.DateCategory;
import app.catalog.list.item.GenreCategory;
import app.catalog.list.item.TvCategory;
import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.QueryField;
import app.catalog.RecordingStatus;
import app.catalog.WishListSortOrder;
import app.catalog.SubscriptionSort;
import app.catalog.WatchedStatus;
import app.content.merge.ApiRequest;
import app.recording.request.RecordingDatesByQueryRequest;
import app.recording.request.RecordingsRequest;
import collection2.ProgressTracker;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.mytv.recordings2.FirstDispatchConsumer;
import app.mytv.recordings2.RecordingTitleFormatter;
import app.mytv.recordings2.SecondDispatchConsumer;
import app.mytv.recordings2.ThirdDispatchConsumer;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.launch.SingleResultCallback;
import app.util.text.CollectionJoiner;
import app.programme.seasons.KeyCodeUtils;
import app.programme.seasons.RecordingStatusRules;
import app.programme.seasons.TitleComparator;
import app.image.loading.RailViewUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Adds request selection and result shaping by category type on top of BaseContentViewModel, which
 * supplies the repositories, contentHelper, cacheManager and updateMode used here.
 */
public class MyTvViewModel extends BaseContentViewModel {

    /**
     * Carries a category together with its converted assets; fed by non-adult sections and by
     * onCategoryItemsLoaded.
     */
    public final QueuedLiveData<Pair<? extends TvCategory, List<AssetUI>>> pairedItemsLiveData = new QueuedLiveData<>();
    /**
     * Badge-decorated rows built in onBadgesLoaded, one post per TvCategory event.
     */
    public final QueuedLiveData<LoadedBadgesEvent<Category>> rowsLiveData = new QueuedLiveData<>();
    /**
     * Receives every category list: alphabetic groups, date and genre lists, and the sorted list
     * from onCategoriesLoaded.
     */
    public final SingleDispatchLiveData<List<? extends TvCategory>> categoriesLiveData = new SingleDispatchLiveData<>();
    /**
     * Gets errors from notifications, from failed loads and from unsuccessful badge trackers.
     */
    public final SingleDispatchLiveData<ErrorHolder> errorLiveData = new SingleDispatchLiveData<>();
    /**
     * Date category lists already fetched, keyed by category type. Empty results are not kept.
     */
    public final Map<String, List<DateCategory>> recordingCategories = new ConcurrentHashMap<>();

    /**
     * Every dependency is handed unchanged to the base class; this class keeps no copies of its
     * own.
     */
    public MyTvViewModel(@NonNull Application application,
                         @NonNull SessionStateController sessionStateController,
                         @NonNull OnboardingManager onboardingManager,
                         @NonNull ConfigsRepository configsRepository,
                         @NonNull PlayerEventHub playerEventHub,
                         @NonNull HouseholdRepository householdRepository,
                         @NonNull MyTVRepository myTvRepository,
                         @NonNull PvrRepository pvrRepository,
                         @NonNull OnDemandRepository onDemandRepository,
                         @NonNull MediaLibraryRepository mediaLibraryRepository,
                         @NonNull BadgesRepository badgesRepository,
                         @NonNull RecommendationsRepository recommendationsRepository,
                         @NonNull EpgRepository epgRepository) {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub, householdRepository, myTvRepository, pvrRepository,
                onDemandRepository, mediaLibraryRepository, badgesRepository, recommendationsRepository, epgRepository);
    }

    @Override
    public void onSectionLoaded(String requestId, TvCategory category, List<ContentItem> list) {
        ContentCache cache = cacheManager;
        // Assets are built for this category and stored in the cache before AppUtils2 sorts them;
        // the letter path below sorts again by title.
        List<AssetUI> items = KeyCodeUtils.toAssets(list, category);
        cache.store(category, items);
        AppUtils2.sort(items);
        // Only the third-level request id takes the alphabet path; any other id posts the items as
        // one section further down.
        if ("THIRD_LEVEL_REQUEST_ID".equals(requestId)) {
            // Letters with fewer items than this are merged into a shared rail
            int maxGroupSize;
            // The rail limit scales with the section: under 45 items allows 15 per rail, under 180
            // allows 45, otherwise 90, so 120 items gives 45. An empty list gives 0, and the loops
            // below then do nothing.
            if (items.isEmpty()) {
                maxGroupSize = 0;
            } else if (items.size() < 45) {
                maxGroupSize = 15;
            } else if (items.size() < 180) {
                maxGroupSize = 45;
            } else {
                maxGroupSize = 90;
            }
            if (!items.isEmpty()) {
                // The grouping loop jumps over whole first-character blocks, so items that share a
                // first character must sit next to each other; this title sort is relied on for
                // that.
                Collections.sort(items, TitleComparator.INSTANCE);
            }
            // Number of items per upper-case first character
            Map<Character, Integer> map = new LinkedHashMap<>();
            for (AssetUI obj : items) {
                // Every title must be non-empty, because charAt(0) is read here and again in the
                // grouping loop.
                Character title = Character.valueOf(obj.getTitle().toUpperCase().charAt(0));
                obj.getTitle();
                Integer num = map.get(title);
                map.put(title, num == null ? 1 : Integer.valueOf(num + 1));
            }
            List<AssetUI> nonLetters = new LinkedList<>();
            List<AlphabeticCategory> assetsGroup = new ArrayList<>();
            int size = items.size();
            int groupCount = 0;
            int groupStart = 0;
            int digitsStart = -1;
            int digitsEnd = -1;
            int count;
            // i advances by the size of one first-character block, so each pass handles all items
            // that start with ch.
            for (int i = 0; i < size; i += count) {
                Character ch = Character.valueOf(items.get(i).getTitle().toUpperCase().charAt(0));
                count = map.get(ch);
                // An open group is closed when it no longer ends right before i (a digit,
                // other-character or oversized block came between) or when this letter is about to
                // get a rail of its own.
                if (groupCount > 0 && (groupStart + groupCount != i || (Character.isLetter(ch) && count > maxGroupSize))) {
                    assetsGroup.add(new AlphabeticCategory(category.category, category.getCategoryType(), rangeLabel(items.get(groupStart), items.get(groupStart + groupCount - 1)), new LinkedList(items.subList(groupStart, groupStart + groupCount))));
                    groupCount = 0;
                }
                // Digit blocks form no rail here; only the span from the first digit index to the
                // end of the latest digit block is kept, which assumes digits sort together.
                if (Character.isDigit(ch)) {
                    if (digitsStart == -1) {
                        digitsStart = i;
                    }
                    digitsEnd = i + count;
                } else if (!Character.isLetter(ch)) {
                    // Items whose first character is neither a digit nor a letter are collected in
                    // order for one rail that is added after the letters.
                    nonLetters.addAll(items.subList(i, i + count));
                } else if (count > maxGroupSize) {
                    // A letter with more items than the limit gets its own rail, named by that
                    // letter.
                    assetsGroup.add(new AlphabeticCategory(category.category, category.getCategoryType(), String.valueOf(ch), new LinkedList(items.subList(i, i + count))));
                } else {
                    // Example: 37 items give a limit of 15. With blocks A=5, B=4, C=8 and D=20, A
                    // and B make 9. C would make 17, so "A - B" is closed and C starts a new
                    // group. D (20 > 15) then closes "C" at the check above and gets rail "D".
                    if (groupCount == 0) {
                        groupStart = i;
                    }
                    // Adding this block would pass the limit, so the items gathered so far become
                    // a rail and this block starts the next group.
                    if (groupCount + count > maxGroupSize) {
                        String name = i == 0 ? String.valueOf(ch) : rangeLabel(items.get(groupStart), items.get(i - 1));
                        assetsGroup.add(new AlphabeticCategory(category.category, category.getCategoryType(), name, new LinkedList(items.subList(groupStart, groupCount + groupStart))));
                        groupCount = 0;
                        groupStart = i;
                    }
                    groupCount += count;
                }
            }
            // The last open group is closed after the loop; the bounds checks keep subList inside
            // the list.
            if (groupCount > 0 && groupStart < items.size()) {
                int groupEnd = groupCount + groupStart;
                if (groupEnd <= items.size()) {
                    assetsGroup.add(new AlphabeticCategory(category.category, category.getCategoryType(), rangeLabel(items.get(groupStart), items.get(groupEnd - 1)), new LinkedList(items.subList(groupStart, groupEnd))));
                }
            }
            // The first rail is stretched to start at the first-alphabet character resource. A
            // range name such as "C - F" keeps " - F" and gets that character in front. A single
            // letter becomes a range from it, unless it already is that character.
            if (!assetsGroup.isEmpty()) {
                String str = assetsGroup.get(0).getName();
                if (!TextUtils.isEmpty(str)) {
                    if (str.length() > 1) {
                        str = str.substring(1);
                        str = RailViewUtils.getString(R.string.rails_group_header_first_alphabet_character) + str;
                    } else if (!str.toLowerCase().equalsIgnoreCase(RailViewUtils.getString(R.string.rails_group_header_first_alphabet_character).toLowerCase())) {
                        str = RailViewUtils.getFormattedString(R.string.rails_group_header, RailViewUtils.getString(R.string.rails_group_header_first_alphabet_character), str);
                    }
                }
                assetsGroup.get(0).setTitle(str);
                // The last rail is stretched the other way: its final character is replaced by the
                // last-alphabet character resource, or a single letter becomes a range ending at
                // it.
                String str4 = assetsGroup.get(assetsGroup.size() - 1).getName();
                if (!TextUtils.isEmpty(str4)) {
                    if (str4.length() > 1) {
                        str4 = RealmHelpers.newBuilder(str4.substring(0, str4.length() - 1)).append(RailViewUtils.getString(R.string.rails_group_header_last_alphabet_character)).toString();
                    } else if (!str4.toLowerCase().equalsIgnoreCase(RailViewUtils.getString(R.string.rails_group_header_last_alphabet_character).toLowerCase())) {
                        str4 = RailViewUtils.getFormattedString(R.string.rails_group_header, str4, RailViewUtils.getString(R.string.rails_group_header_last_alphabet_character));
                    }
                }
                assetsGroup.get(assetsGroup.size() - 1).setTitle(str4);
            }
            // The numbers rail and the other-characters rail come after all letter rails, in that
            // order.
            if (digitsStart != -1 && digitsEnd != -1) {
                assetsGroup.add(new AlphabeticCategory(category.category, category.getCategoryType(), RailViewUtils.getString(R.string.rails_group_header_numbers), new LinkedList(items.subList(digitsStart, digitsEnd))));
            }
            if (!nonLetters.isEmpty()) {
                assetsGroup.add(new AlphabeticCategory(category.category, category.getCategoryType(), RailViewUtils.getString(R.string.rails_group_header_non_letters), nonLetters));
            }
            // The full group list is posted first; then each group's assets are sent on for badge
            // loading.
            categoriesLiveData.postValue(assetsGroup);
            for (AlphabeticCategory group : assetsGroup) {
                showItems(group, group.getAssets());
            }
            // Returning here keeps the alphabet path from also posting the whole section as one
            // pair.
            return;
        }
        // Adult sections go to contentHelper instead of pairedItemsLiveData; both paths still load
        // badges.
        if (category.isAdult()) {
            contentHelper.onPageLoaded(category, items);
        } else {
            pairedItemsLiveData.postValue(Pair.create(category, items));
        }
        showItems(category, items);
    }

    @Override
    public void onNotification(@Nullable ErrorHolder errorHolder) {
        // A null holder is posted just as it arrives.
        errorLiveData.postValue(errorHolder);
    }

    /**
     * Header of a rail that groups several first letters, e.g. "A - C" for titles from "Alien" to
     * "Cars". Titles must be non-empty.
     */
    public static String rangeLabel(AssetUI first, AssetUI last) {
        String from = String.valueOf(Character.toUpperCase(first.getTitle().charAt(0)));
        String to = String.valueOf(Character.toUpperCase(last.getTitle().charAt(0)));
        // Titles from "Alien" to "Avatar" give just "A", while "Alien" to "Cars" fills the
        // rails_group_header format with "A" and "C".
        return from.equals(to) ? from : RailViewUtils.getFormattedString(R.string.rails_group_header, from, to);
    }

    /**
     * Gives the category a fresh context that retrieves every item from page 0, 45 at a time,
     * limited to shown items.
     */
    public static void preparePagination(TvCategory category) {
        PaginationContext context = new PaginationContext();
        context.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
        context.mergeRules = PaginationContext.MergeRules.NORMAL;
        context.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
        context.setPageNumber(0);
        context.pageSize = 45;
        category.setContext(context);
        context.saveHistory();
    }

    public final void cacheAndPostRecordings(TvCategory category, List<DateCategory> list) {
        // Calling size() makes a null list fail here, so callers must pass a list, even an empty
        // one.
        list.size();
        if (!AppUtils2.isNullOrEmpty(list)) {
            // Empty lists are still posted but are not cached, so the next fetchCategoryItems call
            // for this type sends a request again.
            recordingCategories.put(category.getCategoryType(), list);
        }
        categoriesLiveData.postValue(list);
    }

    public final void postItems(TvCategory category, List<GenreCategory> list) {
        // The list must be non-null for the same reason; the category argument is not read.
        list.size();
        categoriesLiveData.postValue(list);
    }

    public void loadCategory(TvCategory category) {
        // release() runs before any new context is attached to the category.
        category.release();
        PaginationContext context = new PaginationContext();
        String categoryType = category.getCategoryType();
        // These four types read every page from page 0, 45 items at a time, with only shown
        // parental content, the same context preparePagination builds; other types get no new
        // context here.
        switch (categoryType) {
            case "WISHLIST":
            case "RECORDED":
            case "PURCHASES_RENTALS":
            case "RECORDING_ALPHABETIC": {
                PaginationContext.ContextMode contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
                if (contextMode != null) {
                    context.contextMode = contextMode;
                }
                PaginationContext.MergeRules mergeRules = PaginationContext.MergeRules.NORMAL;
                if (mergeRules != null) {
                    context.mergeRules = mergeRules;
                }
                List allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                if (allowedParental != null) {
                    context.allowedParental = allowedParental;
                }
                context.setPageNumber(0);
                context.pageSize = 45;
                category.setContext(context);
                context.saveHistory();
                break;
            }
            default:
                break;
        }
        String str = null;
        // The request depends on both the category's class and its type. For any class and type
        // pair not handled here, str stays null when putPending is reached.
        if (category instanceof AlphabeticCategory) {
            if ("RECORDING_ALPHABETIC".equals(category.getCategoryType())) {
                MyTVRepository myTvRepository = this.myTvRepository;
                AlphabeticCategory alphabeticCategory = (AlphabeticCategory) category;
                Objects.requireNonNull(myTvRepository);
                // Alphabetic recordings are queried by name ascending, completed and ongoing. The
                // query id is stored with the category in pendingCategories, and putPending is
                // skipped.
                String queryId = myTvRepository.enqueueQuery(alphabeticCategory.getContext(), alphabeticCategory.mQuery, ProgramSort.CHAR_NAME_ASC, RecordingStatus.Completed, RecordingStatus.Ongoing);
                myTvRepository.pendingCategories.put(queryId, alphabeticCategory);
                return;
            }
        } else if (category instanceof DateCategory) {
            if ("RECORDED".equals(category.getCategoryType())) {
                // Recorded date categories are requested newest start date first, for ongoing and
                // completed recordings.
                str = pvrRepository.scheduleRequest(UpdateState.Normal, category.getContext(), ProgramSort.START_DATE_DESC, RecordingStatus.Ongoing, RecordingStatus.Completed);
            }
        } else if (category instanceof GenreCategory) {
            if ("WISHLIST".equals(category.getCategoryType())) {
                // Wishlist and purchase requests carry THIRD_LEVEL_REQUEST_ID, the same id
                // onSectionLoaded checks before it splits results into letter rails.
                this.myTvRepository.requestMovies(UpdateState.Normal, category, "THIRD_LEVEL_REQUEST_ID", ((GenreCategory) category).getTitle2(), WishListSortOrder.ORDER_NUM_DESC, false);
                return;
            } else if ("PURCHASES_RENTALS".equals(category.getCategoryType())) {
                this.myTvRepository.requestPlaybackUrl(UpdateState.Normal, category, "THIRD_LEVEL_REQUEST_ID", SubscriptionSort.SUBSCRIPTION_DATE_DESC);
                return;
            }
        }
        putPending(str, "THIRD_LEVEL_REQUEST_ID", category);
    }

    public void refreshCategory(TvCategory category) {
        contentHelper.loadItems(Collections.singletonList(category));
    }

    public void showItems(@NonNull TvCategory category, @NonNull List<AssetUI> list) {
        // Nothing is requested for an empty section.
        if (!AppUtils2.isNullOrEmpty(list)) {
            category.getTitle();
            CollectionJoiner.join(list, RecordingTitleFormatter.INSTANCE);
            loadBadges(category, list, new ArrayList<>(), false, RecordingStatusRules.defaultTypes, true);
        }
    }

    public void loadRecordingItems(String requestId, DateCategory category) {
        // Same reset as loadCategory: release first, then a retrieve-all context of 45 per page
        // starting at page 0.
        category.release();
        preparePagination(category);
        String categoryType = category.getCategoryType();
        String str;
        switch (categoryType) {
            case "RECORDING_RECORDING": {
                // Recording rails are limited to the category's start and end dates and sorted by
                // actual start, oldest first. The request is sent directly, and its tag is
                // registered with the PVR repository and becomes the pending id.
                BaseRepository baseRepository = pvrRepository;
                PaginationContext context = category.getContext();
                long startDate = category.getStartDate();
                long endDate = category.getEndDate();
                Objects.requireNonNull(baseRepository);
                QueryField queryField = QueryField.DateInterval;
                ProgramSort sort = ProgramSort.ACTUAL_START_DATE_ASC;
                ApiRequest request = new RecordingsRequest(SessionUtils.getSession(), queryField, null, startDate, endDate, context, null, sort, ApiRequest.RequestMode.NORMAL, null);
                EventDispatcher.enqueueRequest(request);
                str = request.mTag;
                baseRepository.registerRequest(str);
                break;
            }
            case "RECORDING_UNWATCHED": {
                MyTVRepository myTvRepository = this.myTvRepository;
                Objects.requireNonNull(myTvRepository);
                // Unwatched rails use the category's own query, newest first, and are tracked in
                // pendingCategories, so putPending is never reached.
                String queryId = myTvRepository.enqueueQuery(category.getContext(), category.mQuery, ProgramSort.ACTUAL_START_DATE_DESC, RecordingStatus.Completed, RecordingStatus.Ongoing);
                myTvRepository.pendingCategories.put(queryId, category);
                return;
            }
            case "RECORDED":
                // An unbounded recorded category lists only expiring recordings; a bounded one
                // lists completed, ongoing and scheduled ones. Both use the inherited updateMode
                // rather than UpdateState.Normal.
                if (category.isUnbounded()) {
                    str = pvrRepository.scheduleRequest(updateMode, category.getContext(), ProgramSort.START_DATE_DESC, RecordingStatus.Expiring);
                } else {
                    str = pvrRepository.scheduleRequest(updateMode, category.getContext(), ProgramSort.START_DATE_DESC, RecordingStatus.Completed, RecordingStatus.Ongoing, RecordingStatus.Scheduled);
                }
                break;
            default:
                str = null;
                break;
        }
        putPending(str, requestId, category);
    }

    public void fetchCategoryItems(TvCategory category) {
        // A cached list for this type is delivered with setValue and no request is made; only
        // non-empty lists are ever cached.
        if (recordingCategories.get(category.getCategoryType()) != null) {
            categoriesLiveData.setValue(recordingCategories.get(category.getCategoryType()));
        } else {
            String categoryType = category.getCategoryType();
            switch (categoryType) {
                case "RECORDING_RECORDING":
                    // Asks for completed and ongoing recordings with the flag false. The callback
                    // subscribes FirstDispatchConsumer and registers the subscription through
                    // addDisposable.
                    this.myTvRepository.requestRecordings(category, false, new SingleResultCallback<List<DateCategory>>() {
                        @Override
                        public void emit(io.reactivex.Observable<List<DateCategory>> source) {
                            BaseViewModel model = MyTvViewModel.this;
                            TvCategory tvCategory = category;
                            model.addDisposable(source.subscribe(new FirstDispatchConsumer(MyTvViewModel.this, tvCategory)));
                        }
                    }, RecordingStatus.Completed, RecordingStatus.Ongoing);
                    break;
                case "RECORDING_UNWATCHED": {
                    MyTVRepository myTvRepository = this.myTvRepository;
                    SingleResultCallback callback = new SingleResultCallback<List<DateCategory>>() {
                        @Override
                        public void emit(io.reactivex.Observable<List<DateCategory>> source) {
                            BaseViewModel model = MyTvViewModel.this;
                            TvCategory tvCategory = category;
                            model.addDisposable(source.subscribe(new ThirdDispatchConsumer(MyTvViewModel.this, tvCategory)));
                        }
                    };
                    Objects.requireNonNull(myTvRepository);
                    // The condition selects items whose alreadyWatched field equals the NotWatched
                    // id.
                    QueryBuilder queryBuilder = new QueryBuilder();
                    queryBuilder.addCondition(QueryBuilder.ConditionType.equal, WatchedStatus.NotWatched.getId(), "alreadyWatched");
                    // The consumer subscribes to unwatchedItemsSubject before the request is
                    // enqueued, so it is already listening when the result is published.
                    callback.emit(AppUtils2.observe(myTvRepository.unwatchedItemsSubject, true));
                    PaginationContext context = new PaginationContext();
                    PaginationContext.ContextMode contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
                    if (contextMode != null) {
                        context.contextMode = contextMode;
                    }
                    PaginationContext.MergeRules mergeRules = PaginationContext.MergeRules.NORMAL;
                    if (mergeRules != null) {
                        context.mergeRules = mergeRules;
                    }
                    List allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                    if (allowedParental != null) {
                        context.allowedParental = allowedParental;
                    }
                    ProgramSort sort = ProgramSort.ACTUAL_START_DATE_DESC;
                    RecordingStatus[] statuses = {RecordingStatus.Completed, RecordingStatus.Ongoing};
                    List<QueryBuilder> conditions = Collections.singletonList(queryBuilder);
                    // Requests the date list for completed and ongoing recordings, newest first,
                    // with a retrieve-all context that sets no page size here.
                    ApiRequest request = new RecordingDatesByQueryRequest(SessionUtils.getSession(), context, conditions, sort, Arrays.asList(statuses));
                    EventDispatcher.enqueueRequest(request);
                    String mTag = request.mTag;
                    myTvRepository.registerRequest(mTag);
                    // The tag is stored as both key and value in pendingUnwatchedIds, marking this
                    // request as the unwatched date list.
                    myTvRepository.pendingUnwatchedIds.put(mTag, mTag);
                    break;
                }
                case "RECORDED":
                    // Recorded passes true for the flag, also includes scheduled recordings, and
                    // uses SecondDispatchConsumer.
                    this.myTvRepository.requestRecordings(category, true, new SingleResultCallback<List<DateCategory>>() {
                        @Override
                        public void emit(io.reactivex.Observable<List<DateCategory>> source) {
                            BaseViewModel model = MyTvViewModel.this;
                            TvCategory tvCategory = category;
                            model.addDisposable(source.subscribe(new SecondDispatchConsumer(MyTvViewModel.this, tvCategory)));
                        }
                    }, RecordingStatus.Ongoing, RecordingStatus.Completed, RecordingStatus.Scheduled);
                    break;
                default:
                    // Unknown types post an empty list, which cacheAndPostRecordings does not
                    // cache.
                    cacheAndPostRecordings(category, new ArrayList<>());
                    break;
            }
        }
    }

    public void loadWishlistItems(String requestId, GenreCategory category) {
        category.release();
        // Same reset as loadRecordingItems; the requestId parameter is not forwarded by any branch
        // below.
        preparePagination(category);
        String categoryType = category.getCategoryType();
        switch (categoryType) {
            // Unlike loadCategory, these calls do not use THIRD_LEVEL_REQUEST_ID, so results
            // reaching onSectionLoaded under their id are not split into letter rails.
            case "WISHLIST":
                this.myTvRepository.requestMovies(UpdateState.Normal, category, "", category.getTitle2(), WishListSortOrder.ORDER_NUM_DESC, false);
                return;
            case "PURCHASES_RENTALS":
                this.myTvRepository.requestPlaybackUrl(UpdateState.Normal, category, "", SubscriptionSort.SUBSCRIPTION_DATE_DESC);
                return;
            case "RECORDING_GENRE": {
                MyTVRepository myTvRepository = this.myTvRepository;
                Objects.requireNonNull(myTvRepository);
                // Genre recordings are queried newest first, completed and ongoing, and tracked in
                // pendingCategories; no putPending follows.
                String queryId = myTvRepository.enqueueQuery(category.getContext(), category.mQuery, ProgramSort.ACTUAL_START_DATE_DESC, RecordingStatus.Completed, RecordingStatus.Ongoing);
                myTvRepository.pendingCategories.put(queryId, category);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCategoryItemsLoaded(TvCategory category, List<AssetUI> list) {
        // Posted as they arrive, with no badge loading, unlike the items from onSectionLoaded.
        pairedItemsLiveData.postValue(Pair.create(category, list));
    }

    @Override
    public void onCategoriesLoaded(List<TvCategory> list) {
        // Categories are sorted before posting, so observers receive them in AppUtils2 order.
        AppUtils2.sort(list);
        categoriesLiveData.postValue(list);
    }

    @Override
    public void onBadgesLoaded(LoadedBadgesEvent<Category> event, ProgressTracker tracker) {
        // A failed tracker posts its error, but rows are still built from the event afterwards.
        if (!tracker.success) {
            errorLiveData.postValue(tracker.errorInfo);
        }

        Category item = event.category;
        // Only TvCategory events produce rows; any other category stops after the error check.
        if (item instanceof TvCategory) {
            TvCategory category = (TvCategory) item;
            String categoryType = category.getCategoryType();
            RecordingStatusRules.StatusGroups groups;
            // All recording types share protectedRules, each other listed type has its own rule
            // set, and any unlisted type falls back to expiringRules.
            switch (categoryType) {
                case "RECORDING_RECORDING":
                case "RECORDING_UNWATCHED":
                case "RECORDED":
                case "RECORDING_GENRE":
                case "RECORDING_ALPHABETIC":
                    groups = new RecordingStatusRules.StatusGroups(RecordingStatusRules.protectedRules);
                    break;
                case "WISHLIST":
                    groups = new RecordingStatusRules.StatusGroups(RecordingStatusRules.wishlistRules);
                    break;
                case "WATCH_NEXT":
                    groups = new RecordingStatusRules.StatusGroups(RecordingStatusRules.catchUpRules);
                    break;
                case "SUBSCRIPTIONS":
                    groups = new RecordingStatusRules.StatusGroups(RecordingStatusRules.lockedOnlyRules);
                    break;
                case "PURCHASES_RENTALS":
                    groups = new RecordingStatusRules.StatusGroups(RecordingStatusRules.downloadRules);
                    break;
                case "RECORDING_SCHEDULED":
                    groups = new RecordingStatusRules.StatusGroups(RecordingStatusRules.lockedRules);
                    break;
                default:
                    groups = new RecordingStatusRules.StatusGroups(RecordingStatusRules.expiringRules);
                    break;
            }
            // Each row observable is kept through addDisposable and posts its result into
            // rowsLiveData.
            addDisposable(createBadgeObservable(event, tracker, groups).subscribe(rowsLiveData::postValue));
        }
    }

    @Override
    public void onLoadError(String requestId, TvCategory category, StatusResponse.Status status, ErrorHolder errorHolder, Throwable throwable) {
        errorLiveData.postValue(errorHolder);
        // The failed section is completed as empty. Under THIRD_LEVEL_REQUEST_ID that posts an
        // empty category list and requests no badges. Otherwise it posts an empty pair, or an
        // empty page to contentHelper for adult categories.
        onSectionLoaded(requestId, category, new ArrayList<>());
    }
}
