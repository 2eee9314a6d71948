package dorsafen.otv.sdk.offline.impl;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;

/**
 * helper class to download an offline license.
 */
public class OfflineLicenseDownloader {
    private static final String TAG = "OfflineLicenseLoader";

    /**
     * Once set, createOfflineLicenseHelper returns this instance and ignores the callback. Every
     * download or removal then ends with release() on it.
     */
    private static OfflineLicenseHelper mInjectedOfflineLicenseHelper = null;

    // Disallow direct instantiation
    private OfflineLicenseDownloader() {
    }

    /**
     * Downloads an offline license for the given asset represented by {@code mainSourceInfo}
     *
     * @param mainSourceInfo    the source info representing the main content of the asset.
     * @param mediaDrmCallback the callback for retrieving the Digital right
     * @return byte array containing the offline license
     */
    @Nullable
    public static byte[] downloadLicense(Period mainSourceInfo, @Nullable OTVMediaDrmCallback mediaDrmCallback) throws DrmSession.DrmSessionException {
        OTVLog.i(TAG, "Enter");
        Format formatWithDrmInitData = getFormatWithDrmInitData(mainSourceInfo);
        byte[] licenseData = null;

        // A missing format gives a null result rather than an exception.
        if (formatWithDrmInitData != null) {
            licenseData = downloadLicense(formatWithDrmInitData, mediaDrmCallback);
        } else {
            OTVLog.i(TAG, "No DrmInitData found");
        }
        OTVLog.i(TAG, "Leave" + (null != licenseData ? " - License acquired" : " - No license acquired"));
        return licenseData;
    }

    /**
     * checks if an asset is protected, i.e. its source info contains DrmInitData or not
     *
     * @param mainSourceInfo  the SourceInfo to check
     * @return {@code true} if the asset is protected, {@code false} otherwise
     */
    public static boolean isAssetProtected(Period mainSourceInfo) {
        Format formatWithDrmInitData = getFormatWithDrmInitData(mainSourceInfo);
        // Protected only when a format was found and its DRM init data is non-null.
        return !(formatWithDrmInitData == null || formatWithDrmInitData.drmInitData == null);
    }

    /**
     * Removes an offline license for the given asset.
     *
     * @param mediaDrmCallback the callback for retrieving the Digital right
     * @param offlineLicenseKeySetId identify the license to remove
     */
    public static boolean removeLicense(@Nullable OTVMediaDrmCallback mediaDrmCallback, byte[] offlineLicenseKeySetId) {
        OTVLog.i(TAG, "Enter");
        boolean success = false;
        OfflineLicenseHelper offlineLicenseHelper = createOfflineLicenseHelper(mediaDrmCallback);
        if (null != offlineLicenseHelper) {
            try {
                // Locking on the helper keeps an injected, shared instance from serving two
                // requests at once.
                synchronized (offlineLicenseHelper) {
                    // A null key set id throws NullPointerException. That is not caught here, so
                    // it reaches the caller after release() runs.
                    Objects.requireNonNull(offlineLicenseKeySetId);
                    // Releases by key set id, where download uses a format.
                    offlineLicenseHelper.releaseLicense(offlineLicenseKeySetId);
                }
                success = true;
            } catch (DrmSession.DrmSessionException e) {
                OTVLog.e(TAG, "release license failure with exception " + e.getMessage());
            } finally {
                // Runs whether or not the release succeeded.
                offlineLicenseHelper.release();
            }
        } else {
            OTVLog.e(TAG, "Creation of offlineLicenseHelper failure, Widevine not supported on device");
        }
        OTVLog.i(TAG, "Leave");
        return success;
    }

    /**
     * Sets a helper that is returned by createOfflineLicenseHelper instead of a new one.
     * @param offlineLicenseHelper the helper to add to client.
     */
    static public void injectOfflineLicenseHelper(OfflineLicenseHelper offlineLicenseHelper) {
        mInjectedOfflineLicenseHelper = offlineLicenseHelper;
    }

