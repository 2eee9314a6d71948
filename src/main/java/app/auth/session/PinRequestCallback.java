/*
 * Once a retrying session is ready, requests the user data of the ValidatePinRequest's default
 * user and delivers it through that request. PurchasePinListener then extracts the purchase PIN
 * and hands it back for validation.
 */
package app.auth.session;

import java.util.Collections;

import app.api.request.session.UsersDataRequest;
import app.content.merge.BaseApiRequest;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.result.request.MasterPinResult;
import app.settings.AppUtils2;
import app.settings.ProgramUtils;

public class PinRequestCallback implements BaseApiRequest.SessionListener {

    public final ValidatePinRequest request;

    public PinRequestCallback(ValidatePinRequest request) {
        this.request = request;
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        // The default user id is parsed with parseIntSafe and sent as a one-element list.
        UsersDataRequest req = UsersDataRequest
                .create(AppUtils2.buildInitObj(true, request.mTag, true),
                        Collections.singletonList(ProgramUtils
                                .parseIntSafe(ValidatePinRequest.getDefaultUserID(request))),
                        new PurchasePinListener(this),
                        retryingRequest);
        // The cache lifetime is looked up by request name and set before deliverPaged reads
        // req.cacheTtl.
        req.setCacheTtl(CacheValidity.getPropertyInt(req.requestName));
        request.deliverPaged(req, req.cacheTtl, true);

    }

    @Override
    public void onError(Exception e) {
        // A session failure is logged as an error whose MasterPinResult carries false, false and
        // an error marking the PIN data as missing.
        request.logError(new MasterPinResult(false, false,
                ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN,
                        ApiConstants.PinErrorType.missingPinData)), e);
    }
}
