/*
 * Fetches the household's collection entitlements after the retryable step succeeds. The request
 * goes through the manager's cache. Every outcome completes the emitter with the shared
 * SubscriptionsResult via onSuccess. Failures are carried in the holder's success and error
 * fields, not signalled as Rx errors.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.Response;
import api.model.ResponseCallback;
import app.entitlement.model.EntitlementListResponse;
import app.entitlement.model.EntitlementResponse;
import app.entitlement.model.EntitlementType;
import api.requests.entitlement.EntitlementListRequest;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;

public class ChannelListRequest implements KalturaRequestManager.RequestCallback {

    public final PurchaseService manager;
    public final PurchaseService.SubscriptionsResult holder;
    public final SingleEmitter listener;

    public ChannelListRequest(PurchaseService manager, PurchaseService.SubscriptionsResult holder,
                              SingleEmitter listener) {
        this.manager = manager;
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * Called when the step before the entitlement request fails. The holder is marked failed with
     * that exception and no result.
     */
    @Override
    public void onError(Exception error) {
        holder.success = false;
        holder.error = error;
        holder.result = null;
        listener.onSuccess(holder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        // Parses the reply as an EntitlementListResponse and fills the same holder from either
        // branch.
        ResponseCallback callback = new ResponseCallback(EntitlementListResponse.class) {
            @Override
            public void onError(PhoenixErrorResponse error) {
                holder.success = false;
                // The Phoenix error is wrapped in InvalidResponseException with its message, so
                // the holder always carries an Exception.
                holder.error = new InvalidResponseException(error.getMessage());
                holder.result = null;
                listener.onSuccess(holder);
            }

            @Override
            public void onSuccess(Object dat) {
                Response data = (EntitlementListResponse) dat;
                // If the response or its result is null, subscriptions becomes null, but success
                // is still set to true.
                ArrayList subscriptions = data != null && data.getResult() != null
                        ? ((EntitlementResponse) data.getResult()).getObjects() : null;
                holder.success = true;
                holder.subscriptions = subscriptions;
                listener.onSuccess(holder);
            }
        };
        // The manager supplies the request options, and the entitlement type is fixed to
        // collection.
        EntitlementListRequest entitlement = EntitlementListRequest.create(manager.getOptions(),
                EntitlementType.collection, callback, request);
        entitlement.setCacheTtl(CacheValidity.getPropertyInt(entitlement.requestName));
        manager.executeWithCache(entitlement, entitlement.cacheTtl, true);
    }
}
