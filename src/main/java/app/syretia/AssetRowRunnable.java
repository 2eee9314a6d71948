package app.syretia;

import app.catalog.list.AssetUI;
import app.catalog.list.BucketAsset;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.RequestSlot;
import app.presenter.view.PagingScrollListener;
import app.rail.row.ScreenBasedRow;

import java.util.List;

/**
 * Runs after a lineup page went into its rail: updates the load states, keeps the selected rail
 * selected and lets the paging listener check the position.
 */
public final class AssetRowRunnable implements Runnable {
    public final boolean hasFocus;
    public final List items;
    public final RequestSlot loadType;
    public final SyreTiaFragment lineup;
    public final ScreenBasedRow row;
    public final int rowNumber;

    public AssetRowRunnable(List list, SyreTiaFragment syreTiaFragment, ScreenBasedRow screenBasedRow, boolean hasFocus, int rowNumber, RequestSlot requestSlot) {
        this.items = list;
        this.lineup = syreTiaFragment;
        this.row = screenBasedRow;
        this.hasFocus = hasFocus;
        this.rowNumber = rowNumber;
        this.loadType = requestSlot;
    }

    @Override
    public final void run() {
        AssetUI firstAsset = items == null || items.isEmpty() ? null : (AssetUI) items.get(0);
        // Real content for a LOADING slot marks the slot and the row LOADED; a lone placeholder
        // puts the row back to NOT_SET.
        if (!(firstAsset instanceof ContentAssetUI) && !(firstAsset instanceof BucketAsset) || !"LOADING".equals(row.getRailState(loadType))) {
            if (firstAsset instanceof EmptyAssetUI || firstAsset instanceof LoadingAssetUI) {
                row.setRailState("NOT_SET");
            }
        } else {
            row.setRailState("LOADED");
            row.setStateFor(loadType, "LOADED");
        }
        // The selected rail stays selected; its focused card is left where the user moved it
        // (updateRailAssets selects the on-now item).
        if (hasFocus) {
            lineup.setSelectedPosition(lineup.getSelectedPosition(), true);
        }
        PagingScrollListener scrollListener = lineup.getRowListener();
        if (scrollListener != null) {
            scrollListener.checkPosition(row, rowNumber, row.getAdapterSize());
        }
    }
}
