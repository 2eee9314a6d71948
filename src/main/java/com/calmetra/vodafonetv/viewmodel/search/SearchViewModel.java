package com.calmetra.vodafonetv.viewmodel.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.core.util.Pair;
import androidx.leanback.widget.DiffCallback;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.content.merge.ApiRequest;
import app.request.paged.RecentSearchesRequest;
import e.h.d.l.f.u.search.AssetList;
import collection2.ProgressTracker;
import app.access.control.EventDispatcher;
import app.data.handler.SearchRequestHandler;
import app.catalog.ErrorHolder;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.settings.AppUtils2;
import app.settings.ProgramUtils;
import app.settings.SessionUtils;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.onboarding.OnboardingManager;
import app.catalog2.PagedResponse;
import app.catalog2.model.UpdateState;
import app.event.LoadedBadgesEvent;
import app.catalog.list.Category;
import app.catalog.list.AssetUI;
import app.catalog.list.item.RecentSearchesCategory;
import app.catalog.list.item.SearchCategory;
import app.launch.SingleResultCallback;
import app.programme.seasons.RecordingStatusRules;
import app.image.loading.RailUtils;
import app.search.callbacks.SearchDetailsConsumer;
import app.search.callbacks.SearchResultsConsumer;
import app.search.callbacks.SubscribedEpgIdsConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static app.settings.AppUtils2.isEmpty;
import static app.settings.AppUtils2.size;

/**
 * Pages recent-search sections, caches result pages per query and counts outstanding page
 * requests.
 */
public class SearchViewModel extends BadgeSupportViewModel<Category>
{
    // the query event
    public final QueuedLiveData<String> queryLiveData = new QueuedLiveData<>();
    // the data coming as paged results
    public final QueuedLiveData<PagedResponse> resultsLiveData = new QueuedLiveData<>();
    public final SingleDispatchLiveData<PagedResponse> pagedResultsLiveData = new SingleDispatchLiveData<>();

    // the results with their badges
    public final QueuedLiveData<LoadedBadgesEvent<Category>> searchLiveData = new QueuedLiveData<>();
    // the sections of the result page
    public final SingleDispatchLiveData<List<SearchCategory>> sectionsLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ErrorHolder> errorLiveData = new SingleDispatchLiveData<>();

    // cache for 10 keywords
    public final LruCache<String, List<Pair<SearchCategory, List<AssetUI>>>> resultCache;
    public final SearchRepository searchRepository;
    public final RecommendationsRepository recommendationsRepository;

    // keep references for the observables
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Pages whose category query differs from this value are ignored. It is cleared when
     * pendingRequests drops to zero.
     */
    public String currentQuery;
    /**
     * Decremented by each published page and each failed page of the current query. At 0,
     * currentQuery is reset.
     */
    public AtomicInteger pendingRequests = new AtomicInteger(0);
    public List<Integer> selectedIndices;
    /** Epg ids of the channels the household subscribes to (SubscribedEpgIdsConsumer, on start). */
    public List<Integer> subscribedEpgIds = new ArrayList<>();

    public SearchViewModel(@NonNull Application application,
                    @NonNull SessionStateController sessionStateController,
                    @NonNull OnboardingManager onboardingManager,
                    @NonNull ConfigsRepository configsRepository,
                    @NonNull PlayerEventHub playerEventManager,
                    @NonNull SearchRepository searchRepository,
                    @NonNull BadgesRepository badgesRepository,
                    @NonNull EpgRepository epgRepository,
                    @NonNull RecommendationsRepository recommendationsRepository)
    {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventManager, badgesRepository, epgRepository);

        this.searchRepository = searchRepository;
        this.recommendationsRepository = recommendationsRepository;

        resultCache = new LruCache<>(10);
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers()
    {
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        // add the repos
        // register repository to manage its lifecycle events
        observers.addAll(Arrays.asList(
                searchRepository,
                recommendationsRepository));

        return observers;
    }

    @Override
    public void onInitialized()
    {
        super.onInitialized();

        addDisposable(recommendationsRepository.observeRecommendations().subscribe(new SearchDetailsConsumer(this)));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner)
    {
        super.onDestroy(owner);
        // nullify
        disposables.dispose();
        // After destroy this field stays null. Only the constructor creates it.
        disposables = null;
    }

