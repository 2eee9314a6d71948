/*
 * Handles the device-domain list returned for a login validation. It checks whether the domain id
 * of the session built for the check appears among the returned domains. It then reports success
 * or failure on the ValidateLoginRequest, which it reaches through the DomainCheckCallback.
 */
package app.auth.session;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.result.request.AuthorizationResult;
import app.session.model.GatewayInitObj;
import app.session.model.domain.DeviceDomain;
import app.session.model.domain.DeviceDomainList;

import java.util.ArrayList;

public final class DeviceDomainListener implements com.android.volley.Response.Listener {

    public final DomainCheckCallback request;
    /**
     * The same session object that DomainCheckCallback used to build the domain-check request, so
     * the comparison uses that session's domain id.
     */
    public final GatewayInitObj session;

    public DeviceDomainListener(DomainCheckCallback request, GatewayInitObj session) {
        this.request = request;
        this.session = session;
    }

    @Override
    public final void onResponse(Object response) {
        DomainCheckCallback thiz = request;
        GatewayInitObj theSession = session;
        DeviceDomainList deviceDomainList = (DeviceDomainList) response;
        if (deviceDomainList != null) {
            boolean found = false;
            for (DeviceDomain domain : (ArrayList<DeviceDomain>) deviceDomainList) {
                // The first matching domain ends the scan; an empty list leaves found false and
                // takes the error path.
                if (domain.getDomainId() == theSession.getDomainId()) {
                    found = true;
                    break;
                }
            }
            // A match logs an AuthorizationResult built with true, true and no error. No match
            // logs an empty result with whatever mThrowable the request currently holds.
            if (found) {
                thiz.request
                        .logSuccess(new AuthorizationResult(true, true, null));
            } else {
                thiz.request
                        .logError(new AuthorizationResult(), thiz.request.mThrowable);
            }
        } else {
            // A null body is reported with its own InvalidResponseException, not as a missing
            // domain.
            thiz.request.logError(new AuthorizationResult(),
                    new InvalidResponseException(
                            "NULL Device domain response"));
        }
    }
}
