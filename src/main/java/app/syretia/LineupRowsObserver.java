package app.syretia;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel;

import java.util.List;

/**
 * Puts one page of a channel's lineup into its rail.
 */
public final class LineupRowsObserver implements Observer {
    public final SyreTiaFragment lineup;

    public LineupRowsObserver(SyreTiaFragment syreTiaFragment) {
        this.lineup = syreTiaFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SyreTiaFragment lineupFragment = this.lineup;
        SyreTiaViewModel.LineupState state = (SyreTiaViewModel.LineupState) obj;
        // The row is found by its key (the channel row's id); the items of the slot go into it at
        // the state's position, then the row's items are reported (badges).
        if (state != null && state.channel != null) {
            List<AssetUI> assets = state.items;
            if (assets != null) {
                lineupFragment.updateRailById(state.channelId, assets, state.range,
                        state.source != null ? state.source : "INITIAL");
                lineupFragment.onRowUpdated(state.channel, assets);
            }
        }
    }
}
