/*
 * Volley listener for the device registration response. A Registered status first applies the
 * backend configuration and loads configurations only if that succeeds. Any other status skips
 * applyConfiguration and loads configurations at once with registered set to false. A null
 * response is reported as a get-config HTTP error.
 */
package app.device.registration;

import com.android.volley.Response;
import api.model.registration.RegistrationInfo;
import api.model.registration.RegistrationStatus;
import app.access.control.ApiConstants;
import app.remote.response.kaltura.RegisterResponse;

public final class KalturaRegistrationListener implements Response.Listener {

    public final DeviceRegistrationRequest callback;

    public final String partnerId;

    public final String serviceUrl;

    public final String sessionToken;

    @Override
    public final void onResponse(Object response) {
        RegistrationInfo info = (RegistrationInfo) response;
        if (info != null) {
            // Compared by identity, so only the Registered constant itself counts as registered.
            boolean registered = info.getStatus() == RegistrationStatus.Registered;
            if (!registered || this.callback.applyConfiguration(DeviceRegistrationRequest.Backend.KALTURA, this.partnerId, this.serviceUrl, this.sessionToken, info)) {
                // For example, an Unregistered status leads to loadConfigurations(false,
                // Unregistered) with no configuration applied.
                this.callback.loadConfigurations(registered, info.getStatus());
            }
        } else {
            this.callback.logError(new RegisterResponse(ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, "request_http_error")),
                    new NullPointerException());
        }
    }

    public KalturaRegistrationListener(DeviceRegistrationRequest request, String partnerId, String serviceUrl, String sessionToken) {
        this.callback = request;
        this.partnerId = partnerId;
        this.serviceUrl = serviceUrl;
        this.sessionToken = sessionToken;
    }
}
