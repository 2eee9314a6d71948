/*
 * Mutable bundle of everything one retried HTTP request needs: target URL, request properties,
 * body, method, timeouts in milliseconds, retry limit and delay, and the handler to notify.
 */
package dorsafen.otv.sdk.utility;

import java.util.Map;

public class HttpRequestWithRetriesParams {
    public String requestUrl;
    public Map<String, String> requestProperties;
    public byte[] requestBody;
    public SimpleHttpRequest.HTTP_METHOD requestMethod;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public int maxRetries;
    public int retryNo;
    public int retryDelayMs;
    /**
     * Typed as SimpleHttpRequestWithRetries.ResponseHandler because HttpRequestWithRetries calls
     * onRetry on it as well as onSuccess and onFailure.
     */
    public SimpleHttpRequestWithRetries.ResponseHandler responseHandler;
    public HttpRequestWithRetriesParams(String url,
                                        Map<String, String> requestProperties,
                                        byte[] data,
                                        SimpleHttpRequest.HTTP_METHOD method,
                                        int connectTimeoutMs,
                                        int readTimeoutMs,
                                        int maxRetries,
                                        int retryDelayMs,
                                        SimpleHttpRequestWithRetries.ResponseHandler responseHandler) {
        // retryNo starts at 0 and HttpRequestWithRetries increments it in place on each retry, so
        // one instance belongs to one logical request. Reusing it would start from the earlier
        // count.
        this.retryNo = 0;
        this.requestUrl = url;
        this.requestProperties = requestProperties;
        this.requestBody = data;
        this.requestMethod = method;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.maxRetries = maxRetries;
        this.retryDelayMs = retryDelayMs;
        this.responseHandler = responseHandler;
    }
}
