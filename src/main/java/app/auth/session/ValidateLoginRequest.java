/*
 * Checks whether a stored login is still valid. It fails at once when there is no network, when
 * the settings cannot be read, or when no domain id and user id are stored. Otherwise it starts a
 * retrying domain check through DomainCheckCallback, whose listener logs the final
 * AuthorizationResult.
 */
package app.auth.session;

import com.android.volley.NoConnectionError;

import app.access.control.ApiClient;
import app.access.control.ConnectivityMonitor;
import app.content.merge.BaseApiRequest;
import app.result.request.AuthorizationResult;

import java.util.Map;

public class ValidateLoginRequest extends BaseApiRequest {

    public ValidateLoginRequest(String tag) {
        super(tag, "ValidateLoginRequest");
    }

    @Override
    public void execute() {
        super.execute();
        // An UNKNOWN network type counts as offline and ends the request with a NoConnectionError.
        if (ConnectivityMonitor.NetworkType2.UNKNOWN.equals(ConnectivityMonitor.getNetworkType())) {
            logError(new AuthorizationResult(false),
                    new NoConnectionError());
            return;
        }
        Map<String, String> settings;
        // If the stored settings cannot be read, the request ends with that exception.
        try {
            settings = ApiClient.getInstance()
                    .selectSettings2("DomainID", "Master_SiteGuid", "Default_SiteGuid",
                            "Profile_SiteGuid");
        } catch (Exception e) {
            logError(new AuthorizationResult(false), e);
            return;
        }
        // DomainID plus at least one of the listed site-guid keys is required before the server
        // check runs.
        if (settings.containsKey("DomainID") && (settings.containsKey("Master_SiteGuid")
                || settings.containsKey("Default_SiteGuid")
                || settings.containsKey("Profile_SiteGuid")
                || settings.containsKey("Active_SiteGuid"))) {
            // to check if the device is inside the domain
            new RetryingRequest(true, new DomainCheckCallback(this)).run();
        } else {
            // Missing ids are logged as failure with whatever mThrowable holds.
            logError(new AuthorizationResult(false), mThrowable);
        }
    }

    @Override
    public void onFinish() {
        // Finishing reports failure with an empty AuthorizationResult and the stored mThrowable.
        logError(new AuthorizationResult(), mThrowable);
    }
}
