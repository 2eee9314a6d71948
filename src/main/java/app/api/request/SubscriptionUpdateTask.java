/*
 * Fetches the permitted subscriptions after the retryable step succeeds. The response goes to
 * HolderSuccessCallback, which shares this task's PurchasesResult and emitter. An earlier failure
 * is delivered as a failed holder through onSuccess instead.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.api.request.session.PermittedSubscriptionsRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

public class SubscriptionUpdateTask implements KalturaRequestManager.RequestCallback {

    public final PurchaseService manager;
    public final PurchaseService.PurchasesResult holder;
    public final SingleEmitter listener;

    public SubscriptionUpdateTask(PurchaseService manager, PurchaseService.PurchasesResult holder, SingleEmitter listener) {
        this.manager = manager;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onError(Exception error) {
        holder.success = false;
        holder.error = error;
        holder.result = null;
        listener.onSuccess(holder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        GatewayInitObj data = AppUtils2.buildInitObj(true, "KalturaRequest", true);
        final PermittedSubscriptionsRequest chunks = PermittedSubscriptionsRequest.create(data,
                new HolderSuccessCallback(holder, listener), request);
        // The cache lifetime is keyed by the request name and must be set before execution.
        chunks.setCacheTtl(CacheValidity.getPropertyInt(chunks.requestName));
        manager.executeWithCache(chunks, chunks.cacheTtl, true);
    }
}
