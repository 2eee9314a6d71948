/*
 * Volley Network that runs a request through a BaseHttpStack, looping until a response is returned
 * or an error is thrown. Each attempt adds conditional-cache headers built from the request's
 * cache entry and reads the body into pooled buffers. It then maps the status: 304 returns cached
 * data with merged headers, 2xx returns the body, and other statuses become Volley errors.
 * Timeouts, auth failures and redirects go to the request's RetryPolicy, which either allows
 * another pass of the loop or throws to end it. The byte pool is shared by all requests on this
 * instance.
 */
package app.network.volley;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;
import com.calmetra.analytics.network.volley.RedirectError;

import com.android.volley.DefaultRetryPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

public class BasicNetwork implements Network
{
    public static final boolean DEBUG = VolleyLog.DEBUG;

    public final BaseHttpStack mHttpStack;
    public final ByteArrayPool mPool;

    public BasicNetwork(BaseHttpStack httpStack) {
        // The pool keeps up to 4096 bytes of reusable buffers, shared by every call to
        // streamToBytes on this instance.
        ByteArrayPool jsonArrayPoolSize = new ByteArrayPool(4096);
        this.mHttpStack = httpStack;
        this.mPool = jsonArrayPoolSize;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // The start time is taken once, before the loop, so the duration in each response covers
        // all retries and not just the last attempt.
        long requestStart = SystemClock.elapsedRealtime();

        while (true) {
            // These are reset on each attempt. The IOException handler uses httpResponse and
            // responseContents to tell a connection failure from a bad status, with or without a
            // body.
            List<Header> responseHeaders = Collections.emptyList();
            byte[] responseContents = null;
            HttpResponse httpResponse = null;

            try {
                Map<String, String> cacheHeaders = this.prepareCacheHeaders(request.getCacheEntry());
                httpResponse = this.mHttpStack.executeRequest(request, cacheHeaders);
                int statusCode = httpResponse.getStatusCode();

                responseHeaders = Collections.unmodifiableList(httpResponse.getHeaders());

                // 304 means the cached copy is still valid. The cached body is returned with fresh
                // headers merged over the stored ones, or a null body if the request has no cache
                // entry.
                if (statusCode == 304) {
                    Cache.Entry entry = request.getCacheEntry();
                    if (entry == null) {
                        return new NetworkResponse(304, (byte[]) null, true, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                    }

                    responseHeaders = mergeHeaders(responseHeaders, entry);
                    return new NetworkResponse(304, entry.data, true, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                }

                InputStream responseContent = httpResponse.getContent();
                if (responseContent == null) {
                    responseContent = null;
                }

                // A missing body is stored as an empty array, which keeps responseContents
                // non-null for the status mapping in the IOException handler.
                responseContents = responseContent != null ? this.streamToBytes(responseContent, httpResponse.getContentLength()) : new byte[0];
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;

                if (DEBUG || requestLifetime > 3000L) {
                    request.getRetryPolicy().getCurrentRetryCount();
                }

                // Non-2xx statuses are raised as IOException after the body has been read, so they
                // reach the status mapping below.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }

                return new NetworkResponse(statusCode, responseContents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
            } catch (SocketTimeoutException timeoutException) {
                // A socket timeout is passed to the retry policy. If the policy allows another try
                // the loop runs again; otherwise the error it throws ends the call.
                this.attemptRetryOnException("socket", request, new TimeoutError());
            } catch (MalformedURLException urlException) {
                throw new RuntimeException("Bad URL " + request.getUrl(), urlException);
            } catch (IOException ioException) {
                // No response at all means the connection itself failed, so no retry is attempted.
                if (httpResponse == null) {
                    throw new NoConnectionError(ioException);
                }

                int statusCode = httpResponse.getStatusCode();
                if (responseContents != null) {
                    NetworkResponse networkResponse = new NetworkResponse(statusCode, responseContents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                    // Mapping when a body was read: 401 and 403 go to the retry policy as auth
                    // failures, other 4xx become ClientError, 301 and 302 are retried as
                    // redirects, and anything else, such as 500 or 1xx, becomes ServerError. For
                    // example, a 404 throws ClientError at once, while a 302 loops again if the
                    // policy allows.
                    if (statusCode != 401 && statusCode != 403) {
                        if (statusCode >= 400 && statusCode <= 499) {
                            throw new ClientError(networkResponse);
                        }

                        if (statusCode != 301 && statusCode != 302) {
                            throw new ServerError(networkResponse);
                        }

                        attemptRetryOnException("redirect", request, new RedirectError(networkResponse));
                        continue;
                    }

                    this.attemptRetryOnException("auth", request, new AuthFailureError(networkResponse));
                    continue;
                }

                // Reached only when the body could not be read. A 200 here still returns a
                // response with a null body, while any other status becomes NetworkError.
                if (statusCode != 200) {
                    throw new NetworkError(new NetworkResponse(statusCode, (byte[]) null, true, 0L, responseHeaders));
                }

                return new NetworkResponse(statusCode, (byte[]) null, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
            }
        }
    }

    /**
     * The retry policy decides whether another attempt is allowed. retry() may update the policy's
     * timeout and count, and throws once attempts are used up. The timeout written into the marker
     * is the one the failed attempt used.
     */
    public static void attemptRetryOnException(String logPrefix, Request<?> request, VolleyError exception) throws VolleyError {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        int oldTimeout = retryPolicy.getCurrentTimeout();

        try {
            retryPolicy.retry(exception);
        } catch (VolleyError retryError) {
            request.addMarker(String.format("%s-timeout-giveup [timeout=%s]", logPrefix, oldTimeout));
            throw retryError;
        }

        request.addMarker(String.format("%s-retry [timeout=%s]", logPrefix, oldTimeout));
    }

    /**
     * Builds conditional GET headers from a cache entry: the ETag goes into If-None-Match, and a
     * positive lastModified time goes into If-Modified-Since in HTTP-date GMT format. A null entry
     * gives an empty map, so nothing extra is sent.
     */
    public final Map<String, String> prepareCacheHeaders(Cache.Entry entry) {
        if (entry == null) {
            return Collections.emptyMap();
        }

        HashMap<String, String> cacheHeaders = new HashMap<>();
        if (entry.etag != null) {
            cacheHeaders.put("If-None-Match", entry.etag);
        }

        // Zero or a negative value means no known modification time, so the header is skipped.
        if (entry.lastModified > 0L) {
            Date date = new Date(entry.lastModified);

            try {
                SimpleDateFormat e = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                e.setTimeZone(TimeZone.getTimeZone("GMT"));
                cacheHeaders.put("If-Modified-Since", e.format(date));
            } catch (java.lang.AssertionError formatError) {
                // The header is left out if the date cannot be formatted
            }
        }

        return cacheHeaders;
    }

    /**
     * Reads the whole stream into one array. contentLength serves only as the starting capacity of
     * a pooled output stream, and data is copied through a buffer of at least 1024 bytes borrowed
     * from mPool.
     */
    public final byte[] streamToBytes(InputStream in, int contentLength) throws IOException {
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(mPool, contentLength);
        byte[] buffer = null;

        byte[] completeHeaders;
        try {
            buffer = mPool.getBuf(1024);

            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }

            completeHeaders = bytes.toByteArray();
        } finally {
            try {
                in.close();
            } catch (IOException closeError) {
                // Closing failures are ignored
            }

            mPool.returnBuf(buffer);
            bytes.close();
        }

        return completeHeaders;
    }

    /**
     * Combines fresh 304 headers with cached ones. Every response header is kept, and a cached
     * header is added only when no response header has the same name, compared ignoring case. For
     * example, a response with Date plus a cache entry with date and Content-Type yields the
     * response Date and the cached Content-Type.
     */
    public static List<Header> mergeHeaders(List<Header> headers, Cache.Entry entry) {
        TreeSet<String> headerNamesFromResponse = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!headers.isEmpty()) {
            Iterator<Header> headerIterator = headers.iterator();

            while (headerIterator.hasNext()) {
                Header key = headerIterator.next();
                headerNamesFromResponse.add(key.getName());
            }
        }

        ArrayList<Header> completeHeaders = new ArrayList<>(headers);
        // allResponseHeaders, which can hold repeated names, is preferred; the responseHeaders
        // map, with one value per name, is used only when it is null.
        if (entry.allResponseHeaders != null) {
            if (!entry.allResponseHeaders.isEmpty()) {
                Iterator<Header> responseHeaders = entry.allResponseHeaders.iterator();

                while (responseHeaders.hasNext()) {
                    Header header = responseHeaders.next();
                    if (!headerNamesFromResponse.contains(header.getName())) {
                        completeHeaders.add(header);
                    }
                }
            }
        } else {
            if (entry.responseHeaders.isEmpty()) {
                return completeHeaders;
            }

            Iterator<Map.Entry<String, String>> entryIterator = entry.responseHeaders.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry<String, String> responseHeader = entryIterator.next();
                if (!headerNamesFromResponse.contains(responseHeader.getKey())) {
                    completeHeaders.add(new Header(responseHeader.getKey(), responseHeader.getValue()));
                }
            }
        }

        return completeHeaders;
    }
}
