/*
 * Retry callback that completes a Single with a string. After a successful retry it sends a
 * secured site-guid request whose response is forwarded to the emitter. If the retry fails, it
 * emits the literal "" through onSuccess, so subscribers never see an error from this callback.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.api.request.session.SecuredSiteGuidRequest;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

import java.util.Objects;

public class EmptyFallbackRequest
        implements KalturaRequestManager.RequestCallback {
    @Override
    public void onError(Exception error)
    {
        // A failure becomes a normal success value, so downstream code must treat "" as the
        // no-result case.
        emitter.onSuccess("");
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest param)
    {
        MenuRequestManager service = this.service;
        Objects.requireNonNull(service);
        GatewayInitObj initObj = AppUtils2.createInitObj(true, "KalturaRequest", true);

        SingleEmitter emitter = this.emitter;
        // StringResultForwarder gets this emitter, so the secured request's response completes the
        // same subscription.
        SecuredSiteGuidRequest request = SecuredSiteGuidRequest.create(initObj, new StringResultForwarder(emitter), param);
        // The TTL is looked up by the request's name and must be set before executeWithCache,
        // which reads request.cacheTtl.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.service.executeWithCache(request, request.cacheTtl, true);
    }

    public final MenuRequestManager service;
    public final SingleEmitter emitter;

    public EmptyFallbackRequest(MenuRequestManager service, SingleEmitter emitter)
    {
        this.service = service;
        this.emitter = emitter;
    }
}
