/*
 * Puts the offline SDK's download manager behind the Downloader interface. createTransfer only
 * registers a URL with the shared licence callback. The state listener starts the download once
 * the SDK reports it prepared, picking a bitrate from that transfer's quality or the default.
 * Progress, pause, completion and failure then come back as listener calls, each carrying a copy
 * of the transfer's tags. Per-transfer tags and qualities live in two maps kept under the instance
 * lock and dropped on delete. The licence settings are read once in the constructor; later config
 * updates only refresh the token header.
 */
package com.calmetra.vodafonetv.player;

import android.content.Context;
import android.text.TextUtils;

import app.catalog.DownloadItem;
import app.download.state.DownloadStatus;
import app.download.state.KeyValueListener;
import app.media.model.DrmLicense;
import app.media.model.DrmSettingKey;
import app.media.model.QualityLevel;
import app.player.dorsafen.drm.CustomMediaDrmCallback;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVSDK;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;
import dorsafen.otv.sdk.offline.OTVDownloadManager;
import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;
import dorsafen.otv.sdk.offline.OTVDownloadState;
import dorsafen.otv.sdk.offline.impl.DownloadManagerImpl;
import player.api.DownloadErrorListener;
import player.api.Downloader;
import player.api.ProgressListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Downloader over the offline SDK. A transfer id is the SDK's download UUID; the item's content id
 * ("cid") is kept as the download's private metadata so that its licence can be renewed later.
 * A registered download starts once the SDK has prepared it, at the highest bitrate, or the lowest
 * when the quality of the transfer is LOW.
 */
public class DownloaderDorsafen implements Downloader {
    private static final String TAG = "DownloaderDorsafen";

    public final Context context;
    public final OTVDownloadManager manager;
    public final ProgressListener progressListener;
    public final DownloadErrorListener errorListener;
    public final CustomMediaDrmCallback drmCallback;
    public Properties config;
    /**
     * Used by any transfer with no entry in qualities; changeQuality with a null id replaces it.
     */
    public QualityLevel defaultQuality = QualityLevel.HIGH;
    public final Map<String, QualityLevel> qualities = new HashMap<>();
    /**
     * The params given to createTransfer, copied and kept by transfer id until deleteTransfer.
     */
    public final Map<String, Map<String, String>> transferTags = new HashMap<>();

    public DownloaderDorsafen(Context context, Properties config, ProgressListener progressListener,
                              DownloadErrorListener errorListener, KeyValueListener drmConfigurator) {
        this.context = context;
        // With a null config the properties are empty, so there is no licence server, drmCallback
        // stays null and downloads are registered with a null callback.
        this.config = config != null ? config : new Properties();
        this.progressListener = progressListener;
        this.errorListener = errorListener;
        OTVSDK.load(context);
        drmCallback = createDrmCallback(this.config);
        if (drmCallback != null && drmConfigurator != null) {
            // Reported only when a licence callback was built.
            drmConfigurator.onEvent(DrmSettingKey.MultiDRMLicenseServerName, "Widevine");
        }
        manager = new OTVDownloadManager(context);
        // stateListener is a field initializer, so it is already set when the constructor body
        // reaches this line.
        manager.registerDownloadStateListener(stateListener);
    }

    /**
     * Same licence server as playback: n.ls, with the tenant (n.tid) licence path appended unless
     * it is already there. Null without a licence server.
     */
    public static CustomMediaDrmCallback createDrmCallback(Properties config) {
        String licenseServer = config.getProperty("n.ls");
        if (TextUtils.isEmpty(licenseServer)) {
            return null;
        }
        String tenantId = config.getProperty("n.tid");
        String licensePath = "/wvls/contentlicenseservice/v1/licenses";
        if (!licenseServer.contains(licensePath)) {
            // With n.ls "S" and n.tid "T" this gives "S/T/wvls/contentlicenseservice/v1/licenses";
            // a server that already holds the path is used unchanged.
            licenseServer = String.format("%s/%s%s", licenseServer, tenantId, licensePath);
        }
        CustomMediaDrmCallback callback = new CustomMediaDrmCallback(licenseServer);
        callback.addLicenseHeader("Accept", "application/octet-stream");
        callback.addLicenseHeader("Content-Type", "application/octet-stream");
        if (!TextUtils.isEmpty(tenantId)) {
            callback.addLicenseHeader("nv-tenant-id", tenantId);
        }
        String userAgent = config.getProperty("ua");
        if (!TextUtils.isEmpty(userAgent)) {
            callback.addLicenseHeader("User-Agent", userAgent);
        }
        // Runs last, so the header set matches what updateConfig later reapplies.
        applyToken(callback, config);
        return callback;
    }

