/*
 * Holds a request's URL, headers, body, timeouts and retry settings. Each makeRequest hands a
 * snapshot of them, as one HttpRequestWithRetriesParams, to a new HttpRequestWithRetries.
 */
package dorsafen.otv.sdk.utility;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleHttpRequestWithRetries {
    private ResponseHandler mClientResponseHandler;
    /**
     * Both timeouts default to zero and are passed on unchanged.
     */
    private int mConnectTimeoutMs;
    /**
     * Defaults of three retries and a 1500 ms delay hold unless a setter receives zero or more;
     * negative values are ignored.
     */
    private int mMaxRetries = 3;
    private String mRequestUrl;
    private byte[] mRequestData;
    private Map<String, String> mRequestProperties;
    private int mReadTimeoutMs;
    private int mRetryDelayMs = 1500;

    public interface ResponseHandler {
        void onFailure(int statusCode, Map<String, List<String>> headers, byte[] data, Throwable error);

        void onRetry(int attempt);

        void onSuccess(int statusCode, Map<String, List<String>> headers, byte[] data);
    }

    public SimpleHttpRequestWithRetries(String requestUrl, @Nullable Map<String, String> requestProperties, @Nullable byte[] requestData, @Nullable ResponseHandler responseHandler) {
        this.mRequestUrl = requestUrl;
        // A null map becomes empty, and a given map is kept by reference.
        if (requestProperties == null) {
            requestProperties = new HashMap();
        }
        this.mRequestProperties = requestProperties;
        this.mRequestData = requestData;
        this.mClientResponseHandler = responseHandler;
    }

    public void makeRequest(SimpleHttpRequest.HTTP_METHOD method) {
        // The int settings are copied into the params at this point, so setters called afterwards
        // affect only later makeRequest calls.
        new HttpRequestWithRetries().execute(new HttpRequestWithRetriesParams[]{new HttpRequestWithRetriesParams(this.mRequestUrl, this.mRequestProperties, this.mRequestData, method, this.mConnectTimeoutMs, this.mReadTimeoutMs, this.mMaxRetries, this.mRetryDelayMs, this.mClientResponseHandler)});
    }

    public void setConnectTimeout(int connectTimeoutMs) {
        this.mConnectTimeoutMs = connectTimeoutMs;
    }

    public void setMaxRetries(int maxRetries) {
        if (maxRetries >= 0) {
            this.mMaxRetries = maxRetries;
        }
    }

    public void setReadTimeout(int readTimeoutMs) {
        this.mReadTimeoutMs = readTimeoutMs;
    }

    public void setRetryDelay(int retryDelayMs) {
        if (retryDelayMs >= 0) {
            this.mRetryDelayMs = retryDelayMs;
        }
    }
}
