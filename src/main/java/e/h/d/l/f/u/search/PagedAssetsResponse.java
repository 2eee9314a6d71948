/*
 * Result for a page of assets, holding the list by reference with a total count and, in the
 * fullest form, the query and an error holder. Fields a constructor skips keep their defaults: an
 * empty list, a null filter and a count of 0.
 */
package e.h.d.l.f.u.search;

import app.catalog.AssetQuery;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PagedAssetsResponse extends BaseResult {
    public List<ContentItem> assets = new ArrayList();
    public AssetQuery filter;
    public int totalItems;

    public PagedAssetsResponse() {
    }

    /**
     * filter stays null here, and errorInfo stays as BaseResult's no-argument constructor leaves
     * it.
     */
    public PagedAssetsResponse(int totalItems, int pageNumber, List<ContentItem> assets) {
        this.totalItems = totalItems;
        this.assets = assets;
    }

    public PagedAssetsResponse(AssetQuery assetQuery, int totalItems, int pageNumber, List<ContentItem> assets, ErrorHolder errorInfo) {
        this.filter = assetQuery;
        this.totalItems = totalItems;
        this.assets = assets;
        this.errorInfo = errorInfo;
    }

    /**
     * This is the error-only form, so assets stays the empty list, filter stays null and
     * totalItems stays 0.
     */
    public PagedAssetsResponse(ErrorHolder errorInfo) {
        this.errorInfo = errorInfo;
    }
}
