/*
 * Declares the MediaMark gateway request. Its constructor supplies the operation name and hands
 * the caller's URL, content type, body, signature, string parser and both listeners to ApiRequest.
 */
package app.api.request.catalog;

import app.tv.client.api.parser.StringParser;
import com.android.volley.Response;
import app.network.ApiRequest;

import java.util.Map;

/**
 * The response is returned as a raw string through StringParser.
 */
public class MediaMarkRequest extends ApiRequest<String> {

    public MediaMarkRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, StringParser responseParser, Response.Listener<String> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("MediaMark", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

}
