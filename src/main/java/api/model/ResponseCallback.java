package api.model;

import app.phoenix.model.PhoenixErrorResponse;

/**
 * Adapters cast the parsed response to responseClass before calling onSuccess.
 */
public class ResponseCallback<T> {

    public Class<T> responseClass;

    public ResponseCallback(Class<T> clazz) {
        responseClass = clazz;
    }

    // to be overridden by subclasses
    public void onError(PhoenixErrorResponse ex) {
        throw new NullPointerException();
    }

    // to be overridden by subclasses
    public void onSuccess(T result) {
        throw new NullPointerException();
    }
}
