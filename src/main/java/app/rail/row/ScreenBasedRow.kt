package app.rail.row

import androidx.leanback.widget.DiffCallback
import androidx.leanback.widget.ObjectAdapter
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.ContentAssetUI
import app.catalog.list.EmptyAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog.list.PosterSkeleton
import app.catalog.list.RequestSlot
import app.presenter.bucket.BucketRowPresenter
import app.presenter.view.GridScrollListener
import app.settings.AppUtils2
import java.util.Collections

/**
 * A {@link RailRow} where the assets pagination is done by pages that fill the screen
 */
open class ScreenBasedRow(headerItem: BaseHeaderItem, category: Category, adapter: ObjectAdapter, scrollListener: GridScrollListener?,
                          positionStrategy: RailRow.PositionStrategy?,
                          startPosition: Int
) :
    RailRow(headerItem, category, adapter, scrollListener, positionStrategy, startPosition) {
    /**
     * Pages are kept by request slot so they can be rebuilt in order. Page states are keyed by
     * slot.key().
     */
    /** Whether the row is the selected (expanded) rail. */
    var selected = false
        private set
    private var firstAsset: RequestSlot? = null
    /** The loaded page slot that reaches furthest (highest from). */
    var lastAsset: RequestSlot? = null
        private set

    /** The slot of the furthest loaded page (same as lastAsset). */
    val currentSlot: RequestSlot?
        get() = lastAsset

    /** The earliest and the furthest loaded page slots. */
    val startSlot: RequestSlot?
        get() = firstAsset
    val endSlot: RequestSlot?
        get() = lastAsset
    private val assetsByPage = HashMap<RequestSlot, List<AssetUI>>()
    var railState = "NOT_SET"
    private val railStates = HashMap<String, String>()

    /**
     * Counts the contiguous items before the first skeleton. For example, [A, B, skeleton, C]
     * gives 2. With no skeleton it gives the adapter size.
     */
    override fun getRowSize(): Int {
        val adapter = adapter
        val items = if (adapter is BucketRowPresenter<*>) ArrayList<AssetUI>(adapter.items) else ArrayList()
        items.forEachIndexed { index, assetUI ->
            if (assetUI is PosterSkeleton) return index
        }
        return adapterSize
    }

    override fun isPlaceholder(): Boolean {
        val rowType = rowType
        val adapter = adapter
        var size = 1
        if (adapter != null) {
            size = adapter.size()
        }

        return getAssets().isEmpty() && "LOADED" == railState
    }

    /**
     * Gets assets.
     *
     * @return the assets
     */
    fun getAssets(): List<AssetUI> {
        val adapter = adapter
        return if (adapter is BucketRowPresenter<*>) adapter.actualItems else ArrayList()
    }

    /**
     * Gets the state of an asset page.
     *
     * @param slot the asset page
     * @return the state of the asset page, NOT_SET when unknown
     */
    fun getRailState(slot: RequestSlot?): String {
        val rowType = rowType
        return if (slot == null) "NOT_SET" else railStates[slot.key()] ?: "NOT_SET"
    }

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean, onComplete: Callback?) {
        val railAdapter = adapter
        if (railAdapter is BucketRowPresenter<*>) {
            this.selected = selected
            val rowType = rowType
            railAdapter.bindItems(category, selected)
            onComplete?.onComplete()
        }
    }

    /**
     * Widens the bounds so firstAsset has the lowest from and lastAsset the highest. An equal from
     * replaces lastAsset. The first slot sets both.
     */
    fun updateBounds(slot: RequestSlot?) {
        if (slot != null) {
            val first = firstAsset
            val last = lastAsset
            if (first != null && last != null) {
                if (slot.from < first.from) {
                    firstAsset = slot
                } else if (slot.from >= last.from) {
                    lastAsset = slot
                }
            } else {
                firstAsset = slot
                lastAsset = slot
            }
        }
        val rowType = rowType
    }

    /**
     * State and pages are cleared before the loading item is pushed. A null position means it
     * replaces the items directly and the whole row rebinds.
     */
    fun resetCategory(category: Category, buttonsUpdated: Boolean) {
        val rowType = rowType
        updateRailState("NOT_SET")
        assetsByPage.clear()
        railStates.clear()
        firstAsset = null
        lastAsset = null
        loadAssets(category, listOf(LoadingAssetUI()), null, buttonsUpdated, null)
    }

    /**
     * Loads assets based on the position. This equals a page-based rail asset retrieval.
     *
     * @param category  category asset request
     * @param assets    the assets to populate the row
     * @param position  the position of the retrieved page
     * @param selection the selection of the row after changes in the rail
     */
    fun <T:AssetUI> loadAssets(category: Category, assets: List<T>, position: RequestSlot?, selection: Boolean, onComplete: Callback?) {
        val rowSize = assets.size
        // The adapter must be a BucketRowPresenter, otherwise the cast throws.
        val railAdapter = adapter as BucketRowPresenter<AssetUI>

        // Placeholder items are set only once per adapter.
        if (!railAdapter.hasPlaceholders) {
            val placeholders = AppUtils2.asList(EmptyAssetUI(0))
            railAdapter.setPlaceholderItems(placeholders)
        }

        // With no position, or a first item that is not content (loading, empty, or no items), the
        // list is replaced as is. No page is recorded then.
        if (position == null || AppUtils2.firstOrNull(assets) !is ContentAssetUI) {
            railAdapter.setActualItems(assets.toList())
        } else {
            updateBounds(position)
            assetsByPage[position] = assets

            val assets_right = category.getBucketStrategy().getThreshold()
            val categorySize = category.getItemCount()
            // Total size is the smaller of total assets and max assets, where -1 means no limit.
            // For example, 50 total and 30 max gives 30. An unknown total gives 0, so no trailing
            // skeletons are added.
            val row_size = if (categorySize != -1) if (assets_right != -1) Math.min(categorySize, assets_right) else categorySize else 0

            val actualAssets = ArrayList<AssetUI>()
            if (!assetsByPage.isEmpty()) {
                // Pages are laid out by from, and gaps are filled with skeletons. Pages at 0 and
                // 20, each with 10 items, and a size of 40 give 10 assets, 10 skeletons, 10
                // assets, then 10 skeletons.
                val sortedAssets = assetsByPage.toSortedMap(AssetPositionComparator<RequestSlot>())
                var position_el = 0
                for ((slot, value) in sortedAssets) {
                    val page = value.size
                    val page_pos = slot.from.toInt()
                    val placeholders = page_pos - position_el
                    if (placeholders > 0) {
                        val placeholdersList: MutableList<AssetUI> = ArrayList(placeholders)
                        for (i in 0 until placeholders) {
                            placeholdersList.add(
                                PosterSkeleton()
                            )
                        }
                        actualAssets.addAll(position_el, placeholdersList)
                    }
                    position_el = page_pos
                    actualAssets.addAll(position_el, value)
                    position_el += page
                }

                if (position_el < row_size) {
                    val placeholders = row_size - position_el
                    val placeholdersList: MutableList<AssetUI> = ArrayList(placeholders)
                    for (i in 0 until placeholders) {
                        placeholdersList.add(
                            PosterSkeleton()
                        )
                    }
                    actualAssets.addAll(placeholdersList)
                }
            } else if (row_size != 0) {
                val placeholdersList: MutableList<AssetUI> = ArrayList(row_size)
                for (i in 0 until row_size) {
                    placeholdersList.add(
                        PosterSkeleton()
                    )
                }
                actualAssets.addAll(placeholdersList)
            }

            val _actualSize = actualAssets.size
            railAdapter.setActualItems(actualAssets)
        }

        // An initial or null position rebinds the whole row, and so does a page of an unknown
        // total: the pages laid out above already hold it in its place.
        if (position == null || position.position == "INITIAL") {
            railAdapter.bindItems(category, selection)
        } else {
            if (category.getItemCount() == -1) {
                railAdapter.bindItems(category, selection)
            } else {
                // Overwrites the items from index from onward with the page, clipped to the list
                // end. A page at 20 with 10 items replaces indexes 20 to 29.
                val i = position.from.toInt()
                AppUtils2.lastOrNull(assets)
                val pageSize: Int = assets.size
                if (pageSize != 0) {
                    val items: MutableList<AssetUI> = java.util.ArrayList(railAdapter.items)
                    val assetsItems = Collections.unmodifiableList(assets)
                    if (i in 0..items.size) {
                        var j = i
                        var k = 0
                        while (j < items.size && k < assetsItems.size) {
                            items[j] = assetsItems[k]
                            k++
                            j++
                        }
                    }
                    railAdapter.items = items
                    railAdapter.notifyItemRangeChanged(i, pageSize)
                }
            }
        }
        // The callback (a RailAssetLoadCallback from BaseRailPresenter) runs after the update.
        onComplete?.onComplete()
    }

    /**
     * Going back to NOT_SET also forgets every per-page state.
     */
    fun updateRailState(railState: String) {
        this.railState = railState
        val rowType = rowType
        if ("NOT_SET" == railState) {
            railStates.clear()
        }
    }

    fun setStateFor(slot: RequestSlot?, state: String) {
        val rowType = rowType
        if (slot != null) {
            railStates[slot.key()] = state
        }
    }

    /**
     * A row that had been already loaded can still be loaded again if the position asked was not not loaded before.
     *
     * @return true if the row can be loaded or loading
     */
    open fun canLoad(position: RequestSlot?): Boolean {
        // A row whose overall state is NOT_SET can always load.
        val rowType = rowType
        val initialState = "NOT_SET" == railState
        if (initialState) {
            return true
        }

        // For example, if the last page ends at 30 and 30 items precede the first skeleton, a new
        // page may load. An end of 40 blocks it.
        val rowState = getRailState(position)
        val boundEl = lastAsset
        val uiRowSize = getRowSize()

        // an unrequested page can load once the last loaded page ends within the row
        return rowState == "NOT_SET"
                && boundEl != null && boundEl.to <= uiRowSize
    }

    override fun toString(): String {
        return "ScreenBasedRow{" +
            "category=" + category +
            ", railState=" + railState +
            '}'
    }

    /**
     * The Rail row callback for load assets complete.
     */
    interface Callback {
        fun onComplete()
    }

    open val rowType: String
        get() = "ScreenBasedRow"

    override fun <T : AssetUI> updateItems(assets: List<T>?, updateView: DiffCallback<*>?) {
        // items of this row are updated through loadAssets
    }


}
