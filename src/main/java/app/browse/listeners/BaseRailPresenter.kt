/*
 * Base fragment for rail-based browse screens: it builds ScreenBasedRow rails from categories and
 * asset lists, pushes later asset lists into those rails, and forwards row events to open hooks
 * that subclasses override. Rails are appended through addRails and addRail2, each with a
 * GridScrollListener and the shared rowSizeCallback; updateRowData and updateRailById then load
 * assets into an existing rail, and RailAssetLoadCallback settles the rail state when the load
 * ends. Focus drives selection: onRowFocused leads to updateRowSelection, which may post one
 * delayed RowScrollRunnable held in pendingRunnable, and each new post, up or down move or select
 * key first clears pending work.
 */
package app.browse.listeners

import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.EmptyAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog.list.RequestSlot
import app.presenter.asset.AssetPresenterSelector
import app.presenter.bucket.BucketRowPresenter
import app.presenter.bucket.DiffAdapter
import app.presenter.row.BaseRowPresenter
import app.presenter.row.RailPresenter
import app.presenter.view.GridScrollListener
import app.rail.row.BaseHeaderItem
import app.rail.row.RailRow
import app.rail.row.ScreenBasedRow
import app.rail.row.TitleHeaderItem
import app.settings.CacheConfig
import list.slots.SlotItemProvider
import java.util.ArrayList
import java.util.LinkedHashMap

abstract class BaseRailPresenter : NotificationRailFragment() {

    /**
     * Holds the most recently posted RowScrollRunnable so that cancelPendingSelection can cancel
     * it before another one is posted.
     */
    var pendingRunnable: Runnable? = null

    /**
     * Subclasses can override either this or getDefaultRowOffset; the default value is read from
     * CacheConfig.retryBackoff.
     */
    open fun getRowOffset(): Int = getDefaultRowOffset()

    open fun getDefaultRowOffset(): Int = CacheConfig.retryBackoff

    /**
     * Called from onRowAdded after the rail's category has been reset.
     */
    open fun onRailRowUpdated(row: ScreenBasedRow) {
    }

    /**
     * Called by the rail's GridScrollListener from onLoadNext with the reported range; rails that
     * are not ScreenBasedRow never reach this hook.
     */
    open fun onRailRowAttached(row: ScreenBasedRow, start: Int, end: Int) {
    }

    /**
     * Called by the rail's GridScrollListener from onLoadPrevious, with the same ScreenBasedRow
     * filter as onRailRowAttached.
     */
    open fun onRailRowDetached(row: ScreenBasedRow, start: Int, end: Int) {
    }

    /**
     * Name of the screen, used as the log tag. Subclasses name themselves here.
     */
    open fun getScreenName(): String = javaClass.simpleName

    fun getLogTag(): String = getScreenName()

    /**
     * Runs once per creation, before observeViewModel: subclasses read their arguments here.
     */
    open fun onPrepare() {
    }

    /**
     * Arguments are read before the base class starts observing (observeViewModel runs from
     * onContentReady, inside super.onCreate).
     */
    override fun onContentReady() {
        onPrepare()
        super.onContentReady()
    }

    /**
     * Up on the top row leaves the screen only when it was opened with a transition.
     */
    override fun isTopRowEnabled(): Boolean = transitionEnabled

    /**
     * A row's items changed (badges, locks, wishlist): subclasses refresh them here.
     */
    open fun updateItems(category: Category, assets: MutableList<AssetUI>) {
    }

    /**
     * A null category is ignored; the items are copied into a new ArrayList (an empty one when
     * null) so that subclasses receive a mutable list.
     */
    override fun onRowUpdated(category: Category?, items: List<AssetUI>?) {
        if (category != null) {
            updateItems(category, if (items != null) ArrayList(items) else ArrayList())
        }
    }

    /**
     * A bucket card (start or end of a rail) was clicked: position is 0 for the start, the last
     * index for the end.
     */
    open fun onCategoryClicked(category: Category, position: Int) {
    }

    /**
     * Bucket-card clicks with a null category are dropped; the position is passed on unchanged.
     */
    override fun onRowScrollRequested(category: Category?, position: Int) {
        if (category != null) {
            onCategoryClicked(category, position)
        }
    }