    /**
     * helper method for creating an offline license helper.
     *
     * @param mediaDrmCallback the callback for retrieving the Digital right
     * @return the created OfflineLicenseHelper or {@code null}
     */
    @Nullable
    public static OfflineLicenseHelper createOfflineLicenseHelper(@Nullable OTVMediaDrmCallback mediaDrmCallback) {
        OTVLog.i(TAG, "Enter");
        OfflineLicenseHelper offlineLicenseHelper = null;

        // An injected helper beats the callback. With neither present, the result is null.
        if (null != mediaDrmCallback && null == mInjectedOfflineLicenseHelper) {
            // session manager backed by the given callback
            HashMap<String, String> keyRequestParameters = new HashMap<>();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            int[] useDrmSessionsForClearContentTrackTypes = new int[0];
            UUID uuid = C.WIDEVINE_UUID;
            ExoMediaDrm.Provider mediaDrmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;
            Objects.requireNonNull(uuid);
            DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(uuid, mediaDrmProvider)
                    .setKeyRequestParameters(keyRequestParameters)
                    .setMultiSession(false)
                    .setUseDrmSessionsForClearContent(useDrmSessionsForClearContentTrackTypes)
                    .setPlayClearSamplesWithoutKeys(false)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                    .setSessionKeepaliveMs(300000L)
                    .build(mediaDrmCallback);
            offlineLicenseHelper = new OfflineLicenseHelper(drmSessionManager, new DrmSessionEventListener.EventDispatcher());
        } else if (null != mInjectedOfflineLicenseHelper) {
            offlineLicenseHelper = mInjectedOfflineLicenseHelper;
        } else {
            OTVLog.w(TAG, "No OTVMediaDrmCallback available to acquire license");
        }

        OTVLog.i(TAG, "Leave");
        return offlineLicenseHelper;
    }

    /**
     * Downloads an offline license for the given format
     *
     * @param format           the format for which the license is downloaded
     * @param mediaDrmCallback the callback for retrieving the Digital right
     * @return byte array containing the offline license
     */
    @Nullable
    private static byte[] downloadLicense(Format format, @Nullable OTVMediaDrmCallback mediaDrmCallback) throws DrmSession.DrmSessionException {
        OTVLog.i(TAG, "Enter");
        byte[] licenseData = null;
        OfflineLicenseHelper offlineLicenseHelper = createOfflineLicenseHelper(mediaDrmCallback);

        if (null != offlineLicenseHelper) {
            try {
                synchronized (offlineLicenseHelper) {
                    licenseData = offlineLicenseHelper.downloadLicense(format);
                }
                OTVLog.i(TAG, "licenseDurationRemainingSec  = " + offlineLicenseHelper.getLicenseDurationRemainingSec(licenseData).first +
                        ", playbackDurationRemainingSec = " + offlineLicenseHelper.getLicenseDurationRemainingSec(licenseData).second);
            } catch (DrmSession.DrmSessionException e) {
                OTVLog.e(TAG, "downloadLicense failure with exception " + e.getMessage());
                // Rethrown after logging so the caller sees the failure. The finally block still
                // calls release().
                throw e;
            } finally {
                offlineLicenseHelper.release();
            }
        } else {
            // Returns null without throwing, so callers cannot tell this from a missing license.
            OTVLog.e(TAG, "creation of offlineLicenseHelper failure, Widevine not supported on device");
        }

        OTVLog.i(TAG, "Leave");
        return licenseData;
    }

    /**
     * helper method for extracting drm init data source info
     *
     * @param sourceInfo source info to analyze
     * @return {@code null} if the sourceInfo does not contain DrmInitData, formatWithDrmInitData otherwise
     */
    @Nullable
    private static Format getFormatWithDrmInitData(Period sourceInfo) {
        OTVLog.i(TAG, "Enter");
        Format formatWithDrmInitData = null;
        try {
            // An IOException gives null, so downloadLicense acquires nothing and isAssetProtected
            // returns false.
            formatWithDrmInitData = DashUtil.loadFormatWithDrmInitData(new DefaultHttpDataSource.Factory()
                    .setUserAgent("d2g").setConnectTimeoutMs(8000).setReadTimeoutMs(8000)
                    .createDataSource(), sourceInfo);
        } catch (IOException e) {
            OTVLog.e(TAG, e.getMessage());
        }
        OTVLog.i(TAG, "Leave");
        return formatWithDrmInitData;
    }
}
