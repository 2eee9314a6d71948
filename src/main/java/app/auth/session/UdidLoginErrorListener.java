/*
 * Turns an HTTP failure of the UDID login call into login error handling. It extracts an inner
 * exception from the Volley error, falling back to the Volley error itself. It builds an error
 * code from that cause and passes the code and the original Volley error to handleLoginError. The
 * token held under the request tag is then released.
 */
package app.auth.session;

import com.android.volley.VolleyError;

import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.settings.ContentUtils;

import java.util.Objects;

public final class UdidLoginErrorListener
        implements com.android.volley.Response.ErrorListener {
    public final UdidLoginRequest request;
    public final String requestTag;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        UdidLoginRequest request = this.request;
        String string = this.requestTag;
        Objects.requireNonNull(request);
        // May be null, in which case the raw Volley error is used as the cause in the code below.
        Exception e2 = ContentUtils.extractException(volleyError);
        request.handleLoginError(ApiConstants.buildErrorCode(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, "request_http_error",
                e2 == null ? volleyError : e2), volleyError);
        // Unlike the PIN listener, the token is released after the error has been handled, so an
        // exception in handleLoginError skips this release.
        AppConfigProvider.getInstance().releaseToken(string);
    }

    public UdidLoginErrorListener(UdidLoginRequest request, String requestTag) {
        this.request = request;
        this.requestTag = requestTag;
    }
}
