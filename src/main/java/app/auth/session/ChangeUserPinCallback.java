package app.auth.session;

import app.access.control.ApiClient;
import app.tv.core.api.model.ApiError;
import app.session.model.InitObj2;
import app.tv.core.api.model.phoenix.PhoenixCallback;
import app.tv.core.api.model.phoenix.PhoenixResponse;
import e.h.d.k.d.e.response.LoginSession;
import app.tv.core.api.model.phoenix.login.SwitchUserResponse;
import app.network.ApiRequest;
import app.tv.core.api.request.legacy.user.ChangeUserRequest;
import app.tv.core.api.request.phoenix.login.SwitchUserPhoenixRequest;
import app.access.control.ApiConstants;
import app.access.control.FeatureFlags;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.result.request.ItemResult;
import app.tv.core.lib.user.UserChangeNotifier;
import app.settings.SessionUtils;

/**
 * Retry callback that switches the active user to PinRequest.getTargetSiteGuid.
 */
public class ChangeUserPinCallback implements BaseApiRequest.SessionListener {

    public final PinRequest owner;

    public ChangeUserPinCallback(PinRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception error) {
        // communicate failure
        owner.logError(new ItemResult(false,
                ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")),
                error);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        ApiRequest newRequest;
        final InitObj2 session = SessionUtils.buildSession(false, owner.mTag, true);

        // The VTV_API_GATEWAY flag chooses the gateway switch request. Otherwise, the legacy
        // ChangeUserRequest is used, and its reply goes to ChangeUserSuccessListener.
        if (FeatureFlags.isEnabled(FeatureFlags.Feature.VTV_API_GATEWAY)) {
            newRequest = SwitchUserPhoenixRequest.create(owner.getPhoenixContext(),
                    PinRequest.getTargetSiteGuid(owner), new PhoenixCallback(SwitchUserResponse.class) {

                        @Override
                        public void onError(ApiError error) {
                            // Gateway failures are posted as a failed result, while a
                            // retry-exhausted failure goes through postError with the exception.
                            owner.logSuccess(new ItemResult(false,
                                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")));

                        }

                        @Override
                        public void onSuccess(Object o) {
                            PhoenixResponse response = (SwitchUserResponse) o;
                            if (response != null && response.getResult() != null) {
                                // The active user is stored before the session is saved and
                                // listeners are notified. The same order is used in
                                // ChangeUserSuccessListener.
                                ApiClient.getDataStore().saveSetting("Active_SiteGuid", PinRequest.getTargetSiteGuid(owner));
                                SessionUtils.setActiveSiteGuid(PinRequest.getTargetSiteGuid(owner));
                                // The gateway path stores the whole login session, while the
                                // legacy path stores only the access and refresh tokens.
                                owner.saveLoginSession((LoginSession) response.getResult());
                                UserChangeNotifier.notifyUserChanged();
                                owner.onUserSwitched();

                            } else {
                                // communicate failure
                                owner.logSuccess(new ItemResult(false,
                                        ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")));
                            }
                        }

                    }, retryingRequest);
        } else {
            newRequest = ChangeUserRequest.create(session,
                    PinRequest.getTargetSiteGuid(owner), new ChangeUserSuccessListener(this), retryingRequest);
        }

        newRequest.setTimeout(CacheValidity.getSettingTimeout(newRequest.timeoutKey));
        owner.deliverPaged(newRequest, newRequest.cacheTtl, true);

    }

}
