/*
 * Rebuilds a channel page by merging its items with the pagination context into a fresh list, then
 * wraps that list in a new page result. Other fields of the incoming page are not carried over.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import io.reactivex.functions.Function;

public final class ItemListMapper implements Function {
    public final PaginationContext source;

    public ItemListMapper(PaginationContext settings) {
        source = settings;
    }

    @Override
    public final Object apply(Object o) {
        PaginationContext source = this.source;
        ChannelPageLoader.ItemsPageResult page = (ChannelPageLoader.ItemsPageResult) o;
        ArrayList<ContentItem> list = new ArrayList<>();
        SettingsUtils.mergeItems(source, page.getItems(), list);
        ChannelPageLoader.ItemsPageResult result = new ChannelPageLoader.ItemsPageResult();
        result.items = list;
        return result;
    }
}
