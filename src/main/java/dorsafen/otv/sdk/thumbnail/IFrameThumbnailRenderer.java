/*
 * Drives one paused, muted ExoPlayer so that a SurfaceView shows the frame of an HLS stream at a
 * chosen time instead of playing it. setSource builds an HLS media source over HTTP and prepares
 * it without starting playback. Each seek then moves the position, and the player draws the frame
 * there into the surface given by setSurfaceView. setListener forwards only player errors to an
 * IOTVThumbnailListener, and dispose stops and releases the player, after which it cannot be used
 * again.
 */
package dorsafen.otv.sdk.thumbnail;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import dorsafen.otv.sdk.OTVLog;

/**
 * Class to render IFrames of a
 * given HLS content at a given time.
 *
 * Steps:
 *      1. create a new instance of the object
 *      2. set error listener
 *      3. set surface
 *      4. prepare the content
 *      5. seek to timestamp
 */
public class IFrameThumbnailRenderer {

    private static final String TAG = "IFTNRenderer";

    /**
     * Held only so the constructor can hand it to the ExoPlayer builder; no other method reads it.
     */
    private final Context mContext;
    /**
     * Built once in the constructor; every method of this class acts on this one instance.
     */
    private ExoPlayer mIFramePlayer;


    //-------------------------------------
    //  Construction
    //-------------------------------------
    public IFrameThumbnailRenderer(Context context) {
        OTVLog.d(TAG, "Enter");

        // mContext must be assigned before the builder is created, because the builder reads it.
        mContext = context;
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(mContext);
        // the builder may only be used once
        mIFramePlayer = playerBuilder.build();

        OTVLog.d(TAG, "Leave");
    }

    //-------------------------------------
    //  API's
    //-------------------------------------
    public void dispose() {
        // Stops, then releases the player. The field still points at the released player, so this
        // must be the last call made on the instance.
        OTVLog.i(TAG, "Enter");
        if (mIFramePlayer != null) {
            mIFramePlayer.stop();
            mIFramePlayer.release();
        }
    }

    /**
     * Prepare a I Frame extractor in
     * async mode.
     *
     * @param src URI (Url) string
     */
    public void setSource(String src) {

        // A null src leaves uri null, and that null is passed to MediaItem.Builder unchanged;
        // IFrameThumbnailViewModel only calls this with a non-null string.
        Uri uri = null;
        if (src != null)
            uri = Uri.parse(src);

        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();

        // Plain HTTP data source; cross-protocol redirects are allowed, so a playlist or segment
        // URL may redirect between http and https.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
        HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
        // With chunkless preparation off, preparing loads media segments to learn the stream
        // formats rather than relying on the multivariant playlist alone.
        hlsMediaSourceFactory.setAllowChunklessPreparation(false);
        HlsMediaSource mMediaSource = hlsMediaSourceFactory.createMediaSource(mediaItem);

        // prepare() starts loading, and setPlayWhenReady(false) keeps the player paused once it is
        // ready, so the position moves only when seek is called.
        mIFramePlayer.setMediaSource(mMediaSource);
        mIFramePlayer.prepare();
        mIFramePlayer.setPlayWhenReady(false);
        // Muted so no audio from the stream is heard.
        mIFramePlayer.setVolume(0.0f);
    }

    /**
     * Set a new PlaybackSpeed value. Advanced or retarded the IFrame Sequence.
     **/
    public void setSpeed(float speed) {
        ExoPlayer player = mIFramePlayer;
        // keep the current pitch, only the speed changes
        PlaybackParameters currentParameters = player.getPlaybackParameters();
        // PlaybackParameters rejects a speed of zero or below with an exception, so speed must be
        // positive; 2.0f doubles the rate and 0.5f halves it.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, currentParameters.pitch);
        player.setPlaybackParameters(playbackParameters);
    }

    /**
     * Set listener to receive playback errors
     *
     * @param mLocalThumbnailLister - should implement {@link IOTVThumbnailListener} interface
     * @see IOTVThumbnailListener
     */
    public void setListener(IOTVThumbnailListener mLocalThumbnailLister) {
        // Each call registers another listener on the same player, and listeners from earlier
        // calls keep receiving errors. Only onPlayerError acts; the remaining overrides are empty.
        mIFramePlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                // Passes ExoPlayer's PlaybackException error code unchanged; codes such as 2004 or
                // 3002 match constants that OTVThumbnailError.getErrorString names.
                mLocalThumbnailLister.error(error.errorCode);
                OTVLog.e(TAG, "report internal error: what = " + error.errorCode +
                        ",extra = " + error.getErrorCodeName());
            }

            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

            public void onAudioSessionIdChanged(int audioSessionId) {}

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

            @Override
            public void onCues(CueGroup cueGroup) {}

            @Override
            @Deprecated
            public void onCues(List<Cue> cues) {}

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onEvents(Player player, Player.Events events) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {}

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {}

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void onMetadata(Metadata metadata) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {}

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {}

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

            @Override
            public void onRenderedFirstFrame() {}

            @Override
            public void onRepeatModeChanged(int repeatMode) {}

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

            @Deprecated
            public void onSeekProcessed() {}

            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

            @Override
            public void onTracksChanged(Tracks tracks) {}

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {}

            @Override
            public void onVolumeChanged(float volume) {}
        });
    }

    /**
     * Set an Android Surface to the IFrame renderer
     *
     * @param surface an instance of {@link SurfaceView}
     */
    public void setSurfaceView(SurfaceView surface) {
        // The player renders frames into this SurfaceView's surface; in IFrameThumbnailViewModel
        // this is the OTVIFrameThumbnailView it created.
        mIFramePlayer.setVideoSurfaceView(surface);
    }

    public void seek(long currentMicroSecond) {
        // The position goes straight into ExoPlayer.seekTo, which reads it as milliseconds;
        // IFrameThumbnailViewModel passes its timeInMs here. Because the player stays paused, the
        // frame found at that position is drawn and held, e.g. seek(90000) shows the frame at 90
        // s.
        ExoPlayer player = mIFramePlayer;
        // seek within the current media item
        player.seekTo(player.getCurrentMediaItemIndex(), currentMicroSecond);
    }
}
