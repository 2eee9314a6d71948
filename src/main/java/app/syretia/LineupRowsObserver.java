package app.syretia;

import androidx.lifecycle.Observer;

import app.settings.AppUtils2;
import app.catalog.list.AssetUI;
import app.catalog.list.TimeSlot;
import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel;

import java.util.List;

/**
 * Applies a loaded lineup state to the fragment's rail.
 */
public final class LineupRowsObserver implements Observer {
    public final /* synthetic */ SyreTiaFragment lineup;

    public /* synthetic */ LineupRowsObserver(SyreTiaFragment syreTiaFragment) {
        this.lineup = syreTiaFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SyreTiaFragment lineupFragment = this.lineup;
        SyreTiaViewModel.LineupState state = (SyreTiaViewModel.LineupState) obj;
        // A null state, or one without a rail or assets, is ignored, so neither updateRail nor
        // onAssetsLoaded runs.
        if (state != null && state.rail != null) {
            List<AssetUI> assets = state.assets;
            if (assets != null) {
                AppUtils2.checkItems(assets);
                String railId = state.railId;
                List railAssets = state.assets;
                TimeSlot timeSlot = state.timeSlot;
                String railUpdatePosition = state.railUpdatePosition;
                // updateRail runs before onAssetsLoaded, and both receive the same asset list.
                lineupFragment.updateRail(railId, railAssets, timeSlot, railUpdatePosition);
                lineupFragment.onAssetsLoaded(state.rail, state.assets);
            }
        }
    }
}
