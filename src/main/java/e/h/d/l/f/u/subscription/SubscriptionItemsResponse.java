/*
 * Result holding content items by reference. Unlike most results here, the no-argument form leaves
 * items null, so callers must check for null before iterating.
 */
package e.h.d.l.f.u.subscription;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionItemsResponse extends BaseResult {
    public List<ContentItem> items;

    public SubscriptionItemsResponse() {
        // allocation is discarded; items stays null
        new ArrayList();
    }

    public SubscriptionItemsResponse(List<ContentItem> items) {
        // allocation is discarded
        new ArrayList();
        this.items = items;
    }
}
