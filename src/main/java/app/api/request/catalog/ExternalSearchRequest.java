/*
 * Builds the signed gateway call for a free-text search on the external search engine. create puts
 * the query into the body's filter field, together with the UTC offset, the with list, the allowed
 * asset types and the paging. It appends the "m" query parameter to the SessionGateway URL and
 * signs the same values. The constructor gives the request a Gson parser for the AssetListResponse
 * answer.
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
 * Runs a free-text search on the external search engine, limited to the given asset types. The
 * response body is parsed into an AssetListResponse.
 */
public class ExternalSearchRequest extends ApiRequest<AssetListResponse> {

    public ExternalSearchRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<AssetListResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("SearchExternalAssets", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(AssetListResponse.class), onFetchSuccess, onFetchError);
    }

    public static ExternalSearchRequest create(GatewayInitObj init, String query, int utcOffset, List<String> with, List<Integer> filterTypes,
                                               int pageIndex, int pageSize, Response.Listener onFetchSuccess,
                                               Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "SearchExternalAssets");
        CatalogSearchRequest body = new CatalogSearchRequest();
        body.setInitObj(init);
        // The query text goes into the same filter field that ExternalCatalogRequest uses for
        // engine parameters.
        body.setFilter(query);
        body.setUtcOffset(utcOffset);
        body.setWith(with);
        body.setFilterTypes(filterTypes);
        // Here pageIndex comes before pageSize, both in the create parameters and in the signature
        // below, unlike ExternalCatalogRequest. Callers must pass the two in this order.
        body.setPageIndex(pageIndex);
        body.setPageSize(pageSize);
        String sign = Signer.sign("SearchExternalAssets", query, utcOffset, with, filterTypes, pageIndex, pageSize);
        return new ExternalSearchRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
