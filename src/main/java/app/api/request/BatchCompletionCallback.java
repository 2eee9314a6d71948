/*
 * Handles the outcome of the retryable step for one batch item, identified by count. On success it
 * sends a cached media-detail request. That request's MediaPositionsCallback gets the same pending
 * and results lists and the same emitter, so later steps keep working on shared state. On error
 * the item is dropped from results, and once results is empty the emitter completes with pending.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.api.request.catalog.MediaDetailRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

import java.util.List;

public class BatchCompletionCallback implements KalturaRequestManager.RequestCallback {

    public final UserSessionManager manager;
    public final Integer count;
    public final List pending;
    public final List results;
    public final SingleEmitter listener;

    public BatchCompletionCallback(UserSessionManager manager, Integer count, List pending, List results,
                                   SingleEmitter callback) {
        this.manager = manager;
        this.count = count;
        this.pending = pending;
        this.results = results;
        this.listener = callback;
    }

    @Override
    public void onError(Exception error) {
        // count is declared as Integer, so this resolves to List.remove(Object). It removes the
        // element equal to count, not the element at index count.
        results.remove(count);
        if (results.isEmpty()) {
            listener.onSuccess(pending);
        }
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        GatewayInitObj data = AppUtils2.buildInitObj(false, "KalturaRequest", true);
        MediaDetailRequest catalog = MediaDetailRequest.create(data, count, new MediaPositionsCallback(this, pending,
                count, results, listener), request);
        // The cache lifetime is looked up by the request's name before the request runs, so it
        // must be set before executeWithCache.
        catalog.setCacheTtl(CacheValidity.getPropertyInt(catalog.requestName));
        manager.executeWithCache(catalog, catalog.cacheTtl, true);
    }
}
