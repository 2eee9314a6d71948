/*
 * Session listener for the secured site-guid step of ConfigPreloadRequest. Once a session is
 * ready, it builds that request and hands it to the owner for cached delivery; on failure, it
 * turns the exception into an error response on the owner. The start time is only passed on to the
 * result listener.
 */
package app.device.registration;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.remote.response.kaltura.MenuListResponse;
import app.settings.AppUtils2;
import app.api.request.session.SecuredSiteGuidRequest;

public class PreloadCallback implements BaseApiRequest.SessionListener {

    public final ConfigPreloadRequest owner;
    public final long startTime;

    public PreloadCallback(ConfigPreloadRequest owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void onError(Exception error) {
        System.currentTimeMillis();
        // deliver error
        MenuListResponse str = new MenuListResponse(ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SECURED_SITE_GUUID, null, error));
        owner.logError(str, error);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryRequest) {
        // The init object is built from the owner's tag, and the retrying request is passed into
        // the new request.
        final SecuredSiteGuidRequest request = SecuredSiteGuidRequest.create(AppUtils2.buildInitObj(true, owner.mTag, true), new SecuredSiteGuidListener(this, startTime), retryRequest);
        // The TTL is read from a property named by the request's cache key, then given to
        // deliverPaged along with the request.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.cacheKey));
        owner.deliverPaged(request, request.cacheTtl, true);
    }
}
