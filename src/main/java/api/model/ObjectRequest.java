/*
 * Request whose success listener is an ObjectResponseAdapter around the given callback, so a
 * ResultListResponse is routed to onError or onSuccess; every other argument goes unchanged to
 * ApiRequest.
 */
package api.model;

import app.analytics.parser.ResponseParser;
import app.network.ApiRequest;

import java.util.Map;

public class ObjectRequest<T> extends ApiRequest<T> {

    public ObjectRequest(String url, int method, String body, Map<String, String> params, String contentType, byte[] requestBody, String customData, ResponseParser<T> clazz, ResponseCallback<T> l, com.android.volley.Response.ErrorListener errorLister) {
        super(url, method, body, params, contentType, requestBody, customData, clazz, new ObjectResponseAdapter(l), errorLister);
    }
}
