/*
 * Result holding content items. The three-argument form stores the caller's list by reference,
 * while the cancelled form keeps the initial empty list.
 */
package e.h.d.l.f.u.vod;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class VodItemsResponse extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public VodItemsResponse(PaginationContext paginateBy, int requestSize, List<ContentItem> items) {
        this.items = items;
    }

    public VodItemsResponse(boolean cancelled) {
        super(cancelled);
    }
}
