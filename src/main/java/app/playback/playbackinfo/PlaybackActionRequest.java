/*
 * Mutable record describing one playback event: status, asset, channel, positions, timing, mode
 * and send flags. Its three constructors fill increasing subsets of the fields, and
 * copyWithFromUser rebuilds a full copy through the largest one. toString dumps the fields for
 * logging. The nested enums list the playback modes and statuses, and fromEventName maps event
 * names to statuses.
 */
package app.playback.playbackinfo;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ProductType;
import app.init.RealmHelpers;
import analytics.events.model.ContentType;

import java.util.List;

public class PlaybackActionRequest {
   public PlaybackStatus playbackStatus;
   public ContentItem asset;
   public ContentItem nextAsset;
   public Channel channel;
   public int fromPosition;
   public int playerPosition;
   /**
    * Set to -1 by every constructor, and replaced only by the full constructor or by direct
    * assignment.
    */
   public long duration;
   public long startDate;
   public int fileId;
   public int progress;
   public PlaybackMode playbackMode;
   public ContentType contentType;
   public boolean isAtLivePosition;
   public boolean isPaused;
   public boolean isPlaying;
   public boolean fromUser;
   public ProductType mode;
   public List<String> subscriptionIds;
   public String queryId;
   /**
    * Both send flags start true in every constructor, and copyWithFromUser carries them over.
    */
   public boolean canSendBookmarks;
   public boolean canSendAnalytics;

   /**
    * Only the status is set; all other fields keep their defaults apart from duration and the two
    * send flags.
    */
   public PlaybackActionRequest(PlaybackStatus playbackStatus) {
      this.duration = -1L;
      this.canSendBookmarks = true;
      this.canSendAnalytics = true;
      this.playbackStatus = playbackStatus;
   }

   /**
    * Sets the status, product mode, asset and subscription ids, which the full constructor does
    * not take.
    */
   public PlaybackActionRequest(PlaybackStatus playbackStatus, ProductType mode, ContentItem asset, List<String> subscriptionIds) {
      this.duration = -1L;
      this.canSendBookmarks = true;
      this.canSendAnalytics = true;
      this.playbackStatus = playbackStatus;
      this.mode = mode;
      this.asset = asset;
      this.subscriptionIds = subscriptionIds;
   }

   /**
    * The full constructor writes duration twice: first -1, then the argument.
    */
   public PlaybackActionRequest(PlaybackStatus playbackStatus, ContentItem asset, ContentItem nextAsset, Channel channel, int fileId, int fromPosition, int playerPosition, int progress, long startDate, boolean isAtLivePosition, boolean isPaused, boolean isPlaying, PlaybackMode playbackMode, long duration, ContentType contentType, boolean fromUser, String queryId) {
      this.duration = -1L;
      this.canSendBookmarks = true;
      this.canSendAnalytics = true;
      this.playbackStatus = playbackStatus;
      this.asset = asset;
      this.nextAsset = nextAsset;
      this.channel = channel;
      this.fromPosition = fromPosition;
      this.playerPosition = playerPosition;
      this.startDate = startDate;
      this.isAtLivePosition = isAtLivePosition;
      this.fileId = fileId;
      this.isPaused = isPaused;
      this.progress = progress;
      this.isPlaying = isPlaying;
      this.playbackMode = playbackMode;
      this.duration = duration;
      this.contentType = contentType;
      this.fromUser = fromUser;
      this.queryId = queryId;
   }

   /**
    * Copy that differs only in fromUser. Mode and subscription ids are set after construction,
    * because the full constructor does not take them.
    */
   public PlaybackActionRequest copyWithFromUser(boolean fromUser) {
      PlaybackActionRequest copy = new PlaybackActionRequest(this.playbackStatus, this.asset, this.nextAsset, this.channel, this.fileId, this.fromPosition, this.playerPosition, this.progress, this.startDate, this.isAtLivePosition, this.isPaused, this.isPlaying, this.playbackMode, this.duration, this.contentType, this.fromUser, this.queryId);
      copy.canSendAnalytics = this.canSendAnalytics;
      copy.canSendBookmarks = this.canSendBookmarks;
      copy.mode = this.mode;
      // The subscription id list is the same object as the original's, so changes to it show in
      // both.
      copy.subscriptionIds = this.subscriptionIds;
      copy.fromUser = fromUser;
      return copy;
   }

