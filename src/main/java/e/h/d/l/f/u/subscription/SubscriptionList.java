/*
 * Result bundling content items with two maps of per-key lists, one of label strings and one of
 * Item metadata.
 */
package e.h.d.l.f.u.subscription;

import app.catalog.ContentItem;
import app.catalog.Item;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionList extends BaseResult {
    public Map<String, List<Item>> metadata = new HashMap();
    public List<ContentItem> items = new ArrayList();
    public Map<String, List<String>> labels = new HashMap();

    public SubscriptionList(List<ContentItem> items, Map<String, List<String>> labels, Map<String, List<Item>> metadata) {
        // All three initial empty collections are replaced by the caller's objects, so any null
        // argument leaves that field null.
        this.items = items;
        this.labels = labels;
        this.metadata = metadata;
    }
}
