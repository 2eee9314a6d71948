/*
 * Volley listener for the registration status returned by the configuration call; it chooses the
 * next registration step. An Unregistered status starts registerDevice. A Registered status
 * applies the backend configuration with the stored partner id, service URL and session token,
 * then loads the remaining configurations if that succeeds. Any other status is logged as a
 * get-config error. A missing response or status, or any exception along the way, is also reported
 * through logError.
 */
package app.device.registration;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import com.android.volley.Response;
import api.model.registration.RegistrationInfo;
import api.model.registration.RegistrationStatus;
import app.access.control.ApiConstants;
import app.remote.response.kaltura.RegisterResponse;

public final class KalturaConfigListener implements Response.Listener {

    public final DeviceRegistrationRequest callback;

    public final String partnerId;

    public final String serviceUrl;

    public final String sessionToken;

    @Override
    public final void onResponse(Object response) {
        RegistrationInfo info = (RegistrationInfo) response;
        try {
            if (info != null && info.getStatus() != null) {
                RegistrationStatus status = info.getStatus();
                if (RegistrationStatus.Unregistered.equals(status)) {
                    this.callback.registerDevice();
                } else {
                    RegistrationStatus registered = RegistrationStatus.Registered;
                    if (!registered.equals(status)) {
                        // The received status is put into the error, so an unexpected value is
                        // named in the log.
                        this.callback.logError(new RegisterResponse(ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, status)),
                                new InvalidResponseException());
                    } else if (this.callback.applyConfiguration(DeviceRegistrationRequest.Backend.KALTURA, this.partnerId, this.serviceUrl, this.sessionToken, info)) {
                        this.callback.loadConfigurations(info.getStatus() == registered, status);
                    }
                }
            } else {
                this.callback.logError(new RegisterResponse(ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingMandatoryFields)),
                        new NullPointerException());
            }
        } catch (Exception e) {
            // Exceptions thrown by registerDevice, applyConfiguration or loadConfigurations are
            // caught here too and logged with a null error detail.
            this.callback.logError(new RegisterResponse(ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, null)), e);
        }
    }

    public KalturaConfigListener(DeviceRegistrationRequest request, String partnerId, String serviceUrl, String sessionToken) {
        this.callback = request;
        this.partnerId = partnerId;
        this.serviceUrl = serviceUrl;
        this.sessionToken = sessionToken;
    }
}
