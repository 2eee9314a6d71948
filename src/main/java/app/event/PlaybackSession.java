/*
 * Mutable state of one playback session: a generated id, the channel and entry point it was opened
 * with, the playback mode, and the assets around the current position. The constructors set the
 * validation flags differently. A channel-only session validates both parental access and channel
 * lock. A session opened on a given asset validates parental access only when onTopPlayer is set
 * and skips the channel-lock check. Lookups read the current or playback-info asset, match a next
 * programme that starts exactly when a given one ends, and compare sessions by id.
 */
package app.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.PlaybackInfoHolder;
import app.catalog.list.ProgramUI;
import app.programme.seasons.KeyCodeUtils;
import app.settings.SessionUtils;

public class PlaybackSession {
    /**
     * Generated at construction; isSameSession compares this value only.
     */
    public String sessionId;
    public final String playbackEntryPoint;
    public ContentAssetUI playbackAsset;
    public String playbackMode;
    public ContentAssetUI pendingStatus;
    public ContentAssetUI nextStatus;
    public ContentAssetUI previousStatus;
    public ContentAssetUI currentStatus;
    public ContentAssetUI previousPlaybackAsset;
    public ContentAssetUI nextPlaybackAsset;
    public PlaybackInfoHolder playbackInfoHolder;
    public final Channel channel;
    public boolean isLive;
    public boolean playbackStreamChanged;
    public boolean validateParentalAllowed;
    public boolean validateChannelLocked;
    /**
     * Position to seek to once the session plays; null when it starts at its default position.
     */
    public Long seekPosition;
    /**
     * Live offset the session is seeked to, in seconds.
     */
    public long offset;
    /**
     * Asset shown when scrubbing started, so the scrubber can return to it.
     */
    public ContentAssetUI scrubbingStartAsset;


    public PlaybackSession(Channel channel, String playbackEntryPoint, boolean streamChanged) {
        this.isLive = false;
        this.sessionId = SessionUtils.generateSessionId();
        // NOT_SET marks a mode not chosen yet; isPlaybackModeIn then matches only a caller passing
        // that same text.
        this.playbackMode = "NOT_SET";
        this.channel = channel;
        this.playbackEntryPoint = playbackEntryPoint;
        this.playbackStreamChanged = streamChanged;
        this.validateParentalAllowed = true;
        this.validateChannelLocked = true;
    }

    public PlaybackSession(Channel channel, ContentAssetUI playbackAsset, String playbackEntryPoint, boolean streamChanged, boolean onTopPlayer) {
        this.isLive = false;
        this.sessionId = SessionUtils.generateSessionId();
        this.playbackMode = "NOT_SET";
        this.channel = channel;
        this.playbackAsset = playbackAsset;
        this.playbackEntryPoint = playbackEntryPoint;
        this.playbackStreamChanged = streamChanged;
        this.validateParentalAllowed = onTopPlayer;
        this.validateChannelLocked = false;
    }

    public app.catalog.list.Channel toResponse() {
        return app.catalog.list.Channel.wrap(channel);
    }

    public ContentAssetUI getCurrentPlaybackAsset() {
        // A time of -1 turns the time check off, so this returns currentStatus unchanged, null
        // included.
        return filterByTime(currentStatus, -1L);
    }

    @Nullable
    public ContentAssetUI getMatchingNextAsset(ContentAssetUI asset) {
        if (nextStatus instanceof ProgramUI && asset instanceof ProgramUI) {
            // Exact equality: the next programme must start at exactly the end value of the given
            // one; a gap or overlap returns null.
            if (((ProgramUI) nextStatus).getStartDate() == ((ProgramUI) asset).getEndDate()) {
                return nextStatus;
            }
        }
        return null;
    }

    public ContentItem getPlaybackAsset() {
        ContentAssetUI playbackAssetUi = getPlaybackInfoAsset();
        // Null when there is no playback info holder or it holds no asset.
        return playbackAssetUi != null ? playbackAssetUi.mAsset : null;
    }

    public ContentAssetUI getPlaybackInfoAsset() {
        return playbackInfoHolder != null ? playbackInfoHolder.mAsset : null;
    }

    public final ContentAssetUI filterByTime(ContentAssetUI status, long time) {
        // Returns null only when a real time is given, the status is a ProgramUI, and
        // KeyCodeUtils.containsTime says the programme does not cover that time; any other status
        // passes through unchanged.
        return time != -1L && status instanceof ProgramUI && !KeyCodeUtils.containsTime((ProgramUI) status, time) ? null : status;
    }

    public boolean isPlaybackModeIn(String... haystack) {
        if (playbackMode != null) {
            // equals is called on each entry, so entries must be non-null; a null playbackMode
            // gives false without checking.
            for (String needle : haystack) {
                if (needle.equals(playbackMode))
                    return true;
            }
        }
        return false;
    }

    public boolean isSameSession(@Nullable PlaybackSession playbackSession) {
        // A null argument gives false; otherwise the ids are compared by value.
        return playbackSession != null ? this.sessionId.equals(playbackSession.sessionId) : false;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out isLive, the status assets, seekPosition, offset and scrubbingStartAsset.
        return "PlaybackSession{" +
                "mSessionID='" + sessionId + '\'' +
                ", mPlaybackEntryPoint='" + playbackEntryPoint + '\'' +
                ", mPlaybackMode='" + playbackMode + '\'' +
                ", mPlaybackAsset=" + playbackAsset +
                ", mPreviousPlaybackAsset=" + previousPlaybackAsset +
                ", mNextPlaybackAsset=" + nextPlaybackAsset +
                ", mPlaybackInfoHolder=" + playbackInfoHolder +
                ", mChannel=" + channel +
                ", mPlaybackStreamChanged=" + playbackStreamChanged +
                ", mValidateParentalAllowed=" + validateParentalAllowed +
                ", mValidateChannelLocked=" + validateChannelLocked +
                '}';
    }
}
