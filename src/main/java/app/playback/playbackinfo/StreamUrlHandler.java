/*
 * Handles a media mark response. The body is parsed into a kind and logged as success with the
 * stored event type. The local watch position is then saved from the owner's request on every
 * response.
 */
package app.playback.playbackinfo;

import app.catalog.PlayerEventType;
import com.android.volley.Response;
import settings.PlayerStatusResponse;
import app.settings.PlaybackHelper;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.NumberParser;

import java.util.Objects;

public final class StreamUrlHandler implements Response.Listener {
   public final MediaMarkRequestTask owner;
   public final PlayerEventType asset;

   @Override
   public final void onResponse(Object response) {
      MediaMarkRequestTask task = this.owner;
      PlayerEventType eventType = this.asset;
      String body = (String)response;
      Objects.requireNonNull(task);
      // The parsed kind goes with the event type into the success result, as in the stop handler.
      BadgingType.Kind parsedResponse = NumberParser.parseResponse(body);
      task.request.logSuccess(new PlayerStatusResponse(eventType, parsedResponse));
      // Unlike the stop handler, the position is saved whatever the action.
      PlaybackHelper.saveWatchPosition(UpdatePlayerStatusRequest.getAsset(task.request), UpdatePlayerStatusRequest.getPosition(task.request), UpdatePlayerStatusRequest.getMode(task.request), UpdatePlayerStatusRequest.getSubscriptionIds(task.request));
   }

   public StreamUrlHandler(MediaMarkRequestTask owner, PlayerEventType asset) {
      this.owner = owner;
      this.asset = asset;
   }
}
