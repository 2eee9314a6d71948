/*
 * Maps an AssetQuery to the first page of its items: up to 50 at offset 0 into a fresh list, with
 * ItemListMapper then applying the captured pagination context to the loaded page.
 */
package app.catalog.sync;

import app.catalog.AssetQuery;
import app.catalog.PaginationContext;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.functions.Function;

/**
 * Lambda callback that loads the items for an AssetQuery
 */
public final class PagedFetchMapper implements Function {

    public final ChannelPageLoader client;
    public final PaginationContext guide;

    public PagedFetchMapper(ChannelPageLoader client, PaginationContext guide) {
        this.client = client;
        this.guide = guide;
    }

    @Override
    public final Object apply(Object value) {
        ChannelPageLoader client = this.client;
        PaginationContext paginationGuide = this.guide;
        AssetQuery query = (AssetQuery) value;
        Objects.requireNonNull(client);
        return client.loadPage(query, 50, 0, new ArrayList<>())
                .map(new ItemListMapper(paginationGuide));
    }
}
