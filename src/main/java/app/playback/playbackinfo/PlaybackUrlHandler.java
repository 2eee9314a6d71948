/*
 * Handles a media hit response: the body is not read, success is logged with the owning request's
 * status, and the current watch position is saved on every response.
 */
package app.playback.playbackinfo;

import com.android.volley.Response;
import settings.PlayerStatusResponse;
import app.settings.PlaybackHelper;

public final class PlaybackUrlHandler implements Response.Listener {
   public final MediaHitRequestTask owner;

   @Override
   public final void onResponse(Object response) {
      MediaHitRequestTask task = this.owner;
      String body = (String)response;
      UpdatePlayerStatusRequest request = task.request;
      request.logSuccess(new PlayerStatusResponse(UpdatePlayerStatusRequest.getStatus(request)));
      // Asset, position, mode and subscription ids all come from the owner's request, so the
      // request must hold them at response time.
      PlaybackHelper.saveWatchPosition(UpdatePlayerStatusRequest.getAsset(task.request), UpdatePlayerStatusRequest.getPosition(task.request), UpdatePlayerStatusRequest.getMode(task.request), UpdatePlayerStatusRequest.getSubscriptionIds(task.request));
   }

   public PlaybackUrlHandler(MediaHitRequestTask owner) {
      this.owner = owner;
   }
}
