/*
 * Builds and maintains the MyTV home screen as a column of rails, one per category. initRows
 * captures cached items per category, and populateRows turns each category into a row using those
 * items. Three view-model observers then feed category lists, per-category items and row data back
 * in. Content-change events collected in pendingEvents are mapped by handlePendingEvents to two
 * sets of row titles, and refreshRows processes them: one set names rows whose category is loaded
 * again, the other names rows whose current items are re-sent to the view model.
 */
package app.mytv.recordings;

import app.settings.AppUtils2;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.mytv.MyTvAdultCategoryActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;

import app.access.control.AccessControlManager;
import app.launch.Navigator;
import app.programme.seasons.KeyCodeUtils;
import app.util.text.CollectionJoiner;
import app.catalog.list.AdultContentAsset;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.cache.CachedListBase;
import app.catalog.list.cache.ContentCache;
import app.catalog.list.item.TvCategory;
import app.browse.listeners.NotificationRailFragment;
import app.presenter.bucket.DiffAdapter;
import app.presenter.row.RailPresenter;
import app.scan.decode.ScanResultProvider;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyTvHomeFragment extends NotificationRailFragment {
    /**
     * Categories the rows were last built from; populateRows keeps this list when it is called
     * with null or empty input.
     */
    public List<? extends TvCategory> categories;

    public MyTvViewModel viewModel;
    /**
     * Items per category captured by initRows from the content cache, in the order of its loop;
     * null when the view model had no cache. Read by getAssetsForCategory and onRefresh.
     */
    public Map<? extends TvCategory, List<AssetUI>> categoryAssets;
    /**
     * While false, onRowItemSelected first checks that the rail sits at its start position; once a
     * selection has reached the parent it is true.
     */
    public boolean selectionHandled = false;
    public static final int BASE_VALUE;

    static {
        BASE_VALUE = 0;
    }

    /**
     * Rails open at the top row when the enter transition is on.
     */
    @Override
    public boolean isTopRowEnabled() {
        return transitionEnabled;
    }

    /**
     * The row whose key (its category title, type + "-" + alias) contains the given text, such as
     * a category type, or null.
     */
    public final RailRow findRow(String categoryTitle) {
        return rowAdapter != null ? rowAdapter.findByKeyPart(categoryTitle) : null;
    }

    /**
     * If the row being removed is the selected one, the selection moves first: to the row above
     * when there is one, or to the row below when it is the first. When it is the only row the
     * screen is left and the parent's removal is not called at all.
     */
    @Override
    public void removeRow(String rowTitle) {
        RowPresenter.ViewHolder rowViewHolder = getSelectedRowViewHolder();
        if (rowViewHolder != null && rowViewHolder.getRow() instanceof RailRow) {
            Category category = ((RailRow) rowViewHolder.getRow()).category;
            if (category != null && rowTitle.equals(category.getTitle())) {
                int currentPosition = getSelectedPosition();
                if (currentPosition > 0) {
                    // Pre-decrement: with row 3 selected this schedules row 2, passing 3 as the
                    // second argument.
                    scheduleSelection(--currentPosition, currentPosition + 1, false);
                } else if (currentPosition == 0) {
                    if (getRowCount() > 1) {
                        // Pre-increment: from row 0 this schedules row 1, passing 0 as the second
                        // argument.
                        scheduleSelection(++currentPosition, currentPosition - 1, false);
                    } else {
                        Navigator.goBack(getActivity());
                        return;
                    }
                }
            }
        }
        super.removeRow(rowTitle);
    }

    /**
     * Reads the cached categories (and their items) before the rows are built; runs once per
     * creation, from onStart.
     */
    @Override
    public void initRows() {
        // The parent's row setup runs before the cached items are captured.
        super.initRows();
        MyTvViewModel model = viewModel;
        ContentCache cache = model.cacheManager;
        Map<TvCategory, List<AssetUI>> assetsByCategory;
        if (cache != null) {
            // The repository's overlay actions decide, per category, whether it enters the map.
            List rules = model.repository.getOverlayActions();
            // LinkedHashMap keeps this loop's insertion order, which onRefresh later uses as row
            // order through keySet.
            assetsByCategory = new LinkedHashMap<>();
            // Iterates under the cache map's own monitor, so code that mutates the map while
            // holding that lock cannot change it mid-loop.
            synchronized (cache.cache) {
                // Keep only the cached categories the profile may see
                for (Map.Entry<String, CachedListBase.CachedList<TvCategory>> entry : cache.cache.entrySet()) {
                    // Entries whose source category is null are skipped.
                    TvCategory category = entry.getValue().source;
                    if (category != null && AccessControlManager.isMenuItemBlocked(category.category, rules)) {
                        List<AssetUI> items = entry.getValue().snapshot();
                        AppUtils2.logItems(items);
                        assetsByCategory.put(category, items);
                    }
                }
            }
        } else {
            // With no cache, onRefresh falls back to viewModel.refresh(true). getAssetsForCategory
            // never reads the null map, because isLoaded is not consulted without a cache.
            assetsByCategory = null;
        }
        categoryAssets = assetsByCategory;
    }

    @Override
    public void observeViewModel() {
        viewModel.categoriesLiveData.observe(this, new SectionListObserver(this));
        viewModel.pairedItemsLiveData.observe(this, new AssetsObserver(this));
        viewModel.rowsLiveData.observe(this, new DetailsObserver(this));
    }

    @Override
    public String getRowKey(Category category) {
        if (!(category instanceof TvCategory)) {
            return "UNDEFINED";
        }
        switch (((TvCategory) category).getCategoryType()) {
            case "WATCH_NEXT":
                return "WATCH_NEXT_RAIL";
            case "RECORDED":
                return "RECORDED_RAIL";
            case "WISHLIST":
                return "WISHLIST_RAIL";
            case "PURCHASES_RENTALS":
                return "PURCHASES_RENTALS_RAIL";
            case "SUBSCRIPTIONS":
                return "SUBSCRIPTION_RAIL";
            case "EXTERNAL":
                return "EXTERNAL_RAIL";
            case "ADULT":
                return "ADULT_RAIL";
            case "KALTURA":
            default:
                return "UNDEFINED";
        }
    }

    @Override
    public void queueEvent(String event, ContentAssetUI asset) {
        super.queueEvent(event, asset);
        if (event.equals("CONTENT_CHANGE_RENTAL")) {
            RailRow row = findRow("PURCHASES_RENTALS");
            if (row != null) {
                List<ContentAssetUI> items = Collections.singletonList(asset);
                ObjectAdapter adapter = row.getAdapter();
                if (adapter instanceof DiffAdapter) {
                    ((DiffAdapter) adapter).insertItems(0, (List) items);
                }
            }
        }
    }

    @Override
    public void handlePendingEvents() {
        Set<String> refreshRowIds = new HashSet<>();
        Set<String> emptyRowIds = new HashSet<>();
        for (String capability : this.pendingEvents) {
            switch (capability) {
                case "CONTENT_CHANGE_RECORDING_SCHEDULE":
                case "CONTENT_CHANGE_RECORDING_CANCEL":
                case "CONTENT_CHANGE_RECORDING_DELETE":
                    // Fixed titles are later looked up with findRow, which matches them as parts
                    // of row keys.
                    refreshRowIds.add("RECORDED");
                    refreshRowIds.add("RECORDING_RECORDING");
                    refreshRowIds.add("RECORDING_GENRE");
                    refreshRowIds.add("RECORDING_ALPHABETIC");
                    refreshRowIds.add("RECORDING_UNWATCHED");
                    refreshRowIds.add("RECORDING_SCHEDULED");
                    // Watch-next and adult rows are gathered by the titles they have now, since
                    // their keys can carry an alias after the type.
                    refreshRowIds.addAll(getRowNamesContaining("WATCH_NEXT"));
                    refreshRowIds.addAll(getRowNamesContaining("ADULT"));
                    break;
                case "CONTENT_CHANGE_WISHLIST_ADD":
                case "CONTENT_CHANGE_WISHLIST_REMOVE":
                    refreshRowIds.add("WISHLIST");
                    refreshRowIds.addAll(getRowNamesContaining("ADULT"));
                    // Every row currently in the adapter is listed too, so all rails get their
                    // items re-sent.
                    for (RailRow category : this.rowAdapter.sortedItems()) {
                        emptyRowIds.add(category.getCategoryTitle());
                    }
                    break;
                case "CONTENT_CHANGE_RECORDING_DELETE_UPDATE":
                case "CONTENT_CHANGE_RECORDING_CANCEL_UPDATE":
                case "CONTENT_CHANGE_RECORDING_PROTECT":
                    // These updates re-send the recordings and watch-next rows without loading
                    // them again.
                    emptyRowIds.add("RECORDED");
                    emptyRowIds.add("RECORDING_RECORDING");
                    emptyRowIds.add("RECORDING_GENRE");
                    emptyRowIds.add("RECORDING_ALPHABETIC");
                    emptyRowIds.add("RECORDING_UNWATCHED");
                    emptyRowIds.add("RECORDING_SCHEDULED");
                    emptyRowIds.addAll(getRowNamesContaining("WATCH_NEXT"));
                    break;
                case "CONTENT_CHANGE_RENTAL":
                    refreshRowIds.add("PURCHASES_RENTALS");
                    refreshRowIds.addAll(getRowNamesContaining("ADULT"));
                    for (RailRow category2 : this.rowAdapter.sortedItems()) {
                        emptyRowIds.add(category2.getCategoryTitle());
                    }
                    break;
                case "CONTENT_CHANGE_SUBSCRIPTION":
                    refreshRowIds.add("SUBSCRIPTIONS");
                    refreshRowIds.addAll(getRowNamesContaining("ADULT"));
                    for (RailRow category22 : this.rowAdapter.sortedItems()) {
                        emptyRowIds.add(category22.getCategoryTitle());
                    }
                    break;
                case "CONTENT_CHANGE_WATCH":
                    for (RailRow category3 : this.rowAdapter.sortedItems()) {
                        emptyRowIds.add(category3.getCategoryTitle());
                    }
                    break;
                case "GDPR_UPDATE_FINISHED":
                    // GDPR completion is handed to the parent's handling; the loop then goes on
                    // with the remaining events.
                    super.handlePendingEvents();
                    break;
                case "ADULT_LOCK_COOLDOWN_UPDATE":
                    // Returns at once: events not yet reached are not mapped, and refreshRows is
                    // not called in this pass, not even for titles gathered earlier.
                    onEventHandled(capability);
                    return;
                default:
                    break;
            }
        }
        refreshRows(refreshRowIds, emptyRowIds);
    }

    @Override
    public void openZalveLix(AssetUI asset, Category category, String railName) {
        if (asset instanceof AdultContentAsset && (category instanceof TvCategory)) {
            FragmentActivity context = getActivity();
            Intent intent = new Intent(context, MyTvAdultCategoryActivity.class);
            intent.putExtra("CATEGORY", (TvCategory) category);
            intent.putExtra("ASSET", (AdultContentAsset) asset);
            AppUtils2.startActivityWithAnimation(context, intent, false, R.anim.fade_in, R.anim.fade_out);
            return;
        }
        super.openZalveLix(asset, category, railName);
    }

    @Override
    public ScanResultProvider createRowHelper() {
        // Created on the first call and returned on later calls while the field stays set.
        if (this.railHelper == null) {
            this.railHelper = new HomeTitleProvider(this);
        }
        return this.railHelper;
    }

    @Override
    public void onEventHandled(String type) {
        if ("GDPR_UPDATE_FINISHED".equals(type)) {
            Set<String> refreshRowIds = new HashSet<>();
            Set<String> emptyRowIds = new HashSet<>();
            refreshRowIds.addAll(getRowNamesContaining("WATCH_NEXT"));
            refreshRowIds.addAll(getRowNamesContaining("EXTERNAL"));
            refreshRowIds.addAll(getRowNamesContaining("KALTURA"));
            refreshRows(refreshRowIds, emptyRowIds);
        } else if ("ADULT_LOCK_COOLDOWN_UPDATE".equalsIgnoreCase(type)) {
            notifyRailItemsChanged("COOLDOWN");
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The view model is scoped to the activity, so fragments of the same activity share one
        // instance, and it joins the lifecycle observers. viewModel is assigned here, and
        // initRows, observeViewModel and the row callbacks dereference it.
        List<LifecycleObserver> observables = new ArrayList(super.getLifecycleObservers());
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(MyTvViewModel.class);
        }
        observables.add(this.viewModel);
        return observables;
    }

    /**
     * Same path as onRowUpdated; refreshRows uses it to re-send a row's current items.
     */
    public void updateAssets(Category category, List<AssetUI> data) {
        onRowUpdated(category, data);
    }

    /**
     * A row's items changed: the view model shows them (with badges).
     */
    @Override
    public void onRowUpdated(Category category, List<AssetUI> data) {
        // Null or empty item lists are dropped here, as is any category that is not a TvCategory.
        if ((category instanceof TvCategory) && !AppUtils2.isNullOrEmpty(data)) {
            viewModel.showItems((TvCategory) category, data);
        }
    }

    /**
     * A row was marked for (re)loading: its category is loaded again.
     */
    @Override
    public void onRowAdded(@NonNull String sectionTitle, @Nullable Category category) {
        if (category instanceof TvCategory) {
            viewModel.refreshCategory((TvCategory) category);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Cleared under this fragment's monitor, the same lock that the synchronized refreshRows
        // holds, so the clearing cannot interleave with a refresh pass.
        super.onPause();
        synchronized (this) {
            this.pendingRowIds.clear();
        }
    }

    @Override
    public void onRefresh() {
        this.removePendingRows();
        removePendingRows();
        // Rows are rebuilt from the categories captured by initRows when there are any; otherwise
        // viewModel.refresh(true) is called.
        if (categoryAssets != null && !categoryAssets.isEmpty()) {
            List<? extends TvCategory> categories = new ArrayList<>(categoryAssets.keySet());
            populateRows(categories);
        } else {
            viewModel.refresh(true);
        }
    }

    @Override
    public void onRowScrollRequested(Category category, int position) {
        if (category instanceof TvCategory) {
            TvCategory tvCategory = (TvCategory) category;
            if ("RECORDED".equals(tvCategory.getCategoryType())) {
                FragmentActivity context = getActivity();
                Intent intent = new Intent(context, MyTvRecordingsCategoryActivity.class);
                AppUtils2.startActivityWithAnimation(context, intent, false, R.anim.fade_in, R.anim.fade_out);
            } else {
                FragmentActivity context = getActivity();
                // Sort order the sub-category screen starts with
                String filter;
                switch (tvCategory.getCategoryType()) {
                    case "WISHLIST":
                    case "PURCHASES_RENTALS":
                        filter = "GENRE";
                        break;
                    case "RECORDED":
                        filter = "DATE";
                        break;
                    default:
                        filter = "DEFAULT";
                        break;
                }
                Navigator.launchMyTvSubCategory(context, tvCategory, filter);
            }
        }
    }

    /**
     * Null or empty input keeps the previous categories; if those are empty as well, the screen is
     * left. Each category gets a row with its name as header, its cached assets (null when not
     * loaded) and a start offset. At the end, the row whose type equals categoryFocus is selected.
     * With the enter transition on, the loop stops after the first row, before the focus check, so
     * no focus row is chosen.
     */
    public final void populateRows(List<? extends TvCategory> categories) {
        if (AppUtils2.isNullOrEmpty(categories)) {
            if (AppUtils2.isNullOrEmpty(this.categories)) {
                Navigator.goBack(getActivity());
                return;
            }
        } else {
            this.categories = categories;
        }
        int i = 0;
        int focusRowIndex = -1;
        String focusCategoryType = this.categoryFocus;
        for (TvCategory category : this.categories) {
            List<AssetUI> assets = getAssetsForCategory(category);
            category.getCategoryType();
            AppUtils2.logItems(assets);
            TitleHeaderItem cardView = new TitleHeaderItem(category.getName());
            // For a RECORDED category with firstRailAssetPosition 2, the start offset passed is 3.
            createRowAt(cardView, category, assets, category.getContentType(), null, getRowOffset(category, true));
            if (this.transitionEnabled) {
                break;
            }
            if (category.getCategoryType().equals(focusCategoryType)) {
                focusRowIndex = i;
            }
            i++;
        }
        if (focusRowIndex >= 0) {
            setSelectedPosition(focusRowIndex);
        }
    }

    /**
     * Set only here, so startPostponedTransition schedules the delayed selection update at most
     * once per fragment instance.
     */
    private boolean rowRefreshScheduled = false;

    /**
     * MyTV home does not take part in shared-element transitions (supportsTransition), so this
     * runs as soon as the rows are ready. With the enter transition on, populateRows built only
     * the first row: the remaining rows are added after 300 ms.
     */
    @Override
    public void startPostponedTransition() {
        super.startPostponedTransition();
        if (transitionEnabled && !rowRefreshScheduled) {
            rowRefreshScheduled = true;
            scheduleSelectionUpdate();
        }
    }

    public void scheduleSelectionUpdate() {
        // Records whether the selected rail already sits at its clamped start, which tells
        // onRowItemSelected whether to move it back. It then posts FocusRowRunnable 300 ms later.
        // Without a handler nothing is posted, but selectionHandled is still updated.
        RailPresenter.ViewHolder rowViewHolder = getSelectedRowViewHolder();
        if (rowViewHolder == null) {
            this.selectionHandled = false;
        } else {
            RailRow row = (RailRow) rowViewHolder.getRow();
            this.selectionHandled = row.getClampedStartPosition() == rowViewHolder.getSelectedPosition();
        }
        FocusRowRunnable selectionRunnable = new FocusRowRunnable(this);
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(selectionRunnable, 300L);
        }
    }

    public boolean supportsSelection() {
        return true;
    }

    /**
     * Returns the items captured by initRows for a category the cache reports as loaded, and null
     * when it is not loaded or nothing was captured. An empty captured list is replaced by one
     * built by fillAssets; if that list is empty and the category is no longer loaded, null is
     * returned. This relies on initRows having built categoryAssets whenever a cache exists.
     */
    public final List<AssetUI> getAssetsForCategory(TvCategory category) {
        ContentCache cache = viewModel.cacheManager;
        boolean loaded = cache != null ? cache.isLoaded(category) : false;
        List<AssetUI> assets = null;
        if (loaded) {
            List<AssetUI> cachedAssets = categoryAssets.get(category);
            if (cachedAssets != null && cachedAssets.isEmpty()) {
                category.getTitle();
                ArrayList<AssetUI> filledAssets = new ArrayList<>();
                KeyCodeUtils.fillAssets(category, filledAssets, true, false);
                if (AppUtils2.isNullOrEmpty(filledAssets)) {
                    boolean stillLoaded = viewModel.cacheManager.isLoaded(category);
                    category.getTitle();
                    if (!stillLoaded) {
                        return assets;
                    }
                }
                assets = filledAssets;
            } else {
                assets = cachedAssets;
            }
        }
        return assets;
    }

    /**
     * Scans the adapter by index. Rows are matched on getCategoryTitle containing the text, but
     * the result holds each match's category getTitle. For example, "ADULT" collects every adult
     * rail. Null entries are skipped.
     */
    public final List<String> getRowNamesContaining(String categoryTitle) {
        RailRow row;
        List<String> rowNames = new ArrayList<>();
        for (int i = 0; i < this.rowAdapter.size(); i++) {
            row = (RailRow) this.rowAdapter.get(i);
            if (row != null && row.getCategoryTitle().contains(categoryTitle)) {
                rowNames.add(row.category.getTitle());
            }
        }
        return rowNames;
    }

    @Override
    public void onRowItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (!this.selectionHandled) {
            int startPosition = ((RailRow) row).getClampedStartPosition();
            RailPresenter.RailViewHolder railViewHolder = (RailPresenter.RailViewHolder) rowViewHolder;
            railViewHolder.getSelectedPosition();
            boolean restoring;
            if (startPosition != railViewHolder.getSelectedPosition()) {
                // Move the rail back to its start position before handling the selection
                DelayedRowRunnable restorer = new DelayedRowRunnable(this, railViewHolder, startPosition);
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post(restorer);
                }
                restoring = true;
            } else {
                restoring = false;
            }
            if (restoring) {
                return;
            }
        }
        // From here on, later selections skip the start-position check.
        selectionHandled = true;
        super.onRowItemSelected(itemViewHolder, item, rowViewHolder, row);
    }

    /**
     * Start offset for a rail: firstRailAssetPosition when includeFirstRail is true, else 0, plus
     * one for RECORDED. For example, with position 0 and includeFirstRail, recordings get 1 and
     * other types get 0.
     */
    public final int getRowOffset(TvCategory category, boolean includeFirstRail) {
        int offset = includeFirstRail ? this.firstRailAssetPosition : 0;
        if ("RECORDED".equals(category.getCategoryType())) {
            offset++;
        }
        return offset;
    }

    /**
     * Each refresh title is resolved with findRow, and that row is loaded through loadRowIfNeeded
     * with its own key and category. Each remaining empty title has its row's current items
     * re-sent through updateAssets. Titles that match no row are ignored.
     */
    public final synchronized void refreshRows(Set<String> refreshRowIds, Set<String> emptyRowIds) {
        CollectionJoiner.join(refreshRowIds, StringPassThroughMapper.INSTANCE);
        CollectionJoiner.join(emptyRowIds, StringIdentityMapper.INSTANCE);
        CollectionJoiner.join(rowAdapter.sortedItems(), RowIdExtractor.INSTANCE);
        for (String categoryTitle : refreshRowIds) {
            RailRow row = findRow(categoryTitle);
            if (row != null) {
                loadRowIfNeeded(row.getCategoryTitle(), row.category);
            }
        }
        for (String categoryTitle2 : emptyRowIds) {
            // A title present in both sets is only reloaded, not also re-sent.
            if (!refreshRowIds.contains(categoryTitle2)) {
                RailRow row2 = findRow(categoryTitle2);
                if (row2 != null) {
                    updateAssets(row2.category, row2.getItems());
                }
            }
        }
    }
}
