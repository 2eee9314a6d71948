/*
 * Adapts a media player's Player.Listener callbacks into the two android.media.MediaPlayer
 * listener interfaces, passing the owning OTVMediaPlayer as the player argument. Only first-frame
 * rendering and video-size changes are forwarded. Every other callback has an empty body.
 * Listeners are held in plain fields set through the setters. An event that arrives while the
 * matching field is null is dropped, not queued.
 */
package dorsafen.otv.sdk;

import android.media.MediaPlayer;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public class VideoListener implements Player.Listener {
    private static final String TAG = "OTVVideoListener";
    /**
     * Passed as the MediaPlayer argument of each forwarded callback, so OTVMediaPlayer must be
     * assignable to MediaPlayer for these calls to compile.
     */
    private OTVMediaPlayer mMediaPlayer;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    /**
     * Once set, it stays true for the life of this instance, so the rendering-start info is
     * reported at most once per VideoListener.
     */
    private boolean mFirstFrameEventFired = false;

    public VideoListener(OTVMediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    @Override
    public void onRenderedFirstFrame() {
        OTVLog.i(TAG, "Enter");
        // The flag is set only when a listener actually received the event. If no info listener is
        // set at the first frame, a later rendered frame after setOnInfoListener can still report
        // rendering start.
        if (mOnInfoListener != null && !mFirstFrameEventFired) {
            // The extra argument is always 0, since rendering start carries no extra value here.
            mOnInfoListener.onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            mFirstFrameEventFired = true;
        }
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        OTVLog.i(TAG, "Enter with video width = " + videoSize.width + ", height = " + videoSize.height + ", pixelWidthHeightRatio: " + videoSize.pixelWidthHeightRatio);
        if (mOnVideoSizeChangedListener != null) {
            // Scales the stored width by the pixel aspect ratio to get the displayed width. For
            // example, width 720 with ratio 1.5 reports 1080. The int cast truncates any fraction
            // toward zero, and height is passed unchanged.
            float realWidth = videoSize.width * videoSize.pixelWidthHeightRatio;
            mOnVideoSizeChangedListener.onVideoSizeChanged(mMediaPlayer, (int) realWidth, videoSize.height);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Replaces any earlier listener. Passing null stops rendering-start reports without touching
     * mFirstFrameEventFired.
     */
    public void  setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        mOnInfoListener = onInfoListener;
    }

    /**
     * Replaces any earlier listener. Passing null makes onVideoSizeChanged only log.
     */
    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        mOnVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    /**
     * From here to the end of the class, each callback has an empty body, so these player events
     * are ignored by this adapter.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                                        Player.PositionInfo newPosition,
                                        int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public void onCues(CueGroup cuesGroup) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {

    }

    @Deprecated
    public void onSeekProcessed() {

    }

    @Override
    @Deprecated
    public void onCues(List<Cue> cues) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {
    }
}
