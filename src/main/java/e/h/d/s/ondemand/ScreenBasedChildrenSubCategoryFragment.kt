/*
 * Shows the child categories of one PaginatedCategory as rails, loads each rail's assets one page
 * at a time, and treats the selected row and the row after it as a visible pair. loadArguments
 * reads the category and an optional item position. initRows asks the view model for the
 * subcategories, and addRails turns each returned category into a rail. When the first rail's view
 * holder is ready, onRowViewHolderReady moves it to the stored position, loading one more page
 * first if the rail is too short. Selection, focus and row height all use the same pair:
 * selectedPosition and selectedPosition + 1.
 */
package e.h.d.s.ondemand

import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import app.ondemand.base.OnDemandFragment
import app.presenter.row.FilterableRowPresenter
import app.presenter.row.RailPresenter.RailViewHolder
import app.presenter.row.RailPresenter.RowFocusCallback
import app.rail.row.RailRow
import app.rail.row.ScreenBasedRow
import app.rail.row.TitleHeaderItem
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.EmptyAssetUI
import app.catalog.list.item.PaginatedCategory
import app.launch.Navigator
import app.catalog.list.RequestSlot
import app.programme.seasons.KeyCodeUtils
import app.settings.AppUtils2
import list.slots.BaseSlots
import com.vodafone.vtv.atv.es.R
import java.util.LinkedHashMap

class ScreenBasedChildrenSubCategoryFragment : OnDemandFragment() {

    /**
     * Item position to apply on the first rail. -1 (no argument passed) makes onRowViewHolderReady
     * return at once. 0 means nothing is pending.
     */
    private var initialPosition = INITIAL_POSITION

    /**
     * Left uninitialized when loadArguments finds no category, which is why initRows checks
     * isInitialized.
     */
    private lateinit var mCategory: PaginatedCategory

    /**
     * A screen-based row gets the rail content height only when it is the selected row or the one
     * after it and its first asset is not an EmptyAssetUI; otherwise it gets 0. For example, with
     * selected = 3, rows 3 and 4 get the height and row 5 gets 0. Any other row type always gets
     * the height.
     */
    override fun getRowAdjustment(row: RailRow): Int {
        if (row is ScreenBasedRow) {
            val asset = AppUtils2.firstItem(row.getAssets())
            val selected = selectedPosition
            val isVisible = getRowIndex(row) in selected..selected + 1

            return if (asset is EmptyAssetUI || !isVisible) {
                0
            } else {
                getRailContentHeight()
            }
        }
        return getRailContentHeight()
    }

    /**
     * When the base class does not report the row as selected, the row's adapter index is looked
     * up by categoryTitle. A null or -1 index leaves it unselected. With selectedPosition = 2,
     * index 2 or 3 gives true and index 4 gives false.
     */
    override fun isRowSelected(row: ScreenBasedRow): Boolean {
        var selected = super.isRowSelected(row)
        if (!selected) {
            val index = rowAdapter?.indexOfKey(row.categoryTitle)
            if (index == null || index != -1) {
                val selectedPosition = selectedPosition
                selected = index != null && index in selectedPosition..selectedPosition + 1
            }
        }
        return selected
    }

    /**
     * Items asked for by one page request: the page size that fits the rail bounds.
     */
    private fun pageSize(): Int = RequestSlot.computePageSize(getOnDemandViewModel().screenOwner)

    /**
     * A null holder returns without doing anything. When the row can be selected, the next
     * selectable row after the current position is selected at its own offset (0 if it has no view
     * holder), and the row below the selected one is focused. The rail selection of the given
     * holder is updated in every case.
     */
    override fun updateRowSelection(vh: RowPresenter.ViewHolder?, selected: Boolean, selectChildren: Boolean) {
        val holder = vh ?: return
        if (canSelectRow(holder, selected, selectChildren)) {
            val next = getRowViewHolderAt(nextSelectableRow(selectedPosition))
            selectRowViewHolder(next, false, true, if (next != null) getRowOffset(next) else 0)
            scheduleDelayedSelection(selectedPosition, 1)
            updateRowFocus(getRowViewHolderAt(selectedPosition + 1), true)
        }
        updateRailSelection(holder)
    }

    /**
     * The focus callback always defers focus, after first unfocusing the rows just outside the
     * selected pair. The header presenter and the laid-out callback are set after construction.
     */
    override fun createRowPresenter(): FilterableRowPresenter {
        return FilterableRowPresenter(-1, -1, shouldShowHeader(), SelectionListenerWrapper(object : RowFocusCallback {
            override fun shouldDeferFocus(holder: RailViewHolder?): Boolean {
                clearAdjacentRows(holder)
                return true
            }

            override fun shouldFocus(holder: RailViewHolder?) = onRowFocused(holder)

            override fun onAnimationFinished(holder: RailViewHolder?) {
            }
        })).apply {
            headerPresenter = createHeaderPresenter()
            laidOutCallback = rowSelectionListener
        }
    }