    /**
     * Set before scheduleRowRefresh is called, so repeated calls to startPostponedTransition never
     * run the hook a second time.
     */
    private var rowRefreshScheduled = false

    /**
     * Runs once, when the postponed enter transition starts: subclasses that show only their first
     * rail during the transition add the others here.
     */
    open fun scheduleRowRefresh() {
    }

    override fun startPostponedTransition() {
        super.startPostponedTransition()
        // Without a transition the flag stays false and scheduleRowRefresh is never called from
        // here.
        if (transitionEnabled && !rowRefreshScheduled) {
            rowRefreshScheduled = true
            scheduleRowRefresh()
        }
    }

    /**
     * Compares by identity against the row of the currently selected holder; returns false when
     * nothing is selected.
     */
    open fun isRowSelected(row: ScreenBasedRow): Boolean {
        val holder: RowPresenter.ViewHolder? = selectedRowViewHolder
        return holder != null && holder.row === row
    }

    /**
     * Decides whether updateRowSelection posts a delayed scroll for this focus change.
     */
    abstract fun canSelectRow(
        viewHolder: RowPresenter.ViewHolder,
        selected: Boolean,
        newSelection: Boolean
    ): Boolean

    /**
     * Asked by RailAssetLoadCallback whether a loaded rail's holder should be laid out again with
     * its first asset.
     */
    abstract fun shouldSelectAsset(
        wasRowSelected: Boolean,
        asset: AssetUI
    ): Boolean

    /**
     * Called by RailAssetLoadCallback when the rail's own state first changes to LOADED; the
     * holder may be null if the row has no RailViewHolder.
     */
    abstract fun onRowViewHolderReady(holder: RailPresenter.RailViewHolder?)

    abstract fun bindRailRow(
        row: Row?,
        railRow: RailPresenter.RailViewHolder?,
        isSelected: Boolean
    )

    /**
     * Called before the select key is handled and before every up or down move.
     */
    abstract fun clearPendingState()

    /**
     * Passed to every GridScrollListener created by createRailListener; the default is -1.
     */
    open val railIndex: Int = -1

    /**
     * Used as the maximum position through rowSizeCallback; the default is 0.
     */
    open fun getRowAdjustment(row: RailRow): Int {
        return 0
    }

    /**
     * A rail whose first asset is an EmptyAssetUI gets a minimum position of 0. Any other rail,
     * including rows that are not ScreenBasedRow, gets the rail content height.
     */
    open fun getRowItemOffset(row: RailRow): Int {
        return if (row is ScreenBasedRow) {
            val firstAsset: AssetUI? = row.getAssets().firstOrNull()
            getLogTag()
            if (firstAsset is EmptyAssetUI) {
                0
            } else {
                railContentHeight
            }
        } else {
            railContentHeight
        }
    }

    /**
     * Maps forward loading to onRailRowAttached and backward loading to onRailRowDetached, passing
     * the range unchanged.
     */
    open fun createRailListener(hasSlots: Boolean): GridScrollListener {
        return object : GridScrollListener(-1, railIndex, hasSlots) {
            override fun onLoadNext(railRow: RailRow, start: Int, end: Int) {
                if (railRow is ScreenBasedRow) {
                    onRailRowAttached(railRow, start, end)
                }
            }

            override fun onLoadPrevious(railRow: RailRow, start: Int, end: Int) {
                if (railRow is ScreenBasedRow) {
                    onRailRowDetached(railRow, start, end)
                }
            }
        }
    }

    /**
     * Looks the holder up by the rail's row index and returns null when there is no holder or it
     * is not a RailViewHolder.
     */
    fun getRailRowViewHolder(railRow: RailRow): RailPresenter.RailViewHolder? {
        val rowViewHolder: RowPresenter.ViewHolder? = getRowViewHolder(getRowIndex(railRow))
        return if (rowViewHolder is RailPresenter.RailViewHolder) rowViewHolder else null
    }

    /**
     * Does not insert a row: it finds the existing rail for the category and resets it, telling
     * the rail whether it is the selected row; categories with no matching ScreenBasedRow are
     * ignored.
     */
    override fun onRowAdded(id: String, category: Category?) {
        if (category != null) {
            val row: RailRow? = findRowFor(category)
            if (row is ScreenBasedRow) {
                val selectedHolder: RowPresenter.ViewHolder? = selectedRowViewHolder
                row.resetCategory(
                    category,
                    selectedHolder != null && selectedHolder.row === row
                )
                onRailRowUpdated(row)
            }
        }
    }

