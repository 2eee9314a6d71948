/*
 * Volley error listener that reports any failure of the configuration call to
 * DeviceRegistrationRequest.logError as a get-config request_http_error, passing the VolleyError
 * along as the cause.
 */
package app.device.registration;

import com.android.volley.VolleyError;

import com.android.volley.Response;
import app.access.control.ApiConstants;
import app.remote.response.kaltura.RegisterResponse;

public final class KalturaConfigErrorListener implements Response.ErrorListener {

    public final DeviceRegistrationRequest callback;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.callback.logError(new RegisterResponse(ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, "request_http_error")), volleyError);
    }

    public KalturaConfigErrorListener(DeviceRegistrationRequest request) {
        this.callback = request;
    }
}
