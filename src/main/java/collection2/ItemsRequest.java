/*
 * Holds a content-item list that is empty after the no-argument constructor and otherwise is the
 * exact list passed in, so later changes are shared.
 */
package collection2;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ItemsRequest extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public ItemsRequest() {
    }

    public ItemsRequest(List<ContentItem> list) {
        this.items = list;
    }
}
