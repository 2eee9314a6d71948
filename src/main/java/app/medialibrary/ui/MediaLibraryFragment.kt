/*
 * Shows the media library as rails backed by a MediaLibraryViewModel shared across the activity. A
 * refresh first drops rows still loading and then asks the view model to reload. Each category
 * that arrives becomes a titled row. A category response fills its row only while that row is
 * still pending. The items are then prepared and handed back to the view model.
 */
package app.medialibrary.ui

import androidx.lifecycle.ViewModelProvider
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.CategoryResponse
import app.ondemand.base.OnDemandRailsFragment
import app.programme.seasons.KeyCodeUtils
import app.rail.row.TitleHeaderItem
import com.calmetra.vodafonetv.viewmodel.medialibrary.MediaLibraryViewModel
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel

/**
 * Fragment holding Media Library Rails
 */
class MediaLibraryFragment : OnDemandRailsFragment() {

    // View Model
    private val libraryViewModel by lazy {
        // Scoped to the activity with the inherited factory, so other fragments of the same
        // activity get this instance. It is lazy because requireActivity throws before the
        // fragment is attached.
        ViewModelProvider(
                requireActivity(),
                viewModel
        ).get(MediaLibraryViewModel::class.java)
    }

    override fun onRefresh() {
        // Clearing pending rows first means late responses from the previous load find no pending
        // row in onRowUpdated and are dropped.
        removePendingRows()
        libraryViewModel.refresh()
    }

    override fun refreshRows(categories: MutableList<Category>) {
        categories.forEach { category ->
            createRow<AssetUI>(TitleHeaderItem(category.name),
                    category,
                    null,
                    category.contentType,
                    null)
        }
    }

    override fun getOrCreateViewModel(): OnDemandViewModel {
        return libraryViewModel
    }

    override fun onRowUpdated(response: CategoryResponse<Category, MutableList<AssetUI>>) {
        // A response without entries returns here, before removePendingRow, so its row stays
        // pending.
        val entries = response.response ?: return
        val category = response.category
        val items = entries.toMutableList()
        // Only a row still loading takes the response (its load ends here, so parked rows can show).
        if (!removePendingRow(category.title)) return
        KeyCodeUtils.prepareItems(category, items, true)
        updateRowData(category.title, items)
        libraryViewModel.loadItems(category, items)
    }

    override fun getRailName(category: Category?): String {
        // Every category gets the same rail name, and the argument is ignored.
        return "MEDIA_LIBRARY_RAILS"
    }

    companion object {
        const val ZERO_INDEX = 0
    }

}