    /**
     * A non-null list, even an empty one, is loaded into the rail whose key matches id, while a
     * null list removes that row; in both cases any pending entry for id is dropped first.
     */
    fun <T : AssetUI> updateRailById(
        id: String,
        list: List<T>?,
        slot: RequestSlot?,
        railUpdatePosition: String
    ) {
        val isRowPending: Boolean = pendingRows.containsKey(id)
        getLogTag()
        list?.size
        if (list != null) {
            list.isEmpty()
            if (isRowPending) {
                pendingRows.remove(id)
            }
            // rowAdapter must already be set here, because the !! throws when it is null.
            val item: RailRow? = rowAdapter!!.findByKeyPart(id)
            if (item is ScreenBasedRow) {
                updateRailAssets(item, list, slot, railUpdatePosition)
                getLogTag()
                list.size
            }
        } else {
            getLogTag()
            if (isRowPending) {
                pendingRows.remove(id)
            }
            removeRow(id)
        }
    }

    /**
     * Selection is read once before the load and given to both loadAssets and the callback, so the
     * callback judges against the selection at the time of the request.
     */
    open fun <T : AssetUI> updateRailAssets(
        row: ScreenBasedRow,
        assets: List<T>,
        slot: RequestSlot?,
        railUpdatePosition: String
    ) {
        val wasRowSelected: Boolean = isRowSelected(row)
        getLogTag()
        assets.size
        row.loadAssets(
            row.category,
            assets,
            slot,
            wasRowSelected,
            RailAssetLoadCallback(
                row = row,
                presenter = this,
                wasRowSelected = wasRowSelected,
                assets = assets,
                requestSlot = slot
            )
        )
    }

    /**
     * Relays out the holder after the target index and the given holder without the selected
     * layout, then schedules selection of the given index; the method always reports the move as
     * handled.
     */
    override fun moveSelectionTo(
        railViewHolder: RailPresenter.RailViewHolder?,
        selection: Int
    ): Boolean {
        val nextRowViewHolder: RailPresenter.RailViewHolder? =
            getRowViewHolderAt(selection + 1)
        nextRowViewHolder?.updateLayout(false)
        railViewHolder?.updateLayout(false)
        getLogTag()
        scheduleSelection(0, selection, false)
        return true
    }

    /**
     * Focus always counts as a selection (selected true, newSelection false) and is always
     * reported as handled.
     */
    override fun onRowFocused(holder: RailPresenter.RailViewHolder?): Boolean {
        updateRowSelection(holder, true, false)
        return true
    }

    /**
     * A null holder does nothing; otherwise a delayed scroll to selectedPosition is posted only if
     * canSelectRow agrees, while updateRailSelection runs in every case.
     */
    open fun updateRowSelection(
        viewHolder: RowPresenter.ViewHolder?,
        selected: Boolean,
        newSelection: Boolean
    ) {
        getLogTag()
        selectedPosition
        if (viewHolder != null) {
            if (canSelectRow(viewHolder, selected, newSelection)) {
                scheduleDelayedSelection(selectedPosition, 0)
            }
            updateRailSelection(viewHolder)
        }
    }

    /**
     * For rails whose content type reports slots, forces the holder's selection to position 1
     * unless it is already there; the third argument is true only for the rail at row index 0.
     * Example: a slotted rail at row index 2 with its selection at 0 gets selectPosition(1, false,
     * false).
     */
    open fun updateRailSelection(rowHolder: RowPresenter.ViewHolder) {
        if (rowHolder.row is ScreenBasedRow) {
            val row: Row? = rowHolder.row
            val category: Category = (row as ScreenBasedRow).category
            val railRow: RailRow? = findRowFor(category)
            // If the category has no matching ScreenBasedRow, hasSlots is asked about an empty
            // list.
            val assets: List<AssetUI> = if (railRow is ScreenBasedRow) railRow.getAssets() else ArrayList()
            if (category.contentType.hasSlots(assets)) {
                val rowHolder2: RailPresenter.RailViewHolder? =
                    getRailRowViewHolder(rowHolder.row as ScreenBasedRow)
                if (rowHolder2 != null && rowHolder2.selectedPosition != 1) {
                    getLogTag()
                    rowHolder2.selectedPosition
                    val row2: Row? = rowHolder2.row
                    rowHolder2.selectPosition(
                        1, false, getRowIndex(row2 as RailRow) == 0
                    )
                }
            }
        }
    }

