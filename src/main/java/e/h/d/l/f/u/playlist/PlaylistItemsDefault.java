/*
 * Result holding content items, where the no-argument form keeps an empty list. The three-argument
 * form keeps the caller's own list by reference, so a null argument leaves items null.
 */
package e.h.d.l.f.u.playlist;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PlaylistItemsDefault extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public PlaylistItemsDefault(PaginationContext paginateBy, int requestSize, List<ContentItem> items) {
        this.items = items;
    }

    public PlaylistItemsDefault() {
    }
}