    /**
     * Requests the subscribed EPG ids on every start, restricted to the show parental option.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner)
    {
        // get subscribed epg ids
        addDisposable(epgRepository.fetchEpg(UpdateState.Normal, stateStore, false, Collections.singletonList(ParentalOption.OptionType.show)).subscribe(new SubscribedEpgIdsConsumer(this)));
    }

    @Override
    public void onBadgesLoaded(LoadedBadgesEvent<Category> badgesUI, ProgressTracker contentItemsTrack)
    {
        // inform in case of error ...
        if (!contentItemsTrack.success)
        {
            errorLiveData.postValue(contentItemsTrack.errorInfo);
        }
        // build the badge statuses of the loaded assets
        RecordingStatusRules.StatusGroups statusGroups =
                new RecordingStatusRules.StatusGroups(RecordingStatusRules.recordingRules);
        
        addDisposable(createBadgeObservable(badgesUI, contentItemsTrack, statusGroups).subscribe(searchLiveData::postValue));
    }

    public final void loadNextPage()
    {
        // Find a section which has more pages to load
        final SearchCategory category = findPlayableSection();

        // Every call rebuilds the section's pagination from page 0 with 20 items per page,
        // replacing any context the section had.
        if (category != null)
        {
            // prepare pagination context
            PaginationContext paginationContext = new PaginationContext();
            // paginate by page size
            paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
            // skip merging
            paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
            // allow show items
            paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
            // set to start always with pageNumber 0
            paginationContext.setPageNumber(0);
            // set default page size
            paginationContext.pageSize = 20;
            paginationContext.saveHistory();

            // The context must be set before getContext below, because the request is built
            // from it.
            category.setContext(paginationContext);

            SearchRepository repository = searchRepository;
            PaginationContext pagination = category.getContext();
            SingleResultCallback<AssetList> resultCallback = new SingleResultCallback<AssetList>()
            {
                @Override
                public void emit(io.reactivex.Observable<AssetList> callback)
                {
                    addDisposable(callback.subscribe(new SearchResultsConsumer(SearchViewModel.this, category)));
                }
            };
            String parameter = AppUtils2.getDefaultParameter();
            // The search subject is observed before the request is enqueued, so the listener
            // exists when results are pushed.
            resultCallback.emit(AppUtils2.observe(repository.itemEventSubject, true));
            // create the request handler on first use
            SearchRequestHandler.getInstance();
            ApiRequest request = new RecentSearchesRequest(SessionUtils.getSession(), pagination, parameter);
            EventDispatcher.enqueueRequest(request);
            repository.registerRequest(request.mTag);
        }
    }

    /**
     * Find a possible list containing content
     */
    public final SearchCategory findPlayableSection()
    {
        // Returns the first section that is a RecentSearchesCategory or that
        // ProgramUtils.isRecentSearch accepts. Returns null when there are no sections or none
        // match.
        final List<SearchCategory> sectionsList = sectionsLiveData.getValue();
        // check if we have at least one section with more pages
        if (!isEmpty(sectionsList))
        {
            // Now check for each section if we can load more
            for (final SearchCategory searchCategory : sectionsList)
            {
                // isPlayable reads item.category, so every section must be non-null.
                if (isPlayable(searchCategory))
                {
                    return searchCategory;
                }
            }
        }
        return null;
    }