    /**
     * Focus and defer-focus decisions from the row presenter are routed to onRowFocused and
     * onRowBlurred; the header presenter and laid-out callback are attached before the presenter
     * is returned.
     */
    override fun createRowPresenter(): RailPresenter {
        val baseRowPresenter = BaseRowPresenter(
            -1,
            -1,
            shouldShowHeader(),
            SelectionListenerWrapper(object : RailPresenter.RowFocusCallback {
                override fun shouldFocus(holder: RailPresenter.RailViewHolder?): Boolean =
                    onRowFocused(holder)

                override fun shouldDeferFocus(holder: RailPresenter.RailViewHolder): Boolean =
                    onRowBlurred(holder)

                override fun onAnimationFinished(holder: RailPresenter.RailViewHolder?) {
                }
            })
        )
        baseRowPresenter.headerPresenter = createHeaderPresenter()
        baseRowPresenter.laidOutCallback = rowSelectionListener
        return baseRowPresenter
    }

    /**
     * Shared by every rail inserted by addRail2: the minimum position comes from getRowItemOffset
     * and the maximum from getRowAdjustment.
     */
    val rowSizeCallback: RailRow.PositionStrategy =
        object : RailRow.PositionStrategy {
            override fun getMinPosition(row: RailRow): Int {
                return this@BaseRailPresenter.getRowItemOffset(row)
            }

            override fun getMaxPosition(row: RailRow): Int {
                return this@BaseRailPresenter.getRowAdjustment(row)
            }
        }

    fun cancelPendingSelection() {
        val runnable: Runnable? = pendingRunnable
        if (runnable != null) {
            getLogTag()
            cancelTask(runnable)
        }
    }

    /**
     * Debounces focus: each call cancels the previous runnable and posts a new one 350 ms later.
     * Example: two focus changes 100 ms apart leave only the second, which runs 350 ms after it.
     * With a null handler nothing is posted, though pendingRunnable is still replaced.
     */
    fun scheduleDelayedSelection(
        targetRowIndex: Int,
        railIndex: Int
    ) {
        this.cancelPendingSelection()
        val rowScrollRunnable = RowScrollRunnable(this, targetRowIndex, railIndex)
        pendingRunnable = rowScrollRunnable
        // Scroll after a short delay so quick focus changes replace the pending one
        handler?.postDelayed(rowScrollRunnable, 350L)
    }

    /**
     * Treated the same as onRowAdded, so only an existing rail for the category is reset.
     */
    override fun loadRowIfNeeded(railId: String, category: Category?) {
        getLogTag()
        onRowAdded(railId, category)
    }

    /**
     * Each rail's item adapter uses the shared default presenter selector together with the given
     * slot provider.
     */
    override fun createRowAdapter(bucketStrategy: SlotItemProvider<AssetUI>): DiffAdapter<AssetUI> {
        return BucketRowPresenter(defaultPresenterSelector, bucketStrategy, true)
    }

    override fun isIdle(): Boolean = true

    open fun clearSelection() {
        scheduleSelection(0, -1, false)
    }

    /**
     * Slotted rails report an offset of 1 and all other rails 0; this matches updateRailSelection,
     * which moves slotted rails to position 1.
     */
    override fun getRowOffset(rowViewHolder: RailPresenter.RailViewHolder): Int {
        if (rowViewHolder.row !is ScreenBasedRow) {
            return 0
        }
        val category: Category = (rowViewHolder.row as ScreenBasedRow).category
        val assets: List<AssetUI> = (rowViewHolder.row as ScreenBasedRow).getAssets()
        return if (category.contentType.hasSlots(assets)) 1 else 0
    }

    /**
     * Rail screens start their transition at once; a subclass that waits for its rows (the
     * programme info's related rails) overrides this with true.
     */
    override fun supportsTransition(): Boolean {
        return false
    }

