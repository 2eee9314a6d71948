package api.requests.http;

import android.net.Uri;

import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;

import java.util.List;
import java.util.Map;

/**
 * A JSON POST to a Phoenix service path (".../<service>/action/<action>"); the reply is parsed into
 * the callback's response class. Its name is the service path, so cache settings are looked up
 * per call.
 */
public class PhoenixPostRequest<T> extends ResultRequest<T> {

    public PhoenixPostRequest(String url, Map<String, String> headers, String contentType, byte[] body, String ks,
                              ResponseCallback<T> responseCallback, Response.ErrorListener errorListener) {
        super(servicePath(url), 1, url, headers, contentType, body, ks,
                new GsonClassParser<T>(responseCallback.responseClass), responseCallback, errorListener);
    }

    /**
     * The last three path segments, for example "transaction/action/purchase".
     */
    private static String servicePath(String url) {
        List<String> segments = Uri.parse(url).getPathSegments();
        int size = segments.size();
        return size < 3 ? Uri.parse(url).getPath()
                : segments.get(size - 3) + "/" + segments.get(size - 2) + "/" + segments.get(size - 1);
    }
}
