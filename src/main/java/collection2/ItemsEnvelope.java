/*
 * Wraps a content-item list whose field starts null; the constructor stores the given list
 * directly.
 */
package collection2;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.List;

public class ItemsEnvelope extends BaseResult {
    public List<ContentItem> items = null;

    public ItemsEnvelope(List<ContentItem> list) {
        this.items = list;
    }
}
