package app.catalog.sync;

import java.util.List;
import java.util.Map;

import app.api.request.EpgFetcher;
import app.catalog.Program;

public final class EpgResponseMapper implements g.a.u.f_2<EpgFetcher.EpgMapResult, g.a.v.e.d.j_2<ItemsResult.ItemsPage>> {
    public final ItemsResult owner;
    public final int pos;

    public EpgResponseMapper(ItemsResult owner, int pos) {
        this.owner = owner;
        this.pos = pos;
    }

    @Override
    public final g.a.v.e.d.j_2<ItemsResult.ItemsPage> apply(EpgFetcher.EpgMapResult epgMapResponse) {
        ItemsResult owner = this.owner;
        int pos = this.pos;

        Map<Integer, List<Program>> map = epgMapResponse.getChannelEpgs();

        // A failed response yields a page marked unsuccessful with no programs.
        if (!epgMapResponse.success) {
            return new g.a.v.e.d.j_2<>(owner.new ItemsPage(false, pos, null));
        }
        // pos is used as a map key, not a list index. A missing key gives a page marked successful
        // with a null program list.
        return new g.a.v.e.d.j_2<>(owner.new ItemsPage(true, pos, epgMapResponse.getChannelEpgs().get(pos)));
    }
}
