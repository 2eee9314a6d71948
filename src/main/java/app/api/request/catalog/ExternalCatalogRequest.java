/*
 * Builds the gateway call for one page of an external channel. create appends
 * m=GetExternalChannelAssets to the SessionGateway URL, fills a CatalogSearchRequest with the
 * session, offset, filter and paging fields, serializes it to JSON, and signs those fields. The
 * parsed AssetListResponse goes to the success listener.
 */
package app.api.request.catalog;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.AssetListResponse;
import app.tvapi.model.CatalogSearchRequest;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.List;

/**
 * Loads one page of an external (recommendation engine) channel, named by its identifier. The
 * response body is parsed into an AssetListResponse.
 */
public class ExternalCatalogRequest extends ApiRequest<AssetListResponse> {

    public ExternalCatalogRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<AssetListResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetExternalChannelAssets", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(AssetListResponse.class), onFetchSuccess, onFetchError);
    }

    /**
     * @param identifier the external channel identifier (the menu item's alias)
     * @param filter     free parameters passed on to the engine
     */
    public static ExternalCatalogRequest create(GatewayInitObj init, String identifier, int utcOffset, String filter, List<String> with,
                                                int pageSize, int pageIndex, Response.Listener onFetchSuccess,
                                                Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetExternalChannelAssets");
        // A typed CatalogSearchRequest is used instead of a map, so that class decides which
        // fields reach the JSON and under what names.
        CatalogSearchRequest body = new CatalogSearchRequest();
        body.setInitObj(init);
        body.setKalturaIdentifier(identifier);
        body.setUtcOffset(utcOffset);
        body.setFilter(filter);
        body.setWith(with);
        body.setPageSize(pageSize);
        body.setPageIndex(pageIndex);
        // Every body field except initObj is signed, in the same order as the setters above. A
        // field added to the body must also be added here to be signed.
        String sign = Signer.sign("GetExternalChannelAssets", identifier, utcOffset, filter, with, pageSize, pageIndex);
        return new ExternalCatalogRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
