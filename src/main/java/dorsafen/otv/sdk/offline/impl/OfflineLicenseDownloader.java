package dorsafen.otv.sdk.offline.impl;

import androidx.annotation.Nullable;

import c.a.a.b.g.e_2;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;

import e.e.a.b.h3.j0;
import e.e.a.b.h3.o_2;
import e.e.a.b.h3.u;
import e.e.a.b.k1;
import e.e.a.b.m3.f1.l.g_2;
import e.e.a.b.p3.v;
import e.e.a.b.p3.w;
import e.e.a.b.p3.x;
import e.e.a.b.w1;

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
     * download or removal then ends with d.quit() on it.
     */
    private static j0 mInjectedOfflineLicenseHelper = null;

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
    public static byte[] downloadLicense(g_2 mainSourceInfo, @Nullable OTVMediaDrmCallback mediaDrmCallback) throws DrmSession.DrmSessionException {
        OTVLog.i(TAG, "Enter");
        w1 formatWithDrmInitData = getFormatWithDrmInitData(mainSourceInfo);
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
    public static boolean isAssetProtected(g_2 mainSourceInfo) {
        w1 formatWithDrmInitData = getFormatWithDrmInitData(mainSourceInfo);
        // Protected only when a format was found and its v field is non-null.
        return !(formatWithDrmInitData == null || formatWithDrmInitData.v == null);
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
        j0 offlineLicenseHelper = createOfflineLicenseHelper(mediaDrmCallback);
        if (null != offlineLicenseHelper) {
            try {
                // Locking on the helper keeps an injected, shared instance from serving two
                // requests at once.
                synchronized (offlineLicenseHelper) {
                    // A null key set id throws NullPointerException. That is not caught here, so
                    // it reaches the caller after d.quit() runs.
                    Objects.requireNonNull(offlineLicenseKeySetId);
                    // Mode 3 with the key set id, where download uses mode 2 with a format.
                    offlineLicenseHelper.a(3, offlineLicenseKeySetId, j0.a);
                }
                success = true;
            } catch (DrmSession.DrmSessionException e) {
                OTVLog.e(TAG, "release license failure with exception " + e.getMessage());
            } finally {
                // Runs whether or not the release succeeded.
                offlineLicenseHelper.d.quit();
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
    static public void injectOfflineLicenseHelper(j0 offlineLicenseHelper) {
        mInjectedOfflineLicenseHelper = offlineLicenseHelper;
    }

    /**
     * helper method for creating an offline license helper.
     *
     * @param mediaDrmCallback the callback for retrieving the Digital right
     * @return the created OfflineLicenseHelper or {@code null}
     */
    @Nullable
    public static j0 createOfflineLicenseHelper(@Nullable OTVMediaDrmCallback mediaDrmCallback) {
        OTVLog.i(TAG, "Enter");
        j0 offlineLicenseHelper = null;

        // An injected helper beats the callback. With neither present, the result is null.
        if (null != mediaDrmCallback && null == mInjectedOfflineLicenseHelper) {
            // session manager backed by the given callback
            HashMap<String, String> keyRequestParameters = new HashMap<>();
            w loadErrorHandlingPolicy = new w();
            int[] useDrmSessionsForClearContentTrackTypes = new int[0];
            UUID uuid = k1.d;
            o_2 mediaDrmProvider = o_2.a;
            Objects.requireNonNull(uuid);
            HashMap<String, String> emptyParameters = new HashMap<>();
            // Clearing and then adding an empty map leaves the key request parameters empty.
            keyRequestParameters.clear();
            keyRequestParameters.putAll(emptyParameters);
            DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager(uuid, mediaDrmProvider,
                    mediaDrmCallback, keyRequestParameters, false, useDrmSessionsForClearContentTrackTypes, false,
                    loadErrorHandlingPolicy, 300000L, null);
            offlineLicenseHelper = new j0(drmSessionManager, new u.a());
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
    private static byte[] downloadLicense(w1 format, @Nullable OTVMediaDrmCallback mediaDrmCallback) throws DrmSession.DrmSessionException {
        OTVLog.i(TAG, "Enter");
        byte[] licenseData = null;
        j0 offlineLicenseHelper = createOfflineLicenseHelper(mediaDrmCallback);

        if (null != offlineLicenseHelper) {
            try {
                synchronized (offlineLicenseHelper) {
                    e_2.o(format.v != null);
                    licenseData = offlineLicenseHelper.a(2, null, format);
                }
                OTVLog.i(TAG, "licenseDurationRemainingSec  = " + offlineLicenseHelper.b(licenseData).first +
                        ", playbackDurationRemainingSec = " + offlineLicenseHelper.b(licenseData).second);
            } catch (DrmSession.DrmSessionException e) {
                OTVLog.e(TAG, "downloadLicense failure with exception " + e.getMessage());
                // Rethrown after logging so the caller sees the failure. The finally block still
                // calls d.quit().
                throw e;
            } finally {
                offlineLicenseHelper.d.quit();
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
    private static w1 getFormatWithDrmInitData(g_2 sourceInfo) {
        OTVLog.i(TAG, "Enter");
        w1 formatWithDrmInitData = null;
        try {
            x requestProperties = new x();
            // An IOException gives null, so downloadLicense acquires nothing and isAssetProtected
            // returns false.
            formatWithDrmInitData = e_2.W0(new v("d2g", 8000, 8000, false, requestProperties, null, false, null), sourceInfo);
        } catch (IOException e) {
            OTVLog.e(TAG, e.getMessage());
        }
        OTVLog.i(TAG, "Leave");
        return formatWithDrmInitData;
    }
}
