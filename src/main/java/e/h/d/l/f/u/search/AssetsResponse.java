/*
 * Result holding an asset list. It starts empty, and the list constructor swaps in the caller's
 * list by reference.
 */
package e.h.d.l.f.u.search;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class AssetsResponse extends BaseResult {
    public List<ContentItem> assets = new ArrayList();

    public AssetsResponse() {
    }

    public AssetsResponse(List<ContentItem> assets) {
        this.assets = assets;
    }
}
