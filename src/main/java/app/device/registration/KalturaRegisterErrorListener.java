/*
 * Volley error listener that reports any failure of the device registration call to
 * DeviceRegistrationRequest.logError as a register-request request_http_error, passing the
 * VolleyError along as the cause.
 */
package app.device.registration;

import com.android.volley.VolleyError;

import com.android.volley.Response;
import app.access.control.ApiConstants;
import app.remote.response.kaltura.RegisterResponse;

public final class KalturaRegisterErrorListener implements Response.ErrorListener {

    public final DeviceRegistrationRequest callback;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.callback.logError(new RegisterResponse(ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, "request_http_error")), volleyError);
    }

    public KalturaRegisterErrorListener(DeviceRegistrationRequest request) {
        this.callback = request;
    }
}
