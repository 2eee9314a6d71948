/*
 * Handles a successful domain-info reply for a profile selection flow. When a reply is present, it
 * publishes whether the status code marks the user as not allowed. It then passes the domain id
 * from the stored GatewayInitObj, together with the reply's limit, id lists and entries, to
 * SelectProfilesRequest.handleDomainInfo. A null reply is logged as an error on the owner's
 * request instead.
 */
package app.auth.session;

import app.access.control.ApiConstants;
import app.events.AppEvents;
import app.result.request.UserDataResult;
import app.session.model.GatewayInitObj;
import app.phoenix.model.api.status.UserStatus;
import app.phoenix.model.api.status.UserStatusCode;
import app.phoenix.model.api.status.UserStatusResponse;

import java.util.Objects;

public final class DomainInfoResponseListener
        implements com.android.volley.Response.Listener {
    public final DomainInfoCallback owner;
    public final GatewayInitObj domainSource;

    @Override
    public final void onResponse(Object object) {
        DomainInfoCallback owner = this.owner;
        GatewayInitObj obj = this.domainSource;
        // The untyped Volley payload is cast to UserStatusResponse; any other payload type throws
        // ClassCastException here.
        UserStatus response = (UserStatusResponse) object;
        Objects.requireNonNull(owner);
        if (response != null) {
            obj.getDomainId();
            if (response.getIds() != null) {
                response.getIds().size();
            }
            // True only when the reply's status code equals the UserNotAllowed code; every other
            // code publishes false.
            boolean flag = response.getStatusCode() == UserStatusCode.UserNotAllowed.getCode();
            AppEvents.publishBoolean(flag);
            // The trailing empty string is passed as the last argument, and the method returns at
            // once so the error path below is skipped.
            SelectProfilesRequest.handleDomainInfo(owner.request,
                    obj.getDomainId(), response.getLimit(),
                    response.getExcludedIds(), response.getTagIds(), response.getEntries(),
                    response.getIds(), "");
            return;
        }
        // The error result uses the missing-master-GUID message for the domain-info request type
        // and carries the request's stored throwable.
        owner.request.logError(new UserDataResult(false, ApiConstants.resolveMessageForType(
                ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingMasterGuid)),
                owner.request.mThrowable);
    }

    public DomainInfoResponseListener(DomainInfoCallback owner, GatewayInitObj domainSource) {
        this.owner = owner;
        this.domainSource = domainSource;
    }
}
