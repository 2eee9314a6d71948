/*
 * Loads user data for a list of ids once a retry request allows it and passes the reply to a
 * UserProfilesListener. That listener gets this request, the shared profile list holder, the
 * emitter and the user id. A failure before sending fills the holder with the exception and with
 * an error message resolved for the get-user-data type. It then emits the holder as a success of
 * the Single.
 */
package app.api.request;

import app.session.model.GatewayInitObj;
import app.api.request.session.UsersDataRequest;
import app.catalog.ErrorHolder;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Objects;

/**
 * Request wrapper.
 */
public class UserDataRequest implements KalturaRequestManager.RequestCallback {

    /**
     * Request user id.
     */
    public final String userId;
    /**
     * Request manager.
     */
    public final FavoritesService service;

    public final List ids;

    public final FavoritesService.ProfileListHolder holder;

    /**
     * Reference to result emitter.
     */
    public final SingleEmitter emitter;

    public UserDataRequest(FavoritesService service, List ids, FavoritesService.ProfileListHolder holder, SingleEmitter emitter, String userId) {
        this.service = service;
        this.ids = ids;
        this.holder = holder;
        this.emitter = emitter;
        this.userId = userId;
    }

    /**
     * Callback method on failure.
     * @param error Response error.
     */
    @Override
    public void onError(Exception error) {
        ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, null, error);
        holder.success = false;
        holder.error = error;
        holder.result = errorHolder;
        emitter.onSuccess(holder);
    }

    /**
     * Callback method when the request can be executed.
     */
    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        Objects.requireNonNull(service);
        // The first flag here is true, whereas the search and recommendation requests build their
        // options with false.
        GatewayInitObj options = AppUtils2.buildInitObj(true, "KalturaRequest", true);
        ids.size();
        UsersDataRequest request = UsersDataRequest.create(options, ids, new UserProfilesListener(this, holder, emitter, userId), retryRequest);
        // The cache lifetime is set from the request name before execution reads it back from
        // request.cacheTtl.
        request.setCacheTtl(CacheValidity.getSettingTimeout(request.requestName));
        service.executeWithCache(request, request.cacheTtl, true);
    }
}
