/*
 * Once the retry layer lets it proceed, builds and runs a user-switch request, and the
 * VTV_API_GATEWAY feature flag picks which of two request types is used. The outcome is reported
 * through a ProfileUpdateHolder and SingleEmitter that both branches share; the second branch
 * passes them to RecordingDeleteCallback. The success and failure paths shown here all end with
 * callback.onSuccess on that holder, and its success and error fields tell which outcome it was.
 * Cache lifetime is looked up by request name just before execution.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.kaltura.request.KalturaRequestManager.RequestCallback;
import app.kaltura.request.KalturaRequestManager.RetryRequest;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.access.control.TokenManager;
import app.settings.AppUtils2;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.InitObject;
import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginSession;
import e.h.d.k.d.e.cts.UserSwitchListContainer;
import app.session.model.GatewayInitObj;
import app.network.ApiRequest;
import api.requests.session.SwitchUserRequest;
import app.api.request.session.ChangeUserRequest;
import io.reactivex.SingleEmitter;

public class GatewayRequest implements RequestCallback {
    private final boolean async;
    private final SingleEmitter callback;
    private final FavoritesService api;
    private final String requestKey;
    private final boolean skipCache;
    private final FavoritesService.ProfileUpdateHolder resultHolder;

    public GatewayRequest(FavoritesService api, boolean skipCache, FavoritesService.ProfileUpdateHolder holder, SingleEmitter cb, String str, boolean async) {
        this.api = api;
        this.skipCache = skipCache;
        this.resultHolder = holder;
        this.callback = cb;
        this.requestKey = str;
        this.async = async;
    }

    @Override
    public void onSuccess(RetryRequest retry) {
        ApiRequest request;
        // skipCache ^ true equals !skipCache, so caching is on unless the caller asked to skip it.
        boolean useCache = this.skipCache ^ true;
        // These options are used only by the ChangeUserRequest branch.
        GatewayInitObj options = AppUtils2.createInitObj2(false, "KalturaRequest", useCache);
        // With the gateway feature on, the request is a SwitchUserRequest built from the service's
        // own options; otherwise it is a ChangeUserRequest built with the options made above.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
            InitObject initObj2 = this.api.buildOptions(this.skipCache ^ true);
            request = SwitchUserRequest.create(initObj2, this.requestKey, new ResponseCallback(UserSwitchListContainer.class) {
                @Override
                public void onSuccess(Object result) {
                    UserSwitchListContainer datum = (UserSwitchListContainer) result;

                    // Only a response that carries a LoginSession saves tokens and marks the
                    // holder done. An empty response still emits the holder, but without markDone.
                    if (datum != null && datum.getResult() != null) {
                        LoginSession session = datum.getResult();
                        TokenManager.getInstance().saveTokensFromInfo(session);
                        GatewayRequest.this.resultHolder.markDone();
                        GatewayRequest.this.callback.onSuccess(GatewayRequest.this.resultHolder);
                        return;
                    }
                    GatewayRequest.this.callback.onSuccess(GatewayRequest.this.resultHolder);
                }

                @Override
                public void onError(PhoenixErrorResponse errorResponse) {
                    Throwable exception;
                    errorResponse.getCode();
                    InvalidResponseException invalidResponseException = new InvalidResponseException(errorResponse.getMessage());

                    exception = invalidResponseException;
                    GatewayRequest.this.resultHolder.success = false;
                    GatewayRequest.this.resultHolder.error = exception;
                    GatewayRequest.this.resultHolder.result = null;
                    FavoritesService.ProfileUpdateHolder errorHolder = GatewayRequest.this.resultHolder;
                    // Besides the exception, the raw error response is kept on the holder so
                    // callers can read its code.
                    errorHolder.response = errorResponse;
                    GatewayRequest.this.callback.onSuccess(errorHolder);
                }
            }, retry);
        } else {
            request = ChangeUserRequest.create(options, this.requestKey, new RecordingDeleteCallback(this, this.resultHolder, this.callback), retry);
        }
        // The TTL is read by the request's name from CacheValidity; the constructor's async flag
        // is passed straight to executeWithCache.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.api.executeWithCache(request, request.cacheTtl, this.async);
    }

    @Override
    public void onError(Exception e) {
        // A failure before any request is built is reported the same way as a response failure:
        // success false, the exception stored, result cleared and the holder emitted.
        this.resultHolder.success = false;
        this.resultHolder.error = e;
        this.resultHolder.result = null;
        this.callback.onSuccess(this.resultHolder);
    }
}
