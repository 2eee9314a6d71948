/*
 * Shows on-demand categories as rails backed by OnDemandViewModel. The view model's category list
 * reaches refreshRows through RailListObserver, which stores the list in items and builds a rail
 * for each category from categoryItems, passing categories without cached items through
 * KeyCodeUtils.addEmptyStateItems. With the enter transition on, only the first rail is built
 * there, and startPostponedTransition schedules DelayedRailRefresh for the rest. Item responses
 * arrive through onRowUpdated(CategoryResponse), which replaces rows that already exist, and badge
 * events reach onRowDataChanged through StatusObserver. getLifecycleObservers creates the view
 * model lazily and registers it, while observeViewModel and initRows dereference it without a null
 * check.
 */
package app.ondemand.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseAssetCardView;
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel;

import app.browse.listeners.NotificationRailFragment;
import app.catalog.MenuItem;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.item.EmptyCategory;
import app.catalog.list.item.PaginatedCategory;
import app.programme.seasons.KeyCodeUtils;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;
import app.settings.AppUtils2;
import app.launch.Navigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OnDemandRailsFragment extends NotificationRailFragment {
    /**
     * Categories in rail order; replaced only when refreshRows receives a non-empty list, and read
     * again by DelayedRailRefresh.
     */
    public List<Category> items;
    /**
     * Items per category taken from the view model's map in initRows; it may be null or lack a
     * category, and each reader shown here checks for that.
     */
    public Map<? extends Category, List<AssetUI>> categoryItems;
    public OnDemandViewModel onDemandViewModel;

    /**
     * Load data needed to show Rails (runs once per creation, from onStart).
     */
    @Override
    public void initRows() {
        super.initRows();
        categoryItems = onDemandViewModel.getCategoryMap();
    }

    @Override
    public void observeViewModel() {
        onDemandViewModel.categoriesEvent.observe(this, new RailListObserver(this));
        // The method reference binds to the one-argument onRowUpdated(CategoryResponse), not the
        // two-argument overload that reloads items.
        onDemandViewModel.categoryItemsEvent.observe(this, this::onRowUpdated);
        onDemandViewModel.pagedItemsEvent.observe(this, new StatusObserver(this));
    }

    public boolean isEventHandled(String eventName) {
        return false;
    }

    /**
     * Rails open at the top row only when the enter transition is on (the first rail is built
     * alone during the transition, see refreshRows).
     */
    @Override
    public boolean isTopRowEnabled() {
        return transitionEnabled;
    }

    public boolean isItemHidden(Category category) {
        // A category counts as hidden when it has no playable menu item; DelayedRailRefresh gives
        // hidden categories no fresh list.
        return !category.hasPlayableMenuItem();
    }

    @Override
    public String getRowKey(Category category) {
        return "ONDEMAND_RAIL";
    }

    @Override
    public void onEventHandled(String eventName) {

        int numberOfRows = rowAdapter.size();

        // The adult lock cooldown event only passes COOLDOWN to notifyRailItemsChanged; any other
        // event walks every row and reloads the rails whose category has an external menu item.
        if ("ADULT_LOCK_COOLDOWN_UPDATE".equals(eventName)) {
            notifyRailItemsChanged("COOLDOWN");
        } else {

            // reload the rails of categories with external menu items
            for (int i = 0; i < numberOfRows; i++) {
                // The cast expects every adapter row to be a RailRow; null rows and rows without a
                // category are skipped.
                RailRow railRow = (RailRow) rowAdapter.get(i);
                if (railRow != null && railRow.category != null &&
                        railRow.category.hasMenuItemType(MenuItem.MenuItemType.EXTERNAL)) {
                    loadRowIfNeeded(railRow.getCategoryTitle(), railRow.category);
                }
            }
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Copying the base list means appending the view model does not change the list the
        // superclass returned.
        List<LifecycleObserver> result = new ArrayList<>(super.getLifecycleObservers());
        if (onDemandViewModel == null) {
            onDemandViewModel = getOrCreateViewModel();
        }
        result.add(onDemandViewModel);
        return result;
    }

    /**
     * A row's items changed (badges, locks, wishlist): the view model loads their badges.
     */
    @Override
    public void onRowUpdated(Category category, List<AssetUI> mediaNativeAssetUIs) {
        onDemandViewModel.loadItems(category, mediaNativeAssetUIs);
    }

    public void onRowAdded(@NonNull String action, @Nullable Category category) {
        if (category instanceof PaginatedCategory) {
            OnDemandViewModel model = onDemandViewModel;
            PaginatedCategory paginatedCategory = (PaginatedCategory) category;
            // A fresh first-page context sized for the screen, keeping the category's parental
            // types (all types when it has no context yet).
            KeyCodeUtils.prepare(paginatedCategory, paginatedCategory.getContext() != null
                    ? paginatedCategory.getContext().allowedParental
                    : java.util.Arrays.asList(app.catalog.ParentalOption.OptionType.values()), model.screenOwner);
            model.openContent(action, paginatedCategory, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the selection is past the first row, ScrollToSelectionRunnable is posted to restore
        // row 0's start position; without a handler nothing is posted.
        if (getSelectedPosition() != 0) {
            Runnable mDeferredSelectionRunnable = new ScrollToSelectionRunnable(this);
            if(handler != null) {
                handler.post(mDeferredSelectionRunnable);
            }
        }
    }

    @Override
    public void onRefresh() {
        removePendingRows();
        // Pending rows are removed first in both cases. With no cached items a full reload is
        // requested; otherwise the rails are rebuilt from the cached map's keys in that map's
        // iteration order.
        if (categoryItems == null || categoryItems.isEmpty()) {
            onDemandViewModel.refresh();
        } else {
            refreshRows(new ArrayList<>(categoryItems.keySet()));
        }
    }

    /**
     * If user long pressed a category opens the rail
     *
     * @param category selected
     */
    @Override
    public void onRowScrollRequested(Category category, int itemIndex) {
        if (category instanceof PaginatedCategory)
            Navigator.launchOnDemandSubCategory(requireActivity(), (PaginatedCategory) category, itemIndex);
    }

    /**
     * Used for rails built through createRowWithListener. The minimum position is 0 for an
     * EmptyCategory or a rail whose first item is EmptyAssetUI, and otherwise the rail content
     * height; the maximum is always 0.
     */
    public final RailRow.PositionStrategy itemCallback = new RailRow.PositionStrategy() {
        @Override
        public int getMinPosition(RailRow railRow) {
            if (railRow.category instanceof EmptyCategory || AppUtils2.getFirst(railRow.getItems()) instanceof EmptyAssetUI) {
                return 0;
            }
            return getRailContentHeight();
        }

        @Override
        public int getMaxPosition(RailRow railRow) {
            return 0;
        }
    };

    public void refreshRows(@NonNull List<Category> categories) {
        // An empty list keeps the previous items; if there were none, the screen is closed and
        // nothing is built. Example: with the transition on and categories A, B and C where only A
        // has cached items, only A's rail is built here, and B and C come later from
        // DelayedRailRefresh.
        if (categories.isEmpty()) {
            if (AppUtils2.isNullOrEmpty(this.items)) {
                Navigator.goBack(getActivity());
                return;
            }
        } else {
            this.items = categories;
        }

        for (Category category : items) {
            List<AssetUI> rowAssetUIs = null;
            if (this.categoryItems != null) {
                rowAssetUIs = this.categoryItems.get(category);
            }
            if (!AppUtils2.isNullOrEmpty(rowAssetUIs)) {
                AppUtils2.getSize(rowAssetUIs);
                createRow(new TitleHeaderItem(category.getName()), category, rowAssetUIs, category.getContentType(), null);
                // With the transition on, the loop stops after the first rail actually created.
                if (transitionEnabled) {
                    break;
                }
            } else {
                // Categories without cached items get a fresh list; if addEmptyStateItems leaves
                // it empty, no rail is created and, with the transition on, the next category is
                // tried.
                rowAssetUIs = new ArrayList<>();
                KeyCodeUtils.addEmptyStateItems(category, rowAssetUIs, true);
                if (!AppUtils2.isNullOrEmpty(rowAssetUIs)) {
                    AppUtils2.getSize(rowAssetUIs);
                    createRowWithListener(new TitleHeaderItem(category.getName()), category, rowAssetUIs, category.getContentType(), null, itemCallback);
                    if (transitionEnabled) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ensures DelayedRailRefresh is scheduled at most once per fragment instance; the flag is
     * never reset.
     */
    private boolean rowRefreshScheduled = false;

    /**
     * With the enter transition on, only the first rail is built at first (refreshRows); the
     * others are added once the postponed transition starts.
     */
    @Override
    public void startPostponedTransition() {
        super.startPostponedTransition();
        if (transitionEnabled && !rowRefreshScheduled) {
            rowRefreshScheduled = true;
            scheduleRowRefresh();
        }
    }

    public void scheduleRowRefresh() {
        Runnable action = new DelayedRailRefresh(this);
        if(handler != null) {
            // The rest of the rails are added 300 ms later. If handler is null nothing is posted,
            // and because rowRefreshScheduled is already set, startPostponedTransition will not
            // try again.
            handler.postDelayed(action, 300);
        }
    }
    /**
     * Gets OnDemandViewModel
     *
     * @return View model
     */
    public OnDemandViewModel getOrCreateViewModel() {
        if (onDemandViewModel == null) {
            // The provider is scoped to the activity, so fragments of the same activity get the
            // same OnDemandViewModel instance.
            onDemandViewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(OnDemandViewModel.class);
        }
        return onDemandViewModel;
    }

    public void onRowUpdated(@NonNull CategoryResponse<Category, List<AssetUI>> categoryResponse) {
        // Responses with null items or for categories without a row are dropped, so this only
        // replaces rows and never adds them. The copy passes through addEmptyStateItems before
        // updateRowData.
        if (categoryResponse.response != null) {
            if (hasRow(categoryResponse.category.getId())) {
                categoryResponse.category.getId();
                AppUtils2.getSize(categoryResponse.response);
                List<AssetUI> assetUIs = new ArrayList<>(categoryResponse.response);
                KeyCodeUtils.addEmptyStateItems(categoryResponse.category, assetUIs, true);
                updateRowData(categoryResponse.category.getId(), assetUIs);
            }
        }
    }

    /**
     * Called for each asset card bound in a rail (the base fragment has no bind hook; kept for
     * callers that bind cards themselves).
     */
    public void onBindCard(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

        // Only BaseAssetCardView cards are flagged; other card views are left unchanged.
        if (viewHolder.view instanceof BaseAssetCardView) {
            ((BaseAssetCardView) viewHolder.view).skipNextDeselect = true;
        }
    }

    public boolean isDefaultRailsScreen() {
        // The check compares the runtime class's simple name, so renaming MediaLibraryFragment
        // would change the result.
        return !getClass().getSimpleName().equals("MediaLibraryFragment");
    }
}
