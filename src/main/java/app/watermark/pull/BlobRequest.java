/*
 * Fetches a binary blob over HTTPS with OkHttp and feeds it to a PullModeHelper. The constructor
 * checks the token and the https URL, then builds one client with fixed timeouts and a
 * RetryInterceptor. fetchBlob enqueues an asynchronous GET. Its callback reads the whole body and
 * passes it to the helper's core, or reports an HTTP or response error to the ErrorListener. The
 * volatile inProgress flag is set before each request and cleared when the response has been
 * handled, when the request fails, or when the request cannot be built.
 */
package app.watermark.pull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsafen.nxg.quickmarkview.BadParameterException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.player.watermark.WatermarkLogger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
/**
 * BlobRequest fetches a blob over https and hands it to the pull mode helper.<br>
 *
 */

public class BlobRequest {

    public final PullModeHelper blobSink;
    public final OkHttpClient client;
    public final HttpUrl url;
    public String token;
    public final String apiKey;
    public final LogSink logger;
    /**
     * Only produces a warning when already set; it never stops a second request from being sent.
     */
    public volatile boolean inProgress = false;
    public final ErrorListener errorListener;

    public BlobRequest(@NonNull String urlPrefix,
                @NonNull String token,
                @Nullable String apiKey,
                @NonNull PullModeHelper blobSink,
                @Nullable LogSink logger,
                @NonNull ErrorListener errorListener) throws BadParameterException {

        // An empty token or URL, a prefix without https, and an unparsable URL each raise
        // BadParameterException before any field is assigned.
        if (token.isEmpty())
            throw new BadParameterException("token cannot be null or empty");

        if (urlPrefix.isEmpty())
            throw new BadParameterException("url cannot be null or empty");

        if (!urlPrefix.startsWith("https://"))
            throw new BadParameterException("only url with https:// scheme is allowed");

        HttpUrl _url = null;
        try {
            _url = HttpUrl.parse(urlPrefix);
        }
        catch (IllegalArgumentException ignore) {
            // a malformed url is reported below
        }

        // HttpUrl.parse returns null for input it cannot parse, and the catch above turns a thrown
        // IllegalArgumentException into the same null check.
        if (_url == null)
            throw new BadParameterException("malformed url");

        this.url =  _url;
        this.token = token;
        this.apiKey = apiKey;
        this.blobSink = blobSink;
        this.logger = logger;
        this.errorListener = errorListener;

        // configure the timeouts and the interceptor of the client
        OkHttpClient _client;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting gives up after 3 seconds and reads and writes after 10; the interceptor
        // receives this request object, the logger and the listener.
        builder.connectTimeout(3, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);

        builder.addInterceptor(new RetryInterceptor(this, logger, errorListener));
        _client = builder.build();

        this.client = _client;
    }

    /**
     * Returns true once the request is queued, not when the blob arrives; the outcome reaches the
     * helper or the ErrorListener later on an OkHttp thread. Returns false only if building or
     * queuing the request throws.
     */
    public boolean fetchBlob(@Nullable String pmid) {
        boolean ok;

        try {
            if (logger != null) {
                if (inProgress) {
                    ((WatermarkLogger) logger).log.e("[NS] getBlob : warning a request is already in progress");
                }
            }

            inProgress = true;

            HttpUrl.Builder urlBuilder = this.url.newBuilder();
            // A null or empty pmid leaves the base URL unchanged; otherwise sid is added as an
            // encoded query parameter, so pmid abc appends sid=abc.
            if ((pmid != null) && (!pmid.isEmpty())) {
                // append the encoded "sid" query parameter
                urlBuilder.addQueryParameter("sid", pmid);
            }

            String urlFinal = urlBuilder.build().toString();

            Request.Builder builder = new Request.Builder();
            builder.addHeader("Accept", "application/octet-stream");
            builder.addHeader("nv-authorizations", token);
            // The key is sent only when non-empty, and header replaces any earlier x-api-key value
            // instead of adding a second one.
            if (apiKey != null && !this.apiKey.isEmpty())
                builder.header("x-api-key", apiKey);

            builder.url(urlFinal);
            Request request = builder.build();

            ErrorListener _errorListener = errorListener;
            LogSink _logger = logger;
            PullModeHelper _blobSink = blobSink;

            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Transport failures are only logged and clear the flag; the ErrorListener is
                    // not told.
                    if (_logger != null) {
                        ((WatermarkLogger) _logger).log.e("[NS]Request failure with exception:" + e.getMessage());
                    }
                    inProgress = false;
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    int code = response.code();

                    // Only 200 counts as success; other 2xx codes fall into the switch below as
                    // httpOtherErrors.
                    if (code == 200) {
                        boolean success = false;
                        String msg = "empty server response";
                        ResponseBody body = response.body();
                        if (body != null) {
                            success = true;

                            InputStream stream = body.byteStream();

                            // read the whole body into memory
                            byte[] data = null;
                            // Copies the body in 8192-byte chunks; an IOException partway through
                            // leaves data null, which is then reported as an empty server
                            // response.
                            try {
                                byte[] buf = new byte[8192];
                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                int n;
                                while (-1 != (n = stream.read(buf)))
                                    output.write(buf, 0, n);

                                data = output.toByteArray();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (data != null) {
                                if (_logger != null)
                                    ((WatermarkLogger) _logger).log.e("[NS] got " + data.length + " bytes");
                                try {
                                    // A blob the core rejects marks the helper failed and goes to
                                    // the helper's onError rather than the ErrorListener, so
                                    // success stays true here.
                                    _blobSink.core.updateBlob(data, false);
                                } catch (Exception e) {
                                    _blobSink.failed = true;
                                    _blobSink.onError(PullModeError.pullModeInvalidBlob,
                                            e.getMessage() == null ? "parsing failed" : e.getMessage());
                                }
                            }
                            else {
                                msg = "empty server response";
                                success = false;
                            }
                        }

                        if (!success)
                            _errorListener.onError(PullModeError.invalidServerResponse, msg);

                    } else {
                        PullModeError err;
                        String strError;

                        // Maps 400, 401 and 403 to their own errors; any other code, for example
                        // 404, becomes httpOtherErrors with the text HTTP error 404.
                        switch (code) {
                            case 400: err = PullModeError.httpCltBadRequest; strError = "bad request - HTTP error 400"; break;
                            case 401: err = PullModeError.httpCltUnauthorized; strError = "unauthorized - HTTP error 401"; break;
                            case 403: err = PullModeError.httpCltForbidden; strError = "authentication error - HTTP error 403"; break;
                            default:  err = PullModeError.httpOtherErrors; strError = "HTTP error " + response.code(); break;
                        }

                        _errorListener.onError(err, strError);
                    }

                    // release the response and its connection once handling is done
                    if (response.body() != null)
                        response.body().close();

                    // Cleared after the body is closed, so inProgress covers the whole handling of
                    // the response, including the blob update.
                    inProgress = false;
                }
            });

            ok = true;
        }

        catch (Exception e) {
            if (logger != null)
                ((WatermarkLogger) logger).log.e("getBlob failed - " + e.getMessage() + " -" + e.getClass());

            // Reached when building the URL or request, or enqueuing it, throws; no callback will
            // run, so the flag is cleared here.
            ok = false;
            inProgress = false;
        }


        return ok;
    }
}
