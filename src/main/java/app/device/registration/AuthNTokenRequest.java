/*
 * Request that supplies DRM token data. It answers from TokenManager's stored token when one
 * exists, and otherwise starts a retrying session whose AuthNTokenCallback fetches the household
 * device. handleAuthToken turns the fetched device into the result: a blank DRM gives an empty
 * response, a valid DRM is saved to TokenManager and returned, and an invalid DRM or a missing
 * device gives an error response. Every handleAuthToken outcome, errors included, goes through
 * logSuccess, while onFinish reports through logError.
 */
package app.device.registration;

import household.DrmInfo;
import household.HouseholdDevice;
import app.access.control.ApiConstants;
import app.access.control.TokenManager;
import app.remote.response.kaltura.ResultResponse;
import app.content.merge.BaseApiRequest;
import app.json.JsonFieldReader;

public class AuthNTokenRequest extends BaseApiRequest {
    public AuthNTokenRequest(String tag) {
        super(tag, "GetAuthNTokenRequest");
    }

    public static void handleAuthToken(AuthNTokenRequest authNTokenRequest, HouseholdDevice householdDevice) {
        if (householdDevice != null) {
            DrmInfo drm = householdDevice.getDrm();
            if (JsonFieldReader.isBlank(drm)) {
                authNTokenRequest.logSuccess(new ResultResponse());
            } else if (JsonFieldReader.isValid(drm)) {
                // Saving first means a later execute call returns this token from TokenManager
                // without a network call.
                TokenManager.getInstance().saveSspToken(drm);
                authNTokenRequest.logSuccess(new ResultResponse(drm));
            } else {
                authNTokenRequest.logSuccess(new ResultResponse(ApiConstants.createError(ApiConstants.ApiRequestType.PLAYER_ERRORS, ApiConstants.PlayerErrorType.sspHouseholdDeviceGeneric)));
            }
        } else {
            // A null device, which includes any failed device call, maps to the no-DRM error
            // rather than the generic one.
            authNTokenRequest.logSuccess(new ResultResponse(ApiConstants.createError(ApiConstants.ApiRequestType.PLAYER_ERRORS, ApiConstants.PlayerErrorType.sspHouseholdDeviceNoDRM)));
        }
    }

    @Override
    public void execute() {
        // super.execute runs before the stored-token check, whichever path follows.
        super.execute();
        DrmInfo drmInfo = TokenManager.getInstance().getSspToken();
        if (drmInfo != null) {
            logSuccess(new ResultResponse(drmInfo));
        } else {
            // The flow continues in the callback's onReady, or in its onError if the session
            // fails.
            new BaseApiRequest.RetryingRequest(true, new AuthNTokenCallback(this)).run();
        }
    }

    @Override
    public void onFinish() {
        // The generic household-device error is logged with whatever throwable the base request
        // holds in mThrowable.
        logError(new ResultResponse(ApiConstants.createError(ApiConstants.ApiRequestType.PLAYER_ERRORS, ApiConstants.PlayerErrorType.sspHouseholdDeviceGeneric)), this.mThrowable);
    }
}
