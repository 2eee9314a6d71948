/*
 * After a ScreenBasedRow finishes loading, moves the rail's state forward and notifies the
 * presenter. When the first asset is real content (content, bucket, empty or filler) and the slot
 * is LOADING, both the slot and the row become LOADED, the holder may be laid out again, and
 * onRowViewHolderReady fires only if the row was not LOADED before. A leading loading placeholder
 * resets the row to NOT_SET instead. onRowUpdated is always called with the requested assets.
 */
package app.browse.listeners

import app.catalog.list.AssetUI
import app.catalog.list.BucketAsset
import app.catalog.list.ContentAssetUI
import app.catalog.list.EmptyAssetUI
import app.catalog.list.FillerAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog.list.RequestSlot
import app.rail.row.ScreenBasedRow

class RailAssetLoadCallback<T : AssetUI>(
    private val row: ScreenBasedRow,
    private val presenter: BaseRailPresenter,
    private val wasRowSelected: Boolean,
    private val assets: List<T>,
    private val requestSlot: RequestSlot?
) : ScreenBasedRow.Callback {

    override fun onComplete() {
        val currentAssets = row.getAssets()
        val firstAsset: AssetUI? = currentAssets.firstOrNull()
        presenter.getLogTag()
        assets.size
        currentAssets.size
        val assetsChanged = firstAsset is ContentAssetUI ||
                firstAsset is BucketAsset ||
                firstAsset is EmptyAssetUI ||
                firstAsset is FillerAssetUI

        if (assetsChanged && "LOADING" == row.getRailState(requestSlot)) {
            // Captured before the state is overwritten, so the ready hook fires only when the row
            // changes to LOADED.
            val onLoadedChanged: Boolean = row.railState != "LOADED"
            row.railState = "LOADED"
            row.setStateFor(requestSlot, "LOADED")
            if (firstAsset != null && presenter.shouldSelectAsset(wasRowSelected, firstAsset)) {
                presenter.getRailRowViewHolder(row)?.updateLayout(wasRowSelected)
            }
            if (onLoadedChanged) {
                presenter.onRowViewHolderReady(presenter.getRailRowViewHolder(row))
            }
        } else if (firstAsset is LoadingAssetUI) {
            row.railState = "NOT_SET"
        }
        // Reports a copy of the requested assets, not the row's current list.
        presenter.onRowUpdated(row.category, assets.toList())
    }
}
