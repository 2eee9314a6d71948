/*
 * Builds a RetryRequest as an inner object of the given FavoritesService and passes the
 * error-reporting flag, callback and cancelable setting straight to the inner-class constructor.
 */
package app.api.request;

import app.kaltura.request.KalturaRequestManager;

public class ProxyRequest extends KalturaRequestManager.RetryRequest {

    public ProxyRequest(FavoritesService service, boolean supportsErrorReporting,
                        KalturaRequestManager.RequestCallback callback, boolean cancelable) {
        service.super(supportsErrorReporting, callback, cancelable);
    }
}
