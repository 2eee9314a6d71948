/*
 * Sends a request named AssetBookmark, with the headers, body, signature and response parser all
 * supplied by the caller.
 */
package app.api.request.catalog;

import app.analytics.parser.ResponseParser;
import com.android.volley.Response;
import app.network.ApiRequest;

import java.util.Map;

/**
 * Reports a playback position; the response is returned as a raw string.
 */
public class AssetBookmarkRequest extends ApiRequest<String> {

    /**
     * m goes where the gateway requests pass their URL. Nothing is built or signed here.
     */
    public AssetBookmarkRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, ResponseParser<String> responseParser, Response.Listener<String> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("AssetBookmark", 1, m, http_headers, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }
}
