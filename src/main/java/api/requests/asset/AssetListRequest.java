/*
 * Turns list-screen parameters into an asset list call. An AssetFilter carries the type list, the
 * KSql value, an optional tag and the order, and a PagerFilter carries page size and index. Both
 * go to AssetRequest.createAssetRequest with the list action.
 */
package api.requests.asset;

import android.text.TextUtils;

import api.model.ActionType;
import api.model.InitObject;
import api.model.ResponseCallback;
import app.client.sdk.phoenix.model.api.asset.AssetFilter;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.client.sdk.phoenix.model.api.asset.SearchFilter;
import app.client.sdk.phoenix.model.api.asset.TagFilter;
import app.entitlement.filter.PagerFilter;
import com.android.volley.Response;

public class AssetListRequest extends AssetRequest {

    /**
     * Returns whatever createAssetRequest builds, so the result is an AssetRequest, not an
     * AssetListRequest.
     */
    public static AssetRequest createAssetListRequest(InitObject ks, String configString, String orderBy,
                                                      int pageSize, int pageIndex, String tagName, String tagValue, SearchFilter searchFilter,
                                                      boolean isExternal, ResponseCallback<AssetResponse> responseCallback,
                                                      Response.ErrorListener errorListener) {
        AssetFilter assetFilter = new AssetFilter();
        assetFilter.setTypeIn(configString);
        assetFilter.setKSql(orderBy);
        // A tag filter is attached only for a non-empty tagName; tagValue is copied as given, even
        // when null.
        if (!TextUtils.isEmpty(tagName)) {
            TagFilter tagFilter = new TagFilter();
            tagFilter.setName(tagName);
            tagFilter.setValue(tagValue);
            assetFilter.setTag(tagFilter);
        }
        // A null searchFilter leaves the order unset on the filter.
        if (searchFilter != null) {
            assetFilter.setOrderBy(searchFilter);
        }
        PagerFilter pagerFilter = new PagerFilter();
        pagerFilter.setPageSize(pageSize);
        pagerFilter.setPageIndex(pageIndex);

        return AssetRequest.createAssetRequest(ks, ActionType.list, assetFilter, pagerFilter, responseCallback, errorListener, isExternal);
    }

    /**
     * Callable only from subclasses or this package; every base argument is null.
     */
    protected AssetListRequest() {
        super(null, null, null, null, null, null, null, null);
    }
}
