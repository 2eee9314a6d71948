/*
 * Rail fragment that shows search results and moves focus between its rows and the on-screen
 * keyboard of the host SearchActivity. getLifecycleObservers resolves the activity-scoped
 * SearchViewModel, and createRows relies on that field already being set when it subscribes
 * observers to the model's live data. loadCategories builds the category list either from a remote
 * fetcher mapped through SearchResultMapper or from a fixed pair of all-results and
 * recent-searches categories, and hands it to SearchSortConsumer. Selecting an asset saves it as a
 * recent search and queues an open event; handling that event clears the rows and reloads the
 * categories.
 */
package app.search.listener;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.view.search.SearchActivity;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;
import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;

import app.access.control.EventDispatcher;
import app.browse.listeners.NotificationRailFragment;
import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ParentalOption;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.AllResultsCategory;
import app.catalog.list.item.EmptySearchCategory;
import app.catalog.list.item.RecentSearchesCategory;
import app.catalog.list.item.SearchCategory;
import app.catalog.list.item.SearchOptInCategory;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;
import app.content.provider.SearchFetcher;
import app.data.handler.SearchRequestHandler;
import app.fetch.SearchResultMapper;
import app.image.loading.RailViewUtils;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.presenter.row.RailPresenter;
import app.programme.seasons.RecordingStatusRules;
import app.rail.row.BaseHeaderItem;
import app.rail.row.RailRow;
import app.rail.row.RowHeaderViewHolder;
import app.request.paged.SaveRecentSearchTask;
import app.search.callbacks.IgnoringConsumer;
import app.search.callbacks.SearchSortConsumer;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.SessionUtils;
import keyboard.focus.KeyboardAdapter;
import list.slots.SlotItemProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

/* Fragment that shows the search result rows and manages the user interaction with them */
public class CardCallback extends NotificationRailFragment {
    /**
     * Key under which a selected asset is queued; handlePendingEvents consumes this key by
     * re-submitting the query instead of delegating to the parent.
     */
    private static final String PENDING_EVENT_TYPE = "SEARCH_PI_OPEN";

    /**
     * Index of the first row; it also serves as the top position in getMaxPosition and as the
     * first item index of a rail.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Position strategy for rails: the minimum is always the rail content height, while the
     * maximum depends on how many rows exist and on what the first row holds.
     */
    public final RailRow.PositionStrategy rowCallback = new RailRow.PositionStrategy() {
        @Override
        public int getMinPosition(RailRow row) {
            return getRailContentHeight();
        }

        @Override
        public int getMaxPosition(RailRow row) {
            // Example: with 3 rows and an all-results first row, the maximum is 0; with 1 row, or
            // when the first row is the empty-search category, it is the rail content height.
            int position = getRowCount();
            // with several rows and no empty search row first, the position is fixed at the top
            RailRow firstRow = getRowAt(DEFAULT_INDEX);
            boolean isEmptyRow = firstRow != null && firstRow.category != null &&
                    firstRow.category instanceof EmptySearchCategory;
            if (position > 1 && !isEmptyRow) {
                position = DEFAULT_INDEX;
            } else {
                position = getRailContentHeight();
            }

            return position;
        }
    };

    /**
     * Insertion-ordered map pairing each key with a search category and its assets, so iteration
     * follows the order in which entries were put.
     */
    public final Map<String, Pair<SearchCategory, List<AssetUI>>> rowsByKey = new LinkedHashMap<>();
    public final EmptySearchCategory emptyCategory = new EmptySearchCategory();


    /**
     * Reset to true in onCreate, so a recreated fragment starts again in the first-load state.
     */
    public boolean firstLoad = true;

    /**
     * Set by onEventHandled just before the rows are cleared and the categories reloaded.
     */
    public boolean searchPending = false;

    /**
     * Scoped to the activity through ViewModelProvider, so the same instance is shared with other
     * users of that activity's store.
     */
    public SearchViewModel viewModel21;


    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Copies the parent's list, so adding the view model does not modify the list the parent
        // returned.
        List<LifecycleObserver> result = new ArrayList<>(super.getLifecycleObservers());

        // The null check keeps repeated calls from resolving the model again; requireActivity
        // throws if the fragment is not attached.
        if (viewModel21 == null) {
            viewModel21 = new ViewModelProvider(requireActivity(), getViewModel()).get(SearchViewModel.class);
        }

