package app.playback.playbackinfo;

import app.catalog.PlayerEventType;
import app.network.ResponseHandler;
import settings.PlayerStatusResponse;
import app.settings.PlaybackHelper;
import app.util.BadgingType;
import app.util.NumberParser;

import java.util.Objects;

/**
 * Response to a mark request. Logs the parsed body with the event type, then stores the position
 * locally.
 */
public final class StreamUrlHandler implements ResponseHandler.ResponseListener {
   public final MediaMarkRequestTask owner;
   public final PlayerEventType asset;

   @Override
   public final void onResponse(Object response) {
      MediaMarkRequestTask task = this.owner;
      PlayerEventType eventType = this.asset;
      String body = (String)response;
      Objects.requireNonNull(task);
      BadgingType.ParsedResponse parsedResponse = NumberParser.parseResponse(body);
      // Success is logged before the local save, so an exception from the save cannot hold it
      // back.
      task.request.logSuccess(new PlayerStatusResponse(eventType, parsedResponse));
      PlaybackHelper.saveWatchPosition(MediaMarkRequest.getAsset(task.request), MediaMarkRequest.getPosition(task.request), MediaMarkRequest.getMode(task.request), MediaMarkRequest.getSubscriptionIds(task.request));
   }

   public StreamUrlHandler(MediaMarkRequestTask owner, PlayerEventType asset) {
      this.owner = owner;
      this.asset = asset;
   }
}
