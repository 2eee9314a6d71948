/*
 * Wraps content items as a result. The single constructor stores the passed list by reference, so
 * a null argument leaves the field null.
 */
package collection2;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ItemsWithHeader extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public ItemsWithHeader(List<ContentItem> list) {
        this.items = list;
    }
}
