/*
 * Result holding the caller's item list by reference, so a null argument leaves items null.
 */
package e.h.d.l.f.u.vod;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.List;

public class VodItemsList extends BaseResult {
    public List<ContentItem> items;

    public VodItemsList(List<ContentItem> list) {
        this.items = list;
    }
}
