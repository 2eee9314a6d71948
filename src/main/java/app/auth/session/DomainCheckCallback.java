/*
 * Runs once a retrying session is ready. It builds a domain-check request for a fresh session and
 * delivers it through the owning ValidateLoginRequest. The DeviceDomainListener attached to that
 * request then logs the outcome.
 */
package app.auth.session;

import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.request.domain.DomainCheckRequest;
import app.result.request.AuthorizationResult;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

public class DomainCheckCallback implements BaseApiRequest.SessionListener {

    public final ValidateLoginRequest request;

    public DomainCheckCallback(ValidateLoginRequest request) {
        this.request = request;
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        GatewayInitObj requestSession = AppUtils2.buildInitObj(true, request.mTag, true);
        DomainCheckRequest req = DomainCheckRequest.create(requestSession,
                new DeviceDomainListener(this, requestSession), retryingRequest);
        // The cache lifetime is looked up by request name and set before delivery, so deliverPaged
        // receives the value just stored in cacheTtl.
        req.setCacheTtl(CacheValidity.getPropertyInt(req.requestName));
        request.deliverPaged(req, req.cacheTtl, true);

    }

    @Override
    public void onError(Exception e) {
        // A failure to set up the session ends the validation with an empty AuthorizationResult
        // and the cause.
        request.logError(new AuthorizationResult(), e);
    }
}
