/*
 * Shows rails related to the programme asset of the hosting ZalveLixActivity and opens a new
 * detail screen when one of their items is clicked. Rail lists, rail updates and paged results
 * arrive through three LiveData streams of the activity-scoped ZalveLixRailsViewModel. Each
 * ScreenBasedRow then loads its content page by page through refreshRailIfNeeded and loadRailPage.
 * Two flags read from the arguments in onAttach shape the behaviour. relatedRailsOnly decides
 * whether Back leaves the activity or is passed to the host through RailsCallbacks.
 * extendedRailsLogic makes the selected row and the row after it count as selected and expanded
 * together.
 */
package app.zalvelix.buttons

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.browse.listeners.BaseRailPresenter
import app.browse.listeners.NotificationRailFragment
import app.catalog.MenuItem
import app.catalog.ParentalOption
import app.catalog.PaginationContext
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.ContentAssetUI
import app.catalog.list.EmptyAssetUI
import app.catalog.list.FolderAssetUI
import app.catalog.list.item.ZalveLixCategory
import app.image.loading.RailViewUtils
import app.launch.Navigator
import app.presenter.row.BaseRowPresenter
import app.presenter.row.FilterableRowPresenter
import app.presenter.row.RailPresenter
import app.programme.seasons.KeyCodeUtils
import app.rail.row.RailRow
import app.rail.row.RowHeaderViewHolder
import app.rail.row.ScreenBasedRow
import app.settings.AppUtils2
import app.settings.CacheConfig
import app.settings.FeatureToggles
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel
import java.io.Serializable

class ZalveLixRelatedRailsFragment : BaseRailPresenter(), RelatedRailsView {

