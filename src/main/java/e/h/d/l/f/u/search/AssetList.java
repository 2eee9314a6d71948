/*
 * Result holding its own copy of an asset list.
 */
package e.h.d.l.f.u.search;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class AssetList extends BaseResult {
    public List<ContentItem> assets;

    public AssetList(List<ContentItem> list) {
        // Copying into a fresh list means later changes to the caller's list do not show here, and
        // a null list throws NullPointerException.
        this.assets = new ArrayList();
        this.assets.addAll(list);
    }
}