   @Override
   public String toString() {
      // Some output labels differ from the field names (mAsset, mQueryID, subscriptionIDs), and
      // anything reading these logs must use the labels.
      StringBuilder builder = RealmHelpers.createBuilder("PlaybackActionRequest{playbackStatus=");
      builder.append(this.playbackStatus);
      builder.append(", playbackMode=");
      builder.append(this.playbackMode);
      builder.append(", mAsset=");
      builder.append(this.asset);
      builder.append(", mNextAsset=");
      builder.append(this.nextAsset);
      builder.append(", mChannel=");
      builder.append(this.channel);
      builder.append(", mQueryID='");
      RealmHelpers.appendQuoted(builder, this.queryId, '\'', ", fromPosition=");
      builder.append(this.fromPosition);
      builder.append(", playerPosition=");
      builder.append(this.playerPosition);
      builder.append(", fileId=");
      builder.append(this.fileId);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", currentChannelNumber=");
      builder.append(", mStartDate=");
      builder.append(this.startDate);
      builder.append(", mDuration=");
      builder.append(this.duration);
      builder.append(", isAtLivePosition=");
      builder.append(this.isAtLivePosition);
      builder.append(", isPaused=");
      builder.append(this.isPaused);
      builder.append(", isPlaying=");
      builder.append(this.isPlaying);
      builder.append(", fromUser=");
      builder.append(this.fromUser);
      builder.append(", mode=");
      builder.append(this.mode);
      builder.append(", subscriptionIDs=");
      builder.append(this.subscriptionIds);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", canSendBookmarks=");
      builder.append(this.canSendBookmarks);
      builder.append(", canSendAnalytics=");
      builder.append(this.canSendAnalytics);
      builder.append('}');
      return builder.toString();
   }

   /**
    * Where playback stands relative to live: not live, at live, restarted from the start, or
    * scrubbing within a live stream.
    */
   public static enum PlaybackMode {
      NON_LIVE,
      LIVE,
      LIVE_STARTOVER,
      LIVE_SCRUBBING;
   }

   /**
    * Playback lifecycle and player events; a constant can be looked up from an event name with
    * fromEventName.
    */
   public static enum PlaybackStatus {
      ClickedPlay,
      DelayedPlay,
      DelayedFirstPlay,
      Play,
      FirstPlay,
      Stop,
      Pause,
      Load,
      Swoosh,
      Cast,
      StopForSwoosh,
      StopLinearContent,
      ChangeChannel,
      RecommendationContent,
      BitrateChange,
      SeekStart,
      SeekEnd,
      SeekChangeStream,
      PlayChangeStream,
      SeekInvalid,
      StartOver,
      RollOver,
      IsPlaying,
      StartBuffer,
      StopBuffer,
      OnErrorMessage,
      OnSessionExpired,
      PlaybackStarted,
      OnPlayerFinished,
      OnCreate,
      OnResume,
      OnDestroy;

      /**
       * The status a playback event name stands for, e.g. "SEEK_END" gives SeekEnd and "ON_CREATE"
       * gives OnCreate; null for a name no status has.
       */
      public static PlaybackStatus fromEventName(String eventName) {
         for (PlaybackStatus status : values()) {
            // Matching strips underscores and ignores case, so "seek_change_stream" matches
            // SeekChangeStream. A null name throws because replace is called on it.
            if (status.name().equalsIgnoreCase(eventName.replace("_", ""))) {
               return status;
            }
         }
         return null;
      }
   }
}
