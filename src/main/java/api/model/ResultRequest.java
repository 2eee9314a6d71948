/*
 * Request whose success listener is a ResultResponseAdapter around the given callback, so Response
 * and ResponseBase results reach onError or onSuccess; all other arguments pass unchanged to
 * ApiRequest.
 */
package api.model;

import app.analytics.parser.ResponseParser;
import app.network.ApiRequest;

import java.util.Map;

public class ResultRequest<T> extends ApiRequest<T> {

    public ResultRequest(String url, int method, String body, Map<String, String> params, String contentType, byte[] requestBody, String customData, ResponseParser<T> clazz, ResponseCallback<T> l, com.android.volley.Response.ErrorListener errorLister) {
        super(url, method, body, params, contentType, requestBody, customData, clazz, new ResultResponseAdapter(l), errorLister);
    }
}