    /**
     * Scoped to the activity, so other components of the same activity that use the same factory
     * get this instance; first access before the fragment is attached throws, because
     * requireActivity does.
     */
    val railsViewModel: ZalveLixRailsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModel).get(ZalveLixRailsViewModel::class.java)
    }

    private val zalveLixViewModel: ZalveLixViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModel).get(ZalveLixViewModel::class.java)
    }

    /**
     * Evaluated once, on first use; if that use happens while context is null or is not a
     * RailsCallbacks, the listener stays null for the fragment's lifetime and host notifications
     * are dropped.
     */
    private val focusListener: RailsCallbacks? by lazy {
        (context as? RailsCallbacks)
    }

    /**
     * Both flags stay true until onAttach reads the arguments; true means a standalone screen
     * where Back leaves the activity, false means embedded, where Back and Up are reported to the
     * host.
     */
    private var relatedRailsOnly = true
    private var extendedRailsLogic = true

    override fun asRowsSource(): NotificationRailFragment = this

    /**
     * The same sum is passed as the page size by canSelectRow, onRailRowAttached and
     * updateRowSelection, while bindRailRow passes the theme alone.
     */
    override val railIndex: Int
        get() = railsViewModel.theme + CacheConfig.thumbnailScale

    override fun getScreenName() = "ScreenBasedZalveLixRelatedRailsFragment"

    /**
     * The related rails wait for their rows before the transition starts (BaseRailPresenter).
     */
    override fun supportsTransition(): Boolean = true

    /**
     * Back is always consumed. Up is consumed only when embedded, after the host is told. Any
     * other key returns false, so handleKey then passes it to dispatchKeyCode.
     */
    fun handleNavigationKey(navigationKey: Int): Boolean {
        if (KeyCodeUtils.isBackKey(navigationKey)) {
            if (relatedRailsOnly) {
                Navigator.goBack(activity) } else { notifyListenerAction("BACK") }
            return true
        } else if (KeyEvent.KEYCODE_DPAD_UP == navigationKey && !relatedRailsOnly) {
            notifyListenerAction("UP")
            return true
        }
        return false
    }

    /**
     * Rows are cleared first so the reloaded rails do not mix with the old ones.
     */
    override fun onRefresh() {
        clearRows()
        railsViewModel.loadRails(programmeAsset, entryPoint)
    }

    /**
     * When the current row is 0, or previousSelectableRow returns the same row because nothing
     * selectable lies above, the host is asked to take focus with UP. That call does nothing when
     * relatedRailsOnly is true. The base move runs either way and its result is returned.
     */
    override fun moveUp(animate: Boolean, state: Int): Boolean {
        val previousPosition = previousSelectableRow(state)
        if (state == 0 || previousPosition == state) {
            handleNavigationKey(KeyEvent.KEYCODE_DPAD_UP)
        }
        return super.moveUp(animate, state)
    }

    /**
     * Only with the extended logic: the selected row and the one below get railContentHeight as
     * extra space. For example, with selectedPosition 3, rows 3 and 4 get it and row 5 gets 0. A
     * rail whose last asset is an EmptyAssetUI gets no extra space. A rail with no assets still
     * gets it, since its lastOrNull is null.
     */
    override fun getRowAdjustment(row: RailRow): Int {
        return if (row is ScreenBasedRow && extendedRailsLogic) {
            var result = 0
            val railItem = row.getAssets().lastOrNull()
            val rowIndex = getRowIndex(row)
            val adjust = rowIndex in selectedPosition..(selectedPosition + 1)
            if (railItem !is EmptyAssetUI && adjust) {
                result = railContentHeight
            }
            result
        } else {
            0
        }
    }

    /**
     * Extends selection to the row just below the selected one: a row the base does not treat as
     * selected still counts if its adapter index is selectedPosition or selectedPosition + 1. An
     * index of -1, meaning the title is not in the adapter, keeps the base result. A null adapter
     * gives false, because null is never in the range.
     */
    override fun isRowSelected(row: ScreenBasedRow): Boolean {
        val selection = super.isRowSelected(row)
        return if (extendedRailsLogic && !selection) {
            val position = rowAdapter?.indexOfKey(row.categoryTitle)
            if (position == null || position != -1) {
                position in selectedPosition..(selectedPosition + 1)
            } else selection
        } else selection
    }

    /**
     * Collapses the rows just outside the selected pair. For example, with selected row 4, rows 3
     * and 6 collapse while rows 4 and 5 stay expanded. Always reports the blur as handled.
     */
    override fun onRowBlurred(holder: RailPresenter.RailViewHolder?): Boolean {
        if (extendedRailsLogic) {
            val position = selectedPosition
            setRowExpanded(getRowViewHolderAt(position - 1), false)
            setRowExpanded(getRowViewHolderAt(position + 2), false)
        }
        super.onRowBlurred(holder)
        return true
    }

    /**
     * Binding only triggers loading; this path passes the theme alone as the page size.
     */
    override fun bindRailRow(row: Row?, viewHolder: RailPresenter.RailViewHolder?, force: Boolean) {
        refreshRailIfNeeded(row, force, railsViewModel.theme)
    }

    /**
     * Non-rail holders are refused, so updateRowSelection then does nothing. Accepting a rail has
     * side effects: a forced selection expands the layout first, and the rail's content may start
     * loading.
     */
    override fun canSelectRow(
            holder: RowPresenter.ViewHolder,
            selected: Boolean,
            force: Boolean
    ): Boolean {
        return if (holder is RailPresenter.RailViewHolder) {
            if (force) {
                holder.updateLayout(true)
            }
            refreshRailIfNeeded(
                    holder.row,
                    selected,
                    railsViewModel.theme + CacheConfig.thumbnailScale
            )
            true
        } else {
            false
        }
    }

    /**
     * A newly attached rail requests its next page in the END direction.
     */
    override fun onRailRowAttached(
            railRow: ScreenBasedRow,
            parentalRating: Int,
            position: Int
    ) {
        loadRailPage(
                railRow,
                railsViewModel.theme + CacheConfig.thumbnailScale,
                "END"
        )
    }

    /**
     * With the extended logic, the next selectable row is preloaded before the selection is
     * scheduled, so the row below is ready when the pair expands. The row after the selected one
     * is then expanded. Without the extended logic, the base handles selection.
     */
    override fun updateRowSelection(
            rowViewHolder: RowPresenter.ViewHolder?,
            selected: Boolean,
            force: Boolean
    ) {
        if (extendedRailsLogic) {
            if (rowViewHolder != null && canSelectRow(rowViewHolder, selected, force)) {
                val wasPosition = selectedPosition
                val nextPosition = nextSelectableRow(wasPosition)
                if (nextPosition != wasPosition) {
                    refreshRailIfNeeded(
                            getRowAt(nextPosition),
                            false,
                            railsViewModel.theme + CacheConfig.thumbnailScale
                    )
                }
                scheduleDelayedSelection(selectedPosition, 1)
                setRowExpanded(getRowViewHolderAt(selectedPosition + 1), true)
            }
        } else {
            super.updateRowSelection(rowViewHolder, selected, force)
        }
    }

    /**
     * Deferring focus collapses the rows around the selection and always allows the deferral. The
     * presenter type follows extendedRailsLogic, which holds its argument value only after
     * onAttach.
     */
    override fun createRowPresenter(): RailPresenter {
        val listener = SelectionListenerWrapper(object :
                RailPresenter.RowFocusCallback {
            override fun onAnimationFinished(rowViewHolder: RailPresenter.RailViewHolder?) {}
            override fun shouldDeferFocus(rowViewHolder: RailPresenter.RailViewHolder?): Boolean {
                onRowBlurred(rowViewHolder)
                return true
            }

            override fun shouldFocus(rowViewHolder: RailPresenter.RailViewHolder): Boolean {
                return onRowFocused(rowViewHolder)
            }
        })

        val presenter = if (extendedRailsLogic) {
            FilterableRowPresenter(-1, -1, shouldShowHeader(), listener)
        } else {
            BaseRowPresenter(-1, -1, shouldShowHeader(), listener)
        }
        presenter.headerPresenter = createHeaderPresenter()
        presenter.laidOutCallback = rowSelectionListener
        return presenter
    }

    /**
     * Each stream is tied to the fragment's lifecycle, so updates stop when it is no longer
     * active.
     */
    override fun observeViewModel() {
        railsViewModel.rails.observe(this, ChannelListObserver(this))
        railsViewModel.railUpdates.observe(this, CategoryResponseObserver(this))
        railsViewModel.pagedResults.observe(this, ZalveLixStateObserver(this))
    }

    override fun onStart() {
        super.onStart()
        // The grid container itself cannot take focus.
        verticalGridView.isFocusable = false
    }

    /**
     * The row header is rebound with the current focus state. The background is left unchanged on
     * channel lineups. Row data loads only while the fragment's view holds focus.
     */
    override fun onItemSelected(
            viewHolder: RowHeaderViewHolder,
            asset: AssetUI?,
            category: Category?
    ) {
        val hasFocus = RailViewUtils.hasFocusView(view)
        viewHolder.bindRow(asset, hasFocus)
        if (!isChannelLineup()) {
            updateBackground(asset, category)
        }
        if (hasFocus) {
            loadRowData(category, asset)
        }
    }

    /**
     * Only placeholder items are selected automatically, whatever the focus.
     */
    override fun shouldSelectAsset(hasFocus: Boolean, asset: AssetUI): Boolean {
        return asset is EmptyAssetUI
    }

    /**
     * Ignores clicks on anything but a ContentAssetUI, and clicks while no notifier is set. A
     * non-zero action goes to the base, with OPAQUE as the default background type. Otherwise a
     * new detail activity is launched.
     */
    override fun handleItemSelection(
        view: View?,
        asset: AssetUI?,
        category: Category?,
        backgroundType: String?,
        action: Int
    ) {
        if (asset !is ContentAssetUI) {
            return
        }
        if (notifier == null) return

        if (action != 0) {
            // Locked or adult states go through the PIN handling of the base fragment.
            super.handleItemSelection(view, asset, category, backgroundType ?: "OPAQUE", action)
            return
        }
        var origin = entryPoint
        // The rail's badges are cached for the screen that opens next.
        updateRailForCategory(category)
        // When the current programme is a folder, the entry point is passed on unchanged and this
        // screen stays. Otherwise the new screen gets RELATED_RAIL. The current one is finished
        // only if it was itself opened from RELATED_RAIL, so a chain of related rails replaces
        // screens instead of stacking them. For example, an entry point of HOME keeps this screen,
        // while RELATED_RAIL finishes it.
        val originFromset = (programmeAsset) is FolderAssetUI
        val finishCurrent = !originFromset && "RELATED_RAIL" == origin
        if (!originFromset) {
            origin = "RELATED_RAIL"
        }
        val activity = requireActivity()
        // Folder assets open the folder variant of the detail screen; every other content asset
        // opens the plain one.
        val activityClass = if (asset is FolderAssetUI)
            FolderZalveLixActivity::class.java
        else
            ZalveLixActivity::class.java
        val intent = Intent(activity, activityClass)
        intent.putExtra("ARG_ASSET", asset)
        intent.putExtra("ARG_CHANNEL", null as Serializable?)
        intent.putExtra("ARG_BACKGROUND_TYPE", backgroundType)
        intent.putExtra("ARG_ENTRY_POINT", origin)
        intent.putExtra("ARG_CATEGORY", category)
        intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", null as String?)
        intent.putExtra("ARG_FOCUS_ON_ASSET", false)
        AppUtils2.launchActivity(
            activity,
            intent,
            finishCurrent,
            100,
            R.anim.fade_in,
            R.anim.fade_out
        )
    }

    /**
     * Mirrors the focus on the header. Gaining focus also loads data for the selected rail, using
     * its first item, or null when the rail is empty.
     */
    override fun setRowFocus(focus: Boolean) {
        setHeaderSelected(focus)
        if (focus) {
            val rowViewHolder = selectedRowViewHolder
            if (rowViewHolder != null) {
                val row = rowViewHolder.row
                if (row is RailRow) {
                    loadRowData(row.category, row.getItems<AssetUI>().firstOrNull())
                }
            }
        }
    }

    /**
     * Holds the argument value or the dimension resource once attached, and 0 before.
     */
    val verticalSpacing: Int get() = _verticalSpacing
    private var _verticalSpacing = 0

    /**
     * Reloads the rails whatever the event. Unlike onRefresh, it keeps the existing rows.
     */
    override fun onEventHandled(event: String?) {
        railsViewModel.loadRails(programmeAsset, entryPoint)
    }

    /**
     * Reading the two view models here triggers their lazy creation, so this needs an attached
     * activity.
     */
    override fun getLifecycleObservers(): List<LifecycleObserver> = super.getLifecycleObservers().toMutableList().apply {
        addAll(listOf<LifecycleObserver>(railsViewModel, zalveLixViewModel))
    }

    /**
     * A null holder is ignored. The row's selected flag is set only when it differs from the
     * requested state, which avoids redundant setSelected calls.
     */
    fun setRowExpanded(row: RailPresenter.RailViewHolder?, expanded: Boolean) {
        row?.updateLayout(expanded)
        val railRow = row?.row
        if (railRow is ScreenBasedRow && railRow.selected != expanded) {
            railRow.setSelected(expanded, null)
        }
    }

    val programmeAsset: ContentAssetUI? get() {
        // Null when hosted outside ZalveLixActivity.
        return (activity as? ZalveLixActivity)?.asset
    }

    val entryPoint: String? get() {
        val activity = activity
        // "UNDEFINED" only outside ZalveLixActivity. Inside it the activity value, possibly
        // null, is returned.
        return if (activity is ZalveLixActivity) activity.entryPoint else "UNDEFINED"
    }

    /**
     * Builds the category's PaginationContext and, if the row accepts the resulting slot, marks it
     * LOADING and requests the rail data for the programme asset.
     */
    fun loadRailPage(
            row: Row?,
            pageSize: Int,
            flowDirection: String
    ) {
        // Throws ClassCastException if the category is not a ZalveLixCategory.
        if (row !is ScreenBasedRow) return
        val category = row.category as ZalveLixCategory
        // The end of the current slot gives the starting item, or 0 when no slot exists yet, which
        // means page 0.
        val latestIndex = row.currentSlot?.to?.toInt() ?: 0
        val requestSlot = category.requestSlot
        var ageRatings: List<ParentalOption.OptionType>? = railsViewModel.repository.overlayActions
        val originalSlot = requestSlot?.original
        val context = category.context ?: PaginationContext()

        // Only categories with a KSQL menu item merge results normally; all others skip merging.
        if (category.hasMenuItemType(MenuItem.MenuItemType.KSQL)) {
            context.mergeRules = PaginationContext.MergeRules.NORMAL
        } else {
            context.mergeRules = PaginationContext.MergeRules.SKIP
        }

        // Paged mode turns the item index into a page number. For example, slot end 50 with page
        // size 20 gives page 2. Otherwise everything is fetched as page 0 with a fixed size of 45.
        if (FeatureToggles.isScreenBasedVodRails()) {
            context.contextMode = PaginationContext.ContextMode.PAGESIZE
            context.pageNumber = (latestIndex / pageSize)
            context.pageSize = pageSize
        } else {
            context.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL
            context.pageNumber = 0
            context.pageSize = 45
        }

        // Adult categories allow every parental option. Other categories use the repository's
        // overlay actions when present, and otherwise keep the context's current allowedParental.
        if (category.isAdult) {
            ageRatings = ParentalOption.OptionType.values().asList()
        }

        if (ageRatings != null) {
            context.allowedParental = ageRatings
        }

        // The history is saved before the context is stored back on the category and used for the
        // slot.
        context.saveHistory()
        category.context = context

        val slot = KeyCodeUtils.createRequestSlot(context, flowDirection, originalSlot)
        // canLoad decides whether this slot is requested; otherwise nothing is sent and the row
        // state is unchanged.
        if (row.canLoad(slot)) {
            row.setStateFor(slot, "LOADING")
            category.requestSlot = slot
            val asset = programmeAsset ?: return
            railsViewModel.handleAction(
                    asset,
                    row.categoryTitle,
                    category
            )
        }
    }

    /**
     * A row never loaded gets its initial page and is marked LOADING. A loaded row gets its next
     * END page, sized by thumbnailScale, when its current slot spans exactly theme items and the
     * requested size exceeds theme. For example, with theme 10, a 10-item slot and a size of 10
     * plus the scale, the next page is requested. Other states do nothing.
     */
    fun refreshRailIfNeeded(row: Row?, reload: Boolean, pageSize: Int) {
        if (row == null) return
        if (row !is ScreenBasedRow) return
        val state = row.railState
        if (state == "NOT_SET") {
            loadRailPage(row, pageSize, "INITIAL")
            row.railState = "LOADING"
        } else if (state == "LOADED") {
            val railSlot = row.currentSlot
            if (railSlot != null && railSlot.duration().toInt() == railsViewModel.theme
                    && pageSize > railsViewModel.theme
            ) {
                loadRailPage(row, CacheConfig.thumbnailScale, "END")
            }
        }
    }

    val placeholderView: Nothing? get() {
        return null
    }

    /**
     * Always returns null, whatever the key.
     */
    override fun findView(key: String?): View? {
        return placeholderView
    }

    /**
     * Every rail reports the same name, whatever its category.
     */
    override fun getRailName(category: Category?): String {
        return "RELATED_RAIL"
    }

    override fun getRowOffset(rowViewHolder: RailPresenter.RailViewHolder): Int {
        return 0
    }

    override fun clearPendingState() {
    }

    override fun clearSelection() {
        super.clearSelection()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments fall back to the dimension resource's pixel size and to true for both flags.
        _verticalSpacing = AppUtils2.getInt(
                arguments, "ARG_VERTICAL_SPACING",
                context.resources.getDimensionPixelSize(R.dimen.related_rails_vertical_spacing)
        )
        relatedRailsOnly =
                AppUtils2.getBoolean(
                        arguments, "ARG_RELATED_RAILS_ONLY",
                        true
                )
        extendedRailsLogic = AppUtils2.getBoolean(
                arguments,
                "ARG_EXTENDED_RAILS_VIEW_LOGIC",
                true
        )
    }

    override fun onRowViewHolderReady(holder: RailPresenter.RailViewHolder?) {
    }

    /**
     * Repeats the request with the category's stored context and slot, without rebuilding the
     * pagination as loadRailPage does.
     */
    override fun onRailRowUpdated(railRow: ScreenBasedRow) {
        // Skipped when the category is not a ZalveLixCategory or no programme asset is
        // available.
        val category = railRow.category as? ZalveLixCategory ?: return
        val category1 = railRow.categoryTitle
        programmeAsset?.let { asset ->
            railsViewModel.handleAction(asset, category1, category)
        }
    }

    /**
     * Focus is cleared even when no listener exists, so the view gives up focus either way.
     */
    fun notifyListenerAction(action: String) {
        focusListener?.onNavigate(action)
        view?.clearFocus()
    }

    override fun handleKey(key: Int): Boolean {
        // Back (and Up when embedded) go to the host first; every other key moves in the rails.
        return handleNavigationKey(key) || dispatchKeyCode(key)
    }

    companion object {
        const val KEY_FIRST_INDEX = 0
    }
}
