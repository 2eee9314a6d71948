/*
 * Builds a Leanback browse screen of horizontal rails, one `RailRow` per category, held in a
 * `KeyedArrayAdapter` keyed by category title. Rows whose items are still loading are parked in
 * `pendingRows`, with their titles in `pendingRowIds`. `updateRowData` adds every parked row to
 * the adapter only once no load is outstanding. D-pad keys arrive through `accepts` and
 * `dispatchKeyCode`, which move selection between non-placeholder rows by posting selection tasks
 * on the fragment handler and recording them in `pendingSelection` so focus callbacks can redirect
 * to them. The lifecycle sets the order: `onCreate` reads arguments, `onCreateView` builds the
 * adapter and calls `createRows`, the first `onStart` runs `initRows`, and `onContentReady` starts
 * observation.
 */
package app.browse.listeners;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

import com.vodafone.vtv.atv.es.R;

import app.event.LoadedBadgesEvent;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.BucketAsset;
import app.catalog.list.Category;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.item.EmptyCategory;
import app.launch.Navigator;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailUtils;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.catalog.ImageType;
import app.settings.AppUtils2;
import app.onboarding.AppEventBus;
import app.notification.ui.ViewModelRowsFragment;
import app.mytv.recordings.MyTvHomeFragment;
import mytv.rail.AdultRailFragment;
import app.presenter.bucket.DiffAdapter;
import app.presenter.bucket.KeyedArrayAdapter;
import app.scan.decode.DecodeCallback;
import app.scan.decode.ScanResultProvider;
import app.scan.decode.UiComponent;
import app.presenter.asset.CardPresenterSelector;
import app.presenter.asset.SinglePresenterSelector;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.presenter.row.RailPresenter;
import app.presenter.row.RowSelectTask;
import app.rail.row.BaseHeaderItem;
import app.rail.row.RailRow;
import app.rail.row.RowGroup;
import app.rail.row.RowHeaderViewHolder;
import app.rail.row.TitleHeaderItem;
import list.slots.SlotItemProvider;
import app.presenter.view.GridScrollListener;
import app.presenter.view.ViewTypeFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class BaseRowFragment extends ViewModelRowsFragment implements ViewTypeFilter {
    /**
     * Argument keys read in onCreate; the two focus keys fill categoryFocus and
     * firstRailAssetPosition.
     */
    private static final String ARG_TRANSITION_ANIMATION_ENABLED = "ARG_TRANSITION_ANIMATION_ENABLED";

    private static final String ARG_CATEGORY_FOCUS = "ARG_CATEGORY_FOCUS";
    private static final String ARG_CATEGORY_FIRST_RAIL_ASSET_POSITION_FOCUS = "ARG_CATEGORY_FIRST_RAIL_ASSET_POSITION_FOCUS";

    /**
     * Row adapter keyed by category title. It is null until setupRowsAdapter runs, which is why
     * most lookups check it first and insertRow returns null before then.
     */
    public KeyedArrayAdapter rowAdapter;

    /**
     * Created lazily by getDefaultPresenterSelector and shared by the DiffAdapter of every row, so
     * all rails use the same card presenters.
     */
    public PresenterSelector presenterSelector;
    /**
     * Created lazily by createRowHelper and shared by the header presenter and the card presenter
     * selector.
     */
    public ScanResultProvider railHelper = null;

    /**
     * Titles whose data load was requested through loadRowIfNeeded and not yet released by
     * removePendingRow. While this set is non-empty, updateRowData keeps parked rows out of the
     * adapter.
     */
    public final Set<String> pendingRowIds = new HashSet<>();
    /**
     * Rows waiting to be shown, keyed by title. LinkedHashMap keeps insertion order, so the flush
     * in updateRowData adds them in the order they were created.
     */
    public final Map<String, RowGroup> pendingRows = new LinkedHashMap<>();
    /**
     * Title of every row made by insertRow, in creation order. Each RowGroup gets a copy of it,
     * and removePendingRows walks it to tear all rows down.
     */
    public final List<String> rowIds = new LinkedList<>();
    /**
     * Set in onCreate; onStart runs initRows only while it is true and then clears it, so initRows
     * runs once per onCreate.
     */
    public boolean needsRowSetup = true;

    /**
     * Read from the arguments in onCreate, defaulting to false. It decides whether up/select keys
     * may be locked while a selection is pending and whether the postponed enter transition is
     * started.
     */
    public boolean transitionEnabled = false;

    /**
     * Read from the arguments in onCreate; null when the argument or the arguments bundle is
     * absent.
     */
    public String categoryFocus;
    /**
     * Read from the arguments in onCreate; 0 when absent.
     */
    public int firstRailAssetPosition;
    /**
     * Selection posted by scheduleSelection and not yet cleared; dispatchKeyCode resets it on
     * every key. isIdle tests it for null, and SelectionListenerWrapper.shouldFocus uses it to
     * steer focus. Being volatile, a write is seen by reads on other threads.
     */
    public volatile SelectionState pendingSelection = null;

    /**
     * Set when an up or select key arrives while the selected row still has a selection pending,
     * and cleared again in onResume.
     */
    public boolean focusLocked = false;
    /**
     * Pending header update of the last selected item; replaced on every selection.
     */
    public Runnable headerUpdateTask;

    /**
     * Wraps the row with a copy of rowIds taken now, so titles added later do not change this
     * group. A second call for the same title replaces the earlier group. When preloading is
     * allowed, the title is also registered as loading, which holds back the flush in
     * updateRowData until removePendingRow releases it.
     */
    public final void addPendingRow(final RailRow railRow, String title,
                                    final Category category) {
        final RowGroup rowGroup = new RowGroup(railRow, new ArrayList<>(rowIds));
        pendingRows.put(title, rowGroup);
        if (isPreloadAllowed()) {
            loadRowIfNeeded(title, category);
        }
    }

    /**
     * Grid layout is chosen only when this instance is an AdultRailFragment.
     */
    public boolean isGridLayout() {
        return this instanceof AdultRailFragment;
    }

    /**
     * getDimenSafe reads the rail content height resource through the current context.
     */
    public int getRailContentHeight() {
        return RailViewUtils.getDimenSafe(getContext(), R.dimen.rail_content_height);
    }

    /**
     * Appends a row at the end of the adapter. The fixed position offset is the rail content
     * height, except for an EmptyCategory, which gets 0. The row is built with a null scroll
     * listener.
     */
    public <T extends AssetUI> RailRow createRow(@NonNull BaseHeaderItem headerItem, @NonNull Category category,
                                                 List<T> items, SlotItemProvider<AssetUI> mapper,
                                                 GridScrollListener listener) {
        int offset = !(category instanceof EmptyCategory) ? getRailContentHeight() : 0;
        RailRow.FixedPositionStrategy strategy =
                new RailRow.FixedPositionStrategy(offset, 0);
        return insertRowAtIndex(headerItem, category, items, mapper, null, strategy, getRowCount());
    }

    /**
     * Same offset rule as createRow and also appends at the end, but startPosition travels as
     * insertRow's layout value.
     */
    public <T extends AssetUI> RailRow createRowAt(@NonNull BaseHeaderItem headerItem, @NonNull Category category,
                                                   List<T> items, SlotItemProvider<AssetUI> mapper,
                                                   GridScrollListener listener, int startPosition) {
        int offset = !(category instanceof EmptyCategory) ? getRailContentHeight() : 0;
        RailRow.FixedPositionStrategy strategy =
                new RailRow.FixedPositionStrategy(offset, 0);
        return insertRow(headerItem, category, items, mapper, null, strategy, getRowCount(), startPosition);
    }

    /**
     * Appends a row at the end, using the caller's scroll listener and position strategy.
     */
    public <T extends AssetUI> RailRow createRowWithListener(
            @NonNull BaseHeaderItem headerItem, @NonNull Category category, List<T> items,
            SlotItemProvider<AssetUI> mapper, GridScrollListener listener,
            RailRow.PositionStrategy positionStrategy) {

        return insertRowAtIndex(headerItem, category, items, mapper, listener,
                positionStrategy, getRowCount());
    }

    /**
     * Same as {@link #insertRowAtIndex}: a row with its own position strategy at the given index.
     */
    public <T extends AssetUI> RailRow createRowWithLayout(
            @NonNull BaseHeaderItem headerItem, @NonNull Category category, List<T> items,
            SlotItemProvider<AssetUI> mapper, GridScrollListener listener,
            RailRow.PositionStrategy positionStrategy, int index) {
        return insertRowAtIndex(headerItem, category, items, mapper, listener, positionStrategy, index);
    }

    /**
     * Uses layout value 0.
     */
    public <T extends AssetUI> RailRow insertRowAtIndex(
            @NonNull BaseHeaderItem headerItem, @NonNull Category category, List<T> items,
            SlotItemProvider<AssetUI> mapper, GridScrollListener listener,
            RailRow.PositionStrategy positionStrategy, int index) {

        return insertRow(headerItem, category, items, mapper, listener,
                positionStrategy, index, 0);
    }

    /**
     * Returns null and records nothing before the adapter exists. Each row gets its own
     * DiffAdapter over the shared presenter selector.
     */
    public <T extends AssetUI> RailRow insertRow(
            @NonNull BaseHeaderItem headerItem, @NonNull Category category, List<T> items,
            SlotItemProvider<AssetUI> mapper, GridScrollListener listener,
            RailRow.PositionStrategy positionStrategy, int index, int layout) {
        if (rowAdapter != null) {
            final RailRow row = newRow(headerItem, category, createRowAdapter(mapper), listener,
                    positionStrategy, layout);
            final String title = row.getCategoryTitle();
            rowIds.add(title);
            // With null items and shouldAppendRow accepting the category, the row is only parked
            // and stays off screen until the flush. Otherwise it is inserted at index at once and
            // filled.
            if (items == null && shouldAppendRow(category)) {
                addPendingRow(row, title, category);
            } else {
                AppUtils2.requireList(items);
                if (rowAdapter != null) {
                    rowAdapter.add(index, row);
                }
                updateRowData(title, items);
                final Object first = AppUtils2.firstItem(items);
                // A first item of LoadingAssetUI means the list is only a loading placeholder. For
                // example, [LoadingAssetUI] shows a placeholder rail that is also parked and
                // registered, so the real data replaces it later.
                if (first instanceof LoadingAssetUI) {
                    addPendingRow(row, title, category);
                }
            }
            return row;
        }
        return null;
    }

    /**
     * Select keys return false at once. DPAD_UP with transitions on and a pending selection in the
     * selected row sets focusLocked and is consumed without leaving. Otherwise the selected card's
     * selected flag is cleared, the activity finishes with the "UP" result, and true is returned.
     * Every other key returns false.
     */
    public boolean handleUpKey(int keyCode) {
        if (KeyCodeUtils.isSelectKey(keyCode)) {
            return false;
        }
        if (KeyEvent.KEYCODE_DPAD_UP == keyCode) {
            if (transitionEnabled) {
                RailPresenter.RailViewHolder vh = getRowViewHolderAt(getSelectedPosition());
                boolean hasPending = vh != null && vh.isSelectionPending();
                if (hasPending) {
                    focusLocked = true;
                    return true;
                } else {
                    setSelectedViewState(false);
                }
            }
            Navigator.finishWithResultAndTransition(getActivity(), "UP");
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when there is no adapter; otherwise whatever indexOfKey gives for the row's
     * category title.
     */
    public int getRowIndex(@NonNull RailRow rail) {
        return (rowAdapter != null) ? rowAdapter.indexOfKey(rail.getCategoryTitle()) : 0;
    }

    /**
     * A parked row is only dropped from pendingRows, because it was never added to the adapter. A
     * displayed row is matched by key part and removed, and reindex runs only after a successful
     * removal so the key-to-position index follows the shifted rows.
     */
    public void removeRow(String categoryTitle) {
        if (pendingRows.containsKey(categoryTitle)) {
            pendingRows.remove(categoryTitle);
        } else {
            final KeyedArrayAdapter adapter = rowAdapter;
            final RailRow row = adapter.findByKeyPart(categoryTitle);
            if (row != null && adapter.remove(row)) {
                adapter.reindex();
            }
        }
    }

    /**
     * False for a null or empty title, or when no adapter exists yet.
     */
    public boolean hasRow(@NonNull String title) {
        return rowAdapter != null && !TextUtils.isEmpty(title)
                && rowAdapter.findByKeyPart(title) != null;
    }

    /**
     * Reports each row's current category and items to onRowUpdated in adapter order, skipping
     * positions getRowAt returns null for.
     */
    public void notifyRowsChanged() {
        for (int i = 0, size = getRowCount(); i < size; i++) {
            final RailRow rail = getRowAt(i);
            if (rail != null) {
                onRowUpdated(rail.category, rail.getItems());
            }
        }
    }

    /**
     * Does nothing for a null holder. Otherwise the holder selects item setSelection and runs the
     * RowSelectTask as part of that selection.
     */
    public void selectRowViewHolder(@Nullable RailPresenter.RailViewHolder vh, boolean alignToStart,
                                    boolean smooth, int setSelection) {
        if (vh != null) {
            RowSelectTask task = new RowSelectTask(vh, alignToStart);
            vh.selectPositionWithTask(setSelection, smooth, alignToStart, task);
        }
    }

    /**
     * Smoothly selects item 0 of the given row.
     */
    public void selectRow(RailPresenter.RailViewHolder vh, boolean alignToStart) {
        selectRowViewHolder(vh, alignToStart, true, 0);
    }

    /**
     * Schedules row 0 without animation and treats position as the current row, so nothing is
     * scheduled when position is 0. The holder argument is not used, and the result is always true
     * so the key counts as handled.
     */
    public boolean moveSelectionTo(RailPresenter.RailViewHolder vh, final int position) {
        scheduleSelection(0, position, false);
        return true;
    }

    /**
     * Clears or sets the selected flag on the focused card view; it does nothing when no row or
     * card view holder is bound.
     */
    public void setSelectedViewState(boolean state) {
        ListRowPresenter.ViewHolder selectedRow = getSelectedRowViewHolder();
        if (selectedRow != null) {
            Presenter.ViewHolder itemViewHolder = selectedRow.getSelectedItemViewHolder();
            if (itemViewHolder != null) {
                itemViewHolder.view.setSelected(state);
            }
        }
    }

    /**
     * position is the target row and pos the current one; equal values schedule nothing. For
     * example, scheduleSelection(0, 3, false) stores SelectionState(0, false) and posts
     * setSelectedPosition(0, false). With a null handler the state is still stored but no
     * selection runs.
     */
    public void scheduleSelection(final int position, int pos, final boolean animate) {
        if (position != pos) {
            this.pendingSelection = new SelectionState(position, animate);

            Runnable selectionTask = () -> setSelectedPosition(position, animate);
            Handler handler = BaseRowFragment.this.handler;
            if (handler != null) {
                handler.post(selectionTask);
            }
        }
    }

    /**
     * Removes every row created so far, parked or displayed, by title, then forgets all titles.
     * pendingRowIds is left as it is.
     */
    public void removePendingRows() {
        for (final String title : rowIds) {
            removeRow(title);
        }
        rowIds.clear();
    }

    /**
     * Listeners are attached and stale parked rows dropped before the new adapter is set.
     * createRows runs last because insertRow returns null while rowAdapter is null.
     */
    public void setupRowsAdapter() {
        setOnItemViewSelectedListener(new RailItemSelectListener(this));
        setOnItemViewClickedListener(new RailItemClickListener(this));

        pendingRows.clear();

        rowAdapter = new KeyedArrayAdapter(new SinglePresenterSelector(createRowPresenter()));
        setAdapter(rowAdapter);

        createRows();
    }

    /**
     * Schedules a jump to row 0, then empties the parked rows and the adapter. rowIds and
     * pendingRowIds are kept.
     */
    public void clearRows() {
        scheduleSelection(0, getSelectedPosition(), false);

        this.pendingRows.clear();
        rowAdapter.clear();
    }

    /**
     * Shares the single row helper, so header badges resolve through the same ScanResultProvider
     * as the cards.
     */
    public BadgedRailHeaderPresenter createHeaderPresenter() {
        return new BadgedRailHeaderPresenter(R.dimen.rail_header_spacing_horizontal, createRowHelper());
    }

    /**
     * Each call makes a new DiffAdapter, but all of them share one presenter selector.
     */
    public DiffAdapter<AssetUI> createRowAdapter(SlotItemProvider<AssetUI> mapper) {
        return new DiffAdapter<>(getDefaultPresenterSelector(), mapper);
    }

    /**
     * Idle means no selection is waiting. onRowItemSelected waits 300 ms before updating the
     * header when idle, and updates without delay otherwise.
     */
    public boolean isIdle() {
        return pendingSelection == null;
    }

    /**
     * Factory for the RailRow that insertRow builds; subclasses can return their own row type.
     */
    public RailRow newRow(@NonNull BaseHeaderItem headerItem, @NonNull Category category,
                          DiffAdapter<AssetUI> rowAdapter, GridScrollListener listener,
                          RailRow.PositionStrategy positionStrategy, int layout) {

        return new RailRow(headerItem, category, rowAdapter, listener, positionStrategy, layout);
    }

    /**
     * The focus callbacks route to onRowBlurred and onRowFocused, but through
     * SelectionListenerWrapper, so a pending selection can refuse focus first. laidOutCallback is
     * the Refresher that reacts to the first row being laid out.
     */
    public RailPresenter createRowPresenter() {
        RailPresenter railPresenter = new RailPresenter(-1,
                -1, shouldShowHeader(), false, new SelectionListenerWrapper(new RailPresenter.RowFocusCallback() {
            @Override
            public boolean shouldDeferFocus(RailPresenter.RailViewHolder holder) {
                return onRowBlurred(holder);
            }

            @Override
            public boolean shouldFocus(RailPresenter.RailViewHolder holder) {
                return onRowFocused(holder);
            }

            @Override
            public void onAnimationFinished(RailPresenter.RailViewHolder holder) {
            }
        }));
        railPresenter.setHeaderPresenter(createHeaderPresenter());
        railPresenter.laidOutCallback = rowSelectionListener;

        return railPresenter;
    }

    /**
     * When a row loses focus and its selected item differs from the row's clamped start position,
     * a ScrollRowRunnable is posted to move it back. For example, start 0 and selected 5 posts a
     * scroll to 0. It always returns true, including for a null holder or an unbound row.
     */
    public boolean onRowBlurred(@Nullable RailPresenter.RailViewHolder vh) {
        if (vh == null) {
            return true;
        }
        RailRow row = (RailRow) vh.getRow();
        if (row == null) {
            vh.getSelectedPosition();
            return true;
        }
        final int start = row.getClampedStartPosition();
        vh.getSelectedPosition();
        boolean needsFocus = start != vh.getSelectedPosition();

        if (needsFocus) {
            Runnable scrollRow = new ScrollRowRunnable(this, vh, start);
            Handler handler = BaseRowFragment.this.handler;
            if (handler != null) {
                handler.post(scrollRow);
            }
        }
        return true;
    }

    /**
     * Same check as onRowBlurred, but it posts the animated scroll runnable when the row gains
     * focus; it always returns true.
     */
    public boolean onRowFocused(@Nullable RailPresenter.RailViewHolder vh) {
        if (vh == null) {
            return true;
        }
        RailRow row = (RailRow) vh.getRow();
        if (row == null) {
            vh.getSelectedPosition();
            return true;
        }
        final int start = row.getClampedStartPosition();
        vh.getSelectedPosition();
        boolean needsFocus = start != vh.getSelectedPosition();

        if (needsFocus) {
            Runnable scrollRow = new ScrollRowAnimatedRunnable(this, vh, start);
            Handler handler = BaseRowFragment.this.handler;
            if (handler != null) {
                handler.post(scrollRow);
            }
        }
        return true;
    }

    /**
     * Built on the first call and reused afterwards; every row adapter from createRowAdapter gets
     * this instance.
     */
    public PresenterSelector getDefaultPresenterSelector() {
        if (this.presenterSelector == null) {
            this.presenterSelector = new CardPresenterSelector(true, createRowHelper());
        }
        return presenterSelector;
    }

    /**
     * Returns null for a negative position, a position at or past the row count, or when no
     * adapter exists. For example, position 5 of 5 rows gives null.
     */
    public RailRow getRowAt(int position) {
        return position >= 0 && rowAdapter != null && position < getRowCount() ?
                (RailRow) rowAdapter.get(position) : null;
    }

    /**
     * Matches by key part on the category title; null when no adapter exists or nothing matches.
     */
    public RailRow findRowFor(@NonNull Category category) {
        String title = category.getTitle();
        return rowAdapter != null ? rowAdapter.findByKeyPart(title) : null;
    }

    /**
     * Runs the items through updateRowData under the row's title, then checks the first item. If
     * it is a loading placeholder, the row is parked and registered again, so the next real data
     * replaces it.
     */
    public <T extends AssetUI> void replaceRowItems(RailRow row,
                                                    List<T> items) {
        final Category category = row.category;
        final String title = row.getCategoryTitle();

        AppUtils2.requireList(items);
        updateRowData(title, items);

        final Object tail = AppUtils2.firstItem(items);
        if (tail instanceof LoadingAssetUI) {
            addPendingRow(row, title, category);
        }
    }

    /**
     * Shares the fragment monitor with loadRowIfNeeded, onResume and the flush in updateRowData.
     * The result tells whether the title was still outstanding. Once the last title is released,
     * the next updateRowData call flushes the parked rows.
     */
    public synchronized boolean removePendingRow(String title) {
        final boolean isRemoved = this.pendingRowIds.remove(title);
        pendingRowIds.size();
        return isRemoved;
    }

    /**
     * Called for both parked and displayed rows. It has three branches, then an optional flush.
     * Example: rows A and B are parked with loads registered. A's data arrives and is stored in
     * its group; nothing shows. After removePendingRow for A and B, the next call adds A and then
     * B to the adapter and fills each with its stored items.
     */
    public <T extends AssetUI> void updateRowData(String rowTitle, List<T> items) {
        boolean isPending = pendingRows.containsKey(rowTitle);

        AppUtils2.requireList(items);

        // When isEmptyList reports the list empty, the row is removed if the list is null or
        // isRowAllowed accepts the title. The default accepts every title.
        if (AppUtils2.isEmptyList(items) && (items == null || isRowAllowed(rowTitle))) {
            removeRow(rowTitle);
        } else if (isPending) { // Accumulate async load rows
            final RowGroup rowGroup = pendingRows.get(rowTitle);
            if (rowGroup != null) {
                // Copies the list, so the caller's later changes to items do not reach the stored
                // rows.
                rowGroup.rows = new ArrayList<>(items);
                pendingRows.put(rowGroup.getTitle(), rowGroup);
                items.size();
            }
        } else { // Process for pre-registered rows
            // A displayed row is diffed against the new items, so only changed cards rebind. An
            // unknown title is ignored.
            final RailRow rail = rowAdapter.findByKeyPart(rowTitle);
            if (rail != null) {
                rail.updateItems(items, getDiffCallback());
                onRowDataReplaced(rail, items);
                items.size();
            }
        }

        // Locked on the fragment so the check of pendingRowIds and the flush cannot interleave
        // with loadRowIfNeeded or removePendingRow.
        synchronized (this) {
            pendingRowIds.size();
            pendingRows.size();
            if (pendingRowIds.isEmpty()) {
                if (!pendingRows.isEmpty()) {
                    // Iterates over a copy of the keys because the loop removes entries from
                    // pendingRows.
                    final List<String> createRows = new LinkedList<>(pendingRows.keySet());

                    for (final String title : createRows) {
                        final RowGroup rowGroup = pendingRows.remove(title);
                        if (rowGroup != null && rowGroup.railRow != null) {
                            final String pendingTitle = rowGroup.getTitle();
                            AppUtils2.requireList(rowGroup.rows);
                            final Category rowCategory = rowGroup.railRow.category;
                            // Only add the row when the adapter does not hold it yet
                            if (rowCategory == null || !rowAdapter.indexByKey.containsKey(rowCategory.getTitle())) {
                                rowAdapter.addByKeys(rowGroup.railRow, rowGroup.names);
                            }
                            // The group was already removed from pendingRows, so this nested call
                            // takes the displayed-row branch and fills the row. It may flush the
                            // remaining groups itself; the outer loop then gets null from remove
                            // for those titles and skips them. The monitor is reentrant, so
                            // re-entering the block is allowed.
                            updateRowData(pendingTitle, rowGroup.rows);
                        }
                    }
                } else {
                    // Reached when no load is outstanding and nothing is parked, including at the
                    // end of a nested call after the last group is flushed.
                    onRowsEmpty();
                }
            }
        }
    }

    /**
     * Diff callback that updateRowData passes to updateItems for displayed rows; subclasses can
     * supply another.
     */
    public DiffCallback<AssetUI> getDiffCallback() {
        return RailUtils.CARD_DIFF_CALLBACK;
    }

    /**
     * Hook called after a displayed row's items were diffed in updateRowData; the default does
     * nothing.
     */
    public <T extends AssetUI> void onRowDataReplaced(RailRow railRow,
                                                      List<T> items) {

    }

    /**
     * Hook called from updateRowData when no load is outstanding and no row is parked; the default
     * does nothing.
     */
    public void onRowsEmpty() {

    }

    /**
     * Finds the displayed row for the event's category and, when its adapter is a DiffAdapter,
     * diffs its current items again with the event's category and the card diff callback. The
     * local rowAdapter here is the row's item adapter, not the fragment field.
     */
    public void onRowDataChanged(LoadedBadgesEvent<?> root) {
        final Category category = root.category;
        ListRow row = rowAdapter.findByKeyPart(category.getTitle());
        category.getTitle();
        if (row != null) {
            final ObjectAdapter rowAdapter = row.getAdapter();
            if (rowAdapter instanceof DiffAdapter) {
                final DiffCallback<AssetUI> diffCallback = RailUtils.CARD_DIFF_CALLBACK;
                DiffAdapter<AssetUI> diffAdapter = (DiffAdapter<AssetUI>) rowAdapter;
                diffAdapter.updateItems(category, diffAdapter.items, diffCallback);
            }
        }
    }

    /**
     * Hook fed by notifyRowsChanged and by onResume for rows still registered as loading; the
     * default does nothing.
     */
    public void onRowUpdated(Category category, List<AssetUI> items) {
    }


    /**
     * Hook called when a title is first registered as loading, and again from onResume while the
     * row is still outstanding.
     */
    public void onRowAdded(@NonNull String title, @Nullable Category category) {

    }

    /**
     * Hook called from onRowItemClicked with 0, the last index or -1 for bucket items.
     */
    public void onRowScrollRequested(Category category, int position) {

    }

    /**
     * Called from onRowItemClicked for every AssetUI that is not a BucketAsset, with the clicked
     * card view and the row's category.
     */
    public abstract void onAssetClicked(View view, AssetUI asset, Category category);

    public void onRowsRefreshed() {

    }

    /**
     * Finds the row whose category title matches and gives it a TitleHeaderItem with the category
     * name. If its header view is bound, the title text and selected state are set directly and
     * the method returns. A single-row screen always shows the header as selected. Without a bound
     * header, the row's slot is notified as changed so it rebinds.
     */
    public void updateRowHeader(@NonNull Category category) {
        List<RailRow> items = rowAdapter.sortedItems();
        for (int i = 0; i < items.size(); i++) {
            RailRow railRow = items.get(i);
            if (railRow.category.getTitle().equals(category.getTitle())) {
                BaseHeaderItem rowHeaderItem = new TitleHeaderItem(category.getName());
                railRow.setHeaderItem(rowHeaderItem);
                final BadgedRailHeaderPresenter.RailViewHolder holder = getRowHeaderHolder(i);
                if (holder != null) {
                    boolean singleRow = items.size() == 1;
                    holder.railView.getTitleView().setText(category.getName());
                    holder.setSelectedState(holder.expanded || singleRow);
                    return;
                }
                rowAdapter.notifyItemRangeChanged(i, 1);
            }
        }
    }

    /**
     * onCreate passes this to setAlignment as the top spacing of the row list.
     */
    public int getTopSpacing() {
        return RailViewUtils.getDimenSafe(getContext(), R.dimen.rails_spacing_top_m);
    }

    /**
     * Works in three steps. First, if the row is scrolled past its offset, it scrolls back and is
     * consumed. Second, if this is not the first non-placeholder row, it jumps to row 0. Third, it
     * leaves the screen, or locks focus while a selection is pending with transitions on. Example:
     * with row 2, item 4 selected, the first press scrolls to item 0, the second jumps to row 0,
     * and the third reaches handleUpKey.
     */
    public boolean handleSelectKey(int position) {
        RailPresenter.RailViewHolder currentVh = getRowViewHolderAt(position);

        boolean moveRowFocus = currentVh != null &&
                currentVh.getSelectedPosition() > getRowOffset(currentVh);

        if (moveRowFocus) {
            ViewHolderBackTask task = new ViewHolderBackTask(this, currentVh);
            currentVh.selectPositionWithTask(getRowOffset(currentVh), true, true, task);
            return true;
        }

        int firstVisibleRow = findFirstVisibleRow();
        // Position 0 never jumps, and neither does the first non-placeholder row, so a screen
        // whose leading rows are placeholders can leave from that row.
        boolean fetchPrevious = position > 0
                && firstVisibleRow != position;
        if (fetchPrevious) {
            if (currentVh != null) {
                currentVh.clearSelectionPending();
            }
            return moveSelectionTo(currentVh, position);
        }

        boolean handled;
        if (transitionEnabled) {
            boolean hasPending = currentVh != null && currentVh.isSelectionPending();
            if (hasPending) {
                focusLocked = true;
                handled = true;
            } else {
                setSelectedViewState(false);
                // Passes KEYCODE_BACK, so handleUpKey returns true only if KeyCodeUtils counts
                // BACK as a select key or the code equals DPAD_UP.
                handled = handleUpKey(KeyEvent.KEYCODE_BACK);
            }
        } else {
            handled = handleUpKey(KeyEvent.KEYCODE_BACK);
        }
        return handled;
    }

    /**
     * Runs from the first onStart after onCreate. By default it removes every row created so far.
     */
    public void initRows() {
        removePendingRows();
    }

    /**
     * pendingSelection is cleared first so each key starts with no redirect. Select keys are
     * handled before the presenter sees them; other keys go to the presenter and then to up/down
     * handling. The flag passed on as pending is true when no row load is outstanding, so moves
     * are only scheduled then.
     */
    public boolean dispatchKeyCode(int keyCode) {
        int selectedPos = getSelectedPosition();
        boolean isPending = isPendingEmpty();
        pendingSelection = null;

        if (KeyCodeUtils.isSelectKey(keyCode)) {
            return handleSelectKey(selectedPos);
        }

        if (presenter != null) {
            presenter.handleKey(getPageConfig(), keyCode);
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return moveUp(isPending, selectedPos);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return moveDown(isPending, selectedPos);
        }
        return false;
    }

    /**
     * With top row handling enabled, up on row 0, or on a row with no selectable row above, leaves
     * through handleUpKey. Otherwise a selectable row above consumes the key, but the animated
     * move is scheduled only when the flag is true. No row above and no top handling returns
     * false.
     */
    public boolean moveUp(boolean pending, int selectedPosition) {
        int previousRow = previousSelectableRow(selectedPosition);

        boolean handleAtTop = isTopRowEnabled() && (selectedPosition == 0 || previousRow == selectedPosition);
        if (handleAtTop) {
            return handleUpKey(KeyEvent.KEYCODE_DPAD_UP);
        }

        if (previousRow != selectedPosition) {
            if (pending) {
                RailPresenter.RailViewHolder currentVh = getRowViewHolderAt(selectedPosition);
                if (currentVh != null) {
                    currentVh.clearSelectionPending();
                }
                scheduleSelection(previousRow, selectedPosition, true);
            }
            return true;
        }

        return false;
    }

    /**
     * Item position that handleSelectKey scrolls a row back to; 0 by default.
     */
    public int getRowOffset(RailPresenter.RailViewHolder vh) {
        return 0;
    }

    /**
     * A selectable row below consumes the key even when the flag is false and no move is
     * scheduled. The last selectable row returns false.
     */
    public boolean moveDown(boolean pending, int selectedPosition) {
        int nextRow = nextSelectableRow(selectedPosition);
        if (nextRow != selectedPosition) {
            if (pending) {
                RailPresenter.RailViewHolder currentVh = getRowViewHolderAt(selectedPosition);
                if (currentVh != null) {
                    currentVh.clearSelectionPending();
                }
                scheduleSelection(nextRow, selectedPosition, true);
            }

            return true;
        }
        return false;
    }

    /**
     * Skips placeholder rows. For example, with rows [real, placeholder, real], position 0 gives
     * 2. It returns the input when none follows or no adapter exists, and callers read equality as
     * "no row".
     */
    public int nextSelectableRow(int selectedPosition) {
        if (rowAdapter != null) {
            for (int i = selectedPosition + 1, size = getRowCount(); i < size; i++) {
                RailRow row = (RailRow) rowAdapter.get(i);
                if (!row.isPlaceholder()) {
                    return i;
                }
            }
        }
        return selectedPosition;
    }

    /**
     * Mirror of nextSelectableRow upward. It returns the input when no selectable row is above it,
     * which moveUp treats as being at the top.
     */
    public int previousSelectableRow(int selectedPosition) {
        if (rowAdapter != null) {
            for (int i = selectedPosition - 1; i >= 0; i--) {
                RailRow previous = (RailRow) rowAdapter.get(i);
                if (!previous.isPlaceholder()) {
                    return i;
                }
            }
        }
        return selectedPosition;
    }

    /**
     * Index of the first non-placeholder row, or -1 when every row is a placeholder, the adapter
     * is empty or it does not exist.
     */
    public int findFirstVisibleRow() {
        if (rowAdapter != null) {
            for (int i = 0, size = getRowCount(); i < size; i++) {
                final RailRow rail = (RailRow) rowAdapter.get(i);
                rail.isPlaceholder();
                if (!rail.isPlaceholder()) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Cancels before posting, so repeated calls leave one registerBackCallback, due 400 ms after
     * the latest call. Fragments without transition support start the postponed transition at
     * once.
     */
    public void startTransitionOrFocus() {
        if (supportsTransition()) {
            cancelTask(registerBackCallback);
            postDelayedTask(registerBackCallback, 400L);
        } else {
            startPostponedTransition();
        }
    }

    /**
     * Transition support is turned off only for MyTvHomeFragment.
     */
    public boolean supportsTransition() {
        return !(this instanceof MyTvHomeFragment);
    }

    /**
     * Does nothing for a channel lineup, with transitions disabled, or when the fragment has no
     * activity.
     */
    public void startPostponedTransition() {
        if (!isChannelLineup() && transitionEnabled) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.startPostponedEnterTransition();
            }
        }
    }

    /**
     * With rows present, it schedules row 0 with animation. Passing -1 as the current row makes
     * scheduleSelection always post. It then starts the postponed transition. With no rows but
     * parked ones, it re-posts itself every 400 ms until rows appear. With neither, it stops.
     */
    public final Runnable registerBackCallback = new Runnable() {
        @Override
        public void run() {
            if (rowAdapter != null) {
                int rowCount = getRowCount();
                if (rowCount > 0) {
                    getSelectedPosition();
                    scheduleSelection(0, -1, true);
                    startPostponedTransition();
                } else if (pendingRows.size() > 0) {
                    // Rows are still loading, retry later
                    Handler handler = BaseRowFragment.this.handler;
                    if (handler != null) {
                        handler.removeCallbacks(registerBackCallback);
                    }
                    handler = BaseRowFragment.this.handler;
                    if (handler != null) {
                        handler.postDelayed(registerBackCallback, 400L);
                    }
                }
            }
        }
    };

    /**
     * Registers each title once; a repeated title leaves the set unchanged and skips onRowAdded.
     * Synchronized so registration cannot race the flush in updateRowData.
     */
    public synchronized void loadRowIfNeeded(@NonNull String rowTitle,
                                             Category category) {
        if (!pendingRowIds.contains(rowTitle)) {
            category.getTitle();
            pendingRowIds.add(rowTitle);
            onRowAdded(rowTitle, category);
        } else {
            category.getTitle();
        }
    }

    /**
     * Subscribes a LiveResumeConsumer to subtitle changes through the lifecycle helper, then lets
     * subclasses start observing.
     */
    @Override
    public void onContentReady() {
        lifecycleHelper.subscribe(this, AppEventBus.subtitleChanges, new LiveResumeConsumer(this));
        observeViewModel();
    }

    /**
     * When false, parked rows are not registered as loading, so they do not hold back the flush in
     * updateRowData.
     */
    public boolean isPreloadAllowed() {
        return true;
    }

    /**
     * Decides whether a row created with null items is parked; the default parks every such row.
     */
    public boolean shouldAppendRow(Category category) {
        return true;
    }

    /**
     * Consulted only for empty item lists in updateRowData; true removes the row.
     */
    public boolean isRowAllowed(String rowTitle) {
        return true;
    }

    /**
     * Updates the header state of the selected row; a negative selected position, or an unbound or
     * non-badged header, is skipped.
     */
    public void setHeaderSelected(boolean selected) {
        int size = getSelectedPosition();
        if (size >= 0) {
            BadgedRailHeaderPresenter.RailViewHolder vh = getRowHeaderHolder(size);
            if (vh != null) {
                vh.setSelectedState(selected);
            }
        }
    }

    /**
     * Null when the row view holder is not bound or its header is not a badged rail header.
     */
    public BadgedRailHeaderPresenter.RailViewHolder getRowHeaderHolder(int index) {
        RailPresenter.RailViewHolder vh = getRowViewHolderAt(index);
        if (vh != null) {
            RowHeaderPresenter.ViewHolder headerVH = vh.getHeaderViewHolder();
            return headerVH instanceof BadgedRailHeaderPresenter.RailViewHolder ?
                    (BadgedRailHeaderPresenter.RailViewHolder) headerVH : null;
        }
        return null;
    }

    /**
     * Null when no view holder is bound at the index or it is not a RailViewHolder.
     */
    public RailPresenter.RailViewHolder getRowViewHolderAt(int index) {
        RowPresenter.ViewHolder vh = getRowViewHolder(index);
        return vh instanceof RailPresenter.RailViewHolder ? (RailPresenter.RailViewHolder) vh : null;
    }

    /**
     * Returns 0 before setupRowsAdapter has created the adapter.
     */
    public int getRowCount() {
        return rowAdapter != null ? rowAdapter.size() : 0;
    }

    /**
     * When true, up on the top row leaves the screen through handleUpKey instead of returning
     * false.
     */
    public abstract boolean isTopRowEnabled();

    public RailPresenter.RailViewHolder getSelectedRowViewHolder() {
        return getRowViewHolderAt(getSelectedPosition());
    }

    /**
     * True when no row load is registered; dispatchKeyCode passes this on as the moveUp/moveDown
     * flag.
     */
    public boolean isPendingEmpty() {
        return pendingRowIds.isEmpty();
    }

    /**
     * Built on the first call and reused afterwards. Images, labels, text and badges all come from
     * the asset itself; the delegate is the hosting activity only when it implements
     * DecodeCallback, otherwise null, and getDecoder returns null.
     */
    public ScanResultProvider createRowHelper() {
        if (this.railHelper == null) {
            this.railHelper = new ScanResultProvider() {
                @Override
                public ImageLoader.ImageRequest createResult(@NonNull AssetUI data, Point[] anchors, ImageType type, int estimatedW, int estimatedH, ImageLoader.ScaleMode scaleMode) {
                    return data.resolveImage(anchors, type, estimatedW, estimatedH, scaleMode);
                }

                @Override
                public String decodeLabel(Category category, @NonNull AssetUI data) {
                    return data.getTitle();
                }

                @Override
                public String decodeText(Category category, @NonNull AssetUI data) {
                    return data.getDisplayTitle();
                }

                @Override
                public List<Badge> getCandidates(Category category, @NonNull AssetUI data) {
                    return data.getBadges();
                }

                @Override
                public DecodeCallback getDelegate() {
                    FragmentActivity owner = getActivity();
                    return owner instanceof DecodeCallback ? (DecodeCallback) owner : null;
                }

                @Override
                public UiComponent getDecoder() {
                    return null;
                }

            };
        }
        return this.railHelper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getClass().getSimpleName();

        super.onCreate(savedInstanceState);

        // A missing argument leaves transitions disabled.
        boolean isTransitionEnabled = AppUtils2.getBooleanArgument(getArguments(), ARG_TRANSITION_ANIMATION_ENABLED, false);
        transitionEnabled = isTransitionEnabled;

        Bundle arguments = getArguments();
        final String focusCategoryId = (arguments != null) ? arguments.getString(ARG_CATEGORY_FOCUS, null) : null;
        this.categoryFocus = focusCategoryId;
        firstRailAssetPosition = AppUtils2.getIntArgument(getArguments(), ARG_CATEGORY_FIRST_RAIL_ASSET_POSITION_FOCUS, 0);

        // Reset on each onCreate so the next onStart runs initRows again.
        needsRowSetup = true;

        setAlignment(getTopSpacing());

        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // A listener is added only when the activity, its window and a shared element
                // enter transition all exist.
                Transition transition = window.getSharedElementEnterTransition();
                if (transition != null) {
                    transition.addListener(new SharedElementListener(this));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getClass().getSimpleName();

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base view is created, so createRows and the subclass onRefresh run with
        // the grid view in place.
        setupRowsAdapter();
        return view;
    }

    @Override
    public void onStart() {
        getClass().getSimpleName();

        super.onStart();
        // Configures the vertical grid on every start, but initRows runs only on the first start
        // after onCreate.
        RailUtils.configureVerticalGrid(getVerticalGridView());
        if (needsRowSetup) {
            initRows();
            needsRowSetup = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getClass().getSimpleName();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any focus lock from before the pause is dropped.
        focusLocked = false;

        synchronized (this) {
            // Copies the titles under the lock. Each displayed row still registered as loading
            // then gets onRowAdded and onRowUpdated again, in adapter order.
            final List<String> newIds = new ArrayList<>(pendingRowIds);
            if (!newIds.isEmpty()) {
                final List<RailRow> displayRows = rowAdapter.sortedItems();
                for (RailRow row : displayRows) {
                    if (row != null && newIds.contains(row.getCategoryTitle())) {
                        row.getCategoryTitle();
                        onRowAdded(row.getCategoryTitle(), row.category);
                        onRowUpdated(row.category, row.getItems());
                    }
                }
            }
        }
    }

    /**
     * The presenter sees a center key for every click. For a bucket item, ordinal 0 gives 0,
     * ordinal 1 gives the last index, and any other gives -1; for a row of 10 items, ordinal 1
     * gives 9. Other assets go to onAssetClicked with the row's category.
     */
    public void onRowItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (presenter != null) {
            presenter.handleKey(getPageConfig(), KeyEvent.KEYCODE_DPAD_CENTER);
        }
        if (item instanceof BucketAsset) {
            final RailRow railRow = (RailRow) row;
            int ordinal = ((BucketAsset) item).getBucketPosition().ordinal();
            // First constant jumps to the start of the row, second one to its end
            int position = ordinal != 0 ? ordinal != 1 ? -1 : railRow.getAdapterSize() - 1 : 0;
            onRowScrollRequested(railRow.category, position);
        } else if (item instanceof AssetUI) {
            onAssetClicked(itemViewHolder.view, (AssetUI) item, ((RailRow) row).category);
        }
    }

    /**
     * Debounces header updates. The previous pending task is cancelled and a new one posted, 300
     * ms later when idle or with no delay while a selection is pending. Scrolling across five
     * cards within 300 ms therefore updates the header only for the last card. Only headers of
     * type RowHeaderViewHolder are updated.
     */
    public void onRowItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {
        getSelectedPosition();
        final RailRow railRow = (RailRow) row;
        if (item instanceof AssetUI) {
            RowHeaderPresenter.ViewHolder headerViewHolder = rowViewHolder.getHeaderViewHolder();
            if (headerViewHolder instanceof RowHeaderViewHolder) {
                Runnable previousTask = headerUpdateTask;
                if (previousTask != null) {
                    cancelTask(previousTask);
                }
                final RowHeaderViewHolder header = (RowHeaderViewHolder) headerViewHolder;
                final AssetUI asset = (AssetUI) item;
                final Category category = railRow.category;
                Runnable task = headerUpdateTask = () -> onItemSelected(header, asset, category);
                long delay = isIdle() ? 300L : 0L;
                Handler handler = BaseRowFragment.this.handler;
                if (handler != null) {
                    handler.postDelayed(task, delay);
                }
            }
        }
    }

    /**
     * Builds the rows; by default it runs {@link #onRefresh()}.
     */
    public void createRows() {
        // Called from setupRowsAdapter after the adapter is set.
        onRefresh();
    }

    /**
     * Subclasses load or add their rails here (the default builds nothing).
     */
    public void onRefresh() {
    }

    /**
     * The rail name reported for a category (the row key); by default {@link #getRailName}.
     */
    public String getRowKey(Category category) {
        return getRailName(category);
    }

    /**
     * Name of the rail a category belongs to; by default the category title.
     */
    public String getRailName(@Nullable Category category) {
        // A null category falls back to this fragment class's simple name.
        return category != null ? category.getTitle() : getClass().getSimpleName();
    }

    /**
     * Whether the rails show their header row (passed to the row presenter).
     */
    public boolean shouldShowHeader() {
        return true;
    }

    /**
     * Runs once from {@link #onContentReady()}: subclasses observe their view model here.
     */
    public void observeViewModel() {
    }

    /**
     * Key filter entry point; it is final, so subclasses change key handling through
     * dispatchKeyCode and its helpers.
     */
    @Override
    public final boolean accepts(int keyCode) {
        return dispatchKeyCode(keyCode);
    }

    /**
     * Target row and animation flag of a selection posted by scheduleSelection.
     */
    public static class SelectionState {
        public int index;
        public boolean animate;

        public SelectionState(int index, boolean animate) {
            this.index = index;
            this.animate = animate;
        }
    }

    /**
     * Wraps the focus callbacks given to RailPresenter. The inner callbacks' results are ignored:
     * shouldDeferFocus always answers true, and shouldFocus answers false only to redirect to a
     * pending selection on another row.
     */
    public class SelectionListenerWrapper implements RailPresenter.RowFocusCallback {

        public RailPresenter.RowFocusCallback listener;

        public SelectionListenerWrapper(RailPresenter.RowFocusCallback listener) {
            this.listener = listener;
        }

        @Override
        public boolean shouldDeferFocus(RailPresenter.RailViewHolder holder) {
            RailPresenter.RowFocusCallback listener = this.listener;
            if (listener != null) {
                listener.shouldDeferFocus(holder);
            }
            return true;
        }

        @Override
        public boolean shouldFocus(RailPresenter.RailViewHolder railViewHolder) {
            // Redirect focus to the selection that is still pending
            if (pendingSelection != null) {
                // If focus reaches a row while a different row is still the target, the selection
                // is posted again and this row refuses focus; this keeps fast key presses from
                // landing on an intermediate row.
                int position = pendingSelection.index;
                int selectedPosition = getSelectedPosition();
                if (position != selectedPosition) {
                    scheduleSelection(position, selectedPosition, pendingSelection.animate);
                    return false;
                }
            }
            RailPresenter.RowFocusCallback listener = this.listener;
            if (listener != null) {
                listener.shouldFocus(railViewHolder);
            }
            return true;
        }

        @Override
        public void onAnimationFinished(RailPresenter.RailViewHolder holder) {
            RailPresenter.RowFocusCallback listener = this.listener;
            if (listener != null) {
                listener.onAnimationFinished(holder);
            }
        }
    }

    /**
     * Created with the fragment, so it exists before onCreateView builds the row presenter that
     * receives it.
     */
    public RailPresenter.RowLaidOutCallback rowSelectionListener = new Refresher();

    /**
     * Starts the transition or focus of its owner once the first row is laid out.
     */
    public class Refresher extends RailPresenter.RowLaidOutCallback {
        public final BaseRowFragment owner = BaseRowFragment.this;
        /**
         * One-shot flag, cleared after the first qualifying layout.
         */
        public boolean awaitingRow = true;

        @Override
        public void onLaidOut(String id, int index) {
            // Fires only for the row whose key has adapter index 0 and which is laid out at index
            // 0. With transitions on, the refresh runs 200 ms later, otherwise it is posted at
            // once. The flag is cleared even when the handler is null, so no later layout retries.
            if (awaitingRow && rowAdapter.indexOfKey(id) == 0 && index == 0) {
                if (transitionEnabled) {
                    RefreshOuterTask task = new RefreshOuterTask(this);
                    Handler handler = BaseRowFragment.this.handler;
                    if (handler != null) {
                        handler.postDelayed(task, 200L);
                    }
                } else {
                    RefreshOuterRunnable runnable = new RefreshOuterRunnable(this);
                    Handler handler = BaseRowFragment.this.handler;
                    if (handler != null) {
                        handler.post(runnable);
                    }
                }
                awaitingRow = false;
            }
        }
    }

}
