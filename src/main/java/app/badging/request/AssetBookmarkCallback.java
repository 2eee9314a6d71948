/*
 * Bridges a WatchedPositionsRequest to one batched detail lookup. When the session is ready, it
 * requests details for the playable items in its stored list and hands that request back to the
 * owner for delivery. A session failure ends the owner's cycle as unsuccessful.
 */
package app.badging.request;

import app.access.control.CacheValidity;
import app.api.request.catalog.AssetsDetailRequest;
import app.content.merge.BaseApiRequest;
import app.settings.AppUtils2;
import app.settings.ContentUtils;

import java.util.List;

public class AssetBookmarkCallback implements BaseApiRequest.SessionListener {
   public final WatchedPositionsRequest request;
   public final List assets;

   public AssetBookmarkCallback(WatchedPositionsRequest request, List assets) {
      this.request = request;
      this.assets = assets;
   }

   @Override
   public void onError(Exception exception) {
      // The owner does not raise its pending counter on this batched path, so this failure lets it
      // finish: it skips reconciliation and re-reads local bookmarks.
      this.request.onRequestDone(false);
   }

   @Override
   public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
      AssetsDetailRequest detailRequest = AssetsDetailRequest.create(AppUtils2.getSession(false, this.request.mTag, true), ContentUtils.getPlayableAssets(this.assets), new StatusListener(this), retryingRequest);
      // The cache lifetime is looked up by the request's own name, so each request type keeps its
      // own setting.
      detailRequest.setCacheTtl(CacheValidity.getPropertyInt(detailRequest.requestName));
      this.request.deliverPaged(detailRequest, detailRequest.cacheTtl, true);
   }
}
