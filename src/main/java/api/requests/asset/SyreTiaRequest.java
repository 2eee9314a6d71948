/*
 * Wraps a name, query, page size and page index into a PagedRequest and a PagerFilter and hands
 * them to AssetRequest.createAssetRequest with the list action. Because the filter is a
 * PagedRequest, that method signs with its paginated key. The class also defines a channel-lineup
 * path prefix and a constructor that extends AssetRequest.
 */
package api.requests.asset;

import app.phoenix.model.PhoenixRequest;
import android.net.Uri;
import android.text.TextUtils;

import api.model.ActionType;
import api.model.InitObject;
import api.model.ResourceType;
import api.model.ResponseCallback;

import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.client.sdk.phoenix.model.api.asset.PagedRequest;
import app.entitlement.filter.PagerFilter;
import app.network.Signer;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import com.android.volley.Response;

import java.util.Map;

public class SyreTiaRequest extends AssetRequest {

    public static final ResourceType CHANNEL_TYPE = ResourceType.CHANNELS;
    /**
     * Prefix formed from the channels type value followed by "/v1/channel-lineup/".
     */
    public static final String lineupPrefix = SyreTiaRequest.CHANNEL_TYPE.getValue() + "/v1/channel-lineup/";

    /**
     * Null is passed for headers; every other argument goes straight through to AssetRequest.
     */
    public SyreTiaRequest(String path, String requestType, Map<String, String> headers, String contentType, byte[] body, String ks, ResponseCallback<AssetResponse> responseCallback, Response.ErrorListener errorListener) {
        super(path, requestType, null, contentType, body, ks, responseCallback, errorListener);
    }

    /**
     * Returns the AssetRequest built by createAssetRequest, not a SyreTiaRequest.
     */
    public static AssetRequest createSyreTiaRequest(InitObject initObject, String serviceType, String name,
                                                          String query, int pageSize, int pageIndex, boolean isExternal,
                                                          ResponseCallback<AssetResponse> responseCallback,
                                                          Response.ErrorListener errorListener) {
        // Name and query both feed the paginated signature in createAssetRequest: the name goes
        // into the signing key and the query is signed alongside it.
        PagedRequest pagedRequest = new PagedRequest();
        pagedRequest.setName(name);
        pagedRequest.setQuery(query);

        // Size and index are copied unchecked; they become both the request pager and signature
        // inputs.
        PagerFilter pagerFilter = new PagerFilter();
        pagerFilter.setPageSize(pageSize);
        pagerFilter.setPageIndex(pageIndex);

        // no channel lineup gateway URL is set, so the regular request is always used
        String url = null;

        if (TextUtils.isEmpty(url)) { // if no channel lineup fallback, try regular request
            // The list action selects the asset list path and passes isExternal on so the default
            // response profile is attached when it is set.
            return AssetRequest.createAssetRequest(initObject, ActionType.list, pagedRequest, pagerFilter, responseCallback, errorListener, isExternal);
        }

        String serviceTypePath = lineupPrefix.concat(ActionType.get.toString());
        String[] paths = serviceTypePath.split("/");
        Uri.Builder uriBuilder = new Uri.Builder();

        Uri parsed = Uri.parse(url);
        uriBuilder = uriBuilder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        if (!TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(fragment)) {
                path = RealmHelpers.join(path, "#", fragment);
            }
        }

        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }

        for (String p : paths) {
            uriBuilder.appendPath(p);
        }

        PhoenixRequest requestData = new PhoenixRequest();
        requestData.applyInitObject(initObject);
        requestData.setFilter(pagedRequest);
        requestData.setPager(pagerFilter);

        if (isExternal) {
            requestData.setResponseProfile(AssetRequest.createDefaultFilter());
        }

        String paginatedSignature = Signer.sign(RealmHelpers.newBuilder(serviceTypePath)
                        .append(pagedRequest.getName())
                        .append("_paginated:")
                        .toString(),
                pagerFilter.getPageSize(),
                pagerFilter.getPageIndex(),
                pagedRequest.getQuery());

        String signature = TextUtils.isEmpty(paginatedSignature) ? Signer.sign(lineupPrefix, requestData) : paginatedSignature;

        return new SyreTiaRequest(uriBuilder.toString(), lineupPrefix, null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);

    }
}
