/*
 * Drives on-demand rails whose items load page by page through an activity-scoped
 * OnDemandViewModel. On prepare, the view model's cached categories become pendingItems, and
 * initRows adds them as rails. Rows request a first page when bound in NOT_SET state, when
 * attached, or when updated. Each request is built from the row's last asset and the category's
 * current slot. It is recorded on the category and sent through openContent only if the row
 * accepts it. With transitions on, addRails shows the first rail at once, and scheduleRowRefresh
 * adds the rest later.
 */
package app.ondemand.base

import app.settings.AppUtils2
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.browse.listeners.BaseRailPresenter
import app.catalog.MenuItem
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.EmptyAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog.list.RequestSlot
import app.catalog.list.item.PaginatedCategory
import app.launch.Navigator
import e.h.d.s.ondemand.ScreenBasedChildrenSubCategoryFragment
import app.presenter.row.RailPresenter
import app.programme.seasons.KeyCodeUtils
import app.rail.row.ScreenBasedRow
import app.rail.row.TitleHeaderItem
import app.settings.AppUtils
import app.settings.CacheConfig
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel
import list.slots.BaseSlots

/**
 * Fragment holding on-demand rails
 */
open class OnDemandFragment : BaseRailPresenter() {
    /**
     * Needs a non-null factory and an attached activity at first use.
     */
    private val lazyOnDemandViewModel by lazy { ViewModelProvider(requireActivity(), getViewModelFactory()!!).get(OnDemandViewModel::class.java) }

    var improvedTlmEnabled = false
    /**
     * Insertion order fixes rail order.
     */
    var pendingItems: LinkedHashMap<Category, MutableList<AssetUI>>? = null
    /**
     * Reset on every prepare. While false, transition mode adds only the first rail; once set, it
     * adds only the others.
     */
    var refreshScheduled = false

    override fun getScreenName(): String = "ScreenBasedOnDemandFragment"

    override fun onPrepare() {
        super.onPrepare()
        loadArguments()
        refreshScheduled = false
    }

    override fun observeViewModel() {
        // Each observer receives this fragment, and observing with the fragment as owner ties
        // delivery to its lifecycle.
        getOnDemandViewModel().categoriesEvent.observe(this, ItemsMapObserver(this))
        getOnDemandViewModel().categoryItemsEvent.observe(this, CategoryListObserver(this))
        getOnDemandViewModel().pagedItemsEvent.observe(this, ViewStatusObserver(this))
    }

    override fun bindRailRow(row: Row?, railViewHolder: RailPresenter.RailViewHolder?, selected: Boolean) {
        checkRowState(row, selected, getOnDemandViewModel().layoutId)
    }

    override fun canSelectRow(holder: RowPresenter.ViewHolder, selected: Boolean, pressedKeyIsUp: Boolean): Boolean {
        if (holder is RailPresenter.RailViewHolder) {
            if (pressedKeyIsUp) {
                holder.updateLayout(true)
            }
            // Moving up relayouts the holder before the check. This passes layoutId plus
            // thumbnailScale, a larger count than bindRailRow uses, which lets the LOADED branch
            // of checkRowState request more.
            checkRowState(holder.row, selected, getOnDemandViewModel().layoutId + CacheConfig.thumbnailScale)
            return true
        }
        return false
    }

    override fun onRailRowAttached(railRow: ScreenBasedRow, railRowIndex: Int, railIndex: Int) {
        // Scroll down must load the next items
        loadRowPage(railRow, getOnDemandViewModel().layoutId + CacheConfig.thumbnailScale, "END")
    }

    override fun shouldSelectAsset(forceSelect: Boolean, asset: AssetUI): Boolean {
        // Only empty placeholder assets qualify, and only when forced or inside the children
        // sub-category screen.
        return (forceSelect || this is ScreenBasedChildrenSubCategoryFragment)
                && asset is EmptyAssetUI
    }

