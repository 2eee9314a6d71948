/*
 * Builds the signed SearchAssets call that pages through catalogue assets matching a text filter.
 * The factory derives the endpoint from the configured gateway address and fills a
 * MediaSearchRequest with the session init, the filter, optional type and with lists, the sort
 * order and paging. It signs the caller's arguments and returns a request whose reply is parsed
 * into AssetSearchResponse.
 */
package app.api.request.catalog;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.tvapi.model.AssetSearchResponse;
import app.tvapi.model.MediaSearchRequest;
import app.tvapi.model.MediaSortOrder;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.List;
import java.util.Map;

public class SearchAssetsRequest extends ApiRequest<AssetSearchResponse> {
    public SearchAssetsRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<AssetSearchResponse> responseParser, Response.Listener<AssetSearchResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("SearchAssets", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static SearchAssetsRequest create(
            GatewayInitObj init,
            String query,
            List<Integer> types,
            MediaSortOrder orderBy,
            List<String> withParameter,
            int pageSize,
            int pageIndex,
            Response.Listener<AssetSearchResponse> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {
        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // The builder starts from scheme and authority alone; the configured path and query are
        // re-added below.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            if (pathToAppend.startsWith("/")) {
                // Strips a single leading slash, so "/gw" becomes "gw", while "//gw" would keep
                // one slash.
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // A false result from appendPathSegment means the configured encoded query is copied
        // verbatim.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        // The m query parameter carries the same operation name that the constructor passes to
        // ApiRequest.
        uri.appendQueryParameter("m", "SearchAssets");
        MediaSearchRequest apiRequest = new MediaSearchRequest();
        apiRequest.setInitObj(init);
        apiRequest.setFilter(query);
        // types must not be null, because isEmpty is called on it directly; an empty list leaves
        // the filter types unset.
        if (!types.isEmpty()) {
            apiRequest.setFilterTypes(types);
        }
        apiRequest.setOrderBy(orderBy);
        apiRequest.setPageSize(pageSize);
        apiRequest.setPageIndex(pageIndex);
        // with is set only for a non-null, non-empty list; otherwise the field is left unset.
        if (withParameter != null && !withParameter.isEmpty()) {
            apiRequest.setWith(withParameter);
        }

        // The signature uses the arguments exactly as passed, including an empty types list or a
        // null withParameter that the body omits.
        String sign = Signer.sign(
                "SearchAssets",
                query,
                types,
                orderBy,
                withParameter,
                pageSize,
                pageIndex);


        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<AssetSearchResponse> mClassParser = new GsonClassParser<>(AssetSearchResponse.class);
        return new SearchAssetsRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
