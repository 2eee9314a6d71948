package app.settings.screens;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRowPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.browse.listeners.BaseRowFragment;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.notification.queue.NotificationListener;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import app.rail.row.RowHeaderViewHolder;
import app.rail.row.TitleHeaderItem;
import app.settings.ui.SettingsAssetUi;
import app.settings.ui.SettingsCategoryUi;

/**
 * Base screen for a settings list shown as one rail of options. Subclasses give the number of
 * options and each option's texts and state ("selected", "normal" or "disabled"); a click on an
 * option reaches {@link #onItemSelected(int)} with its position, a focus change
 * {@link #onRowSelected(int)}.
 */
public abstract class SettingsRowsFragment extends BaseRowFragment {

    public SettingsViewModel viewModel;

    /**
     * The category of the one rail, made when the rows are created.
     */
    public SettingsCategoryUi category;

    /**
     * Asks the host activity for a PIN on this screen's behalf; null outside a NotificationActivity.
     * A PIN the activity accepts comes back through {@link #onPinVerified(PinNotification)}.
     */
    public NotificationListener pinNotifier;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof NotificationActivity) {
            pinNotifier = new NotificationListener((NotificationActivity) activity) {
                @Override
                public void onPinAdded(PinNotification pin) {
                }

                @Override
                public void onPinChanged(PinNotification pin) {
                    onPinVerified(pin);
                }

                @Override
                public void onPinRemoved(PinNotification pin) {
                }

                @Override
                public void onToggle(boolean show) {
                }

                @Override
                public void onStatus(int state, boolean operative) {
                }
            };
        }
    }

    //region Screen

    /**
     * Title of the settings category this screen belongs to.
     */
    @NonNull
    public abstract String getTitle();

    /**
     * Title of the rail; by default the screen title.
     */
    @NonNull
    public String getActionTitle() {
        return getTitle();
    }

    /**
     * Called once the view model exists; subclasses observe its data here.
     */
    public void observeViewModel() {
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        if (viewModel == null) {
            // Scoped to the activity, so the screen shares the view model its host created.
            viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(SettingsViewModel.class);
        }
        return Collections.singletonList(viewModel);
    }

    @Override
    public void onContentReady() {
        // BaseRowFragment.onContentReady runs observeViewModel.
        super.onContentReady();
    }

    //endregion

    //region Options

    public abstract int getItemCount();

    /**
     * Shown text of the option; by default its description.
     */
    @NonNull
    public String getItemTitle(int position) {
        return getItemDescription(position);
    }

    public String getItemSubtitle(int position) {
        return null;
    }

    @NonNull
    public abstract String getItemDescription(int position);

    /**
     * "selected", "normal" or "disabled".
     */
    public abstract String getItemState(int position);

    /**
     * Position focused when the rail is shown: the first selected option, else the first one.
     */
    public int getSelectedOption() {
        for (int i = 0; i < getItemCount(); i++) {
            if ("selected".equals(getItemState(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The option at the position was clicked.
     */
    public abstract void onItemSelected(int position);

    /**
     * The option at the position got the focus.
     */
    public void onRowSelected(int position) {
    }

    /**
     * Whether key input is ignored for now; while true no key reaches the rail.
     */
    public boolean isInputBlocked(int keyCode) {
        return false;
    }

    /**
     * The PIN asked for by this screen was entered.
     */
    public void onPinVerified(PinNotification notification) {
    }

    /**
     * The options as rail items, in order, each carrying its position as index.
     */
    public List<SettingsAssetUi> buildItems() {
        List<SettingsAssetUi> items = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            SettingsAssetUi item = new SettingsAssetUi(String.valueOf(i), getItemTitle(i));
            item.setRailTitle(getItemTitle(i));
            item.setIndex(i);
            item.setState(getItemState(i));
            items.add(item);
        }
        return items;
    }

    /**
     * Rebuilds the options so texts and states follow a change.
     */
    public void refreshItems() {
        if (category != null) {
            updateRowData(category.getTitle(), buildItems());
        }
    }

    /**
     * Moves the focus to the option at the position.
     */
    public void select(int position) {
        setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(position));
    }

    //endregion

    //region BaseRowFragment

    @Override
    public void initRows() {
        removePendingRows();
        String title = getActionTitle();
        category = new SettingsCategoryUi(title, title);
        // The option is also the row's start position: focusing the row scrolls it back to its start.
        int selected = getSelectedOption();
        createRowAt(new TitleHeaderItem(title), category, buildItems(), category.createBucket(), null, selected);
        select(selected);
    }

    @Override
    public String getRowKey(Category category) {
        return category.getTitle();
    }

    @Override
    public boolean isTopRowEnabled() {
        return true;
    }

    @Override
    public boolean dispatchKeyCode(int keyCode) {
        if (isInputBlocked(keyCode) && keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyCode(keyCode);
    }

    @Override
    public void onAssetClicked(View view, AssetUI asset, Category category) {
        if (asset instanceof SettingsAssetUi) {
            onItemSelected(((SettingsAssetUi) asset).getIndex());
        }
    }

    @Override
    public void onItemSelected(RowHeaderViewHolder holder, AssetUI item, Category category) {
        super.onItemSelected(holder, item, category);
        if (item instanceof SettingsAssetUi) {
            onRowSelected(((SettingsAssetUi) item).getIndex());
        }
    }

    //endregion
}
