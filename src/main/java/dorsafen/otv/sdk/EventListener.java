/*
 * Turns ExoPlayer Player.Listener callbacks into Android MediaPlayer-style and OTVVideoView
 * listener calls, always passing the wrapped OTVMediaPlayer as the source. Listeners are
 * registered through the setters at the end of the class, and each callback skips a listener that
 * is null. Flags turn repeated player callbacks into single events: first frame and prepared fire
 * at most once per instance, completion fires once per end of stream, and seek complete waits for
 * the next READY state. The class also feeds the player back: it clears the latest error when
 * playback starts, forwards track changes, and passes playback exceptions to the player for
 * handling.
 */
package dorsafen.otv.sdk;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;

import java.util.List;

import dorsafen.otv.sdk.statistics.OTVEventTimeline;
import dorsafen.otv.sdk.utility.Utils;

public final class EventListener implements Player.Listener
{
    private static final String TAG = "OTVEventListener";

    /**
     * Set once in the constructor and dereferenced without a null check in several callbacks, so
     * it must not be null.
     */
    private OTVMediaPlayer mMediaPlayer;

    private OTVVideoView.MetadataListener mMetadataListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private OTVVideoView.OnCuesListener mOnCuesListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private OTVVideoView.OnMetadataOutput mOnMetadataOutput;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OTVVideoView.OnPlaybackListener mPlaybackListener;

    /**
     * None of the four flags below is ever reset to start over, and the first-frame and prepared
     * flags are never cleared at all, so reusing one instance for a second item gives neither
     * event again.
     */
    private boolean mFirstFrameEventFired = false;
    private boolean mPreparedEventFired = false;
    /**
     * Set by a seek discontinuity and read at the next READY state; this carries a seek across the
     * buffering that usually follows it.
     */
    private boolean mSeekProcessedFired = false;
    /**
     * Stops repeated ENDED callbacks from reporting completion twice; it is cleared again when the
     * player returns to READY.
     */
    private boolean mCompletionEventFired = false;

    public EventListener(OTVMediaPlayer mp)
    {
        OTVLog.i(TAG, "Enter");
        mMediaPlayer = mp;
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands)
    {
    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes)
    {
    }

    public void onAudioSessionIdChanged(int audioSessionId)
    {
    }

    /**
     * Only the CueGroup form forwards cues; the deprecated List overload below does nothing, so
     * cues are never delivered twice.
     */
    @Override
    public void onCues(@NonNull CueGroup cueGroup)
    {
        if (mOnCuesListener != null)
            mOnCuesListener.onCues(cueGroup);
    }

    @Override
    @Deprecated
    public void onCues(List<Cue> cues)
    {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo)
    {
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted)
    {
    }

    @Override
    public void onEvents(Player player, Player.Events events)
    {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading)
    {
        OTVLog.d(TAG, "Enter & Leave");

    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading)
    {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying)
    {
        // Reports code 100 when playback starts and 101 when it stops, with 0 as the extra value
        // in both cases.
        OTVLog.i(TAG, "Enter with: " + isPlaying);
        if (mPlaybackListener != null)
        {
            if (isPlaying)
            {
                mPlaybackListener.onPlayback(100, 0);
            }
            else
                mPlaybackListener.onPlayback(101, 0);
        }
        // Playback succeeding clears the latest error that the player stores, the same slot that
        // DrmSessionEventListenerImp fills with an (errorType, errorCode) pair.
        if (isPlaying)
            mMediaPlayer.setLatestError(null);
        OTVLog.i(TAG, "Leave");
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs)
    {
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason)
    {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata)
    {
    }

