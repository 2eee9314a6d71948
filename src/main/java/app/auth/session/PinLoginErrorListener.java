/*
 * Turns an HTTP failure of the PIN login call into a logged error result. It extracts an inner
 * exception from the Volley error, falling back to the Volley error itself, and records an error
 * code built from it on the request. It then releases the token held under the request tag and
 * logs a LoginWithPinResult with the request's error code.
 */
package app.auth.session;

import com.android.volley.VolleyError;

import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.result.request.LoginWithPinResult;
import app.settings.ContentUtils;

import java.util.Objects;

public final class PinLoginErrorListener
        implements com.android.volley.Response.ErrorListener {
    public final PinLoginRequest request;
    public final String requestTag;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        PinLoginRequest request = this.request;
        String string = this.requestTag;
        Objects.requireNonNull(request);
        // May return null, in which case the raw Volley error is used as the cause in the code
        // below.
        Exception ex = ContentUtils.extractException(volleyError);
        request.addErrorCode(ApiConstants.buildErrorCode(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN, "request_http_error",
                        ex == null ? volleyError : ex));
        // The token for this request tag is released before the error is logged, so it is freed
        // even if logging fails.
        AppConfigProvider.getInstance().releaseToken(string);
        // addErrorCode runs first, so request.errorCode here already holds the code built above.
        request.logError(new LoginWithPinResult(request.errorCode), volleyError);
    }

    public PinLoginErrorListener(PinLoginRequest request, String requestTag) {
        this.request = request;
        this.requestTag = requestTag;
    }
}
