/*
 * Shows the channel lineup: one horizontal rail per channel, each filled with programme pages
 * requested by time slot and scrolled to the programme airing now. onRefresh loads the EPG through
 * the view model, and the observers wired in observeViewModel build and fill the rails.
 * bindRailRow and onRowAdded call loadRailContent, which either queues a PendingLoad or calls
 * fetchAndDispatch. Loaded pages come back through updateRailAssets, which swaps placeholders for
 * items, selects the on-now programme and fills the channel header. Horizontal paging goes through
 * createRailListener to onRailRowAttached and onRailRowDetached, and onRowFocused releases rails
 * more than six rows from the selection. Locked channels (placeholder type 2 or 3) show a lone
 * EmptyAssetUI, raise a PIN notification when clicked, and are refreshed through refreshAllRows.
 */
package app.syretia

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.browse.listeners.BaseRailPresenter
import app.catalog.ImageType
import app.catalog2.model.UpdateState
import app.viewmodel.syretia.handlers.SyreTiaHandler
import app.catalog.list.AssetUI
import app.catalog.list.BucketAsset
import app.catalog.list.Category
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI
import app.catalog.list.EmptyAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog.list.ProgramUI
import app.catalog.list.RequestSlot
import app.catalog.list.TimeSlot
import app.catalog.list.item.ChannelNumberCategory
import app.catalog.list.item.SyreTiaCategory
import app.image.loading.RailViewUtils
import app.launch.Navigator
import app.notification.queue.NotificationListener
import app.presenter.asset.ListCardPresenterSelector
import app.presenter.bucket.BucketRowPresenter
import app.presenter.bucket.DiffAdapter
import app.presenter.header.BadgedRailHeaderPresenter
import app.presenter.header.SyreTiaHeaderPresenter
import app.presenter.row.ContentRowPresenter
import app.presenter.row.RailPresenter
import app.presenter.row.RailPresenter.RailViewHolder
import app.presenter.row.RailPresenter.RowFocusCallback
import app.presenter.row.RowSelectTask
import app.presenter.view.GridScrollListener
import app.presenter.view.PagingScrollListener
import app.programme.seasons.RecordingStatusRules
import app.rail.row.BaseHeaderItem
import app.rail.row.ContentHeaderItem
import app.rail.row.RailRow
import app.rail.row.ScreenBasedRow
import app.rail.row.SyreTiaRow
import app.settings.AppUtils2
import app.settings.ImageCacheManager
import com.calmetra.vodafonetv.model.ui.notification.Notification
import com.calmetra.vodafonetv.model.ui.notification.PinNotification
import com.calmetra.vodafonetv.view.NotificationActivity
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity
import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel
import com.vodafone.vtv.atv.es.R
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * The channel lineup: one rail per channel, each paged by time slots (RequestSlot / TimeSlot of
 * six hours) around the programme airing now.
 */
class SyreTiaFragment : BaseRailPresenter() {
    /**
     * The paging listener created last by createRailListener; bindRailRow asks it to check the
     * position of a loaded, selected rail.
     */
    var rowListener: PagingScrollListener? = null
    /**
     * Set by left and right key presses, and by scheduleSelection when the target row equals the
     * previous one. While it is true, updateRailAssets leaves the selection of a LOADED selected
     * rail where it is; it is cleared only after updateRailAssets moves a selection.
     */
    var atRowEdge = false
    /**
     * False from onStart until the row presenter reports its first finished animation; while
     * false, dispatchKeyCode handles no key and returns false.
     */
    var keyNavigationEnabled = false

    /** The lineup view model (named apart from getViewModel(), the view model factory). */
    val syreTiaViewModel: SyreTiaViewModel by lazy {
        // Scoped to the activity rather than the fragment, so the fragment must be attached on
        // first access.
        ViewModelProvider(
            requireActivity(),
            getViewModelFactory()
        ).get(SyreTiaViewModel::class.java)
    }

    /**
     * Keeps startPostponedTransition from posting PostponedEnterRunnable more than once; nothing
     * in this class resets it.
     */
    var loadScheduled = false
    /**
     * Epg id of the channel to select first, read from ARG_CHANNEL_EPG_ID in onStart; -1 means no
     * channel was given and clearSelection picks row 0.
     */
    var channelEpgId = -1
    /**
     * Set by clearSelection once the first row selection has been scheduled; nothing in this class
     * sets it back to false.
     */
    var initialLoadDone = false

    /** Set once the rows have been laid out (see LineupReadyRunnable). */
    @JvmField
    var rowsReady = false

    fun isInitialLoadDone() = initialLoadDone

    override fun onEventHandled(event: String?) {
        if ("ADULT_LOCK_COOLDOWN_UPDATE" == event) {
            // Action 2 refreshes only rows whose placeholder type is 2 (adult PIN), with the
            // current adult unlock state of the screen.
            refreshAllRows(2, isActive)
        }
    }

