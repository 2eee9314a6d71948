/*
 * Builds an OTVMediaPlayer around an ExoPlayer from an OTVPlayerConfiguration and, optionally, a
 * DRM callback or an offline key set id. create derives a track selector, a load control and a
 * live playback speed control from the configuration and puts them into an ExoPlayer.Builder. It
 * then sets up an optional DRM session manager and passes everything to buildOTVMediaPlayer. The
 * DRM path shares state through two static property maps: createDrmSessionManager clears and
 * refills them, and the static provider copies them onto each FrameworkMediaDrm it opens, so the
 * provider sees whatever the latest create call left there. Failures come back as a null result,
 * and an unsupported DRM scheme is also reported through the error listener.
 */
package dorsafen.otv.sdk;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLivePlaybackSpeedControl;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import dorsafen.otv.sdk.drm.OTVDRM;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.utility.Utils;

public final class OTVMediaPlayerFactory {
    private static final String TAG = "OTVMediaPlayerFactory";

    /**
     * Maps the DRM type names returned by getDrmType to scheme UUIDs; it is filled only in the
     * static block and only read afterwards.
     */
    private static final Map<String, UUID> UUIDMAP = new HashMap<>();

    /**
     * String properties that the provider sets on every FrameworkMediaDrm it creates;
     * createDrmSessionManager clears and refills them, so only the values of the most recent
     * accepted callback are present.
     */
    private static final HashMap<String, String> mDrmProperties = new HashMap<>();
    /**
     * Byte-array counterpart of mDrmProperties with the same lifetime; the provider applies these
     * values first.
     */
    private static final HashMap<String, byte[]> mDrmByteArrayProperties = new HashMap<>();

