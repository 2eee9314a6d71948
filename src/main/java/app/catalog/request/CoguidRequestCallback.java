/*
 * Session listener for a PurchasesRequest. When the session is ready it builds a permitted-items
 * request whose responses go to PurchasesListener, sets that request's cache lifetime from the
 * CacheValidity property for its request name, and passes it to the request's deliverPaged. A
 * session error is logged with a result built from null.
 */
package app.catalog.request;

import app.api.request.session.PermittedItemsRequest;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.settings.AppUtils2;

public class CoguidRequestCallback implements BaseApiRequest.SessionListener {
    public final PurchasesRequest request;

    public CoguidRequestCallback(PurchasesRequest request) {
        this.request = request;
    }

    @Override
    public void onError(Exception error) {
        String tag = request.mTag;
        request.logError(request.buildResult(null), error);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest requestJob) {
        PermittedItemsRequest packCoguidRequest = PermittedItemsRequest.create(
                AppUtils2.createRequestContext(true, request.mTag,
                        true), new PurchasesListener(this), requestJob);
        int timeout = CacheValidity.getPropertyInt(packCoguidRequest.requestName);
        packCoguidRequest.setCacheTtl(timeout);
        request.deliverPaged(packCoguidRequest, packCoguidRequest.cacheTtl, true);
    }
}
