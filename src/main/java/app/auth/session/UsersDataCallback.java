/*
 * Fetches profile data for the parent's user ids once a session is ready. onReady builds an init
 * object with the parent's tag and creates a users data request with a UsersResponseListener and
 * the poller. It then sends that request through the parent. If the session can't be prepared,
 * onError logs a failed EntriesResult under the get-user-data type.
 */
package app.auth.session;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.result.request.EntriesResult;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

public class UsersDataCallback implements BaseApiRequest.SessionListener {
    public final UsersDataRequest parent;

    public UsersDataCallback(UsersDataRequest parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Exception exception) {
        parent.logError(new EntriesResult(false, ApiConstants.resolveMessageForTypeWithError(
                        ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, (String) null, exception)),
                exception);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest poller) {
        GatewayInitObj initObj = AppUtils2.buildInitObj(true, parent.mTag, true);

        UsersDataRequest.getUserIds(parent).size();

        // The parent's id list is sent as given, and the response is handed to
        // UsersResponseListener, which builds the profiles.
        app.api.request.session.UsersDataRequest request = app.api.request.session.UsersDataRequest.create(
                initObj,
                UsersDataRequest.getUserIds(parent),
                new UsersResponseListener(this),
                poller);

        // The cache lifetime is looked up by the request's name.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));

        parent.deliverPaged(request, request.cacheTtl, true);
    }
}
