/*
 * Retry callback for a detail lookup. Once the retry succeeds, it builds a ChargeIdRequest for
 * serviceName, and a DetailedResultForwarder writes that request's response into the shared
 * DetailResult and emits it. If the retry fails, the error is stored in the same holder instead.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.api.request.session.ChargeIdRequest;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

import java.util.Objects;

public class KalturaRequestCallback implements KalturaRequestManager.RequestCallback {
    @Override
    public void onError(Exception error) {
        MenuRequestManager.DetailResult result = this.resultHolder;
        result.success = false;
        result.error = error;
        result.result = null;
        SingleEmitter emitter = this.emitter;
        emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        KalturaRequestManager service = this.service;
        // Fails fast with NullPointerException if no manager was supplied, before any request
        // object is built.
        Objects.requireNonNull(service);
        GatewayInitObj initObj = AppUtils2.createInitObj(true, "KalturaRequest", true);
        String serviceName = this.serviceName;
        MenuRequestManager.DetailResult resultHolder = this.resultHolder;
        SingleEmitter emitter = this.emitter;
        ChargeIdRequest request = ChargeIdRequest.create(initObj, serviceName, new DetailedResultForwarder(
                resultHolder, emitter), retryRequest);
        // The cache TTL comes from CacheValidity by request name and has to be set before
        // executeWithCache reads request.cacheTtl.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.service.executeWithCache(request, request.cacheTtl, true);
    }

    public final KalturaRequestManager service;
    public final String serviceName;
    public final MenuRequestManager.DetailResult resultHolder;
    public final SingleEmitter emitter;

    public KalturaRequestCallback(KalturaRequestManager service, String serviceName, MenuRequestManager.DetailResult resultHolder, SingleEmitter emitter)    {
        this.service = service;
        this.serviceName = serviceName;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
    }
}