    /**
     * Runs once per DRM UUID. For the UUID that UUIDMAP maps to "Connect", it logs the plugin
     * version and sets "dorsafenLogLevel" before the caller's properties are applied, so a caller
     * string property with that key wins. Byte-array properties are applied before string
     * properties. On UnsupportedDrmException it returns null instead of throwing.
     */
    private static final ExoMediaDrm.Provider mExoMediaDrmProvider = (uuid) -> {
        try {
            OTVLog.i(TAG, "UUID = " + uuid);
            // newInstance throws UnsupportedDrmException when the device has no plugin for this
            // UUID, which ends in the catch below.
            FrameworkMediaDrm drm = FrameworkMediaDrm.newInstance(uuid);
            if (OTVDRM.CONNECT_UUID.equals(uuid)) {
                OTVLog.always(TAG, "Connect Plugin Version: " + drm.getPropertyString("version"));
                String drmLogConfig = Utils.getConnectLogConfig();
                drm.setPropertyString("dorsafenLogLevel", drmLogConfig);
            }
            for (Map.Entry<String, byte[]> e : mDrmByteArrayProperties.entrySet()) {
                drm.setPropertyByteArray(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : mDrmProperties.entrySet()) {
                OTVLog.d(TAG, e.getKey() + " = " + e.getValue());
                drm.setPropertyString(e.getKey(), e.getValue());
            }
            return drm;
        } catch (UnsupportedDrmException unused) {
            OTVLog.e(TAG, "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return null;
        }
    };

    static {
        // Keys must match the exact strings returned by getDrmType, and the lookup is
        // case-sensitive. Any other name falls back to the ClearKey UUID and is rejected in
        // createDrmSessionManager.
        UUIDMAP.put("Widevine", C.WIDEVINE_UUID);
        UUIDMAP.put("PlayReady", C.PLAYREADY_UUID);
        UUIDMAP.put("Connect", OTVDRM.CONNECT_UUID);
        UUIDMAP.put("Wiseplay", OTVDRM.WISEPLAY_UUID);
    }

    private OTVMediaPlayerFactory() {
        // Prevent initialisation of factory.
    }

    /**
     * Never throws: any exception is logged and null is returned. Every builder setting must be
     * made before the builder builds the player.
     */
    private static OTVMediaPlayer buildOTVMediaPlayer(Context context, ExoPlayer.Builder builder, DrmSessionManager drmSessionManager,
                                                      MediaPlayer.OnErrorListener onErrorListener, ArrayList<AnalyticsListener> customRenderers, boolean autoLooper) {
        OTVMediaPlayer rv = null;
        try {
            // The main looper must be set on the builder here, before it builds the player below.
            if (autoLooper) {
                Looper mainLooper = Looper.getMainLooper();
                builder.setLooper(mainLooper);
            }
            ExoPlayer exoPlayer = builder.build();
            // The parameters are posted only when they differ from the player's current ones.
            SeekParameters seekParameters = SeekParameters.CLOSEST_SYNC;
            exoPlayer.setSeekParameters(seekParameters);
            // A null customRenderers list or a null element throws here, after the ExoPlayer has
            // already been built, and the catch turns that into a null result.
            for (AnalyticsListener customRenderer : customRenderers) {
                Objects.requireNonNull(customRenderer);
                exoPlayer.addAnalyticsListener(customRenderer);
            }

            OTVMediaPlayer player = new OTVMediaPlayer(context, exoPlayer);

            // The listener and handler can only be attached after the player exists, because the
            // listener reports through it. The player registers them on each media source it
            // builds.
            if (drmSessionManager != null) {
                //DRM error needs the player for feedback
                player.setDrmSessionManager(drmSessionManager);
                DrmSessionEventListenerImp drmSessionEventListenerImp = new DrmSessionEventListenerImp(player);
                drmSessionEventListenerImp.setOnErrorListener(onErrorListener);
                // The handler is bound to the thread that calls create when autoLooper is false,
                // because getLooper then reads Looper.myLooper().
                Handler handler = new Handler(getLooper(autoLooper));
                player.setDrmSessionEventListener(handler, drmSessionEventListenerImp);
            }
            rv = player;
        } catch (Exception e) {
            OTVLog.e(TAG, "create OTVMediaPlayer failed: ", e);
        }
        return rv;
    }

    /**
     * Returns a new player, or null on any failure. The configuration must be non-null, since
     * every builder step reads from it. An UnsupportedDrmException makes it call onErrorListener
     * with a null MediaPlayer, what -1356 and extra 0. Any other exception is only logged.
     * autoLooper selects the main looper for both the player and the DRM event handler.
     */
    public static OTVMediaPlayer create(Context context,
                                        OTVPlayerConfiguration otvPlayerConfiguration,
                                        OTVMediaDrmCallback otvMediaDrmCallback,
                                        MediaPlayer.OnErrorListener onErrorListener,
                                        ArrayList<AnalyticsListener> customRenderers,
                                        OTVLivePlaybackSpeedControl.PlaybackSpeedListener livePlaybackSpeedControlListener,
                                        @Nullable byte[] keySetId,
                                        boolean autoLooper) {
        OTVMediaPlayer rv = null;
        try {
            DefaultTrackSelector trackSelector = createTrackSelector(context, otvPlayerConfiguration);
            DefaultLoadControl loadControl = createLoadControl(otvPlayerConfiguration);
            OTVLivePlaybackSpeedControl livePlaybackSpeedControl = createLivePlaybackSpeedControl(otvPlayerConfiguration);
            livePlaybackSpeedControl.setPlaybackSpeedListener(livePlaybackSpeedControlListener);
            ExoPlayer.Builder builder = createBuilder(context, trackSelector, loadControl, livePlaybackSpeedControl, otvPlayerConfiguration);
            DrmSessionManager drmSessionManager = createDrmSessionManager(otvMediaDrmCallback, keySetId);
            // Reached only when DRM setup did not throw, so no ExoPlayer is built for an
            // unsupported scheme; drmSessionManager is null when neither a callback nor a key set
            // id was given.
            rv = buildOTVMediaPlayer(context, builder, drmSessionManager, onErrorListener, customRenderers, autoLooper);
        } catch (UnsupportedDrmException unused) {
            // With a null listener this failure is silent apart from the null result.
            if (onErrorListener != null) {
                onErrorListener.onError(null, -1356, 0);
            }
        } catch (Exception e) {
            // This includes IllegalArgumentException from the Assertions checks on live speed
            // values and from the buffer duration checks.
            OTVLog.e(TAG, "create OTVMediaPlayer failed: " + e.getMessage());
        }
        return rv;
    }

    /**
     * Returns the builder unbuilt, so buildOTVMediaPlayer can still set the looper on it.
     * Extension renderer mode 0 goes to the renderers factory, and platform diagnostics are turned
     * off.
     */
    private static ExoPlayer.Builder createBuilder(Context context, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl, OTVLivePlaybackSpeedControl livePlaybackSpeedControl, OTVPlayerConfiguration otvPlayerConfiguration) {
        DefaultRenderersFactory renderersFactory;
        renderersFactory = new DefaultRenderersFactory(context);
        renderersFactory.setExtensionRendererMode(0);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderersFactory);
        builder.setLoadControl(loadControl);
        builder.setLivePlaybackSpeedControl(livePlaybackSpeedControl);
        builder.setTrackSelector(trackSelector);
        builder.setUsePlatformDiagnostics(false);
        return builder;
    }

    /**
     * Returns null only when both arguments are null. Otherwise it resolves the scheme UUID,
     * refreshes the static property maps, builds and prepares the manager, and for a key set id
     * sets mode 0 with that id. For example, getDrmType "PlayReady" resolves to C.PLAYREADY_UUID,
     * while "widevine" in lower case misses the map, stays ClearKey and throws.
     */
    private static DrmSessionManager createDrmSessionManager(@Nullable OTVMediaDrmCallback otvMediaDrmCallback, @Nullable byte[] keySetId) throws UnsupportedDrmException {
        if (otvMediaDrmCallback == null && keySetId == null) {
            return null;
        }

        // A key set id takes precedence: the scheme is then Widevine whatever the callback
        // reports, and the callback, if present, still supplies the multi-session flag, properties
        // and key request options.
        String drmSchemeUuid = keySetId != null ? "Widevine" : otvMediaDrmCallback.getDrmType();

        boolean multisessionSupport = false;
        if (otvMediaDrmCallback != null) {
            multisessionSupport = otvMediaDrmCallback.isMultiSession();
        }
        OTVLog.i(TAG, "multiple session support is " + multisessionSupport);

        // ClearKey is the not-found marker, so an unknown name is rejected just below and never
        // reaches the builder.
        UUID uuid = C.CLEARKEY_UUID;
        if (UUIDMAP.containsKey(drmSchemeUuid)) {
            uuid = UUIDMAP.get(drmSchemeUuid);
        }

        if (uuid.equals(C.CLEARKEY_UUID)) {
            OTVLog.w(TAG, "Could not create a DRM session manager for callback of type " + drmSchemeUuid);
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        }

        // Cleared on every accepted scheme, so properties from an earlier create never carry over;
        // with only a key set id, both maps stay empty.
        mDrmProperties.clear();
        mDrmByteArrayProperties.clear();

        if (otvMediaDrmCallback != null) {
            setDrmProperties(otvMediaDrmCallback);
        }
        // The callback is also the one passed to build, and it is null when only a key set id was
        // given.
        DefaultDrmSessionManager defaultDrmSessionManager = createDrmSessionManagerBuilder(otvMediaDrmCallback, uuid, multisessionSupport).build(otvMediaDrmCallback);
        try {
            // A NullPointerException from prepare() is reported as an unsupported scheme, so
            // create raises the -1356 error instead of a generic failure.
            defaultDrmSessionManager.prepare();
        } catch (NullPointerException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        }
        if (keySetId != null) {
            // Runs only after prepare() has succeeded.
            defaultDrmSessionManager.setMode(0, keySetId);
        }
        return defaultDrmSessionManager;
    }

    /**
     * Non-null key request options replace the builder's key request parameters entirely; an
     * empty map clears them. Null options leave them as created.
     */
    private static DefaultDrmSessionManager.Builder createDrmSessionManagerBuilder(OTVMediaDrmCallback otvMediaDrmCallback, UUID uuid, boolean multiSession) {
        DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
        // Registering the shared provider means every DRM instance this manager opens gets the
        // static property maps applied.
        builder.setUuidAndExoMediaDrmProvider(uuid, mExoMediaDrmProvider);
        builder.setMultiSession(multiSession);
        if (otvMediaDrmCallback != null) {
            HashMap<String, String> drmOptions = otvMediaDrmCallback.getKeyRequestOptions();
            if (drmOptions != null) {
                builder.setKeyRequestParameters(drmOptions);
            }
        }
        return builder;
    }

    /**
     * Checks each live speed-control value with Assertions.checkArgument, which throws
     * IllegalArgumentException and so makes create return null. Allowed ranges: minimum fallback
     * speed in (0, 1], maximum fallback speed at least 1, update interval, proportional factor and
     * maximum offset error above 0, rebuffer increment at least 0, smoothing factor in [0, 1). For
     * example, a minimum fallback speed of 0.97 passes, while 0 or 1.2 fails.
     */
    private static OTVLivePlaybackSpeedControl createLivePlaybackSpeedControl(OTVPlayerConfiguration otvPlayerConfiguration) {
        float fallbackMinPlaybackSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.fallbackMinPlaybackSpeed;
        Assertions.checkArgument(fallbackMinPlaybackSpeed > 0 && fallbackMinPlaybackSpeed <= 1.0f);
        float fallbackMaxPlaybackSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.fallbackMaxPlaybackSpeed;
        Assertions.checkArgument(fallbackMaxPlaybackSpeed >= 1.0f);

        long minUpdateIntervalMs1 = otvPlayerConfiguration.livePlaybackSpeedControl.minUpdateIntervalMs;
        Assertions.checkArgument(minUpdateIntervalMs1 > 0);

        float proportionalControlFactor = otvPlayerConfiguration.livePlaybackSpeedControl.proportionalControlFactor;
        Assertions.checkArgument(proportionalControlFactor > 0);
        // The builder divides the configured factor by one million before use, for example 0.1
        // becomes 0.0000001.

        long maxLiveOffsetErrorMsForUnitSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.maxLiveOffsetErrorMsForUnitSpeed;
        Assertions.checkArgument(maxLiveOffsetErrorMsForUnitSpeed > 0);

        long targetLiveOffsetIncrementOnRebufferMs = otvPlayerConfiguration.livePlaybackSpeedControl.targetLiveOffsetIncrementOnRebufferMs;
        Assertions.checkArgument(targetLiveOffsetIncrementOnRebufferMs >= 0);

        float livePlaybackOffsetSmoothingFactor = otvPlayerConfiguration.livePlaybackSpeedControl.minPossibleLiveOffsetSmoothingFactor;
        Assertions.checkArgument(livePlaybackOffsetSmoothingFactor >= 0 && livePlaybackOffsetSmoothingFactor < 1.0f);

        // The built default control is wrapped in OTVLivePlaybackSpeedControl, the type that
        // create later gives the speed listener to.
        OTVLivePlaybackSpeedControl livePlaybackSpeedControl = new OTVLivePlaybackSpeedControl(
                new DefaultLivePlaybackSpeedControl.Builder()
                .setFallbackMinPlaybackSpeed(fallbackMinPlaybackSpeed)
                .setFallbackMaxPlaybackSpeed(fallbackMaxPlaybackSpeed)
                .setMinUpdateIntervalMs(minUpdateIntervalMs1)
                .setProportionalControlFactor(proportionalControlFactor)
                .setMaxLiveOffsetErrorMsForUnitSpeed(maxLiveOffsetErrorMsForUnitSpeed)
                .setTargetLiveOffsetIncrementOnRebufferMs(targetLiveOffsetIncrementOnRebufferMs)
                .setMinPossibleLiveOffsetSmoothingFactor(livePlaybackOffsetSmoothingFactor)
                .build());

        // Live offsets and speeds from liveConfiguration are applied to the control through
        // setLiveConfiguration before it is returned.
        MediaItem.LiveConfiguration.Builder liveConfigurationBuilder = new MediaItem.LiveConfiguration.Builder();
        // These offsets and speeds are passed on without any check in this method.
        liveConfigurationBuilder.setTargetOffsetMs(otvPlayerConfiguration.liveConfiguration.liveTargetOffsetMs);
        liveConfigurationBuilder.setMinOffsetMs(otvPlayerConfiguration.liveConfiguration.liveMinOffsetMs);
        liveConfigurationBuilder.setMaxOffsetMs(otvPlayerConfiguration.liveConfiguration.liveMaxOffsetMs);
        liveConfigurationBuilder.setMinPlaybackSpeed(otvPlayerConfiguration.liveConfiguration.liveMinPlaybackSpeed);
        liveConfigurationBuilder.setMaxPlaybackSpeed(otvPlayerConfiguration.liveConfiguration.liveMaxPlaybackSpeed);
        MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBuilder.build();
        livePlaybackSpeedControl.setLiveConfiguration(liveConfiguration);
        return livePlaybackSpeedControl;
    }

    /**
     * Uses a DefaultAllocator that trims on reset and hands out 65536-byte segments, together with
     * the four buffer durations from the configuration.
     */
    private static DefaultLoadControl createLoadControl(OTVPlayerConfiguration otvPlayerConfiguration) {
        int bufferSegmentSize = 65536;

        int minBufferMs = otvPlayerConfiguration.bufferingControl.minBufferMs;
        int maxBufferMs = otvPlayerConfiguration.bufferingControl.maxBufferMs;
        int bufferForPlaybackMs = otvPlayerConfiguration.bufferingControl.bufferForPlaybackMs;
        int bufferForPlaybackAfterRebufferMs = otvPlayerConfiguration.bufferingControl.bufferForPlaybackAfterRebufferMs;

        // The builder checks minBufferMs against both playback thresholds and maxBufferMs against
        // minBufferMs.
        DefaultAllocator allocator = new DefaultAllocator(true, bufferSegmentSize);

        // A failed duration check throws IllegalArgumentException. For example, min 15000, max
        // 50000, playback 2500 and after rebuffer 5000 pass, but min 1000 with playback 2500
        // fails.
        return new DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
                .build();
    }

    /**
     * Builds the adaptive selection factory from the ABR settings, then applies the configured
     * video, audio, language, tunneling and viewport limits on top of the selector's parameters
     * and sets them back before returning.
     */
    private static DefaultTrackSelector createTrackSelector(Context context, OTVPlayerConfiguration otvPlayerConfiguration) {
        AdaptiveTrackSelection.Factory builder = new AdaptiveTrackSelection.Factory(
                otvPlayerConfiguration.abr.minDurationForQualityIncreaseMs,
                otvPlayerConfiguration.abr.maxDurationForQualityDecreaseMs,
                otvPlayerConfiguration.abr.minDurationToRetainAfterDiscardMs,
                otvPlayerConfiguration.abr.bandwidthFraction,
                otvPlayerConfiguration.abr.bufferedFractionToLiveEdgeForQualityIncrease,
                Clock.DEFAULT);
        // Starting from the context defaults means any setting not applied below keeps its default
        // value.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, DefaultTrackSelector.Parameters.getDefaults(context), builder);

        DefaultTrackSelector.Parameters.Builder parametersBuilder = trackSelector.getParameters().buildUpon();

        parametersBuilder.setMaxVideoSize(otvPlayerConfiguration.trackSelector.maxVideoWidth,
                otvPlayerConfiguration.trackSelector.maxVideoHeight);
        parametersBuilder.setMinVideoSize(otvPlayerConfiguration.trackSelector.minVideoWidth,
                otvPlayerConfiguration.trackSelector.minVideoHeight);

        parametersBuilder.setMaxVideoFrameRate(otvPlayerConfiguration.trackSelector.maxVideoFrameRate);
        parametersBuilder.setMinVideoFrameRate(otvPlayerConfiguration.trackSelector.minVideoFrameRate);
        parametersBuilder.setMaxVideoBitrate(otvPlayerConfiguration.trackSelector.maxVideoBitrate);
        parametersBuilder.setMinVideoBitrate(otvPlayerConfiguration.trackSelector.minVideoBitrate);

        parametersBuilder.setMaxAudioChannelCount(otvPlayerConfiguration.trackSelector.maxAudioChannelCount);
        parametersBuilder.setMaxAudioBitrate(otvPlayerConfiguration.trackSelector.maxAudioBitrate);

        parametersBuilder.setExceedAudioConstraintsIfNecessary(otvPlayerConfiguration.trackSelector.exceedAudioConstraintsIfNecessary);
        parametersBuilder.setAllowAudioMixedMimeTypeAdaptiveness(otvPlayerConfiguration.trackSelector.allowAudioMixedMimeTypeAdaptiveness);
        parametersBuilder.setAllowAudioMixedSampleRateAdaptiveness(otvPlayerConfiguration.trackSelector.allowAudioMixedSampleRateAdaptiveness);
        parametersBuilder.setAllowAudioMixedChannelCountAdaptiveness(otvPlayerConfiguration.trackSelector.allowAudioMixedChannelCountAdaptiveness);

        parametersBuilder.setTunnelingEnabled(otvPlayerConfiguration.trackSelector.tunnelingEnabled);

        // A null language becomes an empty preference array, not a one-element array holding null;
        // the text language below is handled the same way.
        if (otvPlayerConfiguration.trackSelector.preferredAudioLanguage == null) {
            parametersBuilder.setPreferredAudioLanguages(new String[0]);
        } else {
            parametersBuilder.setPreferredAudioLanguages(new String[]{otvPlayerConfiguration.trackSelector.preferredAudioLanguage});
        }
        if (otvPlayerConfiguration.trackSelector.preferredTextLanguage == null) {
            parametersBuilder.setPreferredTextLanguages(new String[0]);
        } else {
            parametersBuilder.setPreferredTextLanguages(new String[]{otvPlayerConfiguration.trackSelector.preferredTextLanguage});
        }
        Point pt = Utils.getCurrentDisplaySize(context);
        OTVLog.i(TAG, "The system default viewport size : " + pt.x + " x " + pt.y);
        // The viewport is overridden only when neither width nor height equals -2147483647.
        // Otherwise the values from the selector's current parameters are kept, and the display
        // size above is only logged.
        if (otvPlayerConfiguration.trackSelector.viewportWidth != -2147483647 &&
                otvPlayerConfiguration.trackSelector.viewportHeight != -2147483647) {
            parametersBuilder.setViewportSize(otvPlayerConfiguration.trackSelector.viewportWidth,
                    otvPlayerConfiguration.trackSelector.viewportHeight,
                    otvPlayerConfiguration.trackSelector.viewportOrientationChange);
            OTVLog.i(TAG, "The new viewport size after configuration : " + otvPlayerConfiguration.trackSelector.viewportWidth + " x " + otvPlayerConfiguration.trackSelector.viewportHeight);
        }
        // The edits take effect only here, because buildUpon works on a separate builder rather
        // than on the selector itself.
        trackSelector.setParameters(parametersBuilder.build());

        return trackSelector;
    }

    /**
     * Must run after both maps are cleared. It copies the callback's string and byte-array
     * properties into the static maps and skips maps that are null or empty. A key returned in
     * both stays in both maps, and the provider then sets the byte-array value first and the
     * string value second.
     */
    private static void setDrmProperties(OTVMediaDrmCallback otvMediaDrmCallback) {
        HashMap<String, String> drmPropertyStrings = otvMediaDrmCallback.getDrmPropertyStrings();
        if (drmPropertyStrings != null && !drmPropertyStrings.isEmpty()) {
            mDrmProperties.putAll(drmPropertyStrings);
        }
        HashMap<String, byte[]> drmPropertyByteArray = otvMediaDrmCallback.getDrmPropertyByteArray();
        if (drmPropertyByteArray != null && !drmPropertyByteArray.isEmpty()) {
            mDrmByteArrayProperties.putAll(drmPropertyByteArray);
        }
    }

    /**
     * Returns the main looper when mainLooper is true. Otherwise it returns the calling thread's
     * looper, or the main looper when that thread has none, for example a plain worker thread.
     */
    private static Looper getLooper(boolean mainLooper) {
        Looper looper = Looper.myLooper();
        if (mainLooper) {
            looper = Looper.getMainLooper();
        } else {
            if (looper == null) {
                OTVLog.i(TAG, "No looper associated with the current thread - defaulting to application looper");
                looper = Looper.getMainLooper();
            }
        }
        return looper;
    }
}
