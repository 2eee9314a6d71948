package app.syretia

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.vodafone.vtv.atv.es.R
import app.catalog.ImageType
import app.settings.AppUtils2
import app.settings.ImageCacheManager
import com.calmetra.vodafonetv.general.components.adapter.RailItemAdapter
import app.presenter.bucket.BucketRowPresenter
import app.presenter.view.GridScrollListener
import app.presenter.view.PagingScrollListener
import com.calmetra.vodafonetv.general.components.presenter.asset.SyreTiaPresenterSelector
import app.presenter.header.BaseRailHeaderPresenter
import com.calmetra.vodafonetv.general.components.presenter.header.SyreTiaRailHeaderPresenter
import app.presenter.row.ContentRowPresenter
import app.presenter.row.RailPresenter
import app.presenter.row.RailPresenter.RailViewHolder
import app.presenter.row.RailPresenter.RowFocusCallback
import app.presenter.row.RowSelectTask
import app.rail.row.BaseHeaderItem
import app.rail.row.ContentHeaderItem
import app.rail.row.SyreTiaRow
import app.rail.row.RailRow
import app.rail.row.ScreenBasedRow
import app.notification.queue.NotificationListener
import app.launch.Navigator
import com.calmetra.vodafonetv.helpers.badges.CategoryBadges
import app.image.loading.RailViewUtils
import com.calmetra.vodafonetv.model.requests.RequestPriority
import com.calmetra.vodafonetv.model.ui.AssetUI
import app.catalog.list.Category
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI
import app.catalog.list.EmptyAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog.list.ProgramUI
import app.catalog.list.RequestSlot
import com.calmetra.vodafonetv.model.ui.Slot
import com.calmetra.vodafonetv.model.ui.TvGuideAssetUI
import com.calmetra.vodafonetv.model.ui.category.SyreTiaCategoryUI
import com.calmetra.vodafonetv.model.ui.notification.Notification
import com.calmetra.vodafonetv.model.ui.notification.PinNotification
import com.calmetra.vodafonetv.view.NotificationActivity
import app.browse.listeners.BaseRailPresenter
import app.browse.listeners.BaseRowFragment
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel
import com.calmetra.vodafonetv.viewmodel.BaseViewModel
import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel
import app.viewmodel.syretia.handlers.SyreTiaHandler
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

