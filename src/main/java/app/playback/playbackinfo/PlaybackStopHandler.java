/*
 * Handles the text response of a bookmark update. The body is parsed into a kind and logged as
 * success together with the event type given at construction. The local watch position is then
 * saved from the owner's request, but only for the finish, stop and hit actions.
 */
package app.playback.playbackinfo;

import app.catalog.PlayerEventType;
import com.android.volley.Response;
import settings.PlayerStatusResponse;
import app.settings.PlaybackHelper;
import app.tvapi.model.PlaybackAction;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.NumberParser;

import java.util.Objects;

public final class PlaybackStopHandler implements Response.Listener {
   public final AssetBookmarkRequestTask owner;
   public final PlayerEventType asset;
   public final PlaybackAction stopReason;

   @Override
   public final void onResponse(Object response) {
      AssetBookmarkRequestTask task = this.owner;
      PlayerEventType eventType = this.asset;
      PlaybackAction action = this.stopReason;
      String body = (String)response;
      Objects.requireNonNull(task);
      // The raw body is turned into a kind by NumberParser, and that kind is logged alongside the
      // event type.
      BadgingType.Kind parsedResponse = NumberParser.parseResponse(body);
      task.request.logSuccess(new PlayerStatusResponse(eventType, parsedResponse));
      // Other actions log success without saving a position.
      if (action == PlaybackAction.finish || action == PlaybackAction.stop || action == PlaybackAction.hit) {
         PlaybackHelper.saveWatchPosition(UpdatePlayerStatusRequest.getAsset(task.request), UpdatePlayerStatusRequest.getPosition(task.request), UpdatePlayerStatusRequest.getMode(task.request), UpdatePlayerStatusRequest.getSubscriptionIds(task.request));
      }

   }

   public PlaybackStopHandler(AssetBookmarkRequestTask owner, PlayerEventType asset, PlaybackAction stopReason) {
      this.owner = owner;
      this.asset = asset;
      this.stopReason = stopReason;
   }
}
