/*
 * Wraps content items as a result. The constructor replaces the initial empty list with the
 * caller's list, null included.
 */
package collection2;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ItemListResponse extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public ItemListResponse(List<ContentItem> list) {
        this.items = list;
    }
}