    override fun onRailRowUpdated(row: ScreenBasedRow) {
        // New data must load the first items from that row
        loadRowPage(row, getOnDemandViewModel().layoutId + CacheConfig.thumbnailScale, "INITIAL")
    }

    override fun onRowViewHolderReady(viewHolder: RailPresenter.RailViewHolder?) {
        if (viewHolder != null) updateRailSelection(viewHolder)
    }

    override fun shouldShowHeader(): Boolean {
        return this !is ScreenBasedChildrenSubCategoryFragment
    }

    open fun getOnDemandViewModel(): OnDemandViewModel = lazyOnDemandViewModel

    open fun loadRowPage(row: Row, itemCount: Int, slotType: String) {
        if (row !is ScreenBasedRow) {
            return
        }
        val ui = getOnDemandViewModel()
        // The category is cast to PaginatedCategory, so every ScreenBasedRow passed here must
        // carry one.
        val category = row.category as PaginatedCategory
        val assetUI = row.lastAsset
        // The next page starts after the last asset's to value, or at 0 when the row has no last
        // asset. For example, a last asset with to 20 gives 20.
        val lastItemNumber = assetUI?.to?.toInt() ?: 0
        val response = category.requestSlot

        val request = KeyCodeUtils.createRequestSlot(
                category,
                RequestSlot.computePageSize(ui.screenOwner),
                itemCount,
                lastItemNumber,
                slotType,
                true,
                response?.original
        )
        // When the row refuses the request, nothing changes: no state, slot or call.
        if (row.canLoad(request)) {
            row.setStateFor(request, "LOADING")
            category.requestSlot = request
            ui.openContent(row.categoryTitle, category, true)
        }
    }

    override fun clearPendingState() {
    }

    fun checkRowState(row: Row?, selected: Boolean, itemCount: Int) {
        if (row == null) return
        if (row !is ScreenBasedRow) return
        val categoryRow = row
        // States other than NOT_SET and LOADED fall through, so a row already LOADING is not
        // requested again from here.
        when (categoryRow.railState) {
            "NOT_SET" -> { // Should start loading
                loadRowPage(row, itemCount, "INITIAL")
                categoryRow.railState = "LOADING"
            }
            "LOADED" -> { // Finished loading
                val lastSelected = row.lastAsset
                val lastPosition = getOnDemandViewModel().layoutId
                if (lastSelected != null) {
                    val selectedPosition = lastSelected.duration().toInt()
                    // lastPosition is layoutId, so bindRailRow, which passes layoutId itself,
                    // never gets past this test. Only a larger count, such as canSelectRow's
                    // layoutId plus a positive thumbnailScale, can request the END page.
                    if (selectedPosition == getOnDemandViewModel().layoutId && itemCount > lastPosition) {
                        loadRowPage(row, CacheConfig.thumbnailScale, "END")
                    }
                }
            }
        }
    }

    open fun loadArguments() {
        // A missing argument bundle or key gives false.
        improvedTlmEnabled = AppUtils2.getBooleanArgument(arguments, "ARG_IS_IMPROVED_TLM_ENABLED", false)
        val categoryMap = getOnDemandViewModel().categoryMap
        val items = LinkedHashMap<Category, MutableList<AssetUI>>()

        if (categoryMap != null) {
            for ((key, value) in categoryMap) {
                val slot = key.requestSlot
                // Entries with items and a request slot keep their items (the cached first page),
                // and their slot is reset to its original, their pagination starting over from it.
                // Any other entry gets a single loading placeholder.
                val assets = if (value != null && value.isNotEmpty() && slot != null) {
                    key.requestSlot = slot.original
                    key.release()
                    value
                } else {
                    // Placeholder shown while the rail has no items
                    mutableListOf<AssetUI>(LoadingAssetUI())
                }
                // Every cached category gets an entry, so the rail count matches categoryMap.
                items[key] = assets
            }
        }
        if (improvedTlmEnabled && items.isNotEmpty()) {
            // Drops the first category in insertion order. Its slot may already have been reset in
            // the loop above.
            items.remove(items.keys.first())
        }
        // Never null after this, even when empty, so initRows adds rails instead of refreshing.
        pendingItems = items
    }

