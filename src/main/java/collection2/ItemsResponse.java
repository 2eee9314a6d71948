/*
 * Holds content items as a result. The list is empty by default, or it is the caller's list stored
 * by reference, null included.
 */
package collection2;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ItemsResponse extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public ItemsResponse() {
    }

    public ItemsResponse(List<ContentItem> list) {
        this.items = list;
    }
}