class SyreTiaFragment : BaseRailPresenter() {
    var rowListener: PagingScrollListener? = null
    var atRowEdge = false
    var keyNavigationEnabled = false
    val viewModel: SyreTiaViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            getViewModelFactory()
        ).get(SyreTiaViewModel::class.java)
    }

    var loadScheduled = false
    var channelEpgId = -1
    var initialLoadDone = false

    override fun isInitialLoadDone() = initialLoadDone

    override fun onEventHandled(triggerEvent: String) {
        if ("ADULT_LOCK_COOLDOWN_UPDATE" == triggerEvent) {
            val model: BaseViewModel = baseViewModel
            // Action 2 refreshes only rows whose placeholder type is 2.
            refreshAllRows(2, model.session.adultLockActive)
        }
    }

    override fun getLifecycleObservers(): List<LifecycleObserver> {
        val lifecycleObservers: MutableList<LifecycleObserver> = ArrayList(super.getLifecycleObservers())
        lifecycleObservers.add(viewModel)
        return lifecycleObservers
    }

    override fun observeViewModel() {
        viewModel.categories.observe(this, CategoryObserver(this))
        viewModel.errors.observe(this, ItemsObserver(this))
        viewModel.state.observe(this, SyreTiaStateObserver(this))
    }

    override fun onContentChanged() {
        super.onContentChanged()
        if (hasContentChange(
                "CONTENT_CHANGE_RECORDING_CANCEL", "CONTENT_CHANGE_RECORDING_SCHEDULE",
                "CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_PROTECT",
                "CONTENT_CHANGE_RECORDING_CANCEL_UPDATE", "CONTENT_CHANGE_RECORDING_DELETE_UPDATE"
            )
        ) {
            val row = getRowAt(selectedPosition)
            if (row != null) {
                refreshBadges(row.category, row.assets)
            }
        }
    }

    override fun refreshBadges(category: Category?, item: List<AssetUI>?) {
        if (category is SyreTiaCategoryUI) {
            val badgeViewModel: BadgeSupportViewModel = viewModel
            val lineupCategory = category
            val programUIS: List<ProgramUI> = ContentAssetUI.filterPrograms(item)
            if (!AppUtils2.isEmpty(programUIS)) {
                lineupCategory.releaseProgramsState()
                badgeViewModel.updateBadges(
                    lineupCategory,
                    programUIS,
                    if (lineupCategory.channel != null) listOf(lineupCategory.channel) else ArrayList(),
                    false,
                    CategoryBadges.ALL
                )
            }
        }
    }

    override fun getItemViewType(category: Category?): String {
        return "CHANNEL_LINEUP"
    }

    override fun onCategoryUpdated(categoryId: String, category: Category?) {
        if (category is SyreTiaCategoryUI) {
            val row: RailRow = getRail(category)
            loadRailContent(row, "INITIAL", null)
        }
    }

    override fun shouldDispatchFallbackItem(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        val rowsAdapter = railsAdapter
        if (rowsAdapter != null) {
            for (rowNew in rowsAdapter.rows) {
                if (rowNew is SyreTiaRow) {
                    // Rows left in LOADING go back to NOT_SET, so bindRailRow requests them again
                    // after resume. The loading set is cleared for the same reason.
                    if ("LOADING" == rowNew.railState) {
                        rowNew.setRailState("NOT_SET")
                    }
                }
            }
        }
        viewModel.loadingChannelIds?.clear()
    }

    override fun refreshData() {
        loadRowsData()
        val model = viewModel
        // The refresh time is stamped before the EPG refresh completes.
        model.lastRefreshTime = System.currentTimeMillis()
        model.addDisposable(
            model.epgRepository.refreshEpg(RequestPriority.Normal, null, model.session.profileId)
                .subscribe(SyreTiaHandler(model))
        )
    }

    override fun attachNotifier(context: Context) {
        if (notifier == null && context is NotificationActivity) {
            notifier =
                SyreTiaPinListener(
                    this,
                    context
                )
        }
    }

    inner class SyreTiaPinListener constructor(
        private val fragment: SyreTiaFragment,
        context: NotificationActivity
    ) :
        NotificationListener(context) {
        override fun onToggle(status: Boolean) = Unit

        override fun onStatus(notificationType: Int, status: Boolean) {
            fragment.updateStateFlag(notificationType, status)
            // Action 1 refreshes only rows whose placeholder type is 3.
            fragment.refreshAllRows(1, status)
        }

        /**
         * Both adding and removing a PIN remove the affected asset from the rails.
         */
        override fun onPinAdded(notification: PinNotification) {
            fragment.removeAssetFromRails(notification)
        }

        override fun onPinRemoved(notification: PinNotification) {
            fragment.removeAssetFromRails(notification)
        }

        override fun onPinChanged(notification: PinNotification) {
            fragment.onPinNotificationClicked(notification)
        }

    }

    fun getChannel(category: Category?): Channel? =
        if (category is SyreTiaCategoryUI) category.channel else null

    fun getCategoryCount(item: RailRow?): Int {
        // A null row throws here. A row without a channel gives 0.
        val channelNumber = getChannel(item!!.category)
        return channelNumber?.number
            ?: 0
    }

    fun refreshAllRows(action: Int, refresh: Boolean) {
        // Requires the rails adapter to exist, otherwise this throws.
        val railRows = railsAdapter!!.rows
        var i = 0
        val size: Int = railRows.size
        while (i < size) {
            updateRowForState(action, refresh, railRows[i])
            i++
        }
        onRowRefreshDone(selectedRowViewHolder, true, true)
    }

    override fun trackAssetSelection(category: Category?, asset: AssetUI?) {
        tracker.trackAsset(currentScreen(), null, asset, getChannel(category))
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder,
        it: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row
    ) {
        if (it is AssetUI && row is RailRow) {
            if (it is TvGuideAssetUI) {
                val channel = getChannel(it.category)
                val channelId = channel?.epgId
                    ?: -1
                val context = activity
                // Offset in seconds from now to the first or last program of the rail
                var daysAgo: Long = 0
                if (row is SyreTiaRow) {
                    val rowAdapter = row.adapter
                    val bucketAdapter: BucketRowPresenter<AssetUI>? =
                        if (rowAdapter is BucketRowPresenter<*>) rowAdapter as BucketRowPresenter<AssetUI> else null
                    var programUI: ProgramUI? = null
                    val clickedPosition =
                        if (bucketAdapter == null) -1 else bucketAdapter
                            .actualItems.indexOf(it)
                    if (bucketAdapter != null && clickedPosition != -1) {
                        // Position 0 takes the first program in the rail, scanning forward. Any
                        // other position takes the last program, scanning backward, not the
                        // clicked one.
                        if (clickedPosition == 0) {
                            var j = 0
                            val count: Int = bucketAdapter.size()
                            while (j < count) {
                                val asset = bucketAdapter.itemAt(j)
                                if (asset is ProgramUI) {
                                    programUI = asset
                                    break
                                }
                                j++
                            }
                        } else {
                            var j = bucketAdapter.size() - 1
                            while (j >= 0) {
                                val asset = bucketAdapter.itemAt(j)
                                if (asset is ProgramUI) {
                                    programUI = asset
                                    break
                                }
                                --j
                            }
                        }
                        if (programUI != null) {
                            val eventStartTime =
                                if (clickedPosition == 0) programUI.startDate + 60 else programUI.endDate - 60
                            daysAgo =
                                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - eventStartTime
                        }
                    }
                }
                if (context != null) {
                    val intentNew =
                        TVGuideActivity.getStartIntent(
                            context,
                            "OK",
                            channelId,
                            daysAgo,
                            "OPAQUE",
                            "CHANNEL_LINEUP",
                            true
                        )
                    // An existing TVGuideActivity in the task is brought to the front and the
                    // activities above it are closed.
                    intentNew.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    AppUtils2.startActivity(
                        context,
                        intentNew,
                        false,
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                }
            } else {
                val asset: AssetUI = it
                val firstPlaceholderType: Int =
                    if (asset is ProgramUI) getChannelPlaceholderType(getChannel(asset.category)) else if (asset is EmptyAssetUI) {
                        asset.placeholderType
                    } else 0
                // Placeholder types 2 and 3 ask for a PIN to unlock the channel instead of opening
                // the asset. Other types open only ContentAssetUI items.
                if (firstPlaceholderType != 2 && firstPlaceholderType != 3) {
                    if (it is ContentAssetUI) {
                        handleAssetClick(
                            itemViewHolder.view,
                            asset, row.category
                        )
                    }
                } else {
                    val category: Category = row.category
                    val extraData = HashMap<String, Any>()
                    extraData["ARG_ACTION"] = "ACTION_UNLOCK_CHANNEL"
                    val channel = getChannel(category)
                    if (channel != null) {
                        extraData["ARG_CONTENT_TITLE"] = channel.name
                    }
                    val notification: Notification =
                        PinNotification.newInstance(false, firstPlaceholderType, extraData)
                    // Kept so a channel up or down jump can dismiss it.
                    pendingNotification = notification
                    // notifier is set only by attachNotifier when the context is a
                    // NotificationActivity.
                    notifier!!.showNotification(notification)
                }
            }
        }
    }

    override fun handleAssetClick(view: View, asset: AssetUI, category: Category) {
        val state = getItemState(category, asset)
        // Program state is released before the asset is opened.
        category.releaseProgramsState()

        // State 2 never starts live playback, even for a live asset. It falls back to item
        // selection.
        if (state != 2 && asset.isLive) {
            Navigator.launchLivePlayback(activity, false, getChannel(category), "LIVE", true)
        } else {
            handleItemSelection(view, asset, category, "TRANSPARENT", state)
        }
    }

    override fun handleKeyEvent(keyCode: Int): Boolean {
        var interceptedIfReturnTrue = false
        // Until the first row animation finishes, every key returns false without reaching super.
        if (keyNavigationEnabled) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Left and right are not consumed, so the row still scrolls. The flag stops
                    // updateRailAssets from jumping back to the on-now item.
                    atRowEdge = true
                }
                KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                    val selectedIndex = selectedPosition
                    val rowsAdapter: ArrayObjectAdapter? = railsAdapter
                    if (rowsAdapter != null && selectedIndex != -1) {
                        val endIndex = rowsAdapter.size()
                        // Moves five rows, clamped to the last row. Example: selected 8 of 10 rows
                        // gives min(13, 9) = 9. The key is consumed even when nothing moves.
                        val newIndex: Int = Math.min(selectedIndex + 5, endIndex - 1)
                        tracker.trackKeyPress(currentScreen(), keyCode)
                        if (newIndex != selectedIndex) {
                            // A pending PIN notification belongs to the old row, so it is
                            // dismissed before moving.
                            dismissNotification(pendingNotification)
                            onSelectedPositionChanged(newIndex, selectedIndex, true)
                        }
                    }
                    interceptedIfReturnTrue = true
                }
                KeyEvent.KEYCODE_CHANNEL_UP -> {
                    val selectedIndex = selectedPosition
                    if (railsAdapter != null && selectedIndex != -1) {
                        // Moves five rows up, clamped to 0. Example: selected 3 gives max(-2, 0) =
                        // 0.
                        val newIndex: Int = Math.max(selectedIndex - 5, 0)
                        tracker.trackKeyPress(currentScreen(), keyCode)
                        if (newIndex != selectedIndex) {
                            dismissNotification(pendingNotification)
                            onSelectedPositionChanged(newIndex, selectedIndex, true)
                        }
                    }
                    interceptedIfReturnTrue = true
                }
                else -> {
                    return super.handleKeyEvent(keyCode)
                }
            }
        }
        return interceptedIfReturnTrue
    }

    fun updateRowForState(action: Int, value: Boolean, itemNew: RailRow?) {
        // Every row passed in must be a SyreTiaRow, or the cast throws. refreshAllRows
        // passes all rows.
        val item = itemNew as SyreTiaRow
        val selectedRowViewHolder: RowPresenter.ViewHolder? = selectedRowViewHolder
        val category = item.category
        item.updateCategory(
            category,
            selectedRowViewHolder != null && selectedRowViewHolder.row === item
        )
        if (value) {
            var state = item.placeholderType
            // Under action 2, a row that already has items and no placeholder is treated as type
            // 2, so it is reset too.
            if (item.hasItems() && state == 0 && action == 2) state = 2
            // Action 2 acts only on placeholder type 2 and action 1 only on type 3. Other pairs
            // leave the row untouched.
            if (state == 2 && action == 2 || state == 3 && action == 1) {
                // NOT_SET makes the next bindRailRow request the rail content again, and clearing
                // the header type drops the placeholder.
                item.setRailState("NOT_SET")
                val header = item.headerItem as ContentHeaderItem
                header.placeholderType = 0
            }
        } else {
            // Without the flag, the placeholder type comes from the channel. A matching row is
            // replaced by a single EmptyAssetUI of that type.
            val state = getChannelPlaceholderType(getChannel(item.category))
            if (state == 2 && action == 2 || state == 3 && action == 1) {
                item.setRailState("NOT_SET")
                val header: ContentHeaderItem =
                    item.headerItem as ContentHeaderItem
                header.placeholderType = state
                openItem(item, Collections.singletonList<AssetUI>(EmptyAssetUI(state)))
            }
        }
    }

    fun getCurrentAssetIndex(row: SyreTiaRow?): Int {
        return getCurrentAsset(row?.items).position
    }

    /**
     * Returns the first live asset and its index. When none is live, it returns the first item at
     * position 0.
     */
    fun getCurrentAsset(items: List<AssetUI>?): OnNowAsset {
        if (items != null && !items.isEmpty()) {
            var i = 0
            for (options in items) {
                if (options.isLive) return OnNowAsset(options, i)
                i++
            }
        }
        return OnNowAsset(AppUtils2.first(items), 0)
    }

    override fun getHeaderItem(category: Category): BaseHeaderItem {
        val channel: Channel? = getChannel(category)
        return ContentHeaderItem(channel, getChannelPlaceholderType(channel))

    }

    class OnNowAsset constructor(val asset: AssetUI?, val position: Int) {
        override fun toString(): String {
            return "OnNowAsset{" +
                    "asset=" + asset +
                    ", position=" + position +
                    '}'
        }
    }

    /**
     * Sets the focusability of the rows before and after the given position.
     *
     * @param row       Row to be considered for this operation.
     * @param focusable Flag to indicating if the rows will be focusable or not.
     */
    fun setFocusableAroundSelectedRow(
        row: ScreenBasedRow?,
        position: Int,
        focusable: Boolean
    ) {
        var index = position
        // 0..5 runs six steps each way. Once the index no longer moves at the list edge, the same
        // row is not touched again.
        for (i in 0..5) {
            val before = getRowIndexBefore(index)
            if (index != before) {
                val beforeRow = getRowViewHolderAt(before)
                setRowFocusable(beforeRow, focusable)
            }
            index = before
        }

        index = position
        for (i in 0..5) {
            val after = getRowIndexAfter(index)
            if (index != after) {
                val afterRow = getRowViewHolderAt(after)
                setRowFocusable(afterRow, focusable)
            }
            index = after
        }
    }

    /**
     * Sets the list of assets into the row. Also, if it's the current selected row, scroll
     * to the current program.
     *
     * @param row                Row to be updated.
     * @param assets             [AssetUI]'s to be set in the row.
     * @param slot               [Slot] associated to the new assets.
     * @param railUpdatePosition Update position of the rail.
     */
    override fun <T : AssetUI> updateRailAssets(
        row: ScreenBasedRow,
        assets: List<T>,
        slot: Slot?,
        railUpdatePosition: String
    ) {
        if (row is SyreTiaRow) {
            val selectedRowViewHolder: RailViewHolder? = selectedRowViewHolder
            val rowSelected = selectedRowViewHolder != null && selectedRowViewHolder.row === row
            if (rowSelected) {
                // Rows around the selected one are made unfocusable while its items change.
                setFocusableAroundSelectedRow(row, selectedPosition, false)
            }
            val syreTiaRow = row
            val assetsBeforeModification = syreTiaRow.adapter as BucketRowPresenter<AssetUI>
            val first = AppUtils2.first(assets)
            syreTiaRow.updateItems(slot)
            // Real content merges into the adapter, and so does any update to an adapter that
            // already has placeholders. Otherwise only the loading or empty placeholder is shown.
            if (!(first is LoadingAssetUI) && !(first is EmptyAssetUI) || assetsBeforeModification.hasPlaceholders) {
                // A lone loading or empty item is removed so it does not stay next to the real
                // content.
                val deleteAssetsBeforeModification: Boolean =
                    AppUtils2.size(assetsBeforeModification.actualItems) == 1 && (
                            assetsBeforeModification.actualItems[0] is LoadingAssetUI ||
                                    assetsBeforeModification.actualItems[0] is EmptyAssetUI)
                if (deleteAssetsBeforeModification) assetsBeforeModification.actualItems.clear()
                if (!assetsBeforeModification.hasPlaceholders) assetsBeforeModification.setPlaceholderItems(
                    AppUtils2.listOf(
                        EmptyAssetUI(0)
                    )
                )
                val points: Array<Point> =
                    RailViewUtils.getPoints(RailViewUtils.RAIL_ITEM_TYPE_CHANNEL_LINEUP)
                // Banner images for content assets are fetched ahead so they are cached before the
                // items bind.
                for (asset in assets) {
                    if (asset is ContentAssetUI) {
                        val previewUrl =
                            RailViewUtils.findPictureUrl(points, asset.mAsset, ImageType.BANNER)
                        if (previewUrl != null) {
                            ImageCacheManager.load(previewUrl).fetch()
                        }
                    }
                }
                assetsBeforeModification.addItems(assets, railUpdatePosition, rowSelected)
            } else {
                assetsBeforeModification.setPlaceholderItems(AppUtils2.listOf(EmptyAssetUI(0)))
                if (slot == null) {
                    // A null slot means the initial load, so the single placeholder replaces every
                    // current item.
                    assetsBeforeModification.setActualItems(mutableListOf(first))
                }
            }
            if (selectedRowViewHolder != null) {
                val assetPosition: Int = getCurrentAssetIndex(syreTiaRow)
                // The on-now item is auto-selected only on the selected row, while it is loading,
                // or once loaded unless the user just moved left or right. atRowEdge is consumed
                // here.
                if (rowSelected && ("LOADED" == row.railState && !atRowEdge || "LOADING" == row.railState)) {
                    selectedRowViewHolder.selectPositionWithTask(
                        assetPosition,
                        false,
                        true,
                        RowSelectTask(selectedRowViewHolder, true)
                    )
                    atRowEdge = false
                }
                row.updateLayout(
                    rowSelected
                ) {
                    handler?.post(
                        AssetRowRunnable(
                            assets, this@SyreTiaFragment, row,
                            rowSelected, assetPosition, slot
                        )
                    )
                }
            }

            // On the initial load, show the on-now asset in the header
            val requestSlot = RequestSlot.createDefault("INITIAL")
            // The header shows on-now and next only for the initial load, or a slot starting where
            // the default INITIAL slot starts. createDefault may return null.
            if (slot == null || requestSlot != null && requestSlot.from == slot.from) {
                val contentHeaderItem: ContentHeaderItem =
                    row.headerItem as ContentHeaderItem
                val currentAndSetHeader = getCurrentAsset(assets)
                contentHeaderItem.firstContent = currentAndSetHeader.asset
                if (currentAndSetHeader.asset != null) {
                    // Next is the item after on-now. getOrNull covers on-now being the last item.
                    contentHeaderItem.secondContent =
                        AppUtils2.getOrNull(
                            assets,
                            currentAndSetHeader.position + 1
                        )
                } else {
                    contentHeaderItem.secondContent = null
                }

                var fetchedRowHolder: SyreTiaRailHeaderPresenter.ViewHolder? = null
                val rowHolder = findRowViewHolder(row)
                if (rowHolder != null) {
                    fetchedRowHolder = rowHolder.headerViewHolder as SyreTiaRailHeaderPresenter.ViewHolder
                }
                fetchedRowHolder?.setCurrentAsset(currentAndSetHeader.asset, false)
            }
        }
    }

    /**
     * Reached from onLoadPrevious. It requests the slot before the row's first loaded slot and
     * prepends it with INITIAL. When there is no start slot or the shift gives nothing, the
     * default INITIAL slot is used.
     */
    override fun onRailRowDetached(row: ScreenBasedRow, firstIx: Int, lastIx: Int) {
        var slot: RequestSlot? = null
        if (row is SyreTiaRow) {
            val start = row.startSlot
            val startSlot: RequestSlot? = if (start is RequestSlot) start else null
            if (startSlot != null) {
                slot = startSlot.shiftBackward("INITIAL")
            }
            if (slot == null) {
                slot = RequestSlot.createDefault("INITIAL")
            }
        }
        if (slot != null) {
            loadRailContent(row, "INITIAL", slot)
        }
    }

    /**
     * Reached from onLoadNext. It requests the slot after the row's last loaded slot and appends
     * it with END, falling back to the default END slot.
     */
    override fun onRailRowAttached(row: ScreenBasedRow, firstIx: Int, lastIx: Int) {
        var slot: RequestSlot? = null
        if (row is SyreTiaRow) {
            val end = row.endSlot
            val endSlot: RequestSlot? = if (end is RequestSlot) end else null
            if (endSlot != null) {
                slot = endSlot.shiftForward("END")
            }
            if (slot == null) {
                slot = RequestSlot.createDefault("END")
            }
        }
        if (slot != null) {
            loadRailContent(row, "END", slot)
        }
    }

    /**
     * Requests the content of a rail for the given slot.
     */
    fun loadRailContent(
        itemNew: RailRow?,
        railUpdatePosition: String?,
        slot: RequestSlot?
    ) {
        if (itemNew is SyreTiaRow) {
            val requestSlot: RequestSlot? =
                slot ?: RequestSlot.createDefault(railUpdatePosition)
            val item = itemNew
            var canLoad = item.canLoad(requestSlot)
            // An explicit empty slot is not requested while the rail starts with a TvGuideAssetUI.
            // The items are copied before taking the first one.
            if (canLoad && slot != null && slot.isEmpty()) {
                canLoad = AppUtils2.first(ArrayList(item.items)) !is TvGuideAssetUI
            }
            if (requestSlot != null && canLoad) {
                item.setState(requestSlot, "LOADING")
                val model = viewModel
                val itemPosition = getRailIndex(itemNew)
                val currentCategory = item.category
                val rowCategory = currentCategory as? SyreTiaCategoryUI
                val initial = slot == null
                // A request goes out only for a titled row with a channel whose slot overlaps the
                // window from yesterday to tomorrow.
                if (!TextUtils.isEmpty(item.title) && rowCategory != null && rowCategory.channel != null &&
                    requestSlot.overlaps(
                        model.getYesterday(true),
                        model.getTomorrow(true),
                        false
                    )
                ) {
                    // Records the rail index for this channel's epgId.
                    model.playbackSessionCache.counts.put(
                        rowCategory.channelInfo.epgId, itemPosition
                    )
                    // While this row already has a request in flight, the load is queued as a
                    // PendingLoad instead of being sent in parallel.
                    if (model.isLoading(item)) {
                        model.pendingRequests.offer(
                            SyreTiaViewModel.PendingLoad(
                                item,
                                rowCategory,
                                requestSlot,
                                railUpdatePosition,
                                initial,
                                null
                            )
                        )
                    } else {
                        // Loading rows are tracked by title. onPause clears this set.
                        model.loadingChannelIds.add(item.title)
                        model.fetchAndDispatch(
                            item,
                            rowCategory,
                            requestSlot,
                            initial,
                            false,
                            railUpdatePosition,
                            ArrayList()
                        )
                    }
                }
            }
        }
    }

    override fun createHeaderPresenter(): BaseRailHeaderPresenter {
        return SyreTiaRailHeaderPresenter(getFragmentContext(), this)
    }

    override fun createRailRow(
        headerItem: BaseHeaderItem,
        category: Category,
        railItemAdapter: RailItemAdapter<AssetUI>,
        listener: GridScrollListener?,
        callback: RailRow.RowCallback?,
        type: Int
    ): RailRow {
        return SyreTiaRow(headerItem, category, railItemAdapter, listener, callback, type)
    }

    override fun createRowPresenter(): RailPresenter {
        val presenter = ContentRowPresenter(
            -1,
            R.dimen.spacing_xl,
            false,
            BaseRowFragment.SelectionListenerWrapper(object : RowFocusCallback {
                // Focus is always deferred. Focusing a row prefetches the rows around it.
                override fun shouldDeferFocus(row: RailViewHolder): Boolean {
                    return true
                }

                override fun shouldFocus(row: RailViewHolder): Boolean {
                    prefetchRowsAround(row)
                    return true
                }

                override fun onAnimationFinished(row: RailViewHolder?) {
                    postponeEnterTransitionIfNeeded()
                    // Key handling starts only after the first row animation finishes.
                    keyNavigationEnabled = true
                }
            }),
            R.dimen.channel_lineup_rail_spacing_start
        )
        presenter.headerPresenter = createHeaderPresenter()
        presenter.itemListener = railItemListener
        return presenter
    }

    override fun postponeEnterTransitionIfNeeded() {
        // Posts the postponed enter task at most once. Nothing in this class resets loadScheduled.
        if (transitionEnabled && !loadScheduled) {
            loadScheduled = true
            handler?.post(PostponedEnterRunnable(this))
        }
    }

    override fun getItemPresenterSelector(): PresenterSelector {
        if (mRowItemsPresenterSelector == null) {
            mRowItemsPresenterSelector = SyreTiaPresenterSelector(getFragmentContext())
        }
        return mRowItemsPresenterSelector
    }

    override fun getRailTopSpacing(): Int {
        return RailViewUtils.getDimen(context, R.dimen.channel_lineup_rail_spacing_top)
    }

    override fun onSelectedPositionChanged(position: Int, previousPosition: Int, jump: Boolean) {
        super.onSelectedPositionChanged(position, previousPosition, jump)
        // atRowEdge is true only when the position did not change.
        atRowEdge = position == previousPosition
    }

    override fun selectCurrentAsset(position: Int): Boolean {
        val holder = getRowViewHolderAt(position)
        if (holder != null) {
            val row = holder.row
            val eventPosition: Int = getCurrentAssetIndex(if (row is SyreTiaRow) row else null)
            // Returns true only when the selection actually moved to the on-now item.
            if (eventPosition != holder.selectedPosition) {
                holder.selectPosition(eventPosition, true, true)
                return true
            }
        }
        return false
    }

    override fun onRailsReset() {}

    fun setRowFocusable(viewHolder: RailViewHolder?, focusable: Boolean) {
        if (viewHolder != null) {
            val rowView = viewHolder.view
            if (rowView is ListRowView) {
                val container = rowView.gridView
                if (container != null && container.childCount > 0) {
                    var j = 0
                    val containerChildCount = container.childCount
                    while (j < containerChildCount) {
                        val child = container.getChildAt(j)
                        child?.isFocusable = focusable
                        j++
                    }
                }
            }

        }
    }

    override fun createRailListener(hasHeader: Boolean): GridScrollListener? {
        rowListener = object : PagingScrollListener {
            override fun onLoadNext(row: RailRow?, firstIx: Int, lastIx: Int) {
                if (row is ScreenBasedRow) onRailRowAttached(row, firstIx, lastIx)
            }

            override fun onLoadPrevious(row: RailRow?, firstIx: Int, lastIx: Int) {
                if (row is ScreenBasedRow) onRailRowDetached(row, firstIx, lastIx)
            }
        }
        return rowListener

    }

    override fun prefetchRowsAround(holder: RailViewHolder?): Boolean {
        var first = getFirstRowIndex()
        val rowsAdapter = railsAdapter
        var last = -1
        if (rowsAdapter != null) {
            // Last row that is not a placeholder row
            var i = getRowCount() - 1
            while (i >= 0) {
                val row = rowsAdapter.get(i) as RailRow
                if (!row.isPlaceholderRow()) {
                    last = i
                    break
                }
                i--
            }
        }
        // max is the lowest row index kept and min the highest, despite the names. With selected
        // 10, first 0 and last 30, rows 4 to 16 are kept, and rows 0–3 and 17–30 are released.
        val max = Math.max(selectedPosition - 6, first)
        val min = Math.min(selectedPosition + 6, last)
        // Release the rows before the range around the selected row
        if (first < max) {
            while (true) {
                val next = first + 1
                val row = getRowAt(first)
                if (row is ScreenBasedRow) {
                    if (row.category is SyreTiaCategoryUI) {
                        if (row.headerItem is ContentHeaderItem) {
                            (row.headerItem as ContentHeaderItem).firstContent = LoadingAssetUI()
                            (row.headerItem as ContentHeaderItem).secondContent = LoadingAssetUI()
                        }
                        // Released rows drop their items, and their headers show loading again, so
                        // they reload when scrolled back into range.
                        row.clearItems()
                        val category = row.category
                        row.updateCategory(category, false)
                        // The view model gets the kept range as well as the channel.
                        viewModel.releaseChannel((row.category as SyreTiaCategoryUI).channelInfo, max, min)
                    }
                }
                if (next >= max) {
                    break
                }
                first = next
            }
        }
        // Release the rows after the range around the selected row
        val start = min + 1
        // Rows after the kept range are released from last back down to min + 1.
        if (start <= last) {
            while (true) {
                val previous = last - 1
                val row = getRowAt(last)
                if (row is ScreenBasedRow) {
                    if (row.category is SyreTiaCategoryUI) {
                        if (row.headerItem is ContentHeaderItem) {
                            (row.headerItem as ContentHeaderItem).firstContent = LoadingAssetUI()
                            (row.headerItem as ContentHeaderItem).secondContent = LoadingAssetUI()
                        }
                        row.clearItems()
                        val category = row.category
                        row.updateCategory(category, false)
                        viewModel.releaseChannel((row.category as SyreTiaCategoryUI).channelInfo, max, min)
                    }
                }
                if (last == start) {
                    break
                }
                last = previous
            }
        }
        onRowRefreshDone(holder, true, false)
        return true
    }

    override fun interceptRowSelection(position: Int): Boolean {
        return false
    }

    override fun clearSelection() {
        initialLoadDone = true
        // Select the row of the channel from the arguments, or the first row
        val epgId = channelEpgId
        // Selects the first row whose channel epgId matches the argument. With no argument or no
        // match, row 0 is selected.
        if (epgId != -1) {
            val epgUIS: List<RailRow>? = railsAdapter?.rows
            if (epgUIS != null) {
                var selectedPosition = 0
                for (epgUI in epgUIS) {
                    val channel = getChannel(epgUI.category)
                    if (channel != null && channel.epgId == epgId) {
                        onSelectedPositionChanged(selectedPosition, -1, false)
                        return
                    }
                    selectedPosition++
                }
            }
        }
        onSelectedPositionChanged(0, -1, false)
    }

    override fun getCachedRowCount(): Int = 12

    override fun getPrefetchRowCount(): Int = 6

    override fun onFragmentStart() {
        super.onFragmentStart()
        // -1 means no channel is preselected. The argument is read again on every start.
        channelEpgId = AppUtils2.getIntArg(arguments, "ARG_CHANNEL_EPG_ID", -1)
        // Disabled until the first row animation completes.
        keyNavigationEnabled = false
        // The PIN listener starter runs 50 seconds after start.
        handler?.postDelayed(SyreTiaPinListenerStarter(this), 50000L)
    }

    override fun getScreenName(): String {
        return "SyreTiaFragment"
    }

    override fun onAssetAction(isChangeRail: Boolean, info: AssetUI): Boolean {
        return false
    }

    override fun onRowUnselected(holder: RailViewHolder?) {}

    override fun onRowsUpdated() {}

    override fun getRowItemOffset(row: RailRow): Int {
        // Placeholder rows get no item offset.
        return if (row is SyreTiaRow && row.placeholderType != 0) 0 else defaultRowOffset()
    }

    override fun bindRailRow(rowNew: Row?, holder: RailViewHolder?, hasFocus: Boolean) {
        if (rowNew == null) {
            return
        }
        if (rowNew !is SyreTiaRow) {
            return
        }
        val item = rowNew
        val state: String? = item.railState

        if ("NOT_SET" == state) {
            val rowState = item.placeholderType
            // Type 2 is resolved here only when nothing is pending or an offset row exists. Type 3
            // always is. Any other state starts the initial load.
            if (rowState == 2 && (!isPending() || hasOffsetRow()) || rowState == 3) {
                if (rowState == 2) {
                    updateRowForState(rowState, false, rowNew)
                } else if (rowState == 3) {
                    // Type 3 is passed as action 1, the action that pairs with it. The row stays
                    // NOT_SET so the next bind checks it again.
                    updateRowForState(1, false, rowNew)
                    item.setRailState("NOT_SET")
                }
            } else {
                loadRailContent(rowNew, "INITIAL", null)
                item.setRailState("LOADING")
            }
        } else if ("LOADED" == state && hasFocus) {
            val selectedIndex = getCurrentAssetIndex(item)
            holder?.selectPosition(selectedIndex, false, true)
            val adapterSize = item.adapterSize
            rowListener?.checkPosition(item, selectedIndex, adapterSize)
        }
    }

    override fun canSelectRow(rowViewHolder: RowPresenter.ViewHolder, atLeft: Boolean, atRight: Boolean): Boolean {
        if (rowViewHolder is RailViewHolder) {
            // Reaching the right edge posts a task for this holder. atLeft is passed as the focus
            // flag.
            if (atRight) {
                val task = ViewHolderRunnable(rowViewHolder)
                handler?.post(task)
            }
            bindRailRow(rowViewHolder.row, rowViewHolder, atLeft)
            return true
        }
        return false
    }

    companion object {
        const val ZERO_INDEX: Int = 0
    }
}
