/*
 * Session listener for one media id on the region-enabled bookmark path. On a ready session it
 * builds a detail request for that id, sets the request's cache lifetime from the per-name setting
 * and lets the owning WatchedPositionsRequest deliver it. On failure it counts one of the owner's
 * pending requests as done, without success.
 */
package app.badging.request;

import app.access.control.CacheValidity;
import app.api.request.catalog.MediaDetailRequest;
import app.content.merge.BaseApiRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

public class MediaBookmarkCallback implements BaseApiRequest.SessionListener {
   public final WatchedPositionsRequest request;
   public final Integer mediaId;

   public MediaBookmarkCallback(WatchedPositionsRequest request, Integer mediaId) {
      this.request = request;
      this.mediaId = mediaId;
   }

   @Override
   public void onError(Exception exception) {
      this.request.onRequestDone(false);
   }

   @Override
   public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
      GatewayInitObj session = AppUtils2.getSession(false, this.request.mTag, true);
      // The media id is given to the result listener as well as to the request itself.
      MediaDetailRequest detailRequest = MediaDetailRequest.create(session, this.mediaId, new CachedResultListener(this, this.mediaId), retryingRequest);
      detailRequest.setCacheTtl(CacheValidity.getPropertyInt(detailRequest.requestName));
      this.request.deliverPaged(detailRequest, detailRequest.cacheTtl, true);
   }
}
