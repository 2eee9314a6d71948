package dorsafen.otv.sdk;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import c.a.a.b.g.e_2;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import e.e.a.b.b2;
import e.e.a.b.d3.n1;
import e.e.a.b.d_2;
import e.e.a.b.f_2;
import e.e.a.b.h3.e0;
import e.e.a.b.h3.g0;
import e.e.a.b.h3.w;
import e.e.a.b.j_2;
import e.e.a.b.k1;
import e.e.a.b.k_2;
import e.e.a.b.l1;
import e.e.a.b.m1;
import e.e.a.b.o1;
import e.e.a.b.o3.n_2;
import e.e.a.b.o3.p_2;
import e.e.a.b.p3.s;
import e.e.a.b.q3.g_2;
import e.e.a.b.q3.h0;
import e.e.a.b.r1;
import e.e.a.b.s1;
import e.e.a.b.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.utility.Utils;

/**
 * Static-only factory. DRM properties live in static maps that every create call clears and
 * refills, and the provider lambda reads them later. So a media DRM instance gets the properties
 * of the most recent create call at the time the provider runs.
 */
public final class OTVMediaPlayerFactory {
    private static final String TAG = "OTVMediaPlayerFactory";

    private static final Map<String, UUID> UUIDMAP = new HashMap<>();

    private static final HashMap<String, String> mDrmProperties = new HashMap<>();
    private static final HashMap<String, byte[]> mDrmByteArrayProperties = new HashMap<>();