    /**
     * Handles one loaded page of a search category. Successful pages go to resultsLiveData. A
     * failure restores the previous pagination and posts an empty page to pagedResultsLiveData.
     */
    public final void onPageLoaded(boolean success, final SearchCategory category, final List<AssetUI> uiList)
    {
        // uiList must not be null, even on failure.
        uiList.size();
        // Pages for another query, or pages that arrive while currentQuery is null, are dropped
        // without touching pendingRequests.
        if (currentQuery != null && currentQuery.equals(category.getQuery()))
        {
            if (success)
            {
                // An empty successful page goes through publishEmpty, which still counts the
                // request as finished.
                if (size(uiList) > 0)
                {
                    // first put the category linked to a list of uis into memory cache
                    List<Pair<SearchCategory, List<AssetUI>>> categoriesList = resultCache.get(category.getQuery());
                    boolean updated = false;
                    // check if value exists in cache already
                    if (isEmpty(categoriesList))
                    {
                        // just put some result here
                        resultCache.put(category.getQuery(), Collections.singletonList(Pair.create(category, uiList)));
                    }
                    else
                    {
                        // iterate and attempt to find the category list and update the list of results
                        for (Pair<SearchCategory, List<AssetUI>> pairs : categoriesList)
                        {
                            // check object references
                            if (pairs.first != null && pairs.first.equals(category))
                            {
                                // we found the category, it's just to override the values
                                if (pairs.second != null)
                                {
                                    updated = true;
                                    // A cached equal category gets its list refilled in place
                                    // rather than replaced.
                                    pairs.second.clear();
                                    pairs.second.addAll(uiList);
                                }
                            }
                        }
                        // we missed the category
                        if (!updated)
                        {
                            // just add it
                            List<Pair<SearchCategory, List<AssetUI>>> merged = new ArrayList<>(categoriesList);
                            merged.add(Pair.create(category, uiList));
                            resultCache.put(category.getQuery(), merged);
                        }
                    }
                    publishPage(category, uiList);
                }
                else
                {
                    // mark as finished
                    publishEmpty(category);
                }
            }
            else if (category.getQuery() == null || category.getQuery().equals(currentQuery))
            {
                // restore previous pagination
                category.getContext().restorePrevious();
                // cleanup current query if we don't have any request pending
                int pending = pendingRequests.decrementAndGet();
                // Both outcomes carry the remaining pending count in the PagedResponse.
                if (pending == 0)
                {
                    currentQuery = null;
                }
                // post empty
                pagedResultsLiveData.postValue(new PagedResponse(category, new ArrayList<>(), pending));
            }
        }
    }

    /**
     * Method used to verify if further pages can be loaded for the given category
     *
     * @param item the {@link Category} category item.
     * @return TRUE if the category is a recent searches category, and FALSE otherwise.
     */
    public boolean isPlayable(final Category item)
    {
        // return category result
        return (item instanceof RecentSearchesCategory) ||
                        (ProgramUtils.isRecentSearch(item.category));
    }

    /**
     * Method used to check if there is anything in memory cache for this screen
     *
     * @param category current category to be verified
     * @return TRUE if a values exists for the {@link SearchCategory} item
     */
    public final boolean restoreCachedPage(final SearchCategory category, final String query)
    {
        // now check memory cache
        List<Pair<SearchCategory, List<AssetUI>>> pairList = resultCache.get(query);
        // publish the cached results of the category, if any
        if (!isEmpty(pairList))
        {
            // The first cached pair with an equal category is published. publishPage counts it as
            // a finished request.
            for (Pair<SearchCategory, List<AssetUI>> pair : pairList)
            {
                // find the cached entry of this category
                if (pair.first != null && pair.first.equals(category))
                {
                    // update the required resources
                    publishPage(pair.first, pair.second);
                    // True is returned even when publishPage drops the page because the query no
                    // longer matches.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Updates the category's pagination with the item count and page size, using a page size of 0
     * without a pagination. For example, 20 items and page size 20 are passed when a full page
     * arrives.
     */
    public final void publishPage(SearchCategory category, List<AssetUI> uiList)
    {
        // Pages of another query are dropped. A category without a query always passes.
        if (category.getQuery() == null || category.getQuery().equals(currentQuery))
        {
            // update pagination
            category.updatePagination(size(uiList), category.getContext() == null ? 0 : category.getContext().pageSize);
            // cleanup current query if we don't have any request pending
            int pending = pendingRequests.decrementAndGet();
            // With two requests pending, the first page leaves 1 and keeps currentQuery. The
            // second leaves 0 and clears it, so later pages for that query are dropped.
            if (pending == 0)
            {
                currentQuery = null;
            }
            // post results
            size(uiList);
            resultsLiveData.postValue(new PagedResponse(category, uiList, pending));
        }
    }

    /**
     * Zeroes the pagination first. publishPage then updates it again with a count of 0.
     */
    public final void publishEmpty(SearchCategory category)
    {
        // update pagination with zero items
        category.updatePagination(0, 0);
        publishPage(category, new ArrayList<>());
    }
}
