/*
 * Requests the asset for one key while several keys are fetched side by side, all sharing one
 * pending list and one items list. On success it sends an AssetRequest whose
 * ProfilePositionCallback gets those same shared lists. On error the key is dropped from pending,
 * and if no key is left the collected items are emitted. A failed key never reaches the emitter as
 * an error.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.settings.AppUtils2;
import app.session.model.GatewayInitObj;
import app.api.request.catalog.AssetRequest;
import io.reactivex.SingleEmitter;
import java.util.List;
import java.util.Objects;

public class MediaMarkRequestCallback implements KalturaRequestManager.RequestCallback {
    public final UserSessionManager owner;
    public final String key;
    public final List items;
    /**
     * Shared by every key's callback; items is emitted once this list becomes empty.
     */
    public final List pending;
    public final SingleEmitter callback;

    public MediaMarkRequestCallback(UserSessionManager owner, String key, List items, List pending, SingleEmitter callback) {
        this.owner = owner;
        this.key = key;
        this.items = items;
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        // Example: with pending [a, b], a failure on a leaves [b], and nothing is emitted yet.
        this.pending.remove(this.key);
        if (this.pending.isEmpty()) {
            this.callback.onSuccess(items);
        }
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        Objects.requireNonNull(owner);
        GatewayInitObj session = AppUtils2.buildSession(false, "KalturaRequest", true);
        // ProfilePositionCallback gets the same items, pending and callback, so the success path
        // and the error path share one completion list.
        AssetRequest request1 = AssetRequest.create(session, 0, key, new ProfilePositionCallback(key, session, items, pending, callback), request);
        request1.setCacheTtl(CacheValidity.getPropertyInt(request1.requestName));
        owner.executeWithCache(request1, request1.cacheTtl, true);
    }
}