        result.add(viewModel21);

        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstLoad = true;
    }

    /**
     * Observing with the fragment as lifecycle owner stops delivery once it is destroyed; full and
     * paged results share the ResultsUpdateObserver type, so both kinds of update take the same
     * path.
     */
    @Override
    public void createRows() {
        // wait for results
        viewModel21.sectionsLiveData.observe(this, new ItemsLoadedObserver(this));
        viewModel21.queryLiveData.observe(this, new ReloadObserver(this));
        viewModel21.resultsLiveData.observe(this, new ResultsUpdateObserver(this));
        viewModel21.pagedResultsLiveData.observe(this, new ResultsUpdateObserver(this));
        viewModel21.searchLiveData.observe(this, new UpdateObserver(this));
    }

    @Override
    public boolean isRowAllowed(String rowName) {
        // Case-insensitive match: only the empty-search row name is rejected, and every other name
        // passes.
        return !"EmptySearchCategoryUI".equalsIgnoreCase(rowName);
    }

    @Override
    public void handlePendingEvents() {
        // The event is removed before submitQuery, so a queued open triggers a single search
        // rather than repeating on later calls.
        if (hasPendingEvent(PENDING_EVENT_TYPE)) {
            pendingEvents.remove(PENDING_EVENT_TYPE);
            submitQuery();
        } else {
            super.handlePendingEvents();
        }
    }

    /*Handles the user’s selection of a search result item: stores it as a recent search and queues the opening event.*/
    @Override
    public void onAssetSelected(final AssetUI asset, final Category category) {
        // The cast assumes every selected asset is a ContentAssetUI; a null asset skips the save
        // but is still queued below.
        ContentAssetUI data = (ContentAssetUI) asset;
        SearchViewModel model = viewModel21;
        if (data != null) {
            ContentItem item = data.mAsset;
            if (item != null) {
                SearchRepository repository = model.searchRepository;
                String profileId = AppUtils2.getCurrentProfileId();
                // The subscription is kept in the model's disposables, so it is disposed with the
                // model; its events are discarded by IgnoringConsumer.
                model.addDisposable(AppUtils2.observe(repository.statusEventSubject, true).subscribe(IgnoringConsumer.INSTANCE));
                SearchRequestHandler.getInstance();
                // The save task is built from the session id, the item and the current profile;
                // once dispatched, its tag is registered with the repository.
                ApiRequest request = new SaveRecentSearchTask(SessionUtils.getSessionId(), item, profileId);
                EventDispatcher.dispatch(request);
                repository.registerRequest(request.mTag);
            }
        }

        // save the pending event
        queueEvent(PENDING_EVENT_TYPE, data);

        // Turns keyboard focus off, so the results rails keep focus after a selection.
        setSearchFocusFlag(false);

        // scroll to the selected item after a delay
        if (viewModel21.isPlayable(category)) {
            // Scrolling is scheduled only for categories the model treats as playable, after 400
            // ms; with no handler nothing is posted.
            ScrollToSelectedRunnable r = new ScrollToSelectedRunnable(this);
            if (handler != null) {
                handler.postDelayed(r, 400L);
            }
        }
    }

    @Override
    public void onItemSelected(RowHeaderViewHolder viewHolder, AssetUI item, final Category category) {
        // The header is bound and the background updated in every case, but row data is loaded
        // only while the fragment's view has focus.
        boolean hasFocus = RailViewUtils.hasFocusView(getView());
        viewHolder.bindRow(item, hasFocus);

        updateBackground(item, category);

        if (hasFocus) {
            loadRowData(category, item);
        }
    }

    @Override
    public boolean supportsTransition() {
        return false;
    }

    /**
     * Every position is reported as not selectable.
     */
    public boolean isRowSelectable(int position) {
        return false;
    }

    @Override
    public int getTopSpacing() {
        Context context = getContext();
        // Uses the search-specific vertical spacing resource for the top gap.
        return RailViewUtils.getDimenSafe(context, R.dimen.search_results_spacing_vertical);
    }

    @Override
    public String getItemTitle(Category category) {
        String titleString = null;
        // AllResultsCategory is tested first; playable categories get the recent-searches title,
        // and any other category gets null.
        if (category instanceof AllResultsCategory) {
            titleString = "Select Search Results";
        } else if (viewModel21.isPlayable(category)) {
            titleString = "Select Recent Searches";
        }

        return titleString;
    }

    @Override
    public String getRowKey(Category category) {
        // Every category maps to the same key.
        return "SEARCH";
    }

    @Override
    public boolean isTopRowEnabled() {
        return true;
    }

    @Override
    public void onEventHandled(String eventType) {
        // Runs the same reset for any event type: the flag is set, the rows are cleared and the
        // categories are reloaded.
        searchPending = true;
        clearRows();
        loadCategories();
    }

    /*Loads the badges of the items of a search row*/
    @Override
    public void onRowUpdated(Category category, List<AssetUI> items) {
        // Badges load only for search categories that are not opt-in and only when the item list
        // is neither null nor empty.
        if (category instanceof SearchCategory && !(category instanceof SearchOptInCategory) && !AppUtils2.isNullOrEmpty(items)) {
            BadgeSupportViewModel model = viewModel21;
            model.loadBadges(category, items, new ArrayList<>(), false, RecordingStatusRules.restartTypes, true);
        }
    }

    @Override
    public boolean moveUp(boolean useDefaultBehaviour, int targetPosition) {
        // The parent tries the move first; the search-specific handling applies only when that
        // fails at the top row.
        boolean moved = super.moveUp(useDefaultBehaviour, targetPosition);
        // Example: pressing up on row 0 makes super return false with a target of 0, so the
        // activity's search focus is reset; a pending selection then returns true, otherwise
        // execution continues to enable keyboard focus and returns false.
        if (!moved && targetPosition == DEFAULT_INDEX) {
            // check if the selected row has a pending selection
            RailPresenter.RailViewHolder viewHolder = getSelectedRowViewHolder();
            if (viewHolder != null) {
                boolean hasPendingSelection = viewHolder.isSelectionPending();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((SearchActivity) activity).resetSearchFocus();
                }
                if (hasPendingSelection) {
                    return true;
                }
            }
        }
        // Reached on every path except the pending-selection return, so keyboard focus is
        // re-enabled after each other up move.
        setSearchFocusFlag(true);

        return moved;
    }

    /*Removes the pending rows and reloads the search categories*/
    @Override
    public void initRows() {
        // Pending rows are removed first, so freshly loaded categories are not added alongside
        // stale rows.
        removePendingRows();
        loadCategories();
    }
    
    /*Loads the search categories, from the catalog when enabled, otherwise the default ones*/
    
    public final void loadCategories() {
        SearchViewModel model = viewModel21;
        // The remote-search flag also goes to SearchSortConsumer, so the ordering step knows which
        // source produced the list.
        boolean remoteSearch = ContentUtils.isRemoteSearchEnabled();
        SearchRepository repository = model.searchRepository;
        Single source;
        // The remote path needs both the recommendations toggle and remote search; if either is
        // off, the fixed list is used.
        if (FeatureToggles.isRecommendationsEnabled() && remoteSearch) {
            // The cast assumes the registered lineup handler is a SearchFetcher.
            SearchFetcher fetcher = (SearchFetcher) HandlerRegistry.getLineupHandler();
            CategoryType type = CategoryType.SEARCH_CATEGORIES;
            // Every parental option type is passed to the fetch.
            List list = Arrays.asList(ParentalOption.OptionType.values());
            // Fetched results are mapped through SearchResultMapper and delivered on the main
            // thread.
            source = AppUtils2.observeOnMain(fetcher.fetch(type, list, true).map(new SearchResultMapper(repository)));
        } else {
            // Fallback: the all-results and recent-searches categories in that fixed order,
            // emitted at once by SingleJust when subscribed.
            ArrayList list = new ArrayList<>();
            list.add(new AllResultsCategory());
            list.add(new RecentSearchesCategory());
            source = new SingleJust<>(list);
        }
        // The subscription is added to the model's disposables, so it ends with the model.
        model.addDisposable(source.subscribe(new SearchSortConsumer(model, remoteSearch)));
    }

    /*Starts the search with the current input text when no query is active*/
    public final void submitQuery() {
        SearchViewModel model = viewModel21;
        FragmentActivity activity = getActivity();
        Editable text;
        String query;
        // Takes the input text when the host is a SearchActivity with non-null text, otherwise an
        // empty string.
        if (activity instanceof SearchActivity && (text = ((SearchActivity) activity).binding.searchInput.getText()) != null) {
            query = text.toString();
        } else {
            query = "";
        }
        // A search starts only when no query is active, the sections have loaded and the host is a
        // SearchActivity.
        if (TextUtils.isEmpty(model.currentQuery) && model.sectionsLiveData.getValue() != null
                && activity instanceof SearchActivity) {
            // SearchActivity runs the search with the text of its input (query above).
            ((SearchActivity) activity).performSearch();
        }
    }

    @Override
    public boolean handleSelectKey(int selectedPosition) {
        // On row 0, or on the first visible row, select acts as an up move; the default up
        // behaviour applies only when no row ids are pending.
        if (selectedPosition == 0 || findFirstVisibleRow() == selectedPosition) {
            return moveUp(pendingRowIds.isEmpty(), selectedPosition);
        }

        return super.handleSelectKey(selectedPosition);
    }

    /*Selects the first visible row and updates its header state */
    public boolean selectFirstRow(boolean isFocused) {
        // When focused with an active query, nothing is selected and false is returned.
        boolean hasQuery = !TextUtils.isEmpty(viewModel21.currentQuery);
        if (!isFocused || !hasQuery) {
            boolean selected = false;
            // A negative position leaves selected false and skips all header and selection work.
            int targetPosition = findFirstVisibleRow();
            if (targetPosition >= DEFAULT_INDEX) {
                selected = true;

                setRowHeaderSelected(targetPosition, isFocused);
                // When unfocused and rows exist, selection of row 0 is scheduled from the
                // currently selected position.
                if (!isFocused && getRowCount() > DEFAULT_INDEX) {
                    scheduleSelection(DEFAULT_INDEX, getSelectedPosition(), false);
                }
                if (isFocused) {
                    RowPresenter.ViewHolder viewHolder = getSelectedRowViewHolder();
                    if (viewHolder != null) {
                        Row row = viewHolder.getRow();
                        if (row instanceof RailRow) {
                            RailRow railRow = (RailRow)row;
                            // Loads data for the item at index 0 of the selected rail, using that
                            // rail's category.
                            loadRowData(railRow.category, railRow.getItems().get(DEFAULT_INDEX));
                        }
                    }
                }
            }

            return selected;
        }

        return false;
    }

    public void setRowHeaderSelected(int targetPosition, boolean isHeaderSelected) {
        // If no view holder exists at that position, nothing happens.
        RailPresenter.RailViewHolder viewHolder = getRowViewHolderAt(targetPosition);
        if (viewHolder != null) {
            RowHeaderPresenter.ViewHolder holder = viewHolder.getHeaderViewHolder();
            BadgedRailHeaderPresenter.RailViewHolder railHolder = null;
            if (holder instanceof BadgedRailHeaderPresenter.RailViewHolder) {
                railHolder = (BadgedRailHeaderPresenter.RailViewHolder)holder;
            }
            if (railHolder != null) {
                // Header state is set only on BadgedRailHeaderPresenter holders, but the row is
                // selected either way.
                railHolder.setSelectedState(isHeaderSelected);
            }
            selectRowViewHolder(viewHolder, false, true, 0);
        }
    }

    /**
     * Bundles the inputs for building a search row: header item, category, assets, slot provider,
     * position strategy and row index.
     */
    public static class SearchRowParams {
        public Category item;
        public List<AssetUI> items;
        public int position;
        public BaseHeaderItem presenter;
        public SlotItemProvider<AssetUI> adapter;
        public RailRow.PositionStrategy rowListener;

        public SearchRowParams(BaseHeaderItem presenter, Category item, List<AssetUI> items, SlotItemProvider<AssetUI> adapter,
                               RailRow.PositionStrategy rowListener, int position) {
            this.presenter = presenter;
            this.item = item;
            this.items = items;
            this.adapter = adapter;
            this.rowListener = rowListener;
            this.position = position;
        }
    }

    /*Enables or disables the focus of the search keyboard*/
    public final void setSearchFocusFlag(boolean isFocused) {
        // Only a SearchActivity host with a non-null results adapter is affected; any other host
        // leaves the keyboard unchanged.
        FragmentActivity activity = getActivity();
        if (activity instanceof SearchActivity) {
            SearchActivity tempActivity = (SearchActivity) activity;
            KeyboardAdapter resultsAdapter = tempActivity.resultsAdapter;
            if (resultsAdapter != null) {
                resultsAdapter.focusEnabled = isFocused;
            }
        }
    }

    @Override
    public void setSelectedPosition(int position, boolean smooth) {
        super.setSelectedPosition(position, smooth);
        // The parent is always updated, but -1 means no selection, so no holder is selected or
        // relaid out.
        if (position != -1) {
            RailPresenter.RailViewHolder viewHolder = getRowViewHolderAt(position);
            if (viewHolder != null) {
                selectRowViewHolder(viewHolder, true, true, 0);
                viewHolder.updateLayout(true);
            }
        }
    }



}
