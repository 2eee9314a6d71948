package app.syretia;

import app.rail.row.SyreTiaRow;
import app.rail.row.ScreenBasedRow;
import app.presenter.view.PagingScrollListener;
import app.settings.AppUtils2;
import app.catalog.list.AssetUI;
import app.catalog.list.BucketAsset;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.RequestSlot;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Applies a delivered item list to a lineup row. It updates the row's load state, reselects the
 * row when it has focus, and notifies the paging scroll listener.
 */
public final class AssetRowRunnable implements Runnable {
    public final /* synthetic */ boolean $hasFocus;
    public final /* synthetic */ List $items;
    public final /* synthetic */ RequestSlot $loadType$inlined;
    public final /* synthetic */ SyreTiaFragment $lineup;
    public final /* synthetic */ ScreenBasedRow $row;
    public final /* synthetic */ int $rowNumber;

    public /* synthetic */ AssetRowRunnable(List list, SyreTiaFragment syreTiaFragment, ScreenBasedRow screenBasedRow, boolean z, int i, RequestSlot requestSlot) {
        this.$items = list;
        this.$lineup = syreTiaFragment;
        this.$row = screenBasedRow;
        this.$hasFocus = z;
        this.$rowNumber = i;
        this.$loadType$inlined = requestSlot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List items = this.$items;
        SyreTiaFragment lineupFragment = this.$lineup;
        ScreenBasedRow row = this.$row;
        boolean hasFocus = this.$hasFocus;
        int rowNumber = this.$rowNumber;
        RequestSlot loadType = this.$loadType$inlined;
        AssetUI firstAsset = (AssetUI) AppUtils2.firstItem(items);
        AppUtils2.checkItems(items);
        // Only content or bucket assets arriving while the slot is "LOADING" mark the row and slot
        // "LOADED". A leading empty or loading placeholder resets the row to "NOT_SET". Anything
        // else leaves the state unchanged.
        if (!(firstAsset instanceof ContentAssetUI) && !(firstAsset instanceof BucketAsset) || !Intrinsics.areEqual("LOADING", row.getLoadState(loadType))) {
            if (firstAsset instanceof EmptyAssetUI || firstAsset instanceof LoadingAssetUI) {
                row.setLoadState("NOT_SET");
            }
        } else {
            row.setLoadState("LOADED");
            row.setSlotLoadState(loadType, "LOADED");
        }
        if (hasFocus) {
            lineupFragment.selectRow(row, lineupFragment.getSelectedPosition(), true);
        }
        // The row must be a SyreTiaRow, or this cast throws.
        SyreTiaRow lineupRow = (SyreTiaRow) row;
        int rowIndex = row.getRowIndex();
        PagingScrollListener scrollListener = lineupFragment.scrollListener;
        if (scrollListener != null) {
            scrollListener.onRowUpdated(lineupRow, rowNumber, rowIndex);
        }
    }
}
