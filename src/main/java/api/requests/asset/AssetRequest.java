/*
 * Builds signed asset requests for the session gateway. createAssetRequest builds the URL from the
 * configured gateway plus the action path and wraps filter, pager and session data in a
 * PhoenixRequest. It then picks a paginated or general signature and sends the JSON body through
 * the constructor, which reads replies as AssetResponse. createAssetAction instead returns an
 * unsent PhoenixRequest for callers to send themselves, and createDefaultFilter supplies the
 * response profile that both attach when isExternal is set.
 */
package api.requests.asset;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import app.phoenix.model.PhoenixRequest;
import api.model.ActionType;
import api.model.InitObject;
import api.model.ResourceType;
import api.model.ResponseCallback;
import api.model.ResultRequest;

import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.client.sdk.phoenix.model.api.asset.FilterEntry;
import app.client.sdk.phoenix.model.api.asset.FilterList;
import app.client.sdk.phoenix.model.api.asset.ImagePerRatioFilter;
import app.client.sdk.phoenix.model.api.asset.PagedRequest;
import app.entitlement.filter.BaseFilter;
import app.entitlement.filter.PagerFilter;
import personallist.PersonalListSearchFilter;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Map;

public class AssetRequest extends ResultRequest<AssetResponse> {

    public static final ResourceType ASSET_TYPE = ResourceType.ASSET;
    /**
     * Shared path prefix: the asset type value followed by "/action/", to which each action value
     * is appended in createAssetRequest.
     */
    public static final String actionPrefix = RealmHelpers.newBuilder("").append(AssetRequest.ASSET_TYPE.getValue()).append("/action/").toString();

    /**
     * requestType goes first to the base constructor and path third; createAssetRequest passes
     * actionPrefix as requestType.
     */
    public AssetRequest(String path, String requestType, Map<String, String> headers, String contentType,
                        byte[] body, String ks, ResponseCallback<AssetResponse> responseCallback,
                        Response.ErrorListener errorListener) {
        super(requestType, 1, path, headers, contentType, body, ks,
                new GsonClassParser<AssetResponse>(AssetResponse.class),
                responseCallback, errorListener);
    }

    /**
     * Builds a list request without URL or signature; the session value is copied directly from
     * initObject rather than through applyInitObject.
     */
    public static PhoenixRequest createAssetAction(InitObject initObject, boolean isPersonalList, String prefixSql, int pageSize, int pageIndex, boolean isExternal){
        PhoenixRequest phoenixRequest = new PhoenixRequest();
        phoenixRequest.setKs(initObject.getKs());

        phoenixRequest.setService(ASSET_TYPE);
        phoenixRequest.setAction(ActionType.list);
        // This PagerFilter constructor takes the index first and the size second, the reverse of
        // this method's parameter order.
        phoenixRequest.setPager(new PagerFilter(pageIndex, pageSize));

        PersonalListSearchFilter filter = new PersonalListSearchFilter();
        if (!TextUtils.isEmpty(prefixSql)) {
            filter.setKSql(prefixSql);
        }
        // Partner list type is 2 for a personal list and 1 otherwise; the KSql value is set only
        // when prefixSql is non-empty.
        filter.setPartnerListTypeIn(isPersonalList ? 2 : 1);
        phoenixRequest.setFilter(filter);

        // create response profile filter
        if (isExternal) {
            phoenixRequest.setResponseProfile(createDefaultFilter());
        }

        return phoenixRequest;
    }

    public static AssetRequest createAssetRequest(InitObject ks, ActionType actionType, BaseFilter requestFilter,
                                                  PagerFilter pagerFilter,
                                                  ResponseCallback<AssetResponse> responseCallback,
                                                  Response.ErrorListener errorListener, boolean isExternal) {

        // With action value "list", the path is the asset type value, "action" and "list", which
        // the split below turns into three URL segments.
        String serviceTypePath = actionPrefix.concat(actionType.getValue());
        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");

        String[] paths = serviceTypePath.split("/");
        Uri.Builder uriBuilder = new Uri.Builder();

        Uri parsed = Uri.parse(gatewayUrl);
        uriBuilder = uriBuilder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        if (!TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(fragment)) {
                path = RealmHelpers.join(path, "#", fragment);
            }
        }

        // A leading "/" is stripped from the gateway path; if applyPath returns false, the
        // gateway's encoded query is copied instead.
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }

        for (String p : paths) {
            uriBuilder.appendPath(p);
        }

        PhoenixRequest requestData = new PhoenixRequest();
        requestData.applyInitObject(ks);
        requestData.setFilter(requestFilter);
        requestData.setPager(pagerFilter);

        if (isExternal) {
            requestData.setResponseProfile(createDefaultFilter());
        }

        String paginatedSignature = null;
        // Only filters of type PagedRequest get the paginated signature, keyed by the action path,
        // the filter name and "_paginated:", plus page size, page index and query, so pagerFilter
        // must not be null on this branch.
        if (requestFilter instanceof PagedRequest) {
            paginatedSignature = Signer.sign(RealmHelpers.newBuilder(serviceTypePath)
                            .append(((PagedRequest) requestFilter).getName())
                            .append("_paginated:")
                            .toString(),
                    pagerFilter.getPageSize(),
                    pagerFilter.getPageIndex(),
                    ((PagedRequest) requestFilter).getQuery());
        }
        // A non-paged filter, or an empty or null paginated result, falls back to signing the
        // whole request data under actionPrefix.
        String signature = TextUtils.isEmpty(paginatedSignature) ? Signer.sign(actionPrefix, requestData) : paginatedSignature;

        return new AssetRequest(uriBuilder.toString(), actionPrefix, null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }


    /**
     * Each call builds fresh objects: a FilterList with one entry holding an ImagePerRatioFilter,
     * tagged with the object type string set below.
     */
    public static FilterList createDefaultFilter() {
        FilterList filterList = new FilterList();
        ArrayList<FilterEntry> entries = new ArrayList<>();
        FilterEntry entry = new FilterEntry();
        ImagePerRatioFilter filter = new ImagePerRatioFilter();
        entry.setFilter(filter);
        entry.setObjectType("KalturaAssetImagePerRatioFilter");
        entries.add(entry);
        filterList.setEntries(entries);

        return filterList;
    }
}