    override fun isPreloadAllowed(): Boolean = false

    /**
     * Every row id is rejected by this class.
     */
    override fun isRowAllowed(id: String?): Boolean {
        return false
    }

    open fun createHeaderItem(category: Category): BaseHeaderItem {
        return TitleHeaderItem(category.name)
    }

    /**
     * Created on the first call and reused on every later call.
     */
    override fun getDefaultPresenterSelector(): PresenterSelector {
        if (presenterSelector == null) {
            presenterSelector = AssetPresenterSelector(true, createRowHelper())
        }
        return presenterSelector
    }

    override fun handleSelectKey(keyCode: Int): Boolean {
        clearPendingState()
        return super.handleSelectKey(keyCode)
    }

    /**
     * Nothing happens when the adapter is missing or the id matches no ScreenBasedRow. Unless the
     * list starts with a LoadingAssetUI, the slot is marked LOADING so that RailAssetLoadCallback
     * can promote it to LOADED. Example: a list starting with content marks LOADING, then becomes
     * LOADED after the load; an empty list also marks LOADING.
     */
    override fun <T : AssetUI> updateRowData(id: String, assets: List<T>) {
        getLogTag()
        assets.size
        val item: RailRow? = if (rowAdapter == null) null else rowAdapter!!.findByKeyPart(id)
        if (item is ScreenBasedRow) {
            if (assets.firstOrNull() !is LoadingAssetUI) {
                item.setStateFor(item.category.requestSlot, "LOADING")
            }
            updateRailById(id, assets, item.category.requestSlot, "INITIAL")
        }
    }

    fun <T : AssetUI> addRail2(
        headerItem: BaseHeaderItem,
        category: Category,
        list: List<T>?,
        provider: SlotItemProvider<AssetUI>?,
        selectedPosition: Int = 0
    ): RailRow {
        // Slots are checked only when both the list and the provider are present; otherwise the
        // rail is created without slots.
        val hasSlots: Boolean = if (list != null && provider != null) provider.hasSlots(list) else false
        return addRail2(headerItem, category, list, provider, hasSlots, selectedPosition)
    }

    /**
     * Same as above with hasSlots given by the caller.
     */
    fun <T : AssetUI> addRail2(
        headerItem: BaseHeaderItem,
        category: Category,
        list: List<T>?,
        provider: SlotItemProvider<AssetUI>?,
        hasSlots: Boolean,
        selectedPosition: Int = 0
    ): RailRow {
        // The rail is inserted at index getRowCount(), so it is always appended after the existing
        // rows.
        getLogTag()
        list?.size
        return insertRow(
            headerItem, category, list, provider, createRailListener(hasSlots),
            rowSizeCallback, getRowCount(), selectedPosition
        )
    }

    /**
     * Every rail built here is a ScreenBasedRow, the type that the hooks above filter on.
     */
    override fun newRow(
        headerItem: BaseHeaderItem,
        category: Category,
        railItemAdapter: DiffAdapter<AssetUI>,
        proxyRow: GridScrollListener?,
        positionStrategy: RailRow.PositionStrategy?,
        view: Int
    ): RailRow {
        return ScreenBasedRow(
            headerItem,
            category,
            railItemAdapter,
            proxyRow,
            positionStrategy,
            view
        )
    }

    /**
     * A null map does nothing. LinkedHashMap keeps insertion order, so the rails appear in the
     * map's order, each using its category's content type as the slot provider; selection is
     * cleared once after all rails have been added.
     */
    open fun addRails(map: LinkedHashMap<Category, MutableList<AssetUI>>?) {
        getLogTag()
        if (map != null) {
            for ((category, list) in map) {
                addRail2(
                    createHeaderItem(category), category, list, category.contentType
                )
            }
            clearSelection()
        }
    }

    /**
     * Pending scrolls and subclass state are cleared before the move, so a delayed scroll cannot
     * run after the user has moved on.
     */
    override fun moveUp(animate: Boolean, state: Int): Boolean {
        cancelPendingSelection()
        clearPendingState()
        return super.moveUp(animate, state)
    }

    override fun moveDown(animate: Boolean, state: Int): Boolean {
        cancelPendingSelection()
        clearPendingState()
        return super.moveDown(animate, state)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
