/*
 * Session listener for one recording id on the region-enabled bookmark path. Once the session is
 * ready, it requests the asset for that id with a PositionRecorder as listener and passes the
 * request to the owning WatchedPositionsRequest for delivery. A session error counts as one failed
 * completion.
 */
package app.badging.request;

import app.access.control.CacheValidity;
import app.api.request.catalog.AssetRequest;
import app.content.merge.BaseApiRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

public class NpvrBookmarkCallback implements BaseApiRequest.SessionListener {
   public final WatchedPositionsRequest request;
   public final String npvrId;

   public NpvrBookmarkCallback(WatchedPositionsRequest request, String npvrId) {
      this.request = request;
      this.npvrId = npvrId;
   }

   @Override
   public void onError(Exception exception) {
      this.request.onRequestDone(false);
   }

   @Override
   public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
      GatewayInitObj session = AppUtils2.getSession(false, this.request.mTag, true);
      // The session fetched just above is reused for the PositionRecorder rather than fetched a
      // second time.
      AssetRequest detailRequest = AssetRequest.create(session, 0, this.npvrId, new PositionRecorder(this, this.npvrId, session), retryingRequest);
      detailRequest.setCacheTtl(CacheValidity.getPropertyInt(detailRequest.requestName));
      this.request.deliverPaged(detailRequest, detailRequest.cacheTtl, true);
   }
}
