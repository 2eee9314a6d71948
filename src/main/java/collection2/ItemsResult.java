/*
 * Holds content items as a result. Its only constructor stores the given list by reference in
 * place of the initial empty one.
 */
package collection2;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ItemsResult extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public ItemsResult(List<ContentItem> list, boolean z, boolean z2) {
        this.items = list;
    }
}
