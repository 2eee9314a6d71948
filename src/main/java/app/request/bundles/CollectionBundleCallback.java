/*
 * Fetches the collection-type entitlements for a PurchasedBundlesRequest and hands them to
 * PurchasedBundlesRequest.applyEntitlements. When the session is ready, onReady builds an
 * EntitlementListRequest for EntitlementType.collection from the request's config. Both its
 * success and its API error callback end in applyEntitlements. Only a session failure goes
 * straight to logError with the request's buildResult().
 */
package app.request.bundles;

import api.model.ResponseCallback;
import api.requests.entitlement.EntitlementListRequest;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.content.merge.BaseApiRequest;
import app.entitlement.model.EntitlementListResponse;
import app.entitlement.model.EntitlementResponse;
import app.entitlement.model.EntitlementType;
import app.phoenix.model.PhoenixErrorResponse;

/**
 * Callback used to listen for incoming responses from the collection entitlements request.
 * Results are passed on to the PurchasedBundlesRequest.
 */
public class CollectionBundleCallback implements BaseApiRequest.SessionListener {

    public final PurchasedBundlesRequest request;

    public CollectionBundleCallback(PurchasedBundlesRequest request) {
        this.request = request;
    }

    @Override
    public void onError(Exception exception) {
        EventDispatcher.unregister(this);
        request.logError(request.buildResult(), exception);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest requestRef) {
        final EntitlementListRequest entitlementRequest = EntitlementListRequest.create(
                request.fetchConfig(),
                EntitlementType.collection,
                new ResponseCallback<EntitlementListResponse>(EntitlementListResponse.class) {
                    @Override
                    public void onError(PhoenixErrorResponse response) {
                        // An API error is handled like an empty answer: applyEntitlements gets
                        // null rather than the error.
                        PurchasedBundlesRequest.applyEntitlements(request, null);
                    }

                    @Override
                    public void onSuccess(EntitlementListResponse result) {
                        // A null container also gives applyEntitlements a null
                        // EntitlementResponse.
                        EntitlementResponse response = result != null ? result.getResult() : null;
                        PurchasedBundlesRequest.applyEntitlements(request, response);
                    }
                },
                requestRef
        );
        // The TTL is looked up by the entitlement request's name, then the request goes out
        // through deliverPaged.
        entitlementRequest.setCacheTtl(CacheValidity.getPropertyInt(entitlementRequest.requestName));
        request.deliverPaged(entitlementRequest, entitlementRequest.cacheTtl, true);
    }

}