    /**
     * Runs once per DRM UUID. For the UUID that UUIDMAP maps to "Connect", it logs the plugin
     * version and sets "dorsafenLogLevel" before the caller's properties are applied, so a caller
     * string property with that key wins. Byte-array properties are applied before string
     * properties. On UnsupportedDrmException it returns null instead of throwing.
     */
    private static final e0.e_2 mExoMediaDrmProvider = (uuid) -> {
        try {
            OTVLog.i(TAG, "UUID = " + uuid);
            g0 drm = g0.o(uuid);
            if (k1.f.equals(uuid)) {
                OTVLog.always(TAG, "Connect Plugin Version: " + drm.c_4.getPropertyString("version"));
                String drmLogConfig = Utils.getConnectLogConfig();
                drm.c_4.setPropertyString("dorsafenLogLevel", drmLogConfig);
            }
            for (Map.Entry<String, byte[]> e : mDrmByteArrayProperties.entrySet()) {
                drm.c_4.setPropertyByteArray(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : mDrmProperties.entrySet()) {
                OTVLog.d(TAG, e.getKey() + " = " + e.getValue());
                drm.c_4.setPropertyString(e.getKey(), e.getValue());
            }
            return drm;
        } catch (UnsupportedDrmException unused) {
            OTVLog.e(TAG, "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return null;
        }
    };

    static {
        // Keys must match the exact strings returned by getDrmType, and the lookup is
        // case-sensitive. Any other name falls back to k1.c and is rejected in
        // createDrmSessionManager.
        UUIDMAP.put("Widevine", k1.d);
        UUIDMAP.put("PlayReady", k1.e);
        UUIDMAP.put("Connect", k1.f);
        UUIDMAP.put("Wiseplay", k1.g);
    }

    private OTVMediaPlayerFactory() {
        // Prevent initialisation of factory.
    }

    /**
     * Never throws: any exception is logged and null is returned. Each builder field write is
     * preceded by e_2.G(!builder.s), so all writes must happen before builder.s is set to true.
     */
    private static OTVMediaPlayer buildOTVMediaPlayer(Context context, r1.b_2 builder, w drmSessionManager,
                                                      MediaPlayer.OnErrorListener onErrorListener, ArrayList<n1> customRenderers, boolean autoLooper) {
        OTVMediaPlayer rv = null;
        try {
            // The main looper must be written into builder.h here, before builder.s becomes true
            // below.
            if (autoLooper) {
                Looper mainLooper = Looper.getMainLooper();
                e_2.G(!builder.s);
                builder.h = mainLooper;
            }
            e_2.G(!builder.s);
            builder.s = true;
            s1 exoPlayer = new s1(builder, null);
            // The null fallback to v2.c_4 applies only if v2.b is null. The parameters are posted
            // only when they differ from the player's current exoPlayer.J.
            v2 seekParameters = v2.b;
            exoPlayer.e_5.b();
            if (seekParameters == null) {
                seekParameters = v2.c_4;
            }
            if (!exoPlayer.J.equals(seekParameters)) {
                exoPlayer.J = seekParameters;
                ((e.e.a.b.q3.e0.b_2) exoPlayer.l.m.j(5, seekParameters)).b();
            }
            // A null renderer throws NullPointerException, and the catch below turns that into a
            // null return.
            for (n1 customRenderer : customRenderers) {
                Objects.requireNonNull(customRenderer);
                exoPlayer.s_2.w(customRenderer);
            }

            OTVMediaPlayer player = new OTVMediaPlayer(context, exoPlayer);

            // The listener and handler can only be attached after the player exists, because the
            // listener reports through it. The cast holds because createDrmSessionManager only
            // returns a DefaultDrmSessionManager or null.
            if (drmSessionManager != null) {
                //DRM error needs the player for feedback
                player.setDrmSessionManager(drmSessionManager);
                DrmSessionEventListenerImp drmSessionEventListenerImp = new DrmSessionEventListenerImp(player);
                drmSessionEventListenerImp.setOnErrorListener(onErrorListener);
                // With autoLooper, DRM events go to the main looper. Otherwise they use the
                // calling thread's looper, or the main looper if that thread has none.
                Handler handler = new Handler(getLooper(autoLooper));
                DefaultDrmSessionManager defaultDrmSessionManager = (DefaultDrmSessionManager) drmSessionManager;
                defaultDrmSessionManager.A = drmSessionEventListenerImp;
                defaultDrmSessionManager.B = handler;
            }
            rv = player;
        } catch (Exception e) {
            OTVLog.e(TAG, "create OTVMediaPlayer failed: ", e);
        }
        return rv;
    }

    /**
     * Returns null on any failure. An unsupported DRM scheme calls onErrorListener.onError(null,
     * -1356, 0) when a listener is given. Other exceptions are only logged. buildOTVMediaPlayer
     * catches its own exceptions, so only failures in the earlier steps reach these catches.
     */
    public static OTVMediaPlayer create(Context context,
                                        OTVPlayerConfiguration otvPlayerConfiguration,
                                        OTVMediaDrmCallback otvMediaDrmCallback,
                                        MediaPlayer.OnErrorListener onErrorListener,
                                        ArrayList<n1> customRenderers,
                                        l1.b_2 livePlaybackSpeedControlListener,
                                        @Nullable byte[] keySetId,
                                        boolean autoLooper) {
        OTVMediaPlayer rv = null;
        try {
            p_2 trackSelector = createTrackSelector(context, otvPlayerConfiguration);
            m1 loadControl = createLoadControl(otvPlayerConfiguration);
            l1 livePlaybackSpeedControl = createLivePlaybackSpeedControl(otvPlayerConfiguration);
            // The listener must be set before the control is handed to the builder.
            livePlaybackSpeedControl.t = livePlaybackSpeedControlListener;
            r1.b_2 builder = createBuilder(context, trackSelector, loadControl, livePlaybackSpeedControl, otvPlayerConfiguration);
            w drmSessionManager = createDrmSessionManager(otvMediaDrmCallback, keySetId);
            rv = buildOTVMediaPlayer(context, builder, drmSessionManager, onErrorListener, customRenderers, autoLooper);
        } catch (UnsupportedDrmException unused) {
            if (onErrorListener != null) {
                onErrorListener.onError(null, -1356, 0);
            }
        } catch (Exception e) {
            OTVLog.e(TAG, "create OTVMediaPlayer failed: " + e.getMessage());
        }
        return rv;
    }

    private static r1.b_2 createBuilder(Context context, p_2 trackSelector, m1 loadControl, l1 livePlaybackSpeedControl, OTVPlayerConfiguration otvPlayerConfiguration) {
        o1 renderersFactory;
        renderersFactory = new o1(context);
        renderersFactory.c = 0;
        r1.b_2 builder = new r1.b_2(context, new j_2(renderersFactory), new d_2(context));
        e_2.G(!builder.s);
        builder.f = new k_2(loadControl);
        e_2.G(!builder.s);
        builder.o = livePlaybackSpeedControl;
        e_2.G(!builder.s);
        builder.e_5 = new f_2(trackSelector);
        e_2.G(!builder.s);
        builder.r = false;
        return builder;
    }

    /**
     * Returns null, meaning no DRM, only when both arguments are null. A keySetId forces
     * "Widevine" even if the callback names another type. Multi-session stays false when there is
     * no callback.
     */
    private static w createDrmSessionManager(@Nullable OTVMediaDrmCallback otvMediaDrmCallback, @Nullable byte[] keySetId) throws UnsupportedDrmException {
        if (otvMediaDrmCallback == null && keySetId == null) {
            return null;
        }

        String drmSchemeUuid = keySetId != null ? "Widevine" : otvMediaDrmCallback.getDrmType();

        boolean multisessionSupport = false;
        if (otvMediaDrmCallback != null) {
            multisessionSupport = otvMediaDrmCallback.isMultiSession();
        }
        OTVLog.i(TAG, "multiple session support is " + multisessionSupport);

        UUID uuid = k1.c;
        if (UUIDMAP.containsKey(drmSchemeUuid)) {
            uuid = UUIDMAP.get(drmSchemeUuid);
        }

        if (uuid.equals(k1.c)) {
            OTVLog.w(TAG, "Could not create a DRM session manager for callback of type " + drmSchemeUuid);
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        }

        // Clearing stops properties from a previous create call reaching this session. With only a
        // keySetId, both maps stay empty.
        mDrmProperties.clear();
        mDrmByteArrayProperties.clear();

        if (otvMediaDrmCallback != null) {
            setDrmProperties(otvMediaDrmCallback);
        }
        DefaultDrmSessionManager defaultDrmSessionManager = createDrmSessionManagerBuilder(otvMediaDrmCallback, uuid, multisessionSupport).a(otvMediaDrmCallback);
        try {
            // A NullPointerException from b() is reported as an unsupported scheme, so create
            // raises the -1356 error instead of a generic failure.
            defaultDrmSessionManager.b();
        } catch (NullPointerException e) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        }
        if (keySetId != null) {
            // Runs only after b() has succeeded.
            defaultDrmSessionManager.n(0, keySetId);
        }
        return defaultDrmSessionManager;
    }

    /**
     * Non-null key request options replace builder.a entirely; an empty map clears it. Null
     * options leave builder.a as created.
     */
    private static DefaultDrmSessionManager.b_2 createDrmSessionManagerBuilder(OTVMediaDrmCallback otvMediaDrmCallback, UUID uuid, boolean multiSession) {
        DefaultDrmSessionManager.b_2 builder = new DefaultDrmSessionManager.b_2();
        builder.b(uuid, mExoMediaDrmProvider);
        builder.d = multiSession;
        if (otvMediaDrmCallback != null) {
            HashMap<String, String> drmOptions = otvMediaDrmCallback.getKeyRequestOptions();
            if (drmOptions != null) {
                builder.a.clear();
                builder.a.putAll(drmOptions);
            }
        }
        return builder;
    }

    private static l1 createLivePlaybackSpeedControl(OTVPlayerConfiguration otvPlayerConfiguration) {
        h0.N(20L);
        h0.N(500L);

        float fallbackMinPlaybackSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.fallbackMinPlaybackSpeed;
        // Ranges enforced: min speed in (0, 1], max speed >= 1, update interval > 0, control
        // factor > 0, max offset error > 0, rebuffer increment >= 0, smoothing factor in [0, 1).
        e_2.o(fallbackMinPlaybackSpeed > 0 && fallbackMinPlaybackSpeed <= 1.0f);
        float fallbackMaxPlaybackSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.fallbackMaxPlaybackSpeed;
        e_2.o(fallbackMaxPlaybackSpeed >= 1.0f);

        long minUpdateIntervalMs1 = otvPlayerConfiguration.livePlaybackSpeedControl.minUpdateIntervalMs;
        e_2.o(minUpdateIntervalMs1 > 0);

        float proportionalControlFactor = otvPlayerConfiguration.livePlaybackSpeedControl.proportionalControlFactor;
        e_2.o(proportionalControlFactor > 0);
        // The configured factor is divided by one million before use, for example 0.1 becomes
        // 0.0000001.
        proportionalControlFactor /= 1000000.0f;

        long maxLiveOffsetErrorMsForUnitSpeed = otvPlayerConfiguration.livePlaybackSpeedControl.maxLiveOffsetErrorMsForUnitSpeed;
        e_2.o(maxLiveOffsetErrorMsForUnitSpeed > 0);
        maxLiveOffsetErrorMsForUnitSpeed = h0.N(maxLiveOffsetErrorMsForUnitSpeed);

        long targetLiveOffsetIncrementOnRebufferMs = otvPlayerConfiguration.livePlaybackSpeedControl.targetLiveOffsetIncrementOnRebufferMs;
        e_2.o(targetLiveOffsetIncrementOnRebufferMs >= 0);
        targetLiveOffsetIncrementOnRebufferMs = h0.N(targetLiveOffsetIncrementOnRebufferMs);

        float livePlaybackOffsetSmoothingFactor = otvPlayerConfiguration.livePlaybackSpeedControl.minPossibleLiveOffsetSmoothingFactor;
        e_2.o(livePlaybackOffsetSmoothingFactor >= 0 && livePlaybackOffsetSmoothingFactor < 1.0f);

        l1 livePlaybackSpeedControl = new l1(fallbackMinPlaybackSpeed,
                fallbackMaxPlaybackSpeed,
                minUpdateIntervalMs1,
                proportionalControlFactor,
                maxLiveOffsetErrorMsForUnitSpeed,
                targetLiveOffsetIncrementOnRebufferMs,
                livePlaybackOffsetSmoothingFactor,
                null);

        // Live offsets and speeds from liveConfiguration are applied to the control through c()
        // before it is returned.
        b2.g_2.a liveConfigurationBuilder = new b2.g_2.a();
        liveConfigurationBuilder.a = otvPlayerConfiguration.liveConfiguration.liveTargetOffsetMs;
        liveConfigurationBuilder.b = otvPlayerConfiguration.liveConfiguration.liveMinOffsetMs;
        liveConfigurationBuilder.c = otvPlayerConfiguration.liveConfiguration.liveMaxOffsetMs;
        liveConfigurationBuilder.d = otvPlayerConfiguration.liveConfiguration.liveMinPlaybackSpeed;
        liveConfigurationBuilder.e = otvPlayerConfiguration.liveConfiguration.liveMaxPlaybackSpeed;
        b2.g_2 liveConfiguration = liveConfigurationBuilder.a();
        livePlaybackSpeedControl.c(liveConfiguration);
        return livePlaybackSpeedControl;
    }

    private static m1 createLoadControl(OTVPlayerConfiguration otvPlayerConfiguration) {
        int bufferSegmentSize = 65536;

        int minBufferMs = otvPlayerConfiguration.bufferingControl.minBufferMs;
        int maxBufferMs = otvPlayerConfiguration.bufferingControl.maxBufferMs;
        int bufferForPlaybackMs = otvPlayerConfiguration.bufferingControl.bufferForPlaybackMs;
        int bufferForPlaybackAfterRebufferMs = otvPlayerConfiguration.bufferingControl.bufferForPlaybackAfterRebufferMs;

        e_2.G(!false);

        // Each m1.i call takes a value, a bound, then the names of both. The pairs keep
        // minBufferMs against both playback thresholds and maxBufferMs against minBufferMs.
        m1.i(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        m1.i(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        m1.i(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        m1.i(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        m1.i(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");

        e_2.G(!false);

        s allocator = new s(true, bufferSegmentSize);

        return new m1(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, -1, false, 0, false);
    }

    private static p_2 createTrackSelector(Context context, OTVPlayerConfiguration otvPlayerConfiguration) {
        // Constructor arguments are positional, so the order of the abr values must match this
        // parameter order.
        n_2.b_2 builder = new n_2.b_2(
                otvPlayerConfiguration.abr.minDurationForQualityIncreaseMs,
                otvPlayerConfiguration.abr.maxDurationForQualityDecreaseMs,
                otvPlayerConfiguration.abr.minDurationToRetainAfterDiscardMs,
                otvPlayerConfiguration.abr.bandwidthFraction,
                otvPlayerConfiguration.abr.bufferedFractionToLiveEdgeForQualityIncrease,
                g_2.a);
        p_2 trackSelector = new p_2(p_2.d_2.c(context), builder, context);

        p_2.d_2.a parametersBuilder = trackSelector.a().a();

        parametersBuilder.a = otvPlayerConfiguration.trackSelector.maxVideoWidth;
        parametersBuilder.b = otvPlayerConfiguration.trackSelector.maxVideoHeight;
        parametersBuilder.e_5 = otvPlayerConfiguration.trackSelector.minVideoWidth;
        parametersBuilder.f = otvPlayerConfiguration.trackSelector.minVideoHeight;

        parametersBuilder.c_4 = otvPlayerConfiguration.trackSelector.maxVideoFrameRate;
        parametersBuilder.g = otvPlayerConfiguration.trackSelector.minVideoFrameRate;
        parametersBuilder.d = otvPlayerConfiguration.trackSelector.maxVideoBitrate;
        parametersBuilder.h = otvPlayerConfiguration.trackSelector.minVideoBitrate;

        parametersBuilder.p = otvPlayerConfiguration.trackSelector.maxAudioChannelCount;
        parametersBuilder.q_2 = otvPlayerConfiguration.trackSelector.maxAudioBitrate;

        parametersBuilder.E = otvPlayerConfiguration.trackSelector.exceedAudioConstraintsIfNecessary;
        parametersBuilder.F = otvPlayerConfiguration.trackSelector.allowAudioMixedMimeTypeAdaptiveness;
        parametersBuilder.G = otvPlayerConfiguration.trackSelector.allowAudioMixedSampleRateAdaptiveness;
        parametersBuilder.H = otvPlayerConfiguration.trackSelector.allowAudioMixedChannelCountAdaptiveness;

        parametersBuilder.L = otvPlayerConfiguration.trackSelector.tunnelingEnabled;

        // A null language passes an empty array, never a null element.
        if (otvPlayerConfiguration.trackSelector.preferredAudioLanguage == null) {
            parametersBuilder.i(new String[0]);
        } else {
            parametersBuilder.i(new String[]{otvPlayerConfiguration.trackSelector.preferredAudioLanguage});
        }
        if (otvPlayerConfiguration.trackSelector.preferredTextLanguage == null) {
            parametersBuilder.k(new String[0]);
        } else {
            parametersBuilder.k(new String[]{otvPlayerConfiguration.trackSelector.preferredTextLanguage});
        }
        Point pt = Utils.getCurrentDisplaySize(context);
        OTVLog.i(TAG, "The system default viewport size : " + pt.x + " x " + pt.y);
        // The viewport is overridden only when neither width nor height equals -2147483647.
        // Otherwise the values from trackSelector.a().a() are kept, and the display size above is
        // only logged.
        if (otvPlayerConfiguration.trackSelector.viewportWidth != -2147483647 &&
                otvPlayerConfiguration.trackSelector.viewportHeight != -2147483647) {
            parametersBuilder.i = otvPlayerConfiguration.trackSelector.viewportWidth;
            parametersBuilder.j = otvPlayerConfiguration.trackSelector.viewportHeight;
            parametersBuilder.k = otvPlayerConfiguration.trackSelector.viewportOrientationChange;
            OTVLog.i(TAG, "The new viewport size after configuration : " + otvPlayerConfiguration.trackSelector.viewportWidth + " x " + otvPlayerConfiguration.trackSelector.viewportHeight);
        }
        trackSelector.o(parametersBuilder.a());

        return trackSelector;
    }

    /**
     * Null or empty maps leave the shared maps as cleared. putAll overwrites duplicate keys.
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
     * true always gives the main looper. false gives the calling thread's looper, falling back to
     * the main looper when that thread has none.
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
