package api.model;

import app.network.ResponseHandler;
import app.phoenix.parser.ContentObserver2;
import app.phoenix.request.ApiRequest;

import java.util.Map;

/**
 * Wraps the callback in a ResultResponseAdapter, which splits the result's error from success.
 */
public class ResultRequest<T> extends ApiRequest<T> {

    public ResultRequest(String url, int method, String body, Map<String, String> params, String contentType, byte[] requestBody, String customData, ContentObserver2<T> clazz, ResponseCallback<T> l, ResponseHandler.ErrorListener errorLister) {
        super(url, method, body, params, contentType, requestBody, customData, clazz, new ResultResponseAdapter(l), errorLister);
    }
}
