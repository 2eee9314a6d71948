/*
 * Holds a content-item list that stays null after the no-argument constructor and is the caller's
 * own list after the other.
 */
package collection2;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.List;

public class ItemsPayload extends BaseResult {
    public List<ContentItem> items;

    public ItemsPayload() {
    }

    public ItemsPayload(List<ContentItem> list) {
        this.items = list;
    }
}