    /**
     * A holder that is not the first rail, or any holder when no position is pending, only
     * refreshes its rail selection.
     */
    override fun onRowViewHolderReady(holder: RailViewHolder?) {
        if (initialPosition < 0) return

        holder?.let { vh ->
            val row = vh.row as RailRow

            // Example: initialPosition = 12 and the first rail holds 10 items. Since 10 <= 12, one
            // more page is requested before item 12 is selected. Resetting to INITIAL_POSITION
            // afterwards means the jump happens only once.
            if (initialPosition != INITIAL_POSITION && getRowIndex(row) == 0) {
                // Preload assets on the first rail because we will select a position greater than zero
                if (row.rowSize <= initialPosition) {
                    loadRowPage(vh.row, pageSize(), "END")
                }

                vh.selectPosition(initialPosition, false, true)
                initialPosition = INITIAL_POSITION
            } else {
                updateRailSelection(vh)
            }
        }
    }

    /**
     * Only screen-based rows load. Their category must be a PaginatedCategory, or the cast throws.
     * For example, a previous slot ending at 20 makes the next request start at offset 20.
     */
    override fun loadRowPage(row: Row, size: Int, operation: String) {
        if (row is ScreenBasedRow) {
            val model = getOnDemandViewModel()
            val category = row.category as PaginatedCategory
            // The offset comes from the category's last request (where it ended), or 0 for the
            // first page.
            val offset = category.requestSlot?.to?.toInt() ?: 0
            // The original slot comes from the category's previous request, so storing the new
            // request below links it to the next page.
            val request = KeyCodeUtils.createRequestSlot(
                category,
                pageSize(),
                size,
                offset,
                operation,
                true,
                category.requestSlot?.original
            )
            // canLoad stops a request from being sent again, and the row is marked LOADING
            // before the load starts.
            if (row.canLoad(request)) {
                row.setStateFor(request, "LOADING")
                category.requestSlot = request
                model.openContent(row.categoryTitle, category, false)
            }
        }
    }

    /**
     * A missing position argument becomes -1. A missing category closes the screen and returns
     * before mCategory is set.
     */
    override fun loadArguments() {
        initialPosition = AppUtils2.getIntArgument(arguments, "ARG_POSITION_SELECTED", -1)
        mCategory = AppUtils2.getArgument<PaginatedCategory?>(arguments, "ARG_CATEGORY", null)
            ?: run {
                activity?.onBackPressed()
                return
            }
    }

    /**
     * The layout is updated for any holder. Rail selection and the row's selected flag apply only
     * to screen-based rows, and the flag is set only when it differs from focused.
     */
    fun updateRowFocus(vh: RailViewHolder?, focused: Boolean) {
        vh?.updateLayout(focused)
        val row = vh?.row
        if (row is ScreenBasedRow) {
            updateRailSelection(vh)
            if (row.isSelected() != focused) {
                row.setSelected(focused, null)
            }
        }
    }

    override fun getScreenName() = "ScreenBasedChildrenSubCategoryFragment"

    override fun getTopSpacing() =
        resources.getDimensionPixelSize(R.dimen.rails_spacing_top_s)

    /**
     * The rows are the children of the category from the arguments; nothing loads when none was
     * passed (the screen is closing then).
     */
    override fun initRows() {
        removePendingRows()

        if (::mCategory.isInitialized) {
            getOnDemandViewModel().showSubcategories(mCategory)
        }
    }

    /**
     * Clicks on categories that are not PaginatedCategory do nothing. A paginated one opens a new
     * subcategory screen with the clicked position.
     */
    override fun onCategoryClicked(category: Category, position: Int) {
        if (category is PaginatedCategory) {
            Navigator.launchOnDemandSubCategory(requireActivity(), category, position)
        }
    }

    /**
     * Setting 0 marks nothing as pending. After a -1 argument, this also lets onRowViewHolderReady
     * refresh rail selection again.
     */
    override fun clearPendingState() {
        initialPosition = 0
    }

    /**
     * A null map adds nothing and skips clearSelection. Rails are added in the map's insertion
     * order. A rail has slots only when its content type is BaseSlots and reports slots for that
     * rail's assets.
     */
    override fun addRails(rails: LinkedHashMap<Category, MutableList<AssetUI>>?) {
        if (rails != null) {
            for ((category, assets) in rails) {
                val contentType = category.contentType
                val hasSlots = contentType is BaseSlots && contentType.hasSlots(assets)
                addRail2(TitleHeaderItem(category.name), category, assets, contentType, hasSlots)
            }
            clearSelection()
        }
    }

    /**
     * Unfocuses the row just above and the row just below the selected pair. With selected = 4,
     * rows 3 and 6 lose focus and rows 4 and 5 are left as they are. The result is always true.
     */
    fun clearAdjacentRows(vh: RailViewHolder?): Boolean {
        val selected = selectedPosition
        updateRowFocus(getRowViewHolderAt(selected - 1), false)
        updateRowFocus(getRowViewHolderAt(selected + 2), false)
        return true
    }

    companion object {
        /**
         * Position 0 doubles as "no pending position", so a stored position of 0 never triggers
         * the jump on the first rail.
         */
        private const val INITIAL_POSITION = 0
    }
}
