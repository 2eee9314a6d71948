/*
 * Sets user dynamic data through the session API once the Kaltura session step succeeds, and
 * reports the outcome to the emitter through the shared ProfileResultHolder. Each success builds a
 * fresh gateway init object, lets BooleanResultCallback fill the holder from the response, and
 * looks up the cache TTL by request name before executeWithCache runs the request.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.api.request.session.SetUserDynamicDataRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

import java.util.Objects;

/**
 * On success, sends a SetUserDynamicDataRequest carrying id and name. On error, stores the
 * incoming exception with success set to false.
 */
public class ProfileRequestHandler implements KalturaRequestManager.RequestCallback {
    public final FavoritesService api;
    public final String id;
    public final String name;
    public final io.reactivex.SingleEmitter observer;
    public final FavoritesService.ProfileResultHolder resultHolder;

    public ProfileRequestHandler(FavoritesService p, String p2, String p3, FavoritesService.ProfileResultHolder p4, io.reactivex.SingleEmitter p5) {
        this.api = p;
        this.id = p2;
        this.name = p3;
        this.resultHolder = p4;
        this.observer = p5;
    }

    @Override
    public void onError(Exception request) {
        // Failure is emitted through onSuccess as well, so subscribers must check success on the
        // holder instead of handling a Single error.
        this.resultHolder.success = false;
        this.resultHolder.error = request;
        this.resultHolder.result = null;
        this.observer.onSuccess(this.resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        Objects.requireNonNull(this.api);
        GatewayInitObj initObj2 = AppUtils2.initObj(false, "KalturaRequest", true);
        SetUserDynamicDataRequest handler = SetUserDynamicDataRequest.create(initObj2, this.id, this.name, new BooleanResultCallback(this.resultHolder, this.observer), request);
        handler.setCacheTtl(CacheValidity.getPropertyInt(handler.requestName));
        this.api.executeWithCache(handler, handler.cacheTtl, true);
    }
}