    /**
     * The SSP token (ssp_tk_n) authorizes the licence requests; without one the header is removed.
     */
    public static void applyToken(CustomMediaDrmCallback callback, Properties config) {
        String token = config.getProperty("ssp_tk_n");
        if (TextUtils.isEmpty(token)) {
            synchronized (callback.licenseHeaders) {
                callback.licenseHeaders.remove("nv-authorizations");
            }
        } else {
            callback.addLicenseHeader("nv-authorizations", token);
        }
    }

    @Override
    public void stopTransfer(String transferId, String fileDir) {
        // Pausing keeps the download and its maps, so resumeTransfer can continue it.
        manager.pauseDownload(transferId);
    }

    @Override
    public void resumeTransfer(String transferId, String fileDir) {
        manager.resumeDownload(transferId);
    }

    @Override
    public synchronized void updateConfig(Properties properties) {
        // Only the token is reapplied; a new server, tenant or user agent in these properties does
        // not reach the callback built in the constructor.
        config = properties != null ? properties : new Properties();
        if (drmCallback != null) {
            applyToken(drmCallback, config);
        }
    }

    @Override
    public synchronized void changeQuality(String transferId, QualityLevel qualityLevel) {
        // Applies to transfers not started yet; a running download keeps its bitrate.
        if (transferId == null) {
            // A null transfer id changes the default instead of one transfer.
            defaultQuality = qualityLevel;
        } else {
            qualities.put(transferId, qualityLevel);
        }
    }

    /**
     * @return the transfer id, or null when the SDK refused the download
     */
    @Override
    public synchronized String createTransfer(String url, String absolutePath, Map<String, String> params) {
        if (!TextUtils.isEmpty(absolutePath)) {
            manager.setStorage(absolutePath);
        }
        String transferId = manager.registerDownload(url, drmCallback);
        if (TextUtils.isEmpty(transferId)) {
            return null;
        }
        // Copied so later changes to the caller's map do not reach the stored tags.
        Map<String, String> tags = params != null ? new HashMap<>(params) : new HashMap<>();
        transferTags.put(transferId, tags);
        String contentId = tags.get("cid");
        if (contentId != null) {
            // The content id is what findTransfer matches on when a licence is renewed.
            manager.setPrivateMetadata(transferId, contentId);
        }
        return transferId;
    }

    /**
     * The SDK blocks while it renews, and refuses to on the main thread, so the renewal runs on a
     * thread of its own; the outcome is reported to the listeners.
     */
    @Override
    public void renewLicence(DrmLicense drmLicense, Map<String, String> params) {
        String transferId = findTransfer(drmLicense.getContentId());
        if (transferId == null || drmCallback == null) {
            // No download matched, so no item is reported, only the content id.
            errorListener.errorTransfer(null, DownloadErrorListener.ErrorReason.NO_LICENSE, drmLicense.getContentId());
            return;
        }
        new Thread(() -> {
            if (manager.renewLicense(transferId, drmCallback)) {
                // A renewal is reported as a single progress event at 100.
                progressListener.progressTransfer(transferId, ProgressListener.ProgressType.LICENSE_RENEWAL, 100);
            } else {
                errorListener.errorTransfer(toDownloadItem(manager.getDownloadByUUID(transferId), DownloadStatus.Failed),
                        DownloadErrorListener.ErrorReason.RENEW_LICENSE_FAIL, drmLicense.getContentId());
            }
        }, TAG).start();
    }

    @Override
    public synchronized void deleteTransfer(String transferId, String fileDir) {
        manager.removeDownload(transferId);
        // Both maps are cleared, so a later report for this id carries empty tags and the default
        // quality.
        transferTags.remove(transferId);
        qualities.remove(transferId);
    }

