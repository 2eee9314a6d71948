/*
 * Abstract base for a fragment that shows recordings and related content as rails, with a count
 * header above them and an optional multi-item selection mode. It pulls its data from the
 * activity-scoped MyTvRecordingsViewModel: three LiveData observers build the rows, and a subclass
 * reloads through refreshRecordings. The viewModel is assigned in getLifecycleObservers and
 * category in setupRowsAdapter, and createRows, queueEvent and handlePendingEvents read them
 * afterwards. Content-change events either remove one asset from the rails or trigger a full
 * refresh. Which happens depends on the rail's category type.
 */
package app.recordings.rail;

import app.settings.CacheConfig;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.view.general.SelectableRailBrowseActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.presenter.row.RailPresenter;
import app.settings.AppUtils2;
import app.catalog.list.item.TvCategory;
import app.image.loading.RailViewUtils;
import app.browse.listeners.SelectableRailFragment;
import app.presenter.view.SelectableHolder;
import app.rail.row.RailRow;
import app.rail.row.RowHeaderViewHolder;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecordingsRailFragment extends SelectableRailFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Host activity when it implements SelectableHolder; set in onActivityCreated, cleared in
     * onDetach, and told whether a rail header is selected.
     */
    public SelectableHolder focusListener;
    /**
     * Created or reused in onCreateView; null before that, which is why every use checks it.
     */
    public EnhancedTextView countText;
    /**
     * Activity-scoped, so fragments of the same activity share one instance; assigned as a side
     * effect of getLifecycleObservers.
     */
    public MyTvRecordingsViewModel viewModel;
    /**
     * Read from the "CATEGORY" argument, null when absent; queueEvent and handlePendingEvents
     * switch on its type, so it must be set by then.
     */
    public TvCategory category;
    /**
     * Set from ARG_FOCUS_RAIL and consumed once by onRowFocused, which resets it to false.
     */
    public boolean focusRail = false;

    /**
     * The row offset of rails below the selection (the AdjacentRails default).
     */
    public int getDefaultRowOffset() {
        // The offset comes straight from the CacheConfig.retryBackoff field.
        return CacheConfig.retryBackoff;
    }

    // Rows above the selected one get no offset, the others the default one
    public final RailRow.PositionStrategy offsetProvider = new RailRow.PositionStrategy() {
        @Override
        public int getMaxPosition(RailRow row) {
            return getDefaultRowOffset();
        }

        @Override
        public int getMinPosition(RailRow row) {
            return getRowIndex(row) < getSelectedPosition() ? 0 : getDefaultRowOffset();
        }
    };

    /**
     * The total counts the items of every row via collectRowItems, and the argument is shown as
     * the selected count. In selection mode the text reads "selected of total" and is hidden when
     * the total is 0. Otherwise it shows either the no-recordings text or the total, and it is
     * always visible. Nothing happens while countText is null.
     */
    public final void updateRecordingCount(int selectable) {
        int items = AppUtils2.sizeOf(collectRowItems());
        if (countText != null) {
            if (isSelectionMode()) {
                this.countText.setText(RailViewUtils.getFormattedString(R.string.recording_rail_recordings_selected, selectable, items));
                this.countText.setVisibility(items == 0 ? View.INVISIBLE : View.VISIBLE);
            } else {
                if (items == 0) {
                    this.countText.setText(RailViewUtils.getString(R.string.recording_rail_no_recordings));
                } else {
                    this.countText.setText(RailViewUtils.getFormattedString(R.string.recording_rail_recordings_amount, items));
                }
                this.countText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setupRowsAdapter() {
        super.setupRowsAdapter();
        this.category = AppUtils2.getArgument(getArguments(), "CATEGORY", null);
    }

    /**
     * Keeps only the selected items that are RecordingUI, in selection order; the result is empty
     * when nothing is selected or no selected item is a recording.
     */
    public List<RecordingUI> getRecordingRows() {
        List<RecordingUI> assetUIS = new ArrayList<>();

        for (ContentAssetUI contentAssetUI : getSelectedItems()) {
            if (contentAssetUI instanceof RecordingUI) {
                assetUIS.add((RecordingUI) contentAssetUI);
            }
        }
        return assetUIS;
    }

    @Override
    public void createRows() {
        // The fragment is the LifecycleOwner, so these observers only receive updates while it is
        // active and are removed when it is destroyed.
        this.viewModel.categoriesLiveData.observe(this, new CategoryListObserver(this));
        this.viewModel.pairedItemsLiveData.observe(this, new RecordingAssetsObserver(this));
        this.viewModel.rowsLiveData.observe(this, new ScheduleEventObserver(this));
    }

    /**
     * All rows are loaded (nothing parked or loading).
     */
    @Override
    public void onRowsEmpty() {
        super.onRowsEmpty();

        // The number of selected recordings becomes the selected count in the header text.
        updateRecordingCount(AppUtils2.sizeOf(getRecordingRows()));

        List<ContentAssetUI> items = collectRowItems();
        // postValue lets this publish from any thread; the value is the item total over all rows,
        // not the selection size.
        viewModel.recordingsCount.postValue(AppUtils2.sizeOf(items));
    }

    public abstract void refreshRecordings();

    @Override
    public boolean isTopRowEnabled() {
        return false;
    }

    @Override
    public void setHeaderSelected(boolean selected) {
        super.setHeaderSelected(selected);
        // Only a selected header whose row is a RailRow loads data and marks the listener
        // selected; the early return skips the deselect below, which every other case reaches.
        if (selected) {
            RailPresenter.RailViewHolder railViewHolder = getSelectedRowViewHolder();
            if (railViewHolder != null && (railViewHolder.getRow() instanceof RailRow)) {
                RailRow row = (RailRow) railViewHolder.getRow();
                // Loads details for the item under the row's current selected position within that
                // row's category.
                loadRowData(row.category, AppUtils2.getAt(row.getItems(), railViewHolder.getSelectedPosition()));

                if (focusListener != null) {
                    focusListener.setSelected(true);
                }
                return;
            }
        }
        if (focusListener != null) {
            focusListener.setSelected(false);
        }
    }

    @Override
    public String getRowKey(Category category) {
        // The five recording sorting types share one key, so those rails are treated alike;
        // unknown types and non-TvCategory input both give "UNDEFINED". A null category type would
        // make the String switch throw NullPointerException.
        if (category instanceof TvCategory) {
            TvCategory tvCategory = (TvCategory) category;
            String categoryType = tvCategory.getCategoryType();
            switch (categoryType) {
                case "RECORDING_RECORDING":
                case "RECORDING_GENRE":
                case "RECORDING_ALPHABETIC":
                case "RECORDING_UNWATCHED":
                case "RECORDED":
                    return "RECORDED_RAIL";
                case "WATCH_NEXT":
                    return "WATCH_NEXT_RAIL";
                case "EXTERNAL":
                    return "EXTERNAL_RAIL";
                case "PURCHASES_RENTALS":
                    return "PURCHASES_RENTALS_RAIL";
                case "SUBSCRIPTIONS":
                    return "SUBSCRIPTION_RAIL";
                case "RECORDING_SCHEDULED":
                    return "SCHEDULED_RAIL";
                case "WISHLIST":
                    return "WISHLIST_RAIL";
                case "KALTURA":
                default:
                    return "UNDEFINED";
            }
        }
        return "UNDEFINED";
    }

    @Override
    public void queueEvent(String event, @Nullable ContentAssetUI assetUI) {
        super.queueEvent(event, assetUI);
        // Without an asset the event is taken out of pendingEvents again and nothing is removed
        // from the rails.
        if (assetUI == null) {
            pendingEvents.remove(event);
            return;
        }
        // The switch uses this rail's own category, not the asset's. For example, a WATCH_NEXT
        // rail drops the asset when a delete or a cancel is pending, but a recorded rail drops it
        // only on delete.
        String categoryType = this.category.getCategoryType();
        switch (categoryType) {
            case "RECORDING_RECORDING":
            case "RECORDING_UNWATCHED":
            case "RECORDED":
            case "RECORDING_GENRE":
            case "RECORDING_ALPHABETIC":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE")) {
                    removeAssetFromRails(assetUI);
                }
                return;
            case "WATCH_NEXT":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_CANCEL")) {
                    removeAssetFromRails(assetUI);
                }
                break;
            case "RECORDING_SCHEDULED":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_CANCEL")) {
                    removeAssetFromRails(assetUI);
                }
                break;
            case "WISHLIST":
                if (hasPendingEvent("CONTENT_CHANGE_WISHLIST_REMOVE")) {
                    removeAssetFromRails(assetUI);
                }
                break;
        }
    }

    @Override
    public void handlePendingEvents() {
        this.category.getCategoryType();
        AppUtils2.sizeOf(this.pendingEvents);
        // A matching event for this rail's type reloads the whole rail through onRefresh and
        // returns. PURCHASES_RENTALS without a rental event falls into default, and unmatched
        // types reach the lighter redraw below.
        String categoryType = this.category.getCategoryType();
        switch (categoryType) {
            case "RECORDING_RECORDING":
            case "RECORDING_GENRE":
            case "RECORDING_ALPHABETIC":
            case "RECORDING_UNWATCHED":
            case "RECORDED":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_PROTECT")) {
                    onRefresh();
                    return;
                }
                break;
            case "WATCH_NEXT":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_PROTECT",
                        "CONTENT_CHANGE_RECORDING_CANCEL", "CONTENT_CHANGE_RECORDING_SCHEDULE")) {
                    onRefresh();
                    return;
                }
                break;
            case "RECORDING_SCHEDULED":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_CANCEL", "CONTENT_CHANGE_RECORDING_SCHEDULE")) {
                    onRefresh();
                    return;
                }
                break;
            case "WISHLIST":
                if (hasPendingEvent("CONTENT_CHANGE_WISHLIST_ADD", "CONTENT_CHANGE_WISHLIST_REMOVE")) {
                    onRefresh();
                    return;
                }
                break;
            case "SUBSCRIPTIONS":
                if (hasPendingEvent("CONTENT_CHANGE_SUBSCRIPTION")) {
                    onRefresh();
                    return;
                }
                break;
            case "PURCHASES_RENTALS":
                if (hasPendingEvent("CONTENT_CHANGE_RENTAL")) {
                    onRefresh();
                    return;
                }
            default:
                break;
        }
        // These events only redraw existing rows. For example, a RECORDING_SCHEDULED rail with
        // only CONTENT_CHANGE_WATCH pending is redrawn, not reloaded.
        if (hasPendingEvent("CONTENT_CHANGE_WATCH", "CONTENT_CHANGE_RECORDING_DELETE_UPDATE", "CONTENT_CHANGE_RECORDING_CANCEL_UPDATE")) {
            notifyRowsChanged();
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        ArrayList observers = new ArrayList<>(super.getLifecycleObservers());
        // Also assigns viewModel, so this must run before createRows and onRowUpdated dereference
        // it.
        observers.add(viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(MyTvRecordingsViewModel.class));
        return observers;
    }

    @Override
    public void onRowUpdated(Category category, List<AssetUI> items) {
        if (category instanceof TvCategory) {
            // Rows whose category is not a TvCategory are not forwarded to the view model.
            this.viewModel.showItems((TvCategory) category, items);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof SelectableHolder) {
            focusListener = (SelectableHolder) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        focusRail = AppUtils2.getBoolean(getArguments(), "ARG_FOCUS_RAIL", false);
        // Runs before onCreateView, so countText is still null here and the colour is only applied
        // by a later setSelectable call.
        setSelectable(AppUtils2.getBoolean(getArguments(), "ARG_SELECTABLE", false));
    }

    @Override
    public int getTopSpacing() {
        return RailViewUtils.getDimenSafe(getContext(), R.dimen.recording_rail_spacing_top);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is looked up in the container by view id 100, and the count text by id 101. A
        // fragment re-created into the same container therefore reuses them instead of adding
        // duplicates.
        ConstraintLayout headerView = container.findViewById(100);
        if (headerView == null) {
            headerView = new ConstraintLayout(getContext());
            headerView.setId(100);
            headerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(headerView);
        }
        this.countText = headerView.findViewById(101);
        if (this.countText == null) {
            this.countText = new EnhancedTextView(new ContextThemeWrapper(getContext(), R.style.Rail_Recording_RecordingsNumber));
            this.countText.setId(101);
            this.countText.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerView.addView(this.countText);

            // Cloning first keeps the header's existing constraints, then pins the count text to
            // the header's top-start corner.
            ConstraintSet set = new ConstraintSet();
            set.clone(headerView);
            set.connect(countText.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(countText.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.applyTo(headerView);

            RailViewUtils.setMarginByEdge(this.countText, "LEFT", RailViewUtils.getDimenSafe(getContext(), R.dimen.rails_spacing_start));
        }
        // Hidden until updateRecordingCount makes it visible once rows are known.
        this.countText.setVisibility(View.GONE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        focusListener = null;
    }

    @Override
    public void onRefresh() {
        // Pending rows are cleared before the subclass reloads, so stale rows are not kept
        // alongside the new data.
        removePendingRows();
        refreshRecordings();
    }

    /** The first start of the fragment loads its category's recordings. */
    @Override
    public void initRows() {
        onRefresh();
    }

    public void setSelectable(boolean selectable) {
        // Only a real mode change clears the selection and rebinds the rail adapters. The colour
        // is still applied on every call: the first entry of colors when selectable, the second
        // otherwise.
        if (selectable != isSelectionMode()) {
            selectionEnabled.set(selectable);
            clearSelection();
            refreshRailAdapters();
        }
        if (countText != null) {
            int[] colors = {
                    R.color.recordings_management_recording_count_text_color,
                    R.color.text_color
            };
            countText.setTextColor(RailViewUtils.getColorSafe(getContext(), colors[selectable ? 0 : 1]));
        }
    }

    //////////////////////////////
    // START moveUp / moveDown
    //////////////////////////////

    @Override
    public boolean moveDown(boolean animation, int rowPos) {
        // Moving to any row below the first fades the count text out over 100 ms; moveUp fades it
        // back in when the target row's offset is 0.
        int nextSelectableRow = nextSelectableRow(rowPos);
        if (nextSelectableRow > 0) {
            AppUtils2.animateVisibility(this.countText, false, 100L);
        }
        return super.moveDown(animation, rowPos);
    }

    @Override
    public boolean moveUp(boolean animation, int rowPos) {
        if (getRowOffset(getRowViewHolderAt(rowPos)) == 0) {
            AppUtils2.animateVisibility(this.countText, true, 100L);
        }
        return super.moveUp(animation, rowPos);
    }

    //////////////////////////////

    @Override
    public void onItemSelected(RowHeaderViewHolder holder, AssetUI asset, Category category) {
        // Whether the fragment's view holds focus decides both how the header binds and whether it
        // counts as selected.
        boolean focused = RailViewUtils.hasFocusView(getView());
        holder.bindRow(asset, focused);
        setHeaderSelected(focused);
    }

    @Override
    public void notifyItemsSelected(List<ContentAssetUI> selectedItems, List<ContentAssetUI> remainingItems) {
        FragmentActivity activity = getActivity();
        if (activity instanceof SelectableRailBrowseActivity) {
            ((SelectableRailBrowseActivity) activity).onSelectionAdded(selectedItems, remainingItems);
        }
        // The size of remainingItems is what the header shows as the selected count.
        updateRecordingCount(AppUtils2.sizeOf(remainingItems));
    }

    @Override
    public void notifyItemsDeselected(List<ContentAssetUI> selectedItems, List<ContentAssetUI> remainingItems) {
        FragmentActivity activity = getActivity();
        if (activity instanceof SelectableRailBrowseActivity) {
            ((SelectableRailBrowseActivity) activity).onSelectionRemoved(selectedItems, remainingItems);
        }
        updateRecordingCount(AppUtils2.sizeOf(remainingItems));
    }

    @Override
    public boolean onRowFocused(@Nullable RailPresenter.RailViewHolder railViewHolder) {

        // A missing holder or row is treated as handled, with no load scheduled.
        if (railViewHolder == null) {
            return true;
        }

        // Assumes every focused row is a RailRow; another row type would throw ClassCastException
        // here.
        RailRow row = (RailRow) railViewHolder.getRow();
        if (row == null) {
            railViewHolder.getSelectedPosition();
            return true;
        }

        int clampedStartPos = row.getClampedStartPosition();

        ViewGroup gridView = getVerticalGridView();
        boolean hasFocus = gridView != null && gridView.hasFocus();
        railViewHolder.getSelectedPosition();

        // A delayed load is posted when the selection differs from the row's clamped start, e.g.
        // clamped start 0 and selected 3. It is also posted once when focusRail was requested and
        // the grid lacks focus. Without a handler nothing is posted, and the method returns true
        // either way.
        if (clampedStartPos != railViewHolder.getSelectedPosition() || (!hasFocus && this.focusRail)) {
            this.focusRail = false;
            DelayedLoadTask delayedLoadTask = new DelayedLoadTask(this, railViewHolder, clampedStartPos);
            if (this.handler != null) {
                this.handler.post(delayedLoadTask);
            }
        }

        return true;
    }
}
