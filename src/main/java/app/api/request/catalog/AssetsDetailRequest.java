/*
 * Builds the gateway call for the bookmarks of a list of asset keys. create appends the method
 * name to the SessionGateway URL, serializes initObj and the keys as JSON, and signs the keys.
 * PlaybackPositionsLoader builds it with a PlaybackPositionsListener as the success listener and
 * the granted RetryRequest as the error listener, then runs it through executeWithCache.
 */
package app.api.request.catalog;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.AssetKey;
import app.tvapi.model.BookmarksResponse;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the bookmarks (last watched positions) of the given assets. The response body is parsed
 * into a BookmarksResponse.
 */
public class AssetsDetailRequest extends ApiRequest<BookmarksResponse> {

    public AssetsDetailRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<BookmarksResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetAssetsBookmarks", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(BookmarksResponse.class), onFetchSuccess, onFetchError);
    }

    public static AssetsDetailRequest create(GatewayInitObj init, List<AssetKey> assets, Response.Listener<BookmarksResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        // The base URL is read from the SessionGateway property on each call, and
        // m=GetAssetsBookmarks is added as a query parameter.
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetAssetsBookmarks");
        // LinkedHashMap keeps insertion order, so the JSON lists initObj before assets.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("initObj", init);
        body.put("assets", assets);
        // The assets are signed, matching the list sent in the body.
        String sign = Signer.sign("GetAssetsBookmarks", assets);
        return new AssetsDetailRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
