/*
 * Result holding an asset list by reference. The no-argument form leaves assets null rather than
 * empty.
 */
package e.h.d.l.f.u.search;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.List;

public class AssetListResponse extends BaseResult {
    public List<ContentItem> assets;

    public AssetListResponse() {
    }

    public AssetListResponse(List<ContentItem> list) {
        this.assets = list;
    }
}