    override fun getLifecycleObservers(): MutableList<LifecycleObserver> {
        // Adds to a copy of the base list, so the list returned by super is left unchanged, and
        // the view model follows this fragment's lifecycle.
        val lifecycleObservers: MutableList<LifecycleObserver> = ArrayList(super.getLifecycleObservers())
        lifecycleObservers.add(syreTiaViewModel)
        return lifecycleObservers
    }

    override fun observeViewModel() {
        // The channel list builds one loading rail per channel, lineup pages fill the rails and
        // badge pages refresh the bound items.
        syreTiaViewModel.channelsData.observe(this, RowMapObserver(this))
        syreTiaViewModel.lineupData.observe(this, LineupRowsObserver(this))
        syreTiaViewModel.pagedListData.observe(this, LineupStateObserver(this))
    }

    /**
     * After any recording change event, only the selected row gets its badges reloaded; other rows
     * keep their badges.
     */
    override fun handlePendingEvents() {
        super.handlePendingEvents()
        if (hasPendingEvent(
                "CONTENT_CHANGE_RECORDING_CANCEL", "CONTENT_CHANGE_RECORDING_SCHEDULE",
                "CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_PROTECT",
                "CONTENT_CHANGE_RECORDING_CANCEL_UPDATE", "CONTENT_CHANGE_RECORDING_DELETE_UPDATE"
            )
        ) {
            val row = getRowAt(selectedPosition)
            if (row != null) {
                // A copy of the row's items is passed, so the badge update does not work on the
                // row's own list.
                updateItems(row.category, ArrayList(row.getItems<AssetUI>()))
            }
        }
    }

    /**
     * Reloads the recording badges of the programmes of a channel rail.
     */
    override fun updateItems(category: Category, assets: MutableList<AssetUI>) {
        // Non-lineup categories are ignored, and no request is made when the rail holds no
        // ProgramUI. A category without a channel sends an empty channel list.
        if (category is SyreTiaCategory) {
            val programUIS: List<ProgramUI> = ContentAssetUI.filterProgramUIs(assets)
            if (!AppUtils2.isEmpty(programUIS)) {
                val channel = category.channel
                syreTiaViewModel.updateBadges(
                    category,
                    programUIS,
                    if (channel != null) listOf(channel) else ArrayList(),
                    false,
                    RecordingStatusRules.allTypes
                )
            }
        }
    }

    /**
     * Every category gets the same view type.
     */
    fun getItemViewType(category: Category?): String {
        return "CHANNEL_LINEUP"
    }

    /**
     * A rail marked for loading requests its initial page.
     */
    override fun onRowAdded(id: String, category: Category?) {
        // findRowFor may return null; loadRailContent then does nothing, since it only acts on a
        // SyreTiaRow.
        if (category is SyreTiaCategory) {
            val row: RailRow? = findRowFor(category)
            loadRailContent(row, "INITIAL", null)
        }
    }

    fun shouldDispatchFallbackItem(): Boolean {
        return true
    }

    /**
     * Rails still loading go back to NOT_SET, so the next bindRailRow starts their initial load
     * again. The channel ids recorded by loadRailContent are dropped as well.
     */
    override fun onPause() {
        super.onPause()
        val rowsAdapter = rowAdapter
        if (rowsAdapter != null) {
            for (rowNew in rowsAdapter.sortedItems()) {
                if (rowNew is SyreTiaRow) {
                    if ("LOADING" == rowNew.railState) {
                        rowNew.railState = "NOT_SET"
                    }
                }
            }
        }
        syreTiaViewModel.loadingChannelIds.clear()
    }

    /**
     * Loads the channel list; SyreTiaHandler posts one lineup category per channel, which builds
     * the rails (RowMapObserver).
     */
    override fun onRefresh() {
        val model = syreTiaViewModel
        // The refresh time is stamped before the EPG load completes.
        model.lastRefreshTime = System.currentTimeMillis()
        // The subscription is registered with the view model, and applySchedulers sets the threads
        // before SyreTiaHandler receives the result.
        model.addDisposable(
            AppUtils2.applySchedulers(
                model.epgRepository.loadEpgNoCache(UpdateState.Normal, model.stateStore, model.repository.overlayActions)
            ).subscribe(SyreTiaHandler(model))
        )
    }

    override fun attachNotifier(context: Context) {
        // The listener is created only once, and only when the host activity can show
        // notifications.
        if (notifier == null && context is NotificationActivity) {
            notifier = SyreTiaPinListener(this, context)
        }
    }

    inner class SyreTiaPinListener constructor(
        private val fragment: SyreTiaFragment,
        context: NotificationActivity
    ) : NotificationListener(context) {
        override fun onToggle(show: Boolean) = Unit

        /**
         * Action 1 touches only rows with placeholder type 3 (locked channel); operative decides
         * whether the lock is lifted (true) or applied (false).
         */
        override fun onStatus(state: Int, operative: Boolean) {
            fragment.updateStateFlag(state, operative)
            fragment.refreshAllRows(1, operative)
        }

        /**
         * Adding or removing a PIN returns focus to the card that raised it.
         */
        override fun onPinAdded(pin: PinNotification) {
            fragment.hideNotificationView(pin)
        }

        override fun onPinRemoved(pin: PinNotification) {
            fragment.hideNotificationView(pin)
        }

        /**
         * A changed PIN goes through the same path as a clicked PIN notification.
         */
        override fun onPinChanged(pin: PinNotification) {
            fragment.onPinNotificationClicked(pin)
        }
    }

