/*
 * Base class for the on-demand rail screens. In onCreate it reads the category to show from the
 * launching intent. getLifecycleObservers creates the activity-scoped OnDemandViewModel and
 * registers it with the lifecycle. The view model's category and item events are wired to
 * observers that add rows and then fill them. Subclasses supply loadContent, which onRefresh calls
 * after dropping pending rows.
 */
package e.h.d.s.ondemand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.item.PaginatedCategory;
import app.presenter.view.GridScrollListener;
import app.rail.row.BaseHeaderItem;
import app.rail.row.RailRow;
import list.slots.SlotItemProvider;
import app.browse.listeners.NotificationRailFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class OnDemandBaseFragment extends NotificationRailFragment {
    public static final int DEFAULT_TYPE = 0;
    public PaginatedCategory category;
    public OnDemandViewModel viewModel;

    @Override
    public <T extends AssetUI> RailRow createRow(@NonNull BaseHeaderItem headerItem, @NonNull Category rowCategory, List<T> list, SlotItemProvider<AssetUI> slotItemProvider, GridScrollListener scrollListener) {
        // Each row is appended at the current row count, with a fixed position strategy that uses
        // the rail content height for both values. The scrollListener argument is not passed on;
        // null goes in its place.
        return insertRowAtIndex(headerItem, rowCategory, list, slotItemProvider, null, new RailRow.FixedPositionStrategy(getRailContentHeight(), getRailContentHeight()), getRowCount());
    }

    /**
     * Reads the category from the launching intent; runs from onCreate.
     */
    public void readCategory() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // category stays null when there is no activity, intent or extras, or when
                    // CATEGORY is absent. A value of another type makes the cast throw.
                    this.category = (PaginatedCategory) extras.getSerializable("CATEGORY");
                }
            }
        }
    }

    @Override
    public void observeViewModel() {
        // viewModel must already be set before this runs; getLifecycleObservers is where it is
        // created.
        this.viewModel.categoriesEvent.observe(this, new RailItemObserver(this));
        this.viewModel.categoryItemsEvent.observe(this, new RailListObserver(this));
    }

    @Override
    public int getTopSpacing() {
        return getResources().getDimensionPixelSize(R.dimen.rails_spacing_top_s);
    }

    @Override
    public boolean isAvailable() {
        // True only for a non-null adult category; with no category the result is false.
        Category current = this.category;
        return current != null && current.isAdult();
    }

    @Override
    public void onEventHandled(String event) {
        // Only the adult-lock cooldown event refreshes the rail items, with the key COOLDOWN; any
        // other event is ignored.
        if ("ADULT_LOCK_COOLDOWN_UPDATE".equals(event)) {
            notifyRailItemsChanged("COOLDOWN");
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        List<LifecycleObserver> lifecycleObservers = new ArrayList<>(super.getLifecycleObservers());
        // Created once and then reused. Because the provider is scoped to the activity, fragments
        // of the same activity get the same instance.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(OnDemandViewModel.class);
        }
        // The view model is added after the parent's observers, so it comes last in the returned
        // list.
        lifecycleObservers.add(this.viewModel);
        return lifecycleObservers;
    }

    @Override
    public String getRailName(Category rowCategory) {
        // Each row gets the same rail name, whatever its category.
        return "ONDEMAND_RAIL";
    }

    @Override
    public void onRowUpdated(Category rowCategory, List<AssetUI> items) {
        // Row updates are handed to the view model to load items for that category.
        this.viewModel.loadItems(rowCategory, items);
    }

    @Override
    public boolean shouldShowHeader() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category is read after super.onCreate returns, so readCategory can call getActivity.
        readCategory();
    }

    /**
     * These screens are opened on their own; Up on the top row does not leave them.
     */
    @Override
    public boolean isTopRowEnabled() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Pending rows are removed first, so the reload does not find rows still marked pending
        // from an earlier load.
        removePendingRows();
        loadContent();
    }

    public abstract void loadContent();
}