    @Override
    public void onMetadata(@NonNull Metadata metadata)
    {
        if (mOnMetadataOutput != null)
            mOnMetadataOutput.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason)
    {
    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters)
    {
        OTVLog.i(TAG, "Enter");
        if (mPlaybackListener != null)
            mPlaybackListener.onPlaybackSpeedChanged(playbackParameters.speed);
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void onPlaybackStateChanged(int playbackState)
    {
        OTVLog.i(TAG, "Enter with playbackState = " + Utils.playbackStateString(playbackState));
        switch (playbackState)
        {
            case 2: // buffering
                if (mOnInfoListener != null)
                {
                    OTVLog.i(TAG, "fire event MEDIA_INFO_BUFFERING_START.");
                    mOnInfoListener.onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                }
                break;
            // If no completion listener is set when playback ends, the flag stays false, so a
            // listener registered later can still be told on the next ENDED state.
            case 4: // ended
                if (mOnCompletionListener != null)
                {
                    if (!mCompletionEventFired)
                    {
                        OTVLog.i(TAG, "fire event onCompletion.");
                        mOnCompletionListener.onCompletion(mMediaPlayer);
                        mCompletionEventFired = true;
                    }
                }
                break;
            // A READY state runs these steps in order: prepared (first time only), reset of the
            // completion flag, a pending seek complete, then BUFFERING_END. BUFFERING_END fires on
            // every READY, even when no BUFFERING_START came before it.
            case 3: // ready
                // If no prepared listener is set at the first READY, the flag stays false, and a
                // listener set later is called on the next READY.
                if (mOnPreparedListener != null && !mPreparedEventFired)
                {
                    OTVLog.i(TAG, "fire event onPrepared.");
                    mOnPreparedListener.onPrepared(mMediaPlayer);
                    mPreparedEventFired = true;
                    OTVEventTimeline.addToTimeline("PLAYBACK", "prepared", null);
                }
                // Cleared on each READY, so a stream that ends, is sought back and plays to the
                // end again reports completion a second time.
                mCompletionEventFired = false;
                // The seek flag is only consumed when a listener exists; without one it stays set,
                // so a listener added later gets one seek-complete at its next READY.
                if (mOnSeekCompleteListener != null && mSeekProcessedFired)
                {
                    OTVLog.i(TAG, "fire event onSeekComplete.");
                    mOnSeekCompleteListener.onSeekComplete(mMediaPlayer);
                    mSeekProcessedFired = false;
                }

                if (mOnInfoListener != null)
                {
                    OTVLog.i(TAG, "fire event MEDIA_INFO_BUFFERING_END.");
                    mOnInfoListener.onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                }
                break;
            case 1:
                // at IDLE state, it shall do nothing.
                break;
            default:
                break;
        }
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason)
    {
    }

    @Override
    public void onPlayerError(PlaybackException error)
    {
        OTVLog.w(TAG, "Enter with error = " + error.getMessage() + ",errorCode = " + error.getErrorCodeName());
        // Only ExoPlaybackException reaches the player's error handling; any other
        // PlaybackException is logged and otherwise ignored.
        if (error instanceof ExoPlaybackException)
        {
            mMediaPlayer.handlePlaybackError((ExoPlaybackException) error);
        }
        else
        {
            OTVLog.w(TAG, "error object is not an instance of ExoPlaybackException");
        }
        OTVLog.w(TAG, "Leave");
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error)
    {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata)
    {
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason)
    {

    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition,
            int reason)
    {
        OTVLog.i(TAG, "Enter");
        // Only reason 1 marks a pending seek. Any other discontinuity reason leaves the flag as it
        // is.
        if (reason == 1)
        {
            // Seek discontinuity: onSeekComplete is fired on the next READY state
            mSeekProcessedFired = true;
        }
        OTVLog.i(TAG, "Leave");
    }

    @Deprecated
    public void onSeekProcessed()
    {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode)
    {
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs)
    {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs)
    {
    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
    {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled)
    {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height)
    {
    }

    @Override
    public void onRenderedFirstFrame()
    {
        OTVLog.i(TAG, "Enter");
        // Reports VIDEO_RENDERING_START once per instance; if no info listener is set at the first
        // frame, a later first-frame callback can still report it.
        if (mOnInfoListener != null && !mFirstFrameEventFired)
        {
            mOnInfoListener.onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            mFirstFrameEventFired = true;
        }
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason)
    {
        OTVLog.d(TAG, "Enter");
        // For any other reason value the metadata listener is not called. The manifest is fetched
        // even when no listener is set.
        if(reason == 1)
        {
            // Notify the metadata listener with the current manifest.
            Object manifest = mMediaPlayer.getManifest();
            if (mMetadataListener != null)
            {
                mMetadataListener.onMetadataChanged(manifest);
            }
        }
        OTVLog.d(TAG, "Leave");
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters)
    {
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks)
    {
        OTVLog.i(TAG, "Enter");
        // The player's tracks are updated before METADATA_UPDATE is sent, so an info listener that
        // queries tracks sees the new ones; 1 is passed as the extra value.
        mMediaPlayer.updateTracks(tracks);
        if (mOnInfoListener != null)
        {
            mOnInfoListener.onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_METADATA_UPDATE, 1);
        }
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize)
    {
        OTVLog.i(TAG, "Enter with video width = " + videoSize.width + ", height = " + videoSize.height +
                ", pixelWidthHeightRatio: " + videoSize.pixelWidthHeightRatio);
        if (mOnVideoSizeChangedListener != null)
        {
            // The width is scaled by the pixel ratio and truncated toward zero. The height passes
            // through unscaled. For example, width 1280 and ratio 1.5 give 1920.
            float videoWidth = videoSize.width * videoSize.pixelWidthHeightRatio;
            mOnVideoSizeChangedListener.onVideoSizeChanged(mMediaPlayer, (int) videoWidth, videoSize.height);
        }
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void onVolumeChanged(float volume)
    {
    }

    /**
     * Each setter replaces the listener before it, and passing null stops that event from being
     * delivered.
     */
    public void setMetadataListener(OTVVideoView.MetadataListener metadataListener)
    {
        mMetadataListener = metadataListener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener)
    {
        mOnCompletionListener = listener;
    }

    public void setOnCuesListener(OTVVideoView.OnCuesListener listener)
    {
        mOnCuesListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener)
    {
        mOnInfoListener = listener;
    }

    public void setOnMetadataOutput(OTVVideoView.OnMetadataOutput listener)
    {
        mOnMetadataOutput = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener)
    {
        mOnPreparedListener = listener;
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener)
    {
        mOnSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener)
    {
        mOnVideoSizeChangedListener = listener;
    }

    public void setPlaybackListener(OTVVideoView.OnPlaybackListener playbackListener)
    {
        mPlaybackListener = playbackListener;
    }
}
