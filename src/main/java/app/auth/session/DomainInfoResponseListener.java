package app.auth.session;

import app.access.control.ApiConstants;
import app.events.AppEvents;
import app.result.request.UserDataResult;
import app.session.model.InitObj2;
import app.session.model.DomainInfo;
import app.session.model.DomainInfoResponse;
import app.session.model.DomainStatus;

import java.util.Objects;

/**
 * Handles a domain info response. It saves the domain's user groups, or logs a failed
 * UserDataResult when the response is null.
 */
public final class DomainInfoResponseListener
        implements com.android.volley.Response.Listener {
    public final DomainInfoCallback owner;
    public final InitObj2 domainSource;

    @Override
    public final void onResponse(Object object) {
        DomainInfoCallback owner = this.owner;
        InitObj2 obj = this.domainSource;
        DomainInfo response = (DomainInfoResponse) object;
        Objects.requireNonNull(owner);
        if (response != null) {
            obj.getDomainId();
            if (response.selectProfiles() != null) {
                response.selectProfiles().size();
            }
            // True only when the status equals the UserNotAllowed code. The domain info is saved
            // in either case.
            boolean flag = response.getStatus() == DomainStatus.UserNotAllowed.getCode();
            AppEvents.publishBoolean(flag);
            SelectProfilesRequest.saveDomainInfo(owner.request,
                    obj.getDomainId(), response.getDomainName(),
                    response.getMasterUsers(), response.getDefaultUsers(), response.getPendingUsers(),
                    response.selectProfiles(), "");
            return;
        }
        owner.request.logError(new UserDataResult(false, ApiConstants.resolveMessageForType(
                ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingMasterGuid)),
                owner.request.mThrowable);
    }

    public DomainInfoResponseListener(DomainInfoCallback owner, InitObj2 domainSource) {
        this.owner = owner;
        this.domainSource = domainSource;
    }
}
