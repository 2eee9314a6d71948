package app.network;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.calmetra.analytics.network.exception.ParseException;

import app.analytics.parser.ResponseParser;

import java.util.Map;

/**
 * A named backend call: the response body is read by the given parser and handed to the listener,
 * and kept in the cache for the request's cache lifetime.
 *
 * @param <T> the type of the parsed response
 */
public class ApiRequest<T> extends Signer<T> {

    /** Name of the called method, e.g. "GetMenu"; also the key of its configured lifetimes. */
    public final String requestName;
    public final String requestKey;
    public final String cacheProperty;
    public final String networkCacheKey;
    public final String timeoutKey;

    public final ResponseParser<T> parser;
    public final Response.Listener<T> listener;

    public ApiRequest(String requestName, int method, String url, Map<String, String> headers, String contentType,
            byte[] body, String cacheKey, ResponseParser<T> parser, Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        super(method, url, headers, contentType, body, cacheKey, errorListener);
        this.requestName = requestName;
        this.requestKey = requestName;
        this.cacheProperty = requestName;
        this.networkCacheKey = requestName;
        this.timeoutKey = requestName;
        this.parser = parser;
        this.listener = listener;
    }

    public String getRequestName() {
        return requestName;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            T entity = parser.parse(response.data);
            // Models that keep the response headers (e.g. the "vtv-sessionkey" of a login) get
            // them here, under lower-case names (header names ignore case; the models read them so).
            if (entity instanceof app.phoenix.model.RequestExtras && response.headers != null) {
                app.phoenix.model.RequestExtras withExtras = (app.phoenix.model.RequestExtras) entity;
                if (withExtras.extras == null) {
                    withExtras.extras = new java.util.HashMap<>();
                }
                for (java.util.Map.Entry<String, String> header : response.headers.entrySet()) {
                    withExtras.extras.put(header.getKey().toLowerCase(java.util.Locale.ROOT), header.getValue());
                }
            }
            return Response.success(entity, buildCacheEntry(response));
        } catch (ParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Cache entry that expires cacheTtl seconds from now, or null when the response is not to be
     * cached.
     */
    public Cache.Entry buildCacheEntry(NetworkResponse response) {
        if (!shouldCache() || cacheTtl <= 0) {
            return null;
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        Map<String, String> responseHeaders = response.headers;
        if (responseHeaders != null) {
            entry.etag = responseHeaders.get("ETag");
            String date = responseHeaders.get("Date");
            if (date != null) {
                entry.serverDate = HttpHeaderParser.parseDateAsEpoch(date);
            }
        }
        entry.ttl = entry.softTtl = System.currentTimeMillis() + cacheTtl * 1000L;
        entry.responseHeaders = responseHeaders;
        return entry;
    }
}
