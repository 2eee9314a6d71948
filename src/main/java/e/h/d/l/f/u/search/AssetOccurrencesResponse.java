/*
 * Result holding a copy of an asset list, with a toString that reports only how many assets it
 * holds.
 */
package e.h.d.l.f.u.search;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class AssetOccurrencesResponse extends BaseResult {
    public List<ContentItem> assets = new ArrayList();

    public AssetOccurrencesResponse(List<ContentItem> assets) {
        // Appends into the initial empty list, so the caller's list is copied, and a null argument
        // throws NullPointerException.
        this.assets.addAll(assets);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchAssetOccurrencesResponse{");
        sb.append("assets=");
        // The null check keeps toString working if a caller sets the public field to null, and
        // three assets print as SearchAssetOccurrencesResponse{assets=3}.
        int size = assets == null ? 0 : assets.size();
        sb.append(size);
        sb.append('}');
        return sb.toString();
    }

    public AssetOccurrencesResponse() {
    }
}
