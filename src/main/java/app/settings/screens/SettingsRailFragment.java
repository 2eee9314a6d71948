/*
 * Shows the settings categories as rails, one per category, and posts clicked settings actions to
 * the settings view model. That view model comes from the activity's provider, so this fragment
 * uses the activity's instance. initRows builds rows from its settings model. When needsRefresh is
 * set, onResume rebuilds that model and updates the existing rows in place. On both paths each
 * item gets its own title as rail title and the items are sorted, so rows keep the same order.
 */
package app.settings.screens;

import android.view.View;

import androidx.leanback.widget.DiffCallback;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.Collections;
import java.util.List;

import app.browse.listeners.BaseRowFragment;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.image.loading.RailViewUtils;
import app.onboarding.AppEventBus;
import app.presenter.row.RailPresenter;
import app.rail.row.TitleHeaderItem;
import app.settings.AppUtils2;
import app.settings.ui.SettingsAssetUi;
import app.settings.ui.SettingsCategoryUi;
import list.slots.PassthroughItems;

public class SettingsRailFragment extends BaseRowFragment {

    public static final int DEFAULT_ROW_INDEX = 0;

    /**
     * Created on the first call of getLifecycleObservers; the row methods read it after that.
     */
    public SettingsViewModel viewModel;
    /**
     * When true, the next onResume rebuilds the settings, refreshes every row and then clears the
     * flag.
     */
    public boolean needsRefresh = false;

    @Override
    public boolean handleUpKey(int currentRowIndex) {
        // Row index 19 consumes the up key here; every other index falls back to the base
        // handling.
        if (currentRowIndex == 19) {
            return true;
        } else {
            return super.handleUpKey(currentRowIndex);
        }
    }

    // BaseRowFragment

    @Override
    public DiffCallback<AssetUI> getDiffCallback() {
        return null;
    }

    @Override
    public int getRailContentHeight() {
        return RailViewUtils.getDimenSafe(getContext(), R.dimen.settings_rail_content_height);
    }

    @Override
    public RailPresenter createRowPresenter() {
        // Both focus callbacks forward the rail's focus change to the base fragment and return
        // true; onAnimationFinished does nothing.
        RailPresenter presenter = new RailPresenter(-1, -1, false, false,
                new BaseRowFragment.SelectionListenerWrapper(new RailPresenter.RowFocusCallback() {

            @Override
            public boolean shouldDeferFocus(RailPresenter.RailViewHolder railViewHolder) {
                BaseRowFragment fragment = SettingsRailFragment.this;
                fragment.onRowBlurred(railViewHolder);
                return true;
            }

            @Override
            public boolean shouldFocus(RailPresenter.RailViewHolder railViewHolder) {
                BaseRowFragment fragment = SettingsRailFragment.this;
                fragment.onRowFocused(railViewHolder);
                return true;
            }

            @Override
            public void onAnimationFinished(RailPresenter.RailViewHolder railViewHolder) {
            }
        }));
        presenter.setHeaderPresenter(createHeaderPresenter());
        // Row layout completion is sent to rowSelectionListener.
        presenter.laidOutCallback = rowSelectionListener;
        return presenter;
    }

    @Override
    public int getTopSpacing() {
        return RailViewUtils.getDimenSafe(getContext(), R.dimen.rails_spacing_top_s);
    }

    @Override
    public boolean isTopRowEnabled() {
        return true;
    }

    @Override
    public void observeViewModel() {
        // Do nothing
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Always called in case it has not been initialized
        if (viewModel == null) {
            // The activity is the owner, so fragments of the same activity receive the same
            // instance.
            viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(SettingsViewModel.class);
        }

        return Collections.singletonList(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Rebuild the settings and update the existing rows in place
            SettingsViewModel model = viewModel;
            // A fresh settings model replaces the old one before the categories are read from it.
            model.settingsModel = model.createSettings();
            List<SettingsCategoryUi> categories = Collections.unmodifiableList(viewModel.settingsModel.categories);
            for (SettingsCategoryUi category : categories) {
                List<SettingsAssetUi> items = viewModel.getActions(category.getTitle());
                for (SettingsAssetUi assetUI : items) {
                    assetUI.setRailTitle(assetUI.getTitle());
                }
                // Items are sorted before each update, the same way as in initRows, so the
                // order stays the same.
                AppUtils2.sortAssets(items);
                // Rows are matched by category title, and the header is updated before the data.
                updateRowHeader(category);
                updateRowData(category.getTitle(), items);
            }

            needsRefresh = false;
        }
    }

    @Override
    public void initRows() {
        // Discard pending rows from previous updates
        removePendingRows();

        // Generate rails with received data
        List<SettingsCategoryUi> categories = Collections.unmodifiableList(viewModel.settingsModel.categories);
        for (SettingsCategoryUi category : categories) {
            List<SettingsAssetUi> items = viewModel.getActions(category.getTitle());
            for (SettingsAssetUi assetUI : items) {
                assetUI.setRailTitle(assetUI.getTitle());
            }
            AppUtils2.sortAssets(items);

            // The header text uses the category name, while actions are looked up by the category
            // title.
            String title = category.getName();
            createRow(new TitleHeaderItem(title), category, items, PassthroughItems.INSTANCE, null);
        }
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        // Listen to locale changes
        lifecycleHelper.subscribe(this, AppEventBus.localeChanges, new LocaleChangeConsumer(this));
    }

    //region Action

    @Override
    public void onAssetClicked(View view, AssetUI item, Category category) {
        if (item instanceof SettingsAssetUi) {
            SettingsAssetUi action = (SettingsAssetUi) item;
            // postValue delivers the action to observers on the main thread later, not during the
            // click.
            viewModel.selectedAction.postValue(action);
        }
    }

    @Override
    public void loadRowData(Category category, AssetUI item) {
        // Only settings actions send their title; any other item sends null.
        presenter.dispatch(getPageConfig(), item instanceof SettingsAssetUi ? item.getTitle() : null, null, null);
    }

    //endregion

}
