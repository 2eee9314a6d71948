package dorsafen.otv.sdk.thumbnail;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import c.a.a.b.g.e_2;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import e.e.a.b.a3;
import e.e.a.b.b2;
import e.e.a.b.c2;
import e.e.a.b.e3.o_2;
import e.e.a.b.i_2;
import e.e.a.b.j2;
import e.e.a.b.k2;
import e.e.a.b.l2;
import e.e.a.b.n3.b_2;
import e.e.a.b.n3.d_2;
import e.e.a.b.o1;
import e.e.a.b.o3.y;
import e.e.a.b.p1;
import e.e.a.b.p3.v;
import e.e.a.b.q3.e0;
import e.e.a.b.r1;
import e.e.a.b.r3.w;
import e.e.a.b.s1;
import e.e.a.b.z2;
import e.e.b.b.l0;
import e.e.b.b.s;

import java.util.Collections;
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

    private final Context mContext;
    /**
     * Built once in the constructor and cast to s1 at every use; every method of this class acts
     * on this one instance.
     */
    private r1 mIFramePlayer;


    //-------------------------------------
    //  Construction
    //-------------------------------------
    public IFrameThumbnailRenderer(Context context) {
        OTVLog.d(TAG, "Enter");

        // mContext must be assigned before the builder is created, because the lambda and the
        // other builder arguments read it.
        mContext = context;
        r1.b_2 playerBuilder = new r1.b_2(
                mContext,
                () -> new o1(mContext),
                new i_2(mContext));
        // the builder may only be used once
        e_2.G(!playerBuilder.s);
        // Set right after the check on the same flag; keep the two in this order so the check sees
        // this builder unused only once.
        playerBuilder.s = true;
        mIFramePlayer = new s1(playerBuilder, null);

        OTVLog.d(TAG, "Leave");
    }

    //-------------------------------------
    //  API's
    //-------------------------------------
    public void dispose() {
        OTVLog.i(TAG, "Enter");
        // dispose() leaves the field set, so a later call to any other method still reaches the
        // same player.
        if (mIFramePlayer != null) {
            ((s1) mIFramePlayer).V();
            ((s1) mIFramePlayer).J();
        }
    }

    /**
     * Prepare a I Frame extractor in
     * async mode.
     *
     * @param src URI (Url) string
     */
    public void setSource(String src) {
        // Apart from the URI, the media item carries only builder defaults and empty stream key
        // and subtitle lists.
        b2.d_2.a clippingConfigurationBuilder = new b2.d_2.a();
        b2.f_2.a drmConfigurationBuilder = new b2.f_2.a(null);
        List streamKeys = Collections.emptyList();
        s<Object> subtitleConfigurations = l0.EMPTY;
        b2.g_2.a liveConfigurationBuilder = new b2.g_2.a();
        b2.j_2 requestMetadata = b2.j_2.f;

        // A null src is not rejected; the media item is then built without a local configuration
        // and is still handed to the player.
        Uri uri = null;
        if (src != null)
            uri = Uri.parse(src);

        e_2.G(drmConfigurationBuilder.b == null || drmConfigurationBuilder.a != null);
        b2.i_2 localConfiguration = null;
        if (uri != null) {
            // A DRM configuration is attached only when the builder's a is set; otherwise the
            // local configuration gets null.
            b2.f_2 drmConfiguration = drmConfigurationBuilder.a != null
                    ? new b2.f_2(drmConfigurationBuilder, null) : null;
            localConfiguration = new b2.i_2(uri, null, drmConfiguration, null, streamKeys, null,
                    subtitleConfigurations, null, null);
        }
        b2 mediaItem = new b2("", clippingConfigurationBuilder.a(), localConfiguration,
                liveConfigurationBuilder.a(), c2.f, requestMetadata, null);

        v.b_2 httpDataSourceFactory = new v.b_2();
        httpDataSourceFactory.f = true;
        HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
        hlsMediaSourceFactory.h = false;
        HlsMediaSource mMediaSource = hlsMediaSourceFactory.a(mediaItem);

        ((s1) mIFramePlayer).O(mMediaSource);
        ((s1) mIFramePlayer).I();
        ((s1) mIFramePlayer).Q(false);
        ((s1) mIFramePlayer).U(0.0f);
    }

    /**
     * Set a new PlaybackSpeed value. Advanced or retarded the IFrame Sequence.
     **/
    public void setSpeed(float speed) {
        s1 player = (s1) mIFramePlayer;
        player.e_5.b();
        // keep the current pitch, only the speed changes
        k2 currentParameters = player.e0.o;
        k2 playbackParameters = new k2(speed, currentParameters.h);
        player.e_5.b();
        // Equal speed and pitch leave the player untouched, so repeating the same speed sends
        // nothing.
        if (!player.e0.o.equals(playbackParameters)) {
            j2 playbackInfo = player.e0.f(playbackParameters);
            player.F++;
            ((e0.b_2) player.l.m.j(4, playbackParameters)).b();
            player.Z(playbackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);
        }
    }

    /**
     * Set listener to receive playback errors
     *
     * @param mLocalThumbnailLister - should implement {@link IOTVThumbnailListener} interface
     * @see IOTVThumbnailListener
     */
    public void setListener(IOTVThumbnailListener mLocalThumbnailLister) {
        ((s1) mIFramePlayer).s(new l2.d_2() {
            @Override
            public void onPlayerError(PlaybackException error) {
                // errorCode is forwarded unchanged; the 1002, 2004, 3001 and 3002 constants in
                // OTVThumbnailError have the same values as the same-named PlaybackException
                // codes. mLocalThumbnailLister must be non-null, and a null one only fails when an
                // error arrives.
                mLocalThumbnailLister.error(error.errorCode);
                OTVLog.e(TAG, "report internal error: what = " + error.errorCode +
                        ",extra = " + error.a());
            }

            // Every other callback has an empty body, so only player errors reach the thumbnail
            // listener.
            public void onAudioAttributesChanged(o_2 audioAttributes) {}

            public void onAudioSessionIdChanged(int audioSessionId) {}

            @Override
            public void onAvailableCommandsChanged(l2.b_2 availableCommands) {}

            @Override
            public void onCues(d_2 cueGroup) {}

            @Override
            @Deprecated
            public void onCues(List<b_2> cues) {}

            @Override
            public void onDeviceInfoChanged(p1 deviceInfo) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onEvents(l2 player, l2.c_2 events) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {}

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

            @Override
            public void onMediaItemTransition(@Nullable b2 mediaItem, int reason) {}

            @Override
            public void onMediaMetadataChanged(c2 mediaMetadata) {}

            @Override
            public void onMetadata(Metadata metadata) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onPlaybackParametersChanged(k2 playbackParameters) {}

            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {}

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

            public void onPlaylistMetadataChanged(c2 mediaMetadata) {}

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {}

            @Override
            public void onPositionDiscontinuity(l2.e_2 oldPosition, l2.e_2 newPosition, int reason) {}

            @Override
            public void onRenderedFirstFrame() {}

            @Override
            public void onRepeatModeChanged(int repeatMode) {}

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

            @Override
            @Deprecated
            public void onSeekProcessed() {}

            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public void onTimelineChanged(z2 timeline, int reason) {}

            @Override
            public void onTrackSelectionParametersChanged(y parameters) {}

            @Override
            public void onTracksChanged(a3 tracks) {}

            @Override
            public void onVideoSizeChanged(w videoSize) {}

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
        ((s1) mIFramePlayer).T(surface);
    }

    public void seek(long currentMicroSecond) {
        s1 player = (s1) mIFramePlayer;
        // seek within the current media item
        player.M(player.n(), currentMicroSecond);
    }
}
