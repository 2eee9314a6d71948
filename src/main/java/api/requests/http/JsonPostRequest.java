package api.requests.http;

import android.net.Uri;

import app.analytics.parser.ResponseParser;
import app.network.ApiRequest;
import com.android.volley.Response;

import java.util.Map;

/**
 * A JSON POST to the session gateway. Its name is the gateway method, the "m" query value of the
 * url, so its cache settings are looked up per method.
 */
public class JsonPostRequest<T> extends ApiRequest<T> {

    public JsonPostRequest(String url, Map<String, String> headers, String contentType, byte[] body, String postSign, ResponseParser<T> parser, Response.Listener<T> onFetchSuccess, Response.ErrorListener onFetchError) {
        super(Uri.parse(url).getQueryParameter("m"), 1, url, headers, contentType, body, postSign, parser, onFetchSuccess, onFetchError);
    }
}