    override fun getLifecycleObservers(): MutableList<LifecycleObserver> {
        val observers = ArrayList<LifecycleObserver>(super.getLifecycleObservers())
        observers.add(getOnDemandViewModel())
        return observers
    }

    override fun updateItems(category: Category, assets: MutableList<AssetUI>) {
        getOnDemandViewModel().loadItems(category, assets)
    }

    override fun initRows() {
        removePendingRows()

        // The view model is asked to refresh only while pendingItems is null.
        pendingItems?.let { addRails(it) } ?: getOnDemandViewModel().refresh()
    }

    override fun onCategoryClicked(category: Category, position: Int) {
        if (category is PaginatedCategory) {
            Navigator.launchOnDemandSubCategory(requireActivity(), category, position)
        }
    }

    override fun scheduleRowRefresh() {
        // Set before posting, so the delayed addRails takes the remaining-rails branch. Without a
        // handler the flag is still set but nothing runs.
        refreshScheduled = true
        handler?.postDelayed({
            // pendingItems is read when the task runs, 300 ms later, not when it is scheduled.
            addRails(pendingItems)
        }, 300L)
    }

    override fun addRails(categories: LinkedHashMap<Category, MutableList<AssetUI>>?) {
        if (!transitionEnabled) { // Add categories
            // Without transitions, the base class adds every category at once.
            super.addRails(categories)
        } else if (categories != null) {
            // Add the first rail now and the remaining ones once a refresh is scheduled
            categoriesLoop@ for ((index, it) in categories.entries.withIndex()) {
                val category = it.key
                val items = it.value
                when {
                    // For example, with three categories the first pass adds index 0 and stops.
                    // After scheduleRowRefresh, a pass skips index 0 and adds 1 and 2.
                    index == 0 && !refreshScheduled -> {
                        addRail2(TitleHeaderItem(category.name), category, items, category.contentType)
                        scheduleSelection(0, -1, false)
                        break@categoriesLoop
                    }
                    index != 0 && refreshScheduled -> {
                        val titleHeaderItem = TitleHeaderItem(category.name)
                        // True only for a slot-based presenter that reports slots for these items.
                        val countsAsTwoItems = category.contentType.let { presenter ->
                            presenter is BaseSlots && presenter.hasSlots(items)
                        }
                        addRail2(titleHeaderItem, category, items, category.contentType, countsAsTwoItems)
                    }
                }
            }
        }

        // Posted on every call, even when categories is null or no rail was added.
        handler?.post {
            notifyRowsChanged()
        }
    }

    override val railIndex: Int get() {
        // The same count that canSelectRow, onRailRowAttached and onRailRowUpdated pass when
        // loading pages.
        return getOnDemandViewModel().layoutId + CacheConfig.thumbnailScale
    }

    override fun getRailName(category: Category?): String {
        return "ONDEMAND_RAIL"
    }

    override fun onEventHandled(event: String?) {
        // Cooldown updates only refresh rail items. Any other event, null included, reloads the
        // rows whose category has an external menu item.
        if ("ADULT_LOCK_COOLDOWN_UPDATE" == event) {
            notifyRailItemsChanged("COOLDOWN")
        } else { // Update rows when external menu items are changed
            for (index in 0 until rowAdapter.size()) {
                val row = rowAdapter.get(index)
                if (row is ScreenBasedRow) {
                    val first = row
                    val second = first.category
                    // Rows without a category, or without an external menu item, are skipped.
                    if (second != null && second.hasMenuItemType(MenuItem.MenuItemType.EXTERNAL)) {
                        loadRowIfNeeded(first.categoryTitle, second)
                    }
                }
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
