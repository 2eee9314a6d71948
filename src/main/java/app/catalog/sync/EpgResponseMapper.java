/*
 * Takes one channel's program list out of an EPG map response and wraps it in an ItemsPage for
 * position pos, emitted through SingleJust.
 */
package app.catalog.sync;

import java.util.List;
import java.util.Map;

import app.api.request.EpgFetcher;
import app.catalog.Program;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class EpgResponseMapper implements Function<EpgFetcher.EpgMapResult, SingleJust<ItemsResult.ItemsPage>> {
    public final ItemsResult owner;
    public final int pos;

    public EpgResponseMapper(ItemsResult owner, int pos) {
        this.owner = owner;
        this.pos = pos;
    }

    @Override
    public final SingleJust<ItemsResult.ItemsPage> apply(EpgFetcher.EpgMapResult epgMapResponse) {
        ItemsResult owner = this.owner;
        int pos = this.pos;

        epgMapResponse.getChannelEpgs();

        if (!epgMapResponse.success) {
            // A failed response gives an unsuccessful page with no programs.
            return new SingleJust<>(owner.new ItemsPage(false, pos, null));
        }
        // pos is used as the Integer key of the map; if there is no entry for that key, the page
        // is marked successful with null programs.
        return new SingleJust<>(owner.new ItemsPage(true, pos, epgMapResponse.getChannelEpgs().get(pos)));
    }
}
