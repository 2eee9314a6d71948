package app.playback.playbackinfo;

import app.network.ResponseHandler;
import settings.PlayerStatusResponse;
import app.settings.PlaybackHelper;

/**
 * Response to a hit request. The body is ignored, and success carries only the request's status.
 */
public final class PlaybackUrlHandler implements ResponseHandler.ResponseListener {
   public final MediaHitRequestTask owner;

   @Override
   public final void onResponse(Object response) {
      MediaHitRequestTask task = this.owner;
      String body = (String)response;
      MediaMarkRequest request = task.request;
      request.logSuccess(new PlayerStatusResponse(MediaMarkRequest.getStatus(request)));
      // The position is saved locally after every hit response.
      PlaybackHelper.saveWatchPosition(MediaMarkRequest.getAsset(task.request), MediaMarkRequest.getPosition(task.request), MediaMarkRequest.getMode(task.request), MediaMarkRequest.getSubscriptionIds(task.request));
   }

   public PlaybackUrlHandler(MediaHitRequestTask owner) {
      this.owner = owner;
   }
}