    fun getChannel(category: Category?): Channel? =
        if (category is SyreTiaCategory) category.channel else null

    /**
     * The lock placeholder of a channel: 2 (adult PIN) or 3 (locked channel), 0 otherwise.
     */
    fun getChannelPlaceholderType(channel: Channel?): Int {
        if (channel == null) return 0
        // Any option other than 2 or 3 maps to 0, so for example an option of 1 gives an unlocked
        // rail.
        val option = resolveOption(ChannelNumberCategory.of(channel), null)
        return if (option == 2 || option == 3) option else 0
    }

    fun getCategoryCount(item: RailRow?): Int {
        // A null row throws here; a row without a channel counts as channel number 0.
        val channelNumber = getChannel(item!!.category)
        return channelNumber?.number ?: 0
    }

    /** Orders rails by channel number (see RowComparator). */
    fun getRowOrder(row: RailRow?): Int = getCategoryCount(row)

    /**
     * action picks the lock type to act on (1 for locked channels, 2 for adult PIN), and refresh
     * chooses between lifting and applying it (see updateRowForState). The selected row is
     * re-selected afterwards so its focus matches the new rails.
     */
    fun refreshAllRows(action: Int, refresh: Boolean) {
        val rowsAdapter = rowAdapter ?: return
        for (row in rowsAdapter.sortedItems()) {
            updateRowForState(action, refresh, row)
        }
        updateRowSelection(selectedRowViewHolder, true, true)
    }

    override fun onAssetSelected(asset: AssetUI?, category: Category?) {
        super.onAssetSelected(asset, category)
        // The channel of the rail is dispatched with the asset, or null when the category is not a
        // lineup category.
        presenter?.dispatch(pageConfig, null, asset, getChannel(category))
    }

    override fun onRowItemClicked(
        itemViewHolder: Presenter.ViewHolder,
        it: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Only AssetUI items on a RailRow react; any other click is ignored.
        if (it is AssetUI && row is RailRow) {
            if (it is BucketAsset) {
                // The TV guide card at either end of a rail opens the guide on this channel,
                // at the first (start card) or last (end card) programme of the rail.
                val channel = getChannel(it.category ?: row.category)
                // With no channel, -1 is passed as the channel id.
                val channelId = channel?.epgId ?: -1
                val context = activity
                // Offset in seconds from now to the first or last program of the rail
                var daysAgo: Long = 0
                if (row is SyreTiaRow) {
                    val rowAdapter = row.adapter
                    val bucketAdapter: BucketRowPresenter<AssetUI>? =
                        @Suppress("UNCHECKED_CAST")
                        if (rowAdapter is BucketRowPresenter<*>) rowAdapter as BucketRowPresenter<AssetUI> else null
                    var programUI: ProgramUI? = null
                    // -1 when the card is not among the actual items; the offset then stays 0.
                    val clickedPosition = bucketAdapter?.actualItems?.indexOf(it) ?: -1
                    if (bucketAdapter != null && clickedPosition != -1) {
                        // Position 0 takes the first program in the rail, scanning forward. Any
                        // other position takes the last program, scanning backward.
                        if (clickedPosition == 0) {
                            // Both scans use itemAt over the adapter, so guide cards and
                            // placeholders are skipped until a ProgramUI is found.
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
                            // Moving 60 into the programme makes the target time fall inside it;
                            // the times are in seconds, since they are subtracted from seconds.
                            // Example: now is 10,000 and the first programme starts at 9,000, so
                            // the target is 9,060 and the offset is 940. For an end card whose
                            // last programme ends at 30,000, the target is 29,940 and the offset
                            // is -19,940.
                            val eventStartTime =
                                if (clickedPosition == 0) programUI.startDate + 60 else programUI.endDate - 60
                            daysAgo = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - eventStartTime
                        }
                    }
                }
                // Without an activity, no guide is opened.
                if (context != null) {
                    val intentNew = TVGuideActivity.createIntent(
                        context, "OK", channelId, daysAgo, "OPAQUE", "CHANNEL_LINEUP", true
                    )
                    // CLEAR_TOP removes the activities above an existing guide instance instead of
                    // stacking another one.
                    intentNew.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    AppUtils2.startActivity(context, intentNew, false, R.anim.fade_in, R.anim.fade_out)
                }
            } else {
                val asset: AssetUI = it
                // A programme takes the lock of its channel, an empty placeholder carries its own
                // lockType, and any other item counts as unlocked.
                val firstPlaceholderType: Int =
                    if (asset is ProgramUI) getChannelPlaceholderType(getChannel(asset.category))
                    else if (asset is EmptyAssetUI) asset.lockType
                    else 0
                // Unlocked: only ContentAssetUI items open, so clicking a loading placeholder does
                // nothing.
                if (firstPlaceholderType != 2 && firstPlaceholderType != 3) {
                    if (it is ContentAssetUI) {
                        onAssetClicked(itemViewHolder.view, asset, row.category)
                    }
                } else {
                    // Locked: a PIN notification for the lock type, titled with the channel name
                    // when there is one. It is stored in pendingNotification so that a channel
                    // jump can hide it.
                    val category: Category = row.category
                    val extraData = HashMap<String, Any>()
                    extraData["ARG_ACTION"] = "ACTION_UNLOCK_CHANNEL"
                    val channel = getChannel(category)
                    if (channel != null) {
                        extraData["ARG_CONTENT_TITLE"] = channel.name
                    }
                    val notification: Notification =
                        PinNotification.newInstance(false, firstPlaceholderType, extraData)
                    pendingNotification = notification
                    notifier?.notifyActivity(notification)
                }
            }
        }
    }

