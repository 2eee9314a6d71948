/*
 * Payload response of asset UI items under a search category, tagged with the index of the page it
 * holds.
 */
package app.catalog2;

import app.catalog.list.AssetUI;
import app.catalog.list.item.SearchCategory;

import java.util.List;

public class PagedResponse extends PayloadResponse<AssetUI, SearchCategory> {
    public int pageIndex;

    public PagedResponse(SearchCategory category, List<AssetUI> items, int pageIndex) {
        super(category, items);
        this.pageIndex = pageIndex;
    }
}