    /**
     * The download whose private metadata is the content id, or null.
     */
    public String findTransfer(String contentId) {
        if (contentId == null) {
            return null;
        }
        // Scans every download the SDK holds and returns the first whose metadata equals the
        // content id.
        OTVDownloadItem[] items = DownloadManagerImpl.gGetInstance(context).getDownloadItems();
        if (items != null) {
            for (OTVDownloadItem item : items) {
                if (contentId.equals(item.mPrivateMetadata)) {
                    return item.getUUID();
                }
            }
        }
        return null;
    }

    /**
     * Highest bitrate of the prepared download, or the lowest for LOW quality; 0 when unknown.
     */
    public synchronized int selectBitrate(OTVDownloadItem item) {
        // A transfer with no own entry uses defaultQuality.
        QualityLevel quality = qualities.containsKey(item.getUUID()) ? qualities.get(item.getUUID()) : defaultQuality;
        int selected = 0;
        if (item.getAsset() != null && item.getAsset().getMediaInfo() != null) {
            for (OTVDownloadMediaInfo info : item.getAsset().getMediaInfo()) {
                int bitrate = info.getBitrate();
                // The first bitrate is always taken, then replaced by any higher one, or any lower
                // one for LOW. With bitrates 800, 2400 and 1200 this gives 2400, or 800 for LOW.
                if (selected == 0 || (quality == QualityLevel.LOW ? bitrate < selected : bitrate > selected)) {
                    selected = bitrate;
                }
            }
        }
        return selected;
    }

    public DownloadItem toDownloadItem(OTVDownloadItem item, DownloadStatus state) {
        DownloadItem download = new DownloadItem();
        download.state = state;
        if (item != null) {
            download.transferID = item.getUUID();
            // The SDK's fraction becomes a rounded percentage: 0.456 gives 46.
            download.progress = Math.round(item.getDownloadProgress() * 100);
            download.totalSizeDownload = item.getBytesDownloaded();
        }
        return download;
    }

    public synchronized Map<String, String> tagsOf(OTVDownloadItem item) {
        Map<String, String> tags = transferTags.get(item.getUUID());
        // Returns a copy, so a listener cannot change the stored tags; an unknown transfer gets an
        // empty map.
        return tags != null ? new HashMap<>(tags) : new HashMap<>();
    }

    public final OTVDownloadListener stateListener = new OTVDownloadListener() {
        @Override
        public void onDownloadAdded(OTVDownloadItem downloadItem) {
        }

        @Override
        public void onDownloadProgress(OTVDownloadItem downloadItem, float progress) {
            progressListener.progressTransfer(toDownloadItem(downloadItem, DownloadStatus.Downloading),
                    Math.round(progress * 100), tagsOf(downloadItem));
        }

        @Override
        public void onDownloadRemoved(String uuid) {
        }

        @Override
        public void onDownloadStateChange(OTVDownloadItem downloadItem, OTVDownloadState state) {
            switch (state) {
                case STATE_PREPARED:
                    // This is where a registered download actually begins. A refused start is
                    // reported as a failure with the text "start failed".
                    if (!manager.startDownload(downloadItem.getUUID(), selectBitrate(downloadItem))) {
                        errorListener.errorTransfer(toDownloadItem(downloadItem, DownloadStatus.Failed),
                                DownloadErrorListener.ErrorReason.PLAYER_SPECIFIC, "start failed");
                    }
                    break;
                case STATE_PAUSED:
                    progressListener.progressTransfer(toDownloadItem(downloadItem, DownloadStatus.Paused),
                            Math.round(downloadItem.getDownloadProgress() * 100), tagsOf(downloadItem));
                    break;
                case STATE_SUCCESSFUL:
                    // Completion is always reported as 100, whatever the last progress value was.
                    progressListener.progressTransfer(toDownloadItem(downloadItem, DownloadStatus.Completed), 100, tagsOf(downloadItem));
                    break;
                case STATE_FAILED:
                    // The SDK error is logged and passed on as text, so the listener gets no error
                    // object.
                    OTVLog.w(TAG, "download failed: " + downloadItem.getError());
                    errorListener.errorTransfer(toDownloadItem(downloadItem, DownloadStatus.Failed),
                            DownloadErrorListener.ErrorReason.PLAYER_SPECIFIC, String.valueOf(downloadItem.getError()));
                    break;
                // Other states produce no report.
                default:
                    break;
            }
        }
    };
}