    /**
     * Live content on a known channel starts live playback on that channel, unless the resolved
     * content state is 2. Any other asset, or state 2, goes to handleItemSelection with that
     * state.
     */
    override fun onAssetClicked(view: View?, asset: AssetUI?, category: Category?) {
        if (asset == null || category == null) return
        val state = resolveContentState(category, asset)
        val channel = getChannel(category)
        if (state != 2 && asset is ContentAssetUI && asset.isLive && channel != null) {
            Navigator.launchLivePlayback(
                activity, false, channel.epgId, channel.number, "LIVE", true, 0,
                false, true, null, null, null, null
            )
        } else {
            handleItemSelection(view, asset, category, "TRANSPARENT", state)
        }
    }

    /**
     * Hides the stored notification but keeps the reference in pendingNotification.
     */
    private fun dismissPendingNotification() {
        val pending = pendingNotification
        val context = activity
        if (pending != null && context is NotificationActivity) {
            context.sendHideNotification(pending)
        }
    }

    /**
     * Channel up and down jump five rows, clamped to the first and last row, and are always
     * intercepted. Example: with 10 rows and row 8 selected, CHANNEL_DOWN goes to min(13, 9) = 9;
     * with row 3 selected, CHANNEL_UP goes to max(-2, 0) = 0. Left and right only set atRowEdge
     * and return false, so the rail still handles them.
     */
    override fun dispatchKeyCode(keyCode: Int): Boolean {
        var interceptedIfReturnTrue = false
        if (keyNavigationEnabled) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    atRowEdge = true
                }
                KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                    val selectedIndex = selectedPosition
                    val rowsAdapter = rowAdapter
                    if (rowsAdapter != null && selectedIndex != -1) {
                        val endIndex = rowsAdapter.size()
                        val newIndex: Int = Math.min(selectedIndex + 5, endIndex - 1)
                        // The key is forwarded even when the clamped row is the current one, but
                        // selection and notification change only on a real move.
                        presenter?.handleKey(pageConfig, keyCode)
                        if (newIndex != selectedIndex) {
                            dismissPendingNotification()
                            scheduleSelection(newIndex, selectedIndex, true)
                        }
                    }
                    interceptedIfReturnTrue = true
                }
                KeyEvent.KEYCODE_CHANNEL_UP -> {
                    val selectedIndex = selectedPosition
                    if (rowAdapter != null && selectedIndex != -1) {
                        val newIndex: Int = Math.max(selectedIndex - 5, 0)
                        presenter?.handleKey(pageConfig, keyCode)
                        if (newIndex != selectedIndex) {
                            dismissPendingNotification()
                            scheduleSelection(newIndex, selectedIndex, true)
                        }
                    }
                    interceptedIfReturnTrue = true
                }
                else -> {
                    return super.dispatchKeyCode(keyCode)
                }
            }
        }
        return interceptedIfReturnTrue
    }

    /**
     * value true lifts the lock named by action (2 = adult PIN, 1 = locked channel) and value
     * false applies it. Lifting clears the header's placeholder type; applying resolves the
     * channel's lock again. Example: applying action 1 to a channel of type 3 sets the header to 3
     * and replaces the rail's content with a single EmptyAssetUI(3).
     */
    fun updateRowForState(action: Int, value: Boolean, itemNew: RailRow?) {
        // Every row passed in must be a SyreTiaRow, or the cast throws. refreshAllRows
        // passes all rows.
        val item = itemNew as SyreTiaRow
        if (value) {
            var state = item.placeholderType
            // For action 2, a rail that has items and no lock is handled as adult-locked, so it is
            // reset too.
            if (item.hasItems() && state == 0 && action == 2) state = 2
            if (state == 2 && action == 2 || state == 3 && action == 1) {
                item.updateRailState("NOT_SET")
                val header = item.headerItem as ContentHeaderItem
                header.placeholderType = 0
            }
        } else {
            val state = getChannelPlaceholderType(getChannel(item.category))
            if (state == 2 && action == 2 || state == 3 && action == 1) {
                item.updateRailState("NOT_SET")
                val header: ContentHeaderItem = item.headerItem as ContentHeaderItem
                header.placeholderType = state
                updateRailAssets(item, Collections.singletonList<AssetUI>(EmptyAssetUI(state)), null, "INITIAL")
            }
        }
    }

    fun getCurrentAssetIndex(row: SyreTiaRow?): Int {
        return getCurrentAsset(row?.getItems<AssetUI>()).position
    }

    /**
     * Returns the first live ContentAssetUI with its index. Example: [past, past, live, next]
     * gives position 2. With no live item it returns the first item at 0, and with a null or empty
     * list it returns a null asset at 0.
     */
    fun getCurrentAsset(items: List<AssetUI>?): OnNowAsset {
        if (items != null && !items.isEmpty()) {
            var i = 0
            for (options in items) {
                if (options is ContentAssetUI && options.isLive) return OnNowAsset(options, i)
                i++
            }
        }
        return OnNowAsset(items?.firstOrNull(), 0)
    }

    override fun createHeaderItem(category: Category): BaseHeaderItem {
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
        // Walks up to six selectable rows in each direction. When previousSelectableRow or
        // nextSelectableRow returns the same index, the end has been reached and no further row
        // changes.
        var index = position
        for (i in 0..5) {
            val before = previousSelectableRow(index)
            if (index != before) {
                setRowFocusable(getRowViewHolderAt(before), focusable)
            }
            index = before
        }

        index = position
        for (i in 0..5) {
            val after = nextSelectableRow(index)
            if (index != after) {
                setRowFocusable(getRowViewHolderAt(after), focusable)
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
     * @param slot               [RequestSlot] associated to the new assets.
     * @param railUpdatePosition Update position of the rail.
     */
    override fun <T : AssetUI> updateRailAssets(
        row: ScreenBasedRow,
        assets: List<T>,
        slot: RequestSlot?,
        railUpdatePosition: String
    ) {
        // Non-lineup rows are ignored.
        if (row is SyreTiaRow) {
            val selectedRowViewHolder: RailViewHolder? = selectedRowViewHolder
            val rowSelected = selectedRowViewHolder != null && selectedRowViewHolder.row === row
            if (rowSelected) {
                // The rails around the selected row stop taking focus while its items change.
                setFocusableAroundSelectedRow(row, selectedPosition, false)
            }
            @Suppress("UNCHECKED_CAST")
            val assetsBeforeModification = row.adapter as BucketRowPresenter<AssetUI>
            val first: AssetUI? = assets.firstOrNull()
            // New items are merged when the page holds real content, or when the adapter already
            // has placeholder items. A loading or empty page arriving before any placeholders are
            // set takes the else branch.
            if (!(first is LoadingAssetUI) && !(first is EmptyAssetUI) || assetsBeforeModification.hasPlaceholders) {
                val current = assetsBeforeModification.actualItems
                // A lone loading or empty item is dropped before real content is added, so it does
                // not stay beside the programmes.
                val deleteAssetsBeforeModification: Boolean =
                    current.size == 1 && (current[0] is LoadingAssetUI || current[0] is EmptyAssetUI)
                if (deleteAssetsBeforeModification) assetsBeforeModification.setActualItems(ArrayList())
                // The selected row shows its actual items, so the lone item leaves the shown list too.
                if (deleteAssetsBeforeModification && rowSelected) assetsBeforeModification.clear()
                if (!assetsBeforeModification.hasPlaceholders) {
                    // Each rail gets its placeholder list, a single EmptyAssetUI(0), only once.
                    assetsBeforeModification.setPlaceholderItems(listOf<AssetUI>(EmptyAssetUI(0)))
                }
                // The banner images of the new content are fetched ahead of time at the resolution
                // chosen for the poster sizes.
                val points: Array<Point>? = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionF)
                for (asset in assets) {
                    if (asset is ContentAssetUI) {
                        val previewUrl = RailViewUtils.findPictureUrl(points, asset.mAsset, ImageType.BANNER)
                        if (previewUrl != null) {
                            ImageCacheManager.load(previewUrl).fetch()
                        }
                    }
                }
                // railUpdatePosition tells the adapter where the page goes (INITIAL or END), and
                // rowSelected tells it whether the row is on screen as the selection.
                assetsBeforeModification.addItems(ArrayList<AssetUI>(assets), railUpdatePosition, rowSelected)
            } else {
                // A page with no slot makes its first item the whole content, as with the
                // EmptyAssetUI lock placeholder sent by updateRowForState.
                assetsBeforeModification.setPlaceholderItems(listOf<AssetUI>(EmptyAssetUI(0)))
                if (slot == null && first != null) {
                    assetsBeforeModification.setActualItems(mutableListOf<AssetUI>(first))
                }
            }
            // The row's slot bounds follow the loaded page.
            row.updateBounds(slot)
            // The on-now index is taken after the merge, so it counts the rail's full item list.
            val assetPosition: Int = getCurrentAssetIndex(row)
            if (selectedRowViewHolder != null) {
                // A rail still loading always jumps to on-now. A loaded rail jumps only when the
                // last move was not a left or right key press or a scheduled selection of the same
                // row.
                if (rowSelected && ("LOADED" == row.railState && !atRowEdge || "LOADING" == row.railState)) {
                    selectedRowViewHolder.selectPositionWithTask(
                        assetPosition,
                        false,
                        true,
                        RowSelectTask(selectedRowViewHolder, true)
                    )
                    atRowEdge = false
                }
            }
            // The post-update work runs later on the handler, with the page, the slot and the
            // on-now index captured now.
            handler?.post(AssetRowRunnable(assets, this, row, rowSelected, assetPosition, slot))

            // On the initial load, show the on-now asset in the header
            val requestSlot = TimeSlot.SlotFactory.createDefault("INITIAL")
            // The header is filled only for the initial page: no slot, or a slot that starts where
            // the default INITIAL slot starts.
            if (slot == null || requestSlot != null && requestSlot.from == slot.from) {
                val contentHeaderItem: ContentHeaderItem = row.headerItem as ContentHeaderItem
                val currentAndSetHeader = getCurrentAsset(ArrayList<AssetUI>(assets))
                contentHeaderItem.firstContent = currentAndSetHeader.asset
                // Next is the item after on-now, or none when on-now is the last item.
                contentHeaderItem.secondContent =
                    if (currentAndSetHeader.asset != null) assets.getOrNull(currentAndSetHeader.position + 1) else null
                val rowHolder = getRailRowViewHolder(row)
                val headerHolder = rowHolder?.headerViewHolder
                if (headerHolder is SyreTiaHeaderPresenter.SyreTiaViewHolder) {
                    headerHolder.bindRow(currentAndSetHeader.asset, false)
                }
            }
        }
    }

    /**
     * Scrolling back requests the page before the rail's start slot, or the default INITIAL slot
     * when the start slot is not a TimeSlot or cannot shift back. Rows that are not lineup rows
     * request nothing.
     */
    override fun onRailRowDetached(row: ScreenBasedRow, start: Int, end: Int) {
        var slot: RequestSlot? = null
        if (row is SyreTiaRow) {
            val startSlot = row.startSlot
            if (startSlot is TimeSlot) {
                slot = startSlot.shiftBackward("INITIAL")
            }
            if (slot == null) {
                slot = TimeSlot.SlotFactory.createDefault("INITIAL")
            }
        }
        if (slot != null) {
            loadRailContent(row, "INITIAL", slot)
        }
    }

    /**
     * Scrolling forward requests the page after the rail's end slot, or the default END slot when
     * it cannot shift.
     */
    override fun onRailRowAttached(row: ScreenBasedRow, start: Int, end: Int) {
        var slot: RequestSlot? = null
        if (row is SyreTiaRow) {
            val endSlot = row.endSlot
            if (endSlot is TimeSlot) {
                slot = endSlot.shiftForward("END")
            }
            if (slot == null) {
                slot = TimeSlot.SlotFactory.createDefault("END")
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
            val position = railUpdatePosition ?: "INITIAL"
            // With no slot, the default slot for the position is used, and the request counts as
            // initial.
            val requestSlot: RequestSlot? = slot ?: TimeSlot.SlotFactory.createDefault(position)
            val item = itemNew
            // The row decides first whether this slot may be loaded.
            var canLoad = item.canLoad(requestSlot)
            // An explicit empty slot is not requested while the rail starts with a guide card.
            // The items are copied before taking the first one.
            if (canLoad && slot != null && slot.duration() <= 0L) {
                canLoad = ArrayList(item.getItems<AssetUI>()).firstOrNull() !is BucketAsset
            }
            if (requestSlot is TimeSlot && canLoad) {
                // The slot is marked LOADING on the row before the request conditions below are
                // checked.
                item.setStateFor(requestSlot, "LOADING")
                val model = syreTiaViewModel
                val rowCategory = item.category as? SyreTiaCategory
                val initial = slot == null
                // A request needs a rail title, a lineup category with a channel, and a slot that
                // overlaps the yesterday-to-tomorrow window given by the view model.
                if (!TextUtils.isEmpty(item.categoryTitle) && rowCategory != null && rowCategory.channel != null &&
                    requestSlot.overlapsCalendars(model.getYesterday(true), model.getTomorrow(true), false)
                ) {
                    rowCategory.requestSlot = requestSlot
                    // While the view model is already loading this rail, the request is queued as
                    // a PendingLoad. Otherwise the rail title is recorded as loading (cleared
                    // again in onPause) and the fetch starts.
                    if (model.isLoading(item)) {
                        model.pendingRequests.offer(
                            SyreTiaViewModel.PendingLoad(item, rowCategory, requestSlot, position, initial)
                        )
                    } else {
                        model.loadingChannelIds.add(item.categoryTitle)
                        model.fetchAndDispatch(item, rowCategory, requestSlot, initial, false, position, ArrayList())
                    }
                }
            }
        }
    }

    override fun createHeaderPresenter(): BadgedRailHeaderPresenter {
        return SyreTiaHeaderPresenter(createRowHelper(), this)
    }

    override fun newRow(
        headerItem: BaseHeaderItem,
        category: Category,
        railItemAdapter: DiffAdapter<AssetUI>,
        proxyRow: GridScrollListener?,
        positionStrategy: RailRow.PositionStrategy?,
        view: Int
    ): RailRow {
        return SyreTiaRow(headerItem, category, railItemAdapter, proxyRow, positionStrategy, view)
    }

    /**
     * The focus callback always defers focus, runs onRowFocused on each focus, and, once an
     * animation finishes, starts the postponed transition and turns on key navigation.
     */
    override fun createRowPresenter(): RailPresenter {
        val presenter = ContentRowPresenter(
            -1,
            R.dimen.spacing_xl,
            false,
            SelectionListenerWrapper(object : RowFocusCallback {
                override fun shouldDeferFocus(vh: RailViewHolder?): Boolean {
                    return true
                }

                override fun shouldFocus(vh: RailViewHolder?): Boolean {
                    onRowFocused(vh)
                    return true
                }

                override fun onAnimationFinished(vh: RailViewHolder?) {
                    startPostponedTransition()
                    keyNavigationEnabled = true
                }
            }),
            R.dimen.channel_lineup_rail_spacing_start
        )
        presenter.headerPresenter = createHeaderPresenter()
        presenter.laidOutCallback = rowSelectionListener
        return presenter
    }

    override fun startPostponedTransition() {
        if (transitionEnabled && !loadScheduled) {
            loadScheduled = true
            handler?.post(PostponedEnterRunnable(this))
        }
    }

    /**
     * The selector is built on first use and then reused.
     */
    override fun getDefaultPresenterSelector(): PresenterSelector {
        if (presenterSelector == null) {
            presenterSelector = ListCardPresenterSelector(createRowHelper())
        }
        return presenterSelector
    }

    override fun getTopSpacing(): Int {
        return RailViewUtils.getDimenSafe(context, R.dimen.channel_lineup_rail_spacing_top)
    }

    /**
     * atRowEdge records whether the selection stayed on the same row.
     */
    override fun scheduleSelection(position: Int, pos: Int, animate: Boolean) {
        super.scheduleSelection(position, pos, animate)
        atRowEdge = position == pos
    }

    /**
     * Moves the row's selection to the on-now programme and returns true only if the selection
     * actually changed.
     */
    fun selectCurrentAsset(position: Int): Boolean {
        val holder = getRowViewHolderAt(position)
        if (holder != null) {
            val row = holder.row
            val eventPosition: Int = getCurrentAssetIndex(if (row is SyreTiaRow) row else null)
            if (eventPosition != holder.selectedPosition) {
                holder.selectPosition(eventPosition, true, true)
                return true
            }
        }
        return false
    }

    /**
     * Only child views currently attached to the row's grid are changed; items laid out later keep
     * their default focusability.
     */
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

    /**
     * Paging forward goes to onRailRowAttached (next slot) and paging backward to
     * onRailRowDetached (previous slot); hasSlots is not used.
     */
    override fun createRailListener(hasSlots: Boolean): GridScrollListener {
        val listener = object : PagingScrollListener() {
            override fun onLoadNext(item: RailRow?, selected: Int, rowSize: Int) {
                if (item is ScreenBasedRow) onRailRowAttached(item, selected, rowSize)
            }

            override fun onLoadPrevious(item: RailRow?, selected: Int, rowSize: Int) {
                if (item is ScreenBasedRow) onRailRowDetached(item, selected, rowSize)
            }
        }
        rowListener = listener
        return listener
    }

    /**
     * Focusing a row keeps only the rails around the selection loaded: rows more than six away
     * drop their items (their headers show loading again) and reload when scrolled back.
     */
    override fun onRowFocused(holder: RailViewHolder?): Boolean {
        var first = findFirstVisibleRow()
        val rowsAdapter = rowAdapter
        var last = -1
        if (rowsAdapter != null) {
            // Last row that is not a placeholder row
            var i = rowCount - 1
            while (i >= 0) {
                // Each row in the adapter is cast, so any row that is not a RailRow would throw.
                val row = rowsAdapter.get(i) as RailRow
                if (!row.isPlaceholder) {
                    last = i
                    break
                }
                i--
            }
        }
        // max is the lowest row index kept and min the highest, despite the names. With selected
        // 10, first 0 and last 30, rows 4 to 16 are kept, and rows 0-3 and 17-30 are released.
        val max = Math.max(selectedPosition - 6, first)
        val min = Math.min(selectedPosition + 6, last)
        // Release the rows before the range around the selected row
        if (first in 0 until max) {
            while (true) {
                val next = first + 1
                releaseRow(getRowAt(first))
                if (next >= max) {
                    break
                }
                first = next
            }
        }
        // Release the rows after the range around the selected row, from last back to min + 1.
        val start = min + 1
        // Releases rows from the last non-placeholder row down to min + 1; nothing is released
        // when min already reaches last.
        if (start in 0..last) {
            while (true) {
                val previous = last - 1
                releaseRow(getRowAt(last))
                if (last == start) {
                    break
                }
                last = previous
            }
        }
        updateRowSelection(holder, true, false)
        return true
    }

    /**
     * Only lineup rows are released; the header shows two loading items until the rail is filled
     * again.
     */
    private fun releaseRow(row: RailRow?) {
        if (row is ScreenBasedRow && row.category is SyreTiaCategory) {
            val header = row.headerItem
            if (header is ContentHeaderItem) {
                header.firstContent = LoadingAssetUI()
                header.secondContent = LoadingAssetUI()
            }
            // Released rows drop their items and go back to loading, so they reload when
            // scrolled back into range.
            row.resetCategory(row.category, false)
        }
    }

    /**
     * Marks the initial load done and schedules the first selection, with no previous row (-1) and
     * no animation.
     */
    override fun clearSelection() {
        initialLoadDone = true
        // Select the row of the channel from the arguments, or the first row
        val epgId = channelEpgId
        if (epgId != -1) {
            val epgUIS: List<RailRow>? = rowAdapter?.sortedItems()
            if (epgUIS != null) {
                var selectedPosition = 0
                // The position counts rows in sortedItems order, the order the rails are shown in.
                for (epgUI in epgUIS) {
                    val channel = getChannel(epgUI.category)
                    if (channel != null && channel.epgId == epgId) {
                        scheduleSelection(selectedPosition, -1, false)
                        return
                    }
                    selectedPosition++
                }
            }
        }
        scheduleSelection(0, -1, false)
    }

    fun getCachedRowCount(): Int = 12

    fun getPrefetchRowCount(): Int = 6

    /**
     * The channel argument is read again on every start, and keys stay off until the row animation
     * finishes.
     */
    override fun onStart() {
        super.onStart()
        channelEpgId = AppUtils2.getIntArg(arguments, "ARG_CHANNEL_EPG_ID", -1)
        keyNavigationEnabled = false
        // The rows count as laid out shortly after start (LineupReadyRunnable).
        handler?.postDelayed(LineupReadyRunnable(this), 500L)
    }

    override fun getScreenName(): String {
        return "SyreTiaFragment"
    }

    override fun getRowItemOffset(row: RailRow): Int {
        // Locked rails use an item offset of 0 instead of the rail content height.
        return if (row is SyreTiaRow && row.placeholderType != 0) 0 else railContentHeight
    }

    /**
     * Only lineup rows are bound. A NOT_SET rail either applies its lock or starts its initial
     * load; a loaded, selected rail jumps to its on-now programme.
     */
    override fun bindRailRow(row: Row?, railRow: RailViewHolder?, isSelected: Boolean) {
        if (row !is SyreTiaRow) {
            return
        }
        val item = row
        val state: String = item.railState

        if ("NOT_SET" == state) {
            val rowState = item.placeholderType
            // Type 2 is resolved here only when nothing is pending. Type 3 always is. Any other
            // state starts the initial load.
            if (rowState == 2 && isPendingEmpty || rowState == 3) {
                if (rowState == 2) {
                    updateRowForState(rowState, false, row)
                } else {
                    updateRowForState(1, false, row)
                    item.railState = "NOT_SET"
                }
            } else {
                loadRailContent(row, "INITIAL", null)
                // Marked LOADING after the request, so onPause can put it back to NOT_SET.
                item.railState = "LOADING"
            }
        } else if ("LOADED" == state && isSelected) {
            val selectedIndex = getCurrentAssetIndex(item)
            railRow?.selectPosition(selectedIndex, false, true)
            // The paging listener checks the new position, so a rail selected near either end can
            // request its next page.
            rowListener?.checkPosition(item, selectedIndex, item.adapterSize)
        }
    }

    override fun canSelectRow(viewHolder: RowPresenter.ViewHolder, selected: Boolean, newSelection: Boolean): Boolean {
        if (viewHolder is RailViewHolder) {
            // A new selection posts a highlight task for this holder. selected is passed as the
            // focus flag.
            if (newSelection) {
                // A highlight task for this holder is posted only for a new selection.
                handler?.post(ViewHolderRunnable(viewHolder))
            }
            bindRailRow(viewHolder.row, viewHolder, selected)
            return true
        }
        return false
    }

    override fun shouldSelectAsset(wasRowSelected: Boolean, asset: AssetUI): Boolean {
        // The on-now asset is selected by updateRailAssets itself.
        return false
    }

    /**
     * Rail selection is updated only for a non-null holder.
     */
    override fun onRowViewHolderReady(holder: RailViewHolder?) {
        if (holder != null) updateRailSelection(holder)
    }

    override fun clearPendingState() {
        // Clearing the pending state only cancels a scheduled selection.
        cancelPendingSelection()
    }

    companion object {
        const val ZERO_INDEX: Int = 0
    }
}
