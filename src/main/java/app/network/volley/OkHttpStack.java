/*
 * BaseHttpStack that carries out Volley requests with OkHttp. Each call derives a per-request
 * client from one shared base client and sets its connect, read and write timeouts to the retry
 * policy's current timeout. For URLs containing "https" it also applies the configured socket
 * factory. The Volley request's headers, the cache headers passed in, and its method and body are
 * copied into an OkHttp request, the stored interceptors are added, and the call runs
 * synchronously. The result is returned as a Volley HttpResponse whose content stream is left open
 * for the caller to read.
 */
package app.network.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStack extends BaseHttpStack
{
    /**
     * Filled at construction, so later changes to the caller's list do not affect this stack; a
     * null list means no interceptors.
     */
    public final List<Interceptor> interceptors = new ArrayList<>();

    public final SSLSocketFactory sslSocketFactory;

    public final OkHttpClient okHttpClient;

    public OkHttpStack(List<Interceptor> interceptors, SSLSocketFactory socketFactory) {
        if (interceptors != null) {
            this.interceptors.addAll(interceptors);
        }
        this.sslSocketFactory = socketFactory;
        // The base client is built once and never changed. executeRequest derives a new builder
        // from it on each call.
        this.okHttpClient = new OkHttpClient.Builder().build();
    }

    /**
     * A null body becomes an empty body of the request's content type, because OkHttp requires a
     * body for POST, PUT and PATCH.
     */
    private static RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        return body == null ? RequestBody.create(MediaType.parse(request.getBodyContentType()), "") :
                RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException
    {
        OkHttpClient client = this.okHttpClient;
        Objects.requireNonNull(client);
        OkHttpClient.Builder newOkHttpClientBuilder = client.newBuilder();
        // The timeout is read on every attempt, so a timeout changed by the retry policy between
        // attempts takes effect here.
        long timeout = request.getRetryPolicy().getCurrentTimeout();

        newOkHttpClientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        newOkHttpClientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        newOkHttpClientBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS);

        // The match is on the text "https" anywhere in the URL. When no factory was configured,
        // OkHttp's default TLS setup is used.
        if (request.getUrl().contains("https")) {
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            if (socketFactory != null) {
                // OkHttp extracts the trust manager from the factory; without one the request
                // fails here rather than connecting.
                newOkHttpClientBuilder.sslSocketFactory(socketFactory);
            }
        }

        okhttp3.Request.Builder okRequestbuilder = new okhttp3.Request.Builder();
        okRequestbuilder.url(request.getUrl());

        // Add the request's headers and the given additionalHeaders to the request
        Map<String, String> headers;
        try {
            headers = request.getHeaders();
        } catch (AuthFailureError e) {
            // This AuthFailureError, and the one from the method switch below, reaches
            // BasicNetwork as an IOException before any response exists, so it is reported there
            // as NoConnectionError.
            throw new IOException(e);
        }

        // Request headers are added first and the cache headers after. addHeader appends, so a
        // name present in both maps is sent twice. Entries with null values are skipped.
        for (String name : headers.keySet()) {
            String value = headers.get(name);
            if (value != null) {
                okRequestbuilder.addHeader(name, value);
            }
        }

        for (String name1 : additionalHeaders.keySet()) {
            String value1 = additionalHeaders.get(name1);
            if (value1 != null) {
                okRequestbuilder.addHeader(name1, value1);
            }
        }

        try {
        // Volley method codes map to HTTP verbs. -1 is Volley's DEPRECATED_GET_OR_POST: it becomes
        // POST only when a body exists and otherwise keeps the builder's default GET.
        switch (request.getMethod()) {
            case -1:
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    okRequestbuilder.method("POST", RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                }
                break;
            case 0:
                okRequestbuilder.method("GET", null);
                break;
            case 1:
                okRequestbuilder.method("POST", buildRequestBody(request));
                break;
            case 2:
                okRequestbuilder.method("PUT", buildRequestBody(request));
                break;
            case 3:
                okRequestbuilder.method("DELETE", buildRequestBody(request));
                break;
            case 4:
                okRequestbuilder.method("HEAD", null);
                break;
            case 5:
                okRequestbuilder.method("OPTIONS", null);
                break;
            case 6:
                okRequestbuilder.method("TRACE", null);
                break;
            case 7:
                okRequestbuilder.method("PATCH", buildRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
        } catch (AuthFailureError e) {
            throw new IOException(e);
        }

        // Add interceptors
        for (Interceptor interceptor : this.interceptors) {
            // A null interceptor fails the whole request with IllegalArgumentException instead of
            // being skipped.
            if (interceptor == null) {
                throw new IllegalArgumentException("interceptor == null");
            }
            newOkHttpClientBuilder.addInterceptor(interceptor);
        }

        OkHttpClient requestClient = newOkHttpClientBuilder.build();
        okhttp3.Request okRequest = okRequestbuilder.build();

        //call returns a response object which we can use to get status code,
        //body, content length, and headers
        Response response = requestClient.newCall(okRequest).execute();

        int status = response.code();
        ResponseBody body = response.body();
        InputStream content = body != null ? body.byteStream() : null;
        // OkHttp reports -1 when the server gives no length; BasicNetwork uses this value only as
        // a starting buffer size.
        int contentLength = body == null ? 0 : (int) body.contentLength();

        Headers headers1 = response.headers();

        List<Header> headersList1 = new ArrayList<>();
        int headerCount = headers1.size();

        // Headers are copied by index, so repeated names, such as several Set-Cookie lines, stay
        // as separate entries in their order.
        for (int key = 0; key < headerCount; ++key) {
            String result = headers1.name(key);
            String value1 = headers1.value(key);

            headersList1.add(new Header(result, value1));
        }

        return new HttpResponse(status, headersList1, contentLength, content);
    }

    /**
     * Public static route to buildRequestBody, with the same behaviour.
     */
    public static RequestBody b(Request<?> request) throws AuthFailureError {
        return buildRequestBody(request);
    }
}
