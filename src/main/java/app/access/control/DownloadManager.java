/*
 * Runs the device's offline downloads: a queue of DownloadItem objects kept in memory in insertion
 * order and saved through ApiClient after each change, with at most one ongoing transfer driven
 * through a Downloader created in initDownloader. A download is started by a chain of steps: a
 * geoblock check, then playback info or config fetch to get a file URL, then a device-conditions
 * check in getDownloadAvailability, and then transfer creation or resume. The steps are linked by
 * asynchronous EventBus answers, which are matched through requestTags and pick up the pendingItem
 * or pendingLicense set before the request was sent. Downloader callbacks for progress and errors
 * feed back into handleError, handleRetry and applyStateChange, and each state change is saved and
 * then published on the event bus and through AppEvents. Licence renewals and play-count resets
 * are scheduled as WorkManager jobs, and expiry and removal clean up cached images, bookmarks and
 * alarms held in Realm.
 */
package app.access.control;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.jobs.DownloadJob;
import com.calmetra.vodafonetv.lib.jobs.DownloadPlayCountResetJob;
import com.calmetra.vodafonetv.lib.jobs.RenewalLicenceJob;
import com.calmetra.vodafonetv.lib.realm.model.AlarmRealm;
import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;
import com.calmetra.vodafonetv.lib.realm.model.DownloadQueueRealm;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;

import app.access.control.ApiConstants.ApiRequestType;
import app.access.control.ApiConstants.DownloadErrorType;
import app.access.control.NotificationScheduler.NotificationType;
import app.account.FilterState;
import app.account.DeletedProfilesStore;
import app.catalog.AssetFile;
import app.catalog.AssetInfo;
import app.catalog.AudienceType;
import app.catalog.DownloadItem;
import app.catalog.DownloadRecording;
import app.catalog.LibrarySortOrder;
import app.api.request.MenuRequestManager;
import app.content.provider.ContentAudienceRepository;
import app.data.handler.EventHandler;
import app.data.handler.HandlerRegistry;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.ErrorHolder;
import app.catalog.ImageType;
import app.catalog.InstanceType;
import app.catalog.NetworkGeneration;
import app.catalog.Picture;
import app.catalog.Program;
import app.catalog.Quality;
import app.catalog.Recording;
import app.catalog.RemovalReason;
import app.catalog.VodAsset;
import app.catalog.WatchStatus;
import app.location.LocationHelper;
import app.config.AppConfig;
import app.content.merge.ApiRequest;
import app.db.migration.RealmManager;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.DownloadQueryHelper;
import player.api.DownloadErrorListener;
import player.api.Downloader;
import player.api.ProgressListener;
import app.download.state.DownloadStatus;
import app.downloader.support.DownloaderUtils;
import household.DrmInfo;
import app.entitlement.rule.BlockReason;
import app.events.AppEvents;
import app.media.model.DrmLicense;
import app.media.model.QualityLevel;
import app.playback.playbackinfo.ManifestPaddingRequest;
import app.playback.playbackinfo.RetrievePlaybackInfoRequest;
import app.remote.response.kaltura.FlagResponse;
import app.remote.response.kaltura.PropertiesResponse;
import app.result.DownloadErrorHolder;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.DateTimeUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.ProgramUtils.ActionOrigin;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.settings.StorageUtils;
import location.LocationRequest;
import settings.ConfigFetchRequest;
import geoblock.CheckGeoBlockedRequest;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most queue and transfer methods are synchronized on the instance, because Rx consumers on the io
 * scheduler, EventBus background threads, main-looper handlers and Downloader callbacks all reach
 * the same fields.
 */
public class DownloadManager extends BaseManager {

    /**
     * Set on the first getInstance call; because the constructor runs initialize, creating it
     * registers for events, builds the downloader and restores the saved queue.
     */
    public static DownloadManager instance;

    /* download queue, kept in insertion order */
    public final Map<String, DownloadItem> downloadItems = new LinkedHashMap<>();

    /**
     * The single transfer in progress; startNextDownload does nothing while it is set, and
     * clearOngoing resets it together with its saved preference.
     */
    public DownloadItem ongoingItem;

    /**
     * Item waiting for an asynchronous answer; requestGeoBlockCheck and startDownload set it, and
     * the geoblock and config fetch handlers read it.
     */
    public DownloadItem pendingItem;

    /**
     * Licence waiting for renewal; it is carried through the geoblock and config fetch answers,
     * and renewLicence clears it before calling the downloader.
     */
    public DrmLicense pendingLicense;

    /**
     * Keyed by transferID; removeDownload, deleteDownloadItem and expireDownloads record here why
     * they stopped a running transfer instead of finishing the work at once.
     */
    public final Map<String, PendingAction> pendingActions = new HashMap<>();

    /**
     * Built by initDownloader and handed to the downloader; the config fetch handler adds tokens
     * and license-server URLs to it and pushes it again through updateConfig.
     */
    public Properties configProperties;

    /**
     * Set just before a stop or removal; while it is true, progress callbacks for a Downloading
     * item return before any state is saved or published.
     */
    public final AtomicBoolean suppressEvents = new AtomicBoolean(false);

    /**
     * Read once as a snapshot in getDownloadAvailability, together with tcSessionActive, after all
     * network and storage checks have passed.
     */
    public boolean inBackground = false;

    public boolean tcSessionActive = false;

    /**
     * When true, a connectivity event that reports an active connection resumes the saved ongoing
     * download.
     */
    public boolean resumeOnConnect = false;

    /**
     * Starts as the count of this domain's download records not in the Removed state;
     * deleteDownloadData lowers it when it deletes a Removed item.
     */
    public int downloadCount = 0;

    /**
     * When false, queueDownload refuses new work, and startDownload and handleDownloadResult put
     * the item at the head of the queue instead of starting it.
     */
    public boolean downloadsEnabled = true;

    /**
     * Cleared on every inactive connectivity event and set after an active one, so the
     * resume-on-connect step can run only once per connection.
     */
    public final AtomicBoolean offline = new AtomicBoolean(false);

    /**
     * True only after initDownloader succeeds during initialize; the PropertiesResponse handler
     * rebuilds the downloader only when it is set.
     */
    public static boolean ready = false;

    /**
     * Null when initDownloader failed; most operations check it and report INSTANCE_INITIALIZATION
     * through handleError.
     */
    public Downloader downloader;
    /** Tags of this manager's pending requests; only answers carrying one of them are handled. */
    public final List<String> requestTags = java.util.Collections.synchronizedList(new ArrayList<>());

    /**
     * Retry attempts per downloadAssetId, counted in handleRetry; an entry is removed once the
     * third attempt is reached.
     */
    public final Map<String, Integer> retryCounts = new HashMap<>();

    /**
     * Synchronized so that two threads calling at the same time cannot each create, register and
     * initialize a separate manager.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager() {
        initialize();
    }

    /**
     * The order matters: subscriptions and the downloader come first, then deleted-profile
     * cleanup, job cancellation, queue restore and the count, and last the delayed resume, which
     * relies on the restored state.
     */
    public void initialize() {

        // Registers the @Subscribe methods below for geoblock, config fetch, properties,
        // connectivity and deleted-profile events.
        EventDispatcher.register(this);

        /* track configurations event */
        addDisposable(AppEvents.configurationsLoadedSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ParentalLockConsumer.INSTANCE));

        /* track app coming from background */
        addDisposable(AppEvents.appComingFromBackgroundSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new PlaybackStopConsumer(this)));

        /* track app going to background */
        addDisposable(AppEvents.appGoingToBackgroundSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new HousekeepingConsumer(this)));

        // Playback actions go to DownloadStateConsumer on the io scheduler, like the other app
        // lifecycle subjects above.
        addDisposable(AppEvents.playbackActionSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DownloadStateConsumer(this)));

        // If the downloader cannot be built, ready stays false and every later call that needs the
        // downloader fails through handleError or returns early.
        if (initDownloader()) {
            ready = true;
        }

        /* remove downloads of profiles that have been deleted meanwhile */
        HashSet<String> deletedProfiles = (HashSet<String>) SettingsUtils.getStringSetPref("key_download_deleted_profiles", new HashSet<>());
        // The saved set is removed before it is handled, so the same profiles are not processed
        // again on the next start.
        SettingsUtils.removePref("key_download_deleted_profiles");
        // An empty or missing set makes removeDownloadsForProfiles return without a query.
        removeDownloadsForProfiles(deletedProfiles);

        /* cancel previously scheduled jobs */
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("DownloadJob");
        // Jobs from an earlier run are dropped here; DownloadJob.schedule and
        // DownloadPlayCountResetJob.schedule queue new ones when work resumes.
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("HousekeepingJob");
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("DownloadPlayCountResetJob");

        /* restore the download queue */
        List<String> ongoingIDs;
        // The Realm instance is closed by try-with-resources; a null Realm or any exception leaves
        // the list of queued IDs empty, so the queue starts empty.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                ongoingIDs = new ArrayList<>();
            } else {
                RealmResults<DownloadQueueRealm> results = realm.where(DownloadQueueRealm.class).findAll();
                List<String> queuedIDs = new ArrayList<>();
                if (results != null && !results.isEmpty()) {
                    for (DownloadQueueRealm queueRealm : results) {
                        try {
                            // Each queue row yields a download ID; empty IDs and rows that throw
                            // are skipped, so one bad row does not drop the whole queue.
                            String queuedID = queueRealm.toItem();
                            if (!TextUtils.isEmpty(queuedID)) {
                                queuedIDs.add(queuedID);
                            }
                        } catch (Exception e) {
                            /* skip unreadable entries */
                        }
                    }
                }
                ongoingIDs = queuedIDs;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("Problem occur while selecting download queue from the DB | method = selectDownloadsQueue()");
            FirebaseCrashlytics.getInstance().recordException(e);
            ongoingIDs = new ArrayList<>();
        }

        // The full items are loaded only when there are IDs, filtered by the current domain ID.
        List<DownloadItem> downloads = !ongoingIDs.isEmpty()
                ? DownloadQueryHelper.selectDownloads2(ProgramUtils.getDomainId(), null, ongoingIDs, null, null, null)
                : new ArrayList<>();
        for (DownloadItem download : downloads) {
            // Items are keyed by downloadAssetId, so the restored order is the order the query
            // returns them, and a repeated ID keeps its first position but takes the later object.
            downloadItems.put(download.downloadAssetId, download);
        }

        /* number of downloads */
        List<DownloadStatus> excludedStates = Collections.singletonList(DownloadStatus.Removed);
        // Counts DownloadRealm rows for this domain with Removed passed to filterByStates as the
        // state to exclude; on any failure the count stays 0 and the exception is logged.
        int domainId = ProgramUtils.getDomainId();
        int count = 0;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
                query.equalTo("domainId", Integer.valueOf(domainId));
                DownloadQueryHelper.filterByStates(query, excludedStates, true);
                count = query.findAll().size();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > countDownloads failed | method = countDownloads() | domainId = " + domainId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        downloadCount = count;

        /* resume the ongoing download */
        scheduleQueueResume();
    }

    @Override
    public String getName() {
        // Identifier string returned to BaseManager.
        return "DownloadManagerWit";
    }

    /**
     * Remove the downloads of the given profiles.
     */
    public final void removeDownloadsForProfiles(HashSet<String> profilesToRemove) {

        // Null or empty input does nothing, so callers can pass the saved preference set without
        // checking it.
        if (profilesToRemove == null || profilesToRemove.isEmpty()) {
            return;
        }

        // Loads this domain's downloads made by any of the given profiles; all other filters are
        // left null.
        List<DownloadItem> downloadsToDelete = DownloadQueryHelper.loadDownloads(ProgramUtils.getDomainId(),
                profilesToRemove, null, null, null, null, null, null, null, null);

        if (!downloadsToDelete.isEmpty()) {
            // CHANGED_OPCO makes removeDownload skip the removedReason and timestamp update, so
            // these records are deleted rather than marked as removed.
            removeDownloads(downloadsToDelete, RemovalReason.CHANGED_OPCO);
        }
    }

    /**
     * Stop given transfer.
     *
     * @param download       {@link DownloadItem}
     * @param suppressEvents boolean
     */
    public synchronized void stopTransfer(DownloadItem download, boolean suppressEvents) {

        // handleError returns at once for a null download, so in that case the call has no effect;
        // a null downloader is reported as an initialization failure for the item.
        if (downloader == null || download == null) {
            handleError(download, DownloadErrorListener.ErrorReason.INSTANCE_INITIALIZATION, null);
        } else if (download.transferID != null) {
            // The flag is set before the stop so that progress callbacks caused by the stop see
            // it.
            this.suppressEvents.set(suppressEvents);
            // Items without a transferID have nothing to stop and are left unchanged.
            this.downloader.stopTransfer(download.transferID, download.fileDir);
        }
    }

    /**
     * Start the next download on the queue if there isn't already one downloading.
     */
    public final synchronized void startNextDownload(boolean suppressErrors) {

        // At most one transfer runs at a time; a running ongoingItem or a missing downloader ends
        // the call.
        if (downloader == null || ongoingItem != null) {
            return;
        }

        // Items in finished states are dropped first so they cannot be picked as the next item.
        removeFinishedItems();

        // Passing true removes the chosen item from the queue map; it leaves the queue for good
        // when setOngoingItem runs, or it is stored again on retry.
        DownloadItem item = takeNextItem(true);

        if (item == null) {
            return;
        }

        // The caller's flag decides whether progress callbacks for this run are silenced.
        suppressEvents.set(suppressErrors);

        /* an existing transfer is resumed, otherwise the geoblock is checked first */
        if (!TextUtils.isEmpty(item.transferID)) {
            // An item that already has a transfer skips the geoblock check and goes straight to
            // the permission check or start.
            startDownloadOrPlayback(item, null);
        } else {
            // A new item goes through the geoblock check first; onGeoBlockChecked continues the
            // chain with the item saved in pendingItem.
            requestGeoBlockCheck(item, null);
        }
    }

    /**
     * Store downloadItem in the downloads map.
     *
     * @param item   {@link DownloadItem}
     * @param atHead boolean true to put the item at the beginning of the queue
     */
    public final synchronized void storeDownloadItem(DownloadItem item, boolean atHead) {

        if (item == null) {
            return;
        }

        if (atHead) {
            // The map is rebuilt to put the item first; for example a queue of A, B given a new
            // item C with atHead true becomes C, A, B.
            LinkedHashMap<String, DownloadItem> tmp = (LinkedHashMap<String, DownloadItem>) ((LinkedHashMap) downloadItems).clone();
            downloadItems.clear();
            downloadItems.put(item.downloadAssetId, item);
            downloadItems.putAll(tmp);
        } else {
            downloadItems.put(item.downloadAssetId, item);
        }

        // The whole queue is saved after every change, so a restart restores the same order.
        ApiClient.getInstance().addDownloadQueue(new ArrayList<>(downloadItems.values()));
    }

    /**
     * Create a new transfer.
     *
     * @param download {@link DownloadItem}
     */
    public final synchronized void startTransfer(DownloadItem download) {

        // An item without an assetFile cannot be built into download params, so it fails at once
        // as an initialization error.
        if (downloader == null || download == null || download.assetFile == null) {
            handleError(download, DownloadErrorListener.ErrorReason.INSTANCE_INITIALIZATION, null);
            return;
        }

        final String urlStr = download.fileUrl;

        // A missing URL counts as a retry with queue false, so the third attempt ends in
        // handleError instead of requeueing.
        if (TextUtils.isEmpty(urlStr)) {
            handleRetry(download, null, null, false);
            return;
        }

        final String downloadEntryPath;

        // Downloads are written under the storage volume's path; without a usable volume the item
        // fails as an initialization error.
        StorageUtils.StorageVolume storageVolume = StorageUtils.findStorageVolume();

        if (storageVolume != null && !TextUtils.isEmpty(storageVolume.path)) {
            downloadEntryPath = storageVolume.path + File.separator;
        } else {
            handleError(download, DownloadErrorListener.ErrorReason.INSTANCE_INITIALIZATION, null);
            return;
        }

        File file = new File(downloadEntryPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        final String absolutePath = file.getAbsolutePath();
        if (TextUtils.isEmpty(absolutePath)) {
            handleError(download, DownloadErrorListener.ErrorReason.INSTANCE_INITIALIZATION, null);
            return;
        }

        Map<String, String> downloadParams = buildDownloadParams(download);
        // An empty transfer ID from the downloader leaves the item unchanged, with no state update
        // and no job scheduled.
        String transferId = downloader.createTransfer(urlStr, absolutePath, downloadParams);

        if (!TextUtils.isEmpty(transferId)) {
            download.transferID = transferId;
            download.filePath = String.format("file://%s/%s/index.m3u8", absolutePath, transferId);
            download.fileDir = absolutePath;
            // The content ID sent to the downloader is kept on the item so later licence steps can
            // match on it.
            download.mContentId = downloadParams.get("cid");
            // A null state saves the new transfer fields and publishes them while keeping the
            // current state.
            updateState(download, null, null);
            DownloadJob.schedule();
        }
    }

    /**
     * Delete the stored data related to the given download.
     */
    public final void deleteDownloadData(DownloadItem download) {

        // An item with a removal reason keeps its record, now updated with that reason; one
        // without a reason has its record deleted.
        if (download.removedReason != null) {
            ApiClient.getInstance().updateDownload(download);
        } else {
            ApiClient.getInstance().deleteDownloads(Collections.singletonList(download));
        }

        if (download.state == DownloadStatus.Removed) {
            // Only items already in the Removed state lower the count; this reads the singleton,
            // which is this object once getInstance has run.
            getInstance().downloadCount--;
        }

        /* delete all cached images related to this download */
        Map<ImageType, List<Picture>> pictures = download.pictures;

        if (pictures != null && !pictures.isEmpty()) {

            for (Map.Entry<ImageType, List<Picture>> pictureEntry : pictures.entrySet()) {

                for (Picture picture : pictureEntry.getValue()) {

                    if (TextUtils.isEmpty(picture.url)) {
                        continue;
                    }

                    final String cacheKey;

                    // Sprite images are cached under a key built with the asset file's coguid, so
                    // they are skipped when the item has no assetFile; other image types use the
                    // per-item key.
                    if (pictureEntry.getKey() == ImageType.SPRITE) {
                        if (download.assetFile != null) {
                            cacheKey = SettingsUtils.buildCacheKey(download, download.assetFile.coguid, picture.url);
                        } else {
                            continue;
                        }
                    } else {
                        cacheKey = SettingsUtils.buildItemCacheKey(download, pictureEntry.getKey(), picture.url);
                    }

                    SettingsUtils.deleteAppFile(cacheKey);
                }
            }
        }

        // Failed-image records for the same download are cleared too, so nothing refers to the
        // deleted pictures.
        RealmManager.deleteFailedImageBy("assetIdentifier", download.downloadAssetId);

        /* delete bookmarks */
        List<String> mediaIds = Collections.singletonList(ContentUtils.getMediaId(download));
        // The list always holds one media ID, so the bookmark delete always runs; the delete
        // happens inside one Realm transaction.
        if (mediaIds != null && !mediaIds.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    realm.beginTransaction();
                    RealmResults<BookmarksRealm> results = realm.where(BookmarksRealm.class)
                            .in("mediaId", mediaIds.toArray(new String[0])).findAll();
                    results.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("deleteBookmarks() failed | method = deleteBookmarks()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        /* delete the expiring alarm */
        String downloadAssetId = download.downloadAssetId;
        // Only the expiring-download alarm for this domain and this download is deleted; the three
        // filters must all match.
        String notificationType = NotificationType.D_check_expiring.toString();
        int domainId = ProgramUtils.getDomainId();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                realm.beginTransaction();
                RealmQuery<AlarmRealm> query = realm.where(AlarmRealm.class);
                query.equalTo("domainId", Integer.valueOf(domainId));
                query.equalTo("identifier", downloadAssetId);
                query.equalTo("notificationType", notificationType);
                RealmResults<AlarmRealm> results = query.findAll();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("clearPastExpiredAlarms failed | method = deleteAlarm() | domainId = " + domainId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Remove the item from the queue unless it is kept, and store the queue.
     *
     * @param item          {@link DownloadItem}
     * @param isTailRequest boolean
     */
    public final void removeDownloadItem(DownloadItem item, boolean isTailRequest) {

        if (item == null) {
            return;
        }

        // A tail request only saves the queue; removeFinishedItems passes true because it removes
        // the entry through its own iterator while looping over the map.
        if (!isTailRequest) {
            downloadItems.remove(item.downloadAssetId);
        }

        ApiClient.getInstance().addDownloadQueue(new ArrayList<>(downloadItems.values()));
    }

    /**
     * Renew a download licence.
     *
     * @param drmLicence {@link DrmLicense}
     */
    public final synchronized void renewLicence(DrmLicense drmLicence) {

        if (downloader == null || drmLicence == null) {
            return;
        }

        // Cleared first so a later progress callback or config answer does not renew the same
        // licence again.
        pendingLicense = null;

        downloader.renewLicence(drmLicence, buildLicenseParams(drmLicence));
    }

    /**
     * Request the playback info for the selected download.
     */
    public final void requestPlaybackInfo(DownloadItem download, AssetFile assetFile, List<RetrievePlaybackInfoRequest.CheckOperation> checks) {

        // The request carries the asset file and the download itself, so the answer can be tied
        // back to the item.
        AssetInfo assetInfo = new AssetInfo();
        assetInfo.authenticated = true;
        assetInfo.assetFile = assetFile;
        assetInfo.path = assetFile.path;
        assetInfo.item = download;

        // Recordings get their recordingID, other program downloads are flagged as programs, and
        // both get the program start and end times; any other download uses its id as the epgId.
        if (download instanceof DownloadedProgram) {
            if (download instanceof DownloadRecording) {
                assetInfo.recordingId = ((DownloadRecording) download).recordingID;
            } else {
                assetInfo.isProgram = true;
            }
            assetInfo.epgId = download.epgId;
            assetInfo.startTime = ((DownloadedProgram) download).startDate;
            assetInfo.endTime = ((DownloadedProgram) download).endDate;
        } else {
            assetInfo.epgId = download.id;
        }

        // The fresh tag is stored before the request is queued, so the answer handler can
        // recognise it and ignore answers to other callers.
        String callerTag = SessionUtils.generateId();
        requestTags.add(callerTag);

        // TV devices request the manifest-padding variant; every other device type sends the plain
        // playback-info request.
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            EventDispatcher.enqueue(new ManifestPaddingRequest(callerTag, assetInfo, checks));
        } else {
            EventDispatcher.enqueue(new RetrievePlaybackInfoRequest(callerTag, assetInfo, checks));
        }
    }

    /**
     * Queue a download. If no other download is currently being done it will start this one.
     *
     * @param download {@link DownloadItem}
     * @param resume   boolean
     * @return boolean false if downloads are disabled
     */
    public synchronized boolean queueDownload(DownloadItem download, boolean resume) {
        // Returning false is the only signal that downloads are disabled; every other path returns
        // true, even after an error.
        if (!downloadsEnabled) {
            return false;
        }
        if (downloader == null || download == null) {
            handleError(download, DownloadErrorListener.ErrorReason.INSTANCE_INITIALIZATION, null);
        } else {
            // The state is set on the queued object with the same ID; if the item is not in the
            // queue the lookup gives null and updateState does nothing.
            DownloadItem remaining = downloadItems.get(download.downloadAssetId);
            updateState(remaining, DownloadStatus.Queued, null);

            // The resume flag is passed on as suppressErrors, so resuming keeps progress events
            // quiet.
            startNextDownload(resume);
        }
        return true;
    }

    /**
     * Schedule the renewal of the renewable DRM licences.
     */
    public void renewExpiringLicences() {

        int domainId = ProgramUtils.getDomainId();
        List<DrmLicense> licences = new ArrayList<>();

        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
                // Selects this domain's downloads that are not Removed, Expired or Failed, ordered
                // by LAST_RENEWABLE_TIMESTAMP, and keeps only those whose nextRenewalTimeStamp is
                // not -1.
                DownloadQueryHelper.applyDomainFilters(query, domainId, null,
                        Arrays.asList(DownloadStatus.Removed, DownloadStatus.Expired, DownloadStatus.Failed),
                        LibrarySortOrder.LAST_RENEWABLE_TIMESTAMP);
                query.notEqualTo("nextRenewalTimeStamp", Integer.valueOf(-1));
                List<DownloadItem> downloads = RealmMapper.toDownloadItems(query.findAll());
                List<DrmLicense> found = new ArrayList<>();
                if (!downloads.isEmpty()) {
                    for (DownloadItem download : downloads) {
                        DrmLicense drmLicense = download.drmLicense;
                        if (drmLicense != null) {
                            found.add(drmLicense);
                        }
                    }
                }
                licences = found;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > selectNextLicencesToRenew failed | method = selectNextLicencesToRenew() | domainId = "
                            + domainId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        for (DrmLicense licence : licences) {
            // One tag per content ID; cancelling it first means each licence has at most one
            // renewal job queued.
            String licenceRenewUUID = "RenewalLicenceJob_" + licence.getContentId();
            WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag(licenceRenewUUID);

            long time = NtpClock.getInstance().getCurrentTime();
            long delta = licence.getNextRenewalTimeStamp() - time;
            // The delta is taken as seconds; for example a next renewal at 1000 and a current time
            // of 940 give 60 s, so 60000 ms, while a time already past waits 10000 ms.
            long initialDelay = (delta <= 0) ? 10000L : TimeUnit.SECONDS.toMillis(delta);

            // The job gets everything it needs to rebuild the licence as plain input data, because
            // WorkManager jobs cannot receive objects.
            Data jsonSpec = new Data.Builder()
                    .putString("keyContentId", licence.getContentId())
                    .putString("keyFileId", licence.getFileId())
                    .putString("keyRecordingId", licence.getRecordingId())
                    .putLong("keyExpirationDate", licence.getExpirationDate())
                    .putLong("keyLastRenewalTimeStamp", licence.getLastRenewalTimeStamp())
                    .putLong("keyNextRenewalTimeStamp", licence.getNextRenewalTimeStamp())
                    .build();

            // The job waits for any network connection as well as for the delay before it runs.
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RenewalLicenceJob.class)
                    .addTag(licenceRenewUUID)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(jsonSpec)
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .build();

            WorkManager.getInstance(VodafoneTVLibApp.getContext()).enqueue(workRequest);
        }
    }

    /**
     * Set the given download as ongoing.
     *
     * @param item {@link DownloadItem}
     */
    public final synchronized void setOngoingItem(DownloadItem item) {


        // The ongoing item leaves the queue map, and the new queue is saved without it.
        ongoingItem = item;
        removeDownloadItem(item, false);

        String str = item.downloadAssetId;
        // The ID is saved so scheduleQueueResume can find the interrupted download after a
        // restart.
        SettingsUtils.saveStringPref("key_download_to_play_ongoing_download", str);
    }

    /**
     * Resume the stored ongoing download after a delay of 2 secs.
     */
    public final void scheduleQueueResume() {

        // With no saved ID the list stays empty, and the delayed task gets an empty list.
        String ongoingId = SettingsUtils.getStringOrDefault("key_download_to_play_ongoing_download", null);
        List<DownloadItem> ongoing = new ArrayList<>();

        if (ongoingId != null) {
            // The saved download is loaded for the current profile key only.
            ongoing.addAll(ApiClient.getInstance().selectDownloads(Collections.singletonList(ongoingId), ContentUtils.getProfileKey()));
        }

        long delay = 2000;
        // PlaybackStateUpdater runs on the main looper 2000 ms later with the loaded list, after
        // initialize has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new PlaybackStateUpdater(this, ongoing), delay);
    }

    /**
     * Update the download db with the given state.
     *
     * @param download {@link DownloadItem}
     * @param state    {@link DownloadStatus}
     */
    public final void updateState(DownloadItem download, DownloadStatus state, ErrorHolder error) {
        // Delegates with no play-count reset type and no block reason.
        applyStateChange(download, state, error, null, null);
    }

    /**
     * Update the download db with the given state and publish the update.
     *
     * @param download {@link DownloadItem}
     * @param state    {@link DownloadStatus}
     */
    public final synchronized void applyStateChange(DownloadItem download, DownloadStatus state, ErrorHolder error, PlayCountResetType playCountResetType, DownloadBlockReason blockReason) {

        if (download == null) {
            return;
        }

        // A null state keeps the current state but still saves the item and publishes it.
        if (state != null) {

            download.state = state;

            // Only an item already in the queue is replaced with this object; the method never
            // adds items to the queue.
            if (downloadItems.containsKey(download.downloadAssetId)) {
                downloadItems.put(download.downloadAssetId, download);
            }

            if (state == DownloadStatus.Completed) {
                // The completion time is stored as wall-clock milliseconds.
                download.finishedDownloadDate = System.currentTimeMillis();
            }
        }

        // Saved before publishing, so listeners that read the store see the new values.
        ApiClient.getInstance().updateDownload(download);

        DownloadErrorHolder errorHolder = new DownloadErrorHolder(download);
        EventDispatcher.post(errorHolder);
        // The same holder goes to both channels, so event-bus and Rx listeners get the same
        // object.
        AppEvents.publishDownloadsUpdate(errorHolder);
    }

    /**
     * Count a play of the given download.
     *
     * @param download {@link DownloadItem}
     */
    public synchronized void recordPlay(DownloadItem download) {

        // Downloads without a play count are not counted at all.
        if (!download.hasNpCount()) {
            return;
        }

        download.getNpCount();

        boolean setPlayCountResetTimer = false;

        // A stamp of -1 means no reset window is open; the first counted play opens one.
        if (download.playResetTimeStamp == -1) {

            Object periodIso8601 = AppConfig.getProperties().get("PlayReset");

            // The PlayReset period is read from config; when it is not a string, null is passed on
            // to addPeriodToNow.
            Calendar next = DateTimeUtils.addPeriodToNow(
                    periodIso8601 instanceof String ? DateTimeUtils.parsePeriod((String) periodIso8601) : null);

            // The reset time is stored in seconds; for example 1700000000000 ms is stored as
            // 1700000000.
            download.playResetTimeStamp = TimeUnit.MILLISECONDS.toSeconds(next.getTimeInMillis());

            setPlayCountResetTimer = true;
        }

        download.numberOfPlays++;

        // Saved with its state unchanged, so the new count and reset time are stored.
        updateState(download, null, null);

        if (setPlayCountResetTimer) {

            /* run play count reset job in 1 sec */
            DownloadPlayCountResetJob.schedule(1000L);
        }
    }

    /**
     * Update a download watching status.
     *
     * @param download {@link DownloadItem}
     * @param status   {@link WatchStatus}
     */
    public synchronized boolean updateWatchState(DownloadItem download, WatchStatus status) {
        // Returns false for a null download or when the status is already the same, with nothing
        // saved.
        if (download == null || download.watchState.equals(status)) {
            return false;
        }
        // A WATCHED download is never changed again, so this method also returns false for it.
        if (download.watchState != WatchStatus.WATCHED) {
            // The update is made on the live object, the ongoing item when the IDs match or else
            // the one found by its transfer ID, so in-memory copies stay current.
            DownloadItem target = (ongoingItem != null && ongoingItem.downloadAssetId != null
                    && ongoingItem.downloadAssetId.equals(download.downloadAssetId))
                    ? ongoingItem : findDownloadByTransfer(download.transferID, null);
            boolean wasWatching = (status == WatchStatus.WATCHING);
            target.watchState = status;

            // Starting to watch updates the watch tag from the g_da value that progress callbacks
            // copied into unhandledTags, and posts the expiring-download notification.
            if (wasWatching) {
                ContentUtils.updateWatchTag(target, target.unhandledTags.get("g_da"));
                NotificationScheduler.postNotification(target, NotificationType.D_check_expiring);
            }

            ApiClient.getInstance().updateDownload(target);

            // Watching an item that has an expiry stamp runs expireDownloads at once, so expired
            // items are caught.
            if (wasWatching && target.expireTStamp != -1) {
                expireDownloads();
            }
            return true;
        }
        return false;
    }

    /**
     * Check offnet download watch.
     *
     * @param download {@link DownloadItem}
     */
    public final void checkPlaybackPermission(DownloadItem download) {

        // Every branch ends with a Single of FlagResponse; flags that need no server check use an
        // already-granted response, and PlaybackUpdateConsumer gets the result on the io
        // scheduler.
        ActionOrigin actionOrigin = ActionOrigin.DOWNLOAD;


        Single<FlagResponse> single = null;

        // The server check happens only when both API_PHOENIX and on-net/off-net are enabled and
        // the item is not a FILER instance.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)
                && FeatureToggles.isOnNetOffNetEnabled()
                && !download.instanceType.equals(InstanceType.FILER)) {

            String assetId = null;
            MenuRequestManager.ContentKind assetKind = null;

            // The Object casts let the code test types that are not related to DownloadItem at
            // compile time.
            boolean isRecording = (Object) download instanceof Recording;

            if (isRecording || download instanceof DownloadRecording) {

                /* if recordings are never allowed off net, playback is granted */
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_NO_RECORDINGS_OFFNET)) {
                    // With API_PHOENIX_NO_RECORDINGS_OFFNET enabled, recordings are granted
                    // without a server call.
                    single = new SingleJust<>(new FlagResponse(true));
                } else {
                    assetKind = MenuRequestManager.ContentKind.RECORDING;
                    assetId = isRecording
                            ? ((Recording) (Object) download).recordingID
                            : ((DownloadRecording) download).recordingID;
                }
            } else if ((Object) download instanceof VodAsset || download instanceof DownloadVod) {
                // The VOD id is turned into a string; programs use the epgId and recordings use
                // the recordingID.
                assetId = "" + download.id;
                assetKind = MenuRequestManager.ContentKind.VOD;
            } else {
                boolean isProgram = (Object) download instanceof Program;
                if (isProgram || download instanceof DownloadedProgram) {
                    assetId = isProgram
                            ? "" + ((Program) (Object) download).epgId
                            : "" + ((DownloadedProgram) download).epgId;
                    assetKind = MenuRequestManager.ContentKind.PROGRAM;
                } else {
                    // A download that is none of the known kinds is granted without a server call.
                    single = new SingleJust<>(new FlagResponse(true));
                }
            }

            if (single == null) {
                EventHandler eventHandler = HandlerRegistry.getEventHandler();
                // The registered event handler is cast to ContentAudienceRepository to load the
                // content flags for the chosen asset kind and ID.
                single = ((ContentAudienceRepository) eventHandler).loadPhoenixContent(assetKind, assetId, actionOrigin);
            }
        } else {
            single = new SingleJust<>(new FlagResponse(true));
        }

        addDisposable(single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new PlaybackUpdateConsumer(this, download)));
    }

    /**
     * Check if the device is ready to acquire any downloads.
     *
     * @return {@link DownloadBlockReason}
     */
    public DownloadBlockReason getDownloadAvailability() {

        // The two flags are read once at the start, so the final decision uses the values from
        // when the check began.
        boolean inBackground = this.inBackground;
        boolean tcSessionActive = this.tcSessionActive;

        // The checks run in a fixed order, and the first block found is returned; no connection is
        // checked first and wins over every other block.
        FilterState connectivityUpdateEvent = ConnectivityMonitor.NetworkUtils.getConnectivityUpdateEvent(VodafoneTVLibApp.getContext());

        /* device is offline */
        if (!connectivityUpdateEvent.active) {
            return DownloadBlockReason.WITHOUT_CONNECTION;
        }

        /* wifi only */
        if (AppSettings.DownloadSetting.WIFI_ONLY.getValueBoolean()) {
            if (connectivityUpdateEvent.type != ConnectivityMonitor.NetworkType2.WIFI) {
                // With the wifi-only setting, any active network type other than WIFI blocks
                // downloads.
                return DownloadBlockReason.WITHOUT_WIFI;
            }
        }

        long storageSize = 0;

        try {
            // Space used by downloads, in MB; when there is no storage volume the
            // NullPointerException is caught and it stays 0.
            storageSize = StorageUtils.getDirectorySize(new File(StorageUtils.findStorageVolume().path)) / 1048576L;
        } catch (NullPointerException ex) {
            /* default value */
        }

        /* free space on the storage volume, in MB */
        double availableMBytes = 0;
        StorageUtils.StorageVolume storageVolume = StorageUtils.findStorageVolume();
        if (storageVolume != null) {
            File directory = storageVolume.directory;
            StatFs statFs = StorageUtils.isUsable(directory) ? new StatFs(directory.getPath()) : null;
            if (statFs != null) {
                // Free space is block size times available blocks, divided by 1048576 to get MB; a
                // volume that is not usable gives 0.
                availableMBytes = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() / 1048576L;
            }
        }

        /* compute total available storage capacity on device */
        double device_mb = availableMBytes + storageSize;

        /* max storage space setting check */
        if (AppSettings.DownloadSetting.MAX_STORAGE.isVisible()) {
            try {
                double maxStorageMBytes = Double.parseDouble(AppSettings.DownloadSetting.MAX_STORAGE.getValueString());
                // A configured cap lowers that total; a negative cap is ignored and a value that
                // is not a number is skipped.
                if (maxStorageMBytes >= 0) {
                    device_mb = Math.min(device_mb, maxStorageMBytes);
                }
            } catch (Exception e) {
                /* not a number */
            }
        }

        /* calculate storage usage difference between configuration and actual space */
        double differenceBytes = 0;
        // With 2000 MB used and a cap of 4000 the margin is 2000 and downloads may go on; a cap of
        // 1500 gives no margin and blocks them.
        if (storageSize < device_mb) {
            differenceBytes = device_mb - storageSize;
        }

        /* no more space */
        if (differenceBytes <= 0) {
            return DownloadBlockReason.WITHOUT_STORAGE_AVAILABLE;
        }

        /* query downloads duration */
        String periodISO8601 = AppSettings.DownloadSetting.MAX_STORAGE_PERIOD_ISO_8601.getValueString();

        // Without a period setting, or with one of zero seconds or less, the duration limit is not
        // checked.
        if (!TextUtils.isEmpty(periodISO8601)) {

            /* max duration of downloads setting check */
            int maxPeriodSeconds = DateTimeUtils.getPeriodSeconds(periodISO8601);

            if (maxPeriodSeconds > 0) {

                double max_time = maxPeriodSeconds; /* translate to double */

                double seconds = 0;

                // These states are passed to the query as its state filter for the downloads whose
                // duration is counted.
                List<DownloadStatus> complete = Arrays.asList(DownloadStatus.Failed, DownloadStatus.Expired, DownloadStatus.Removed);

                List<DownloadItem> downloads = DownloadQueryHelper.selectDownloadsSorted(ProgramUtils.getDomainId(), null, null, complete, null);

                if (!downloads.isEmpty()) {

                    for (DownloadItem item : downloads) {

                        // The cases use ordinal positions in DownloadStatus; the state at position
                        // 2 adds its full duration, positions 0, 1, 3 and 4 add only the
                        // downloaded share, and all other states add nothing.
                        switch (item.state.ordinal()) {

                            case 2:
                                seconds += item.duration;
                                continue;

                            case 0:
                            case 1:
                            case 3:
                            case 4:
                                break;

                            default:
                                continue;
                        }

                        double percent = item.progress / 100.0d;

                        if (percent > 0) {
                            // For example progress 40 on a 3600 s item adds 0.4 × 3600 = 1440 s;
                            // zero progress adds nothing.
                            seconds += percent * item.duration;
                        }
                    }
                }

                /* download duration check */
                if (max_time < seconds) {
                    return DownloadBlockReason.WITHOUT_STORAGE_DURATION_AVAILABLE;
                }
            }
        }

        /* check wwan availability */
        if (connectivityUpdateEvent.type == ConnectivityMonitor.NetworkType2.MOBILE) {

            String wwanType = AppSettings.DownloadSetting.RESTRICT_WWAN.getValueString();

            NetworkGeneration generation = NetworkGeneration.fromValue(wwanType);

            if (generation != null && connectivityUpdateEvent.source != null) {
                boolean disallow = false;
                // The current source is compared with the configured generation; for example on
                // t3G a setting of w4G blocks while w3G does not, and on t4G a setting of w4G
                // blocks while w3G does not.
                switch (connectivityUpdateEvent.source) {
                    case t2G:
                    case t2Gp:
                        if (generation == NetworkGeneration.w3G || generation == NetworkGeneration.w3Gp ||
                                generation == NetworkGeneration.w4G || generation == NetworkGeneration.w5G) {
                            disallow = true;
                        }
                        break;
                    case t3G:
                        if (generation == NetworkGeneration.w3Gp || generation == NetworkGeneration.w4G || generation == NetworkGeneration.w5G) {
                            disallow = true;
                        }
                        break;
                    case t3Gp:
                        if (generation == NetworkGeneration.w4G || generation == NetworkGeneration.w5G) {
                            disallow = true;
                        }
                        break;
                    case t4G:
                        if (generation == NetworkGeneration.w4G || generation == NetworkGeneration.w5G) {
                            disallow = true;
                        }
                        break;
                    case t5G:
                        if (generation == NetworkGeneration.w5G) {
                            disallow = true;
                        }
                        break;
                }

                if (disallow) {
                    return DownloadBlockReason.WITHOUT_WWAN_SELECTED;
                }
            }
        }

        // The background period blocks only when background downloads are not time limited; an
        // active TC session is checked next, and otherwise downloading is allowed.
        if (inBackground && !FeatureToggles.isBackgroundDownloadTimeLimited()) {
            return DownloadBlockReason.OUT_OF_BACKGROUND_PERIOD;
        } else if (tcSessionActive) {
            return DownloadBlockReason.TC_SESSION_ACTIVE;
        } else {
            return DownloadBlockReason.CAN_DOWNLOAD;
        }
    }

    /**
     * Request a geoblock check.
     *
     * @param item {@link DownloadItem}
     */
    public final void requestGeoBlockCheck(DownloadItem item, DrmLicense licence) {
        // Null arguments do not clear values already waiting, so an item and a licence can wait
        // for the same answer.
        if (item != null) {
            pendingItem = item;
        }
        if (licence != null) {
            pendingLicense = licence;
        }
        List<String> tags = requestTags;
        ActionOrigin actionOrigin = ActionOrigin.DOWNLOAD;
        // A fresh tag is used for each check, and its answer reaches onGeoBlockChecked only if the
        // tag is still listed.
        ApiRequest request = new CheckGeoBlockedRequest(SessionUtils.generateId(), actionOrigin);
        EventDispatcher.enqueue(request);
        tags.add(request.mTag);
    }

    /**
     * Starts a download, requesting the playback info or creating the transfer when missing.
     *
     * @param item {@link DownloadItem}
     */
    public final synchronized void startDownload(DownloadItem item) {

        // The block reason decides only the pause notification and the job scheduling, and only
        // when nothing is ongoing; the steps below run in either case.
        DownloadBlockReason blockReason = getDownloadAvailability();

        if (!DownloadBlockReason.CAN_DOWNLOAD.equals(blockReason)) {
            if (ongoingItem == null) {
                handleStateTransition(item, DownloadStatus.Paused_System, blockReason);
                DownloadJob.schedule();
            }
        }

        // Three stages in order: without a URL, playback info is requested; with a URL but no
        // transfer, a transfer is created; with both, the transfer becomes the ongoing one.
        if (TextUtils.isEmpty(item.fileUrl)) {
            pendingItem = item;
            // The item waits in pendingItem until the playback-info answer comes back.
            requestPlaybackInfo(item, item.assetFile, Arrays.asList(RetrievePlaybackInfoRequest.CheckOperation.AUTH_N_TOKEN, RetrievePlaybackInfoRequest.CheckOperation.PLAYBACK_CONTEXT));
        } else if (TextUtils.isEmpty(item.transferID)) {
            startTransfer(item);
        } else if (ongoingItem == null && downloader != null) {
            if (downloadsEnabled) {
                setOngoingItem(item);
                // A LOW quality setting maps to QualityLevel.LOW; any other value, or one that
                // cannot be parsed, maps to HIGH.
                downloader.changeQuality(item.transferID, Quality.fromValue(AppSettings.DownloadSetting.VIDEO_QUALITY.getValueString()) == Quality.LOW ? QualityLevel.LOW : QualityLevel.HIGH);
            } else {
                // With downloads disabled the item is put back first in the queue and saved, ready
                // for the next start.
                storeDownloadItem(item, true);
                updateState(item, null, null);
            }
        }
    }

    /**
     * Drop the finished items from the download queue.
     */
    public final void removeFinishedItems() {

        // An explicit iterator is used so entries can be removed while looping over the map.
        for (Iterator<Map.Entry<String, DownloadItem>> iter = downloadItems.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<String, DownloadItem> entry = iter.next();

            if (entry == null || entry.getValue() == null) {
                continue;
            }

            // Entries whose state sits at ordinal 5, 6 or 7 in DownloadStatus leave the queue; all
            // other states stay.
            switch (entry.getValue().state.ordinal()) {
                case 5:
                case 6:
                case 7:

                    String goneTransferID = entry.getValue().transferID;

                    // The tail flag makes removeDownloadItem only save, leaving the removal to
                    // iter.remove below.
                    removeDownloadItem(entry.getValue(), true);
                    iter.remove();
                    break;

                default:
                    /* do nothing, we'll deal with these elsewhere */
                    break;
            }
        }
    }

    /**
     * Clear the ongoing download item as well as the stored reference.
     */
    public final void clearOngoing() {

        // Both the field and the saved preference are cleared, so a restart will not resume this
        // item.
        ongoingItem = null;

        SettingsUtils.removePref("key_download_to_play_ongoing_download");
    }

    /**
     * Enable and initialize downloads to be done on the device.
     *
     * @return boolean
     */
    public final boolean initDownloader() {

        System.currentTimeMillis();

        try {

            // The old properties are replaced first, so a failed rebuild does not leave stale
            // values in this field.
            configProperties = new Properties();

            // Without these saved settings the downloader cannot be configured, so the method
            // returns false and downloader keeps its last value.
            Map<String, String> wtSettings = ApiClient.getInstance().selectSettings(
                    "key_configurations_secured_site_guid",
                    "key_gid",
                    "key_playback_dorsafen_license_server");

            if (wtSettings.isEmpty()) {
                return false;
            }

            String secureSiteGuid = wtSettings.get("key_configurations_secured_site_guid");
            String gid = wtSettings.get("key_gid");
            String licenseServerUrl = wtSettings.get("key_playback_dorsafen_license_server");

            String formFactor = AppConfigProvider.getInstance().resolveFormFactor(VodafoneTVLibApp.formFactor);

            boolean isSSPEnabled = Boolean.parseBoolean(AppConfig.getProperties().getProperty("dorsafen_ssp_enabled"));
            String firstLicenseServerUrl = null;
            String sspTenantId = null;
            String sspLicenseServerUrl = null;

            // When the SSP flag is set, the license-server URLs come from app config instead of
            // the saved setting.
            if (isSSPEnabled) {
                licenseServerUrl = AppConfig.getProperties().getProperty("InitializeSWPRMLSURL");
                firstLicenseServerUrl = AppConfig.getProperties().getProperty("InitializeSWPRMLSURL");
                sspLicenseServerUrl = AppConfig.getProperties().getProperty("SSPLicenseServerUrl");
                sspTenantId = AppConfig.getProperties().getProperty("TenantID");
            }

            Properties properties = SettingsUtils.config;
            if (properties != null) {
                // The shared config receives the SSP flag, the SSP license server and the tenant
                // ID before the downloader properties are built from it.
                DownloaderUtils.setProperty(properties, "dorsafen_ssp_enabled", String.valueOf(isSSPEnabled));
                DownloaderUtils.setProperty(properties, "n.ls", sspLicenseServerUrl);
                DownloaderUtils.setProperty(properties, "n.tid", sspTenantId);
            }

            String accessToken = null;
            try {
                accessToken = TokenManager.getInstance().getValidAccessToken(false);
            } catch (InterruptedException e) {
                // An interrupt is restored on the thread, and the downloader is built without an
                // access token.
                Thread.currentThread().interrupt();
            }

            DrmInfo drmInfo = TokenManager.getInstance().getSspToken();
            // An SSP token with empty data is passed as null.
            String sspToken = (drmInfo != null && !TextUtils.isEmpty(drmInfo.data)) ? drmInfo.data : null;

            configProperties = DownloaderUtils.buildConfigProperties(SettingsUtils.config, secureSiteGuid, gid, licenseServerUrl, firstLicenseServerUrl, formFactor, accessToken, sspToken, null);

            // The downloader gets this manager's progress and error listeners, so its callbacks go
            // back into this class.
            downloader = DownloaderUtils.createDownloader(VodafoneTVLibApp.getContext(), configProperties, progressListener, errorListener, new PlayerListener());

        } catch (Exception ex) {
            // Any failure while building returns false; the finally block runs on both paths.
            return false;
        } finally {
            System.currentTimeMillis();
        }

        return true;
    }

    /**
     * Remove the given download.
     * If there is an entry on the database, the entry is updated accordingly.
     *
     * @param download     {@link DownloadItem}
     * @param reason       {@link RemovalReason}
     * @param suppremEvent boolean
     */
    public synchronized void removeDownload(DownloadItem download, RemovalReason reason, boolean suppremEvent) {

        if (downloader == null || download == null) {
            handleError(download, DownloadErrorListener.ErrorReason.DELETING, null);
            return;
        }

        // The ongoing object is used when the IDs match, so state set here reaches the copy the
        // transfer updates.
        if (ongoingItem != null && ongoingItem.downloadAssetId != null && ongoingItem.downloadAssetId.equals(download.downloadAssetId)) {
            download = ongoingItem;
        }

        if (downloadItems.containsKey(download.downloadAssetId)) {
            downloadItems.put(download.downloadAssetId, download);
        }

        // A removal reason other than CHANGED_OPCO is saved with a timestamp before any transfer
        // work.
        if (reason != null && reason != RemovalReason.CHANGED_OPCO) {
            download.removedReason = reason;
            download.removedTimeStamp = NtpClock.getInstance().getCurrentTime();
            ApiClient.getInstance().updateDownload(download);
        }

        if (!TextUtils.isEmpty(download.transferID)) {

            /* suppress event dispatching for this operation */
            suppressEvents.set(suppremEvent);

            if (isOngoingTransfer(download.transferID)) { /* if download is on ongoing transfer */

                // A running transfer is only stopped here and marked DELETE; the ongoing slot is
                // freed and the deletion waits for the stop to finish.
                if (download.state == DownloadStatus.Downloading) {
                    /* stop the ongoing download in our library */
                    pendingActions.put(download.transferID, PendingAction.DELETE);
                    downloader.stopTransfer(download.transferID, download.fileDir);
                    clearOngoing();
                    return;
                }
            }

            // Transfers that are not running are deleted right away with their directory.
            downloader.deleteTransfer(download.transferID, download.fileDir);
        } else {
            // An item that never got a transfer has no files, so only its data is removed.
            deleteDownloadItem(download);
        }
    }

    /**
     * Remove the given downloads.
     *
     * @param downloads List<DownloadItem>
     * @param reason    {@link RemovalReason}
     */
    public synchronized void removeDownloads(List<DownloadItem> downloads, RemovalReason reason) {
        for (DownloadItem download : downloads) {
            // Batch removal always silences events for each item.
            removeDownload(download, reason, true);
        }
    }

    /**
     * Mark the expired downloads as expired.
     */
    public void expireDownloads() {

        // Renewal jobs are scheduled before the expiry pass and outside the lock.
        renewExpiringLicences();

        synchronized (this) {

            List<DownloadItem> toExpire = ApiClient.getInstance().selectExpiredDownloads();

            if (!toExpire.isEmpty()) {

                for (DownloadItem download : toExpire) {

                    if (download == null) {
                        continue;
                    }

                    DrmLicense drmLicense = download.drmLicense;

                    // The ongoing item or the queued copy is used when there is one, so the expiry
                    // reaches the live objects.
                    if (ongoingItem != null && ongoingItem.downloadAssetId != null && ongoingItem.downloadAssetId.equals(download.downloadAssetId)) {
                        download = ongoingItem;
                    } else {
                        DownloadItem entry = findDownloadByTransfer(download.transferID, null);
                        if (entry != null) {
                            download = entry;
                        }
                    }

                    download.removedReason = RemovalReason.EXPIRED;
                    download.removedTimeStamp = NtpClock.getInstance().getCurrentTime();

                    // A running transfer is not marked Expired here; it is stopped with events
                    // allowed and marked EXPIRE, and the loop moves on.
                    if (!TextUtils.isEmpty(download.transferID) && isOngoingTransfer(download.transferID)) {

                        /* do not suppress event dispatching for this operation */
                        suppressEvents.set(false);

                        pendingActions.put(download.transferID, PendingAction.EXPIRE);

                        downloader.stopTransfer(download.transferID, download.fileDir);

                        continue;
                    }

                    // Other expired items leave the queue and are saved as Expired, which also
                    // publishes them.
                    if (downloadItems.containsKey(download.downloadAssetId)) {
                        removeDownloadItem(download, false);
                    }

                    updateState(download, DownloadStatus.Expired, null);
                }
            }
        }
    }

    /**
     * Deletes one item: a running ongoing transfer is stopped and marked DELETE; otherwise the
     * item is marked Removed, taken off the queue, its stored data cleaned up, and the change
     * published.
     */
    public final synchronized void deleteDownloadItem(DownloadItem download) {

        // The ongoing slot is freed before the state check, so even a transfer that is not running
        // stops being ongoing.
        if (isOngoingTransfer(download.transferID)) {
            clearOngoing();
            if (download.state == DownloadStatus.Downloading) {
                pendingActions.put(download.transferID, PendingAction.DELETE);
                downloader.stopTransfer(download.transferID, download.fileDir);
                return;
            }
        }
        download.state = DownloadStatus.Removed;

        removeDownloadItem(download, false);
        deleteDownloadData(download);

        EventDispatcher.post(new DownloadErrorHolder(download));
        AppEvents.publishDownloadsUpdate(new DownloadErrorHolder(download));
    }

    /**
     * Creates a map containing the download parameters.
     *
     * @return Map<String, String>
     */
    public final Map<String, String> buildDownloadParams(DownloadItem download) {

        Map<String, String> rc = new HashMap<>();
        // fid is always set; cid is the coguid for VOD, the channel EPG ID for programs, and empty
        // for any other kind.
        rc.put("fid", String.valueOf(download.assetFile.id));

        String cid = "";
        if (download instanceof DownloadVod) {
            cid = download.assetFile.coguid;
        } else if (download instanceof DownloadedProgram) {
            cid = String.valueOf(((DownloadedProgram) download).channelEpgId);
        }

        rc.put("cid", cid);

        // Only recordings add rid.
        if (download instanceof DownloadRecording) {
            String rid = ((DownloadRecording) download).recordingID;
            rc.put("rid", rid);
        }

        try {
            rc.put("tk", TokenManager.getInstance().getValidAccessToken(false));
        } catch (InterruptedException ie) {
            // On interrupt the token is left out of the map and the interrupt is restored.
            rc.remove("tk");
            Thread.currentThread().interrupt();
        }

        return rc;
    }

    /**
     * Creates a map containing the license request parameters.
     *
     * @return Map<String, String>
     */
    public final Map<String, String> buildLicenseParams(DrmLicense drmLicense) {
        // Licence params use the same keys as download params, taken from the licence itself.
        Map<String, String> rc = new HashMap<>();
        rc.put("fid", String.valueOf(drmLicense.getFileId()));
        rc.put("cid", drmLicense.getContentId());
        rc.put("rid", drmLicense.getRecordingId());

        try {
            rc.put("tk", TokenManager.getInstance().getValidAccessToken(false));
        } catch (InterruptedException ie) {
            rc.remove("tk");
            Thread.currentThread().interrupt();
        }

        return rc;
    }

    /*
     * EventBus responders
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DeletedProfilesStore event) {

        HashSet<String> profilesToRemove = event.deletedProfiles;

        HashSet<String> deletedProfiles = (HashSet<String>) SettingsUtils.getStringSetPref("key_download_deleted_profiles", new HashSet<>());
        SettingsUtils.removePref("key_download_deleted_profiles");

        // The set carried by the event is extended with the saved set, so profiles saved before
        // this event are removed as well.
        profilesToRemove.addAll(deletedProfiles);

        removeDownloadsForProfiles(profilesToRemove);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGeoBlockChecked(LocationRequest response) {

        // remove returns false for answers to other callers, which are then ignored; a matched tag
        // is used once.
        if (!requestTags.remove(response.message)) {
            return;
        }

        // The waiting item and licence are taken and cleared together, so a later answer cannot
        // reuse them.
        DownloadItem download = pendingItem;
        pendingItem = null;

        DrmLicense licence = pendingLicense;
        pendingLicense = null;

        ErrorHolder error = null;

        InstanceType instanceType = (download != null)
                ? download.instanceType : null;

        // A location-enabled answer means roaming, and it gives an error by kind: recordings
        // first, then programs or pay-per-view items, and VOD for everything else.
        if (instanceType != null && response.locationEnabled) {
            if (InstanceType.RECORDING.equals(instanceType)) {
                error = ApiConstants.createError(ApiRequestType.DOWNLOADS_ERRORS, DownloadErrorType.USER_TRYING_DOWNLOAD_NPVR_WHILE_ROAMING);
            } else if (InstanceType.PROGRAM.equals(instanceType) || download.isPpv()) {
                error = ApiConstants.createError(ApiRequestType.DOWNLOADS_ERRORS, DownloadErrorType.USER_TRYING_DOWNLOAD_EPG_WHILE_ROAMING);
            } else {
                error = ApiConstants.createError(ApiRequestType.DOWNLOADS_ERRORS, DownloadErrorType.USER_TRYING_DOWNLOAD_VOD_WHILE_ROAMING);
            }
        } else if (!response.success) {
            // A failed check reports missing location permission when that is the cause, or else
            // the error the answer carries.
            if (LocationHelper.LocationError.MISSING_PERMISSION.equals(response.options)) {
                error = ApiConstants.createError(ApiRequestType.DOWNLOADS_ERRORS, LocationHelper.LocationError.MISSING_PERMISSION);
            } else {
                error = response.errorInfo;
            }
        }

        if (error == null) {
            startDownloadOrPlayback(download, licence);
        } else {
            // A geoblock error is retried with the item queued, and the geoblock notification is
            // posted after repeated failures.
            handleRetry(download, error, NotificationType.D_geoBlock, true);
        }
    }

    /**
     * Attempt to find a downloadItem by its transferID
     *
     * @param transferID String
     * @param state      DownloadStatus
     * @return {@link DownloadItem}
     */
    public final synchronized DownloadItem findDownloadByTransfer(String transferID, DownloadStatus state) {

        // Looks first at the ongoing item, then at the queue, then in the store across all
        // domains; it returns the first match, or null when none is found.
        DownloadItem download = null;

        /* optimization to reduce searches */
        if (isOngoingTransfer(transferID)) {
            return ongoingItem;
        }

        for (String key : downloadItems.keySet()) {
            if (downloadItems.get(key) != null) {
                if (transferID != null && transferID.equals(downloadItems.get(key).transferID)) {
                    download = downloadItems.get(key);
                    break;
                }
            }
        }

        if (download == null) {
            // Domain -1 and a transferID filter are passed to the query; only the first result is
            // used.
            List<DownloadItem> downloads = DownloadQueryHelper.selectDownloadsFiltered(-1, null, null, transferID, null, null, null, null, null);
            if (!downloads.isEmpty()) {
                download = downloads.get(0);
            }
        }

        return download;
    }

    /**
     * Returns the next item to queue, preferring the current profile's downloads.
     *
     * @return {@link DownloadItem}
     */
    @Nullable
    public final synchronized DownloadItem takeNextItem(boolean removeLef) {

        // The first active item of the current profile wins; otherwise the first active item of
        // any profile is taken, for example with [B from another profile, A from the current one]
        // both active, A is returned.
        DownloadItem invisibleDownloadItem = null;

        for (DownloadItem downloadItem : downloadItems.values()) {

            if (downloadItem == null) {
                continue;
            }

            if (downloadItem.isActiveDownload()) {
                if (isOwnedByCurrentProfile(downloadItem)) {
                    invisibleDownloadItem = downloadItem;
                    break;
                } else if (invisibleDownloadItem == null) {
                    invisibleDownloadItem = downloadItem;
                }
            }
        }

        // Only when asked is the chosen item removed from the queue.
        if (invisibleDownloadItem != null && removeLef) {
            downloadItems.remove(invisibleDownloadItem.downloadAssetId);
        }

        downloadItems.size();

        return invisibleDownloadItem;
    }

    public final DownloadErrorListener errorListener = new DownloadErrorListener() {

        @Override
        public void errorTransfer(DownloadItem download, ErrorReason errorReason, String message) {
            // Downloader errors go through the same mapping as local failures.
            handleError(download, errorReason, message);
        }

        @Override
        public void resumeTransfers() {
        }
    };

    /**
     * Handle downloadError from the {@link DownloadErrorListener}.
     *
     * @param download    {@link DownloadItem}
     * @param errorReason {@link DownloadErrorListener.ErrorReason}
     * @param message     {@link String}
     */
    public final void handleError(DownloadItem download, DownloadErrorListener.ErrorReason errorReason, String message) {

        // A null download is ignored, so callers may pass it without checking.
        if (download == null) {
            return;
        }

        ApiRequestType requestType = ApiRequestType.DOWNLOADS_ERRORS;
        DownloadErrorType instanceInitializer = DownloadErrorType.instanceInitializer;
        // The initialization error is the default for any reason ordinal the switch below does not
        // map.
        ErrorHolder error = ApiConstants.createError(requestType, instanceInitializer);

        /* map the library error reason onto a displayable error */
        switch (errorReason.ordinal()) {
            case 0:
                error = ApiConstants.createError(requestType, instanceInitializer);
                break;
            case 1:
                error = ApiConstants.createError(requestType, DownloadErrorType.drmError);
                break;
            case 2: {
                DownloadErrorType errorVal = ProgramUtils.safeEnumValueOf(DownloadErrorType.class, null);
                if (errorVal != null) {
                    error = ApiConstants.createError(requestType, errorVal);
                }
                break;
            }
            case 4:
                error = ApiConstants.createError(requestType, DownloadErrorType.maxQueueSizeReached);
                break;
            case 5:
                error = ApiConstants.createError(requestType, DownloadErrorType.pauseError);
                break;
            case 6:
                error = ApiConstants.createError(requestType, DownloadErrorType.resumeError);
                break;
            case 7:
                error = ApiConstants.createError(requestType, DownloadErrorType.cancelError);
                break;
            case 8:
                error = ApiConstants.createError(requestType, DownloadErrorType.deleteError);
                break;
            case 11:
                error = ApiConstants.createError(requestType, DownloadErrorType.rootedDevice);
                break;
            default:
                break;
        }

        // The second switch picks reasons that do not fail the item: case 2 with no matching error
        // type ends quietly, and case 10 while the expiry stamp is still ahead of the clock only
        // schedules licence renewals.
        switch (errorReason.ordinal()) {
            case 2:
                if (ProgramUtils.safeEnumValueOf(DownloadErrorType.class, null) == null) {
                    return;
                }
                break;

            case 10:
                if (download.expireTStamp > NtpClock.getInstance().getCurrentTime()) {
                    renewExpiringLicences();
                    return;
                }
                break;

            case 11: {
                NotificationType notificationType = NotificationType.D_player_error;
                DownloadErrorType rootedDevice = DownloadErrorType.rootedDevice;
                NotificationScheduler scheduler = NotificationScheduler.current;
                if (scheduler != null) {
                    /* off the main thread notify right away, otherwise on the io scheduler */
                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                        if (notificationType != null) {
                            new Thread(scheduler.new NotificationTask(download, notificationType, rootedDevice)).start();
                        }
                    } else {
                        StartTaskCallable callable = new StartTaskCallable(scheduler, download, notificationType, rootedDevice);
                        new io.reactivex.internal.operators.single.SingleFromCallable<>(callable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
                    }
                }
                break;
            }

            default:
                break;
        }

        // Any reason that falls through marks the item Failed.
        handleFailure(download, errorReason, error);
    }

    /**
     * Mark the given download as failed, stopping it first if it is the ongoing one.
     *
     * @param download {@link DownloadItem}
     * @param reason   {@link DownloadErrorListener.ErrorReason}
     * @param error    {@link ErrorHolder}
     */
    public final void handleFailure(DownloadItem download, @Nullable DownloadErrorListener.ErrorReason reason, ErrorHolder error) {

        // The item counts as ongoing when the downloadAssetId matches; a PAUSING reason does not
        // stop the transfer, but the ongoing slot is freed in every case.
        final boolean isOngoing = (ongoingItem != null && ongoingItem.downloadAssetId != null
                && ongoingItem.downloadAssetId.equals(download.downloadAssetId));
        if (isOngoing) {
            if (reason != DownloadErrorListener.ErrorReason.PAUSING) {
                if (ongoingItem.state == DownloadStatus.Downloading) {
                    stopTransfer(ongoingItem, false);
                }
            }
            clearOngoing();
        }

        updateState(download, DownloadStatus.Failed, error);
    }

    /**
     * Handle a retry of the given item.
     * After more than 2 attempts a notification is posted.
     *
     * @param download         {@link DownloadItem}
     * @param error            {@link ErrorHolder}
     * @param notificationType {@link NotificationType}
     * @param queue            boolean
     */
    public final void handleRetry(@NonNull DownloadItem download, ErrorHolder error, NotificationType notificationType, boolean queue) {

        // For example the first and second calls give counts 1 and 2 and leave the item
        // Paused_System at the end of the queue; the third gives 3, resets the count, posts a
        // notification, and then queues the item or fails it.
        int retryAttempts = 0;
        if (retryCounts.get(download.downloadAssetId) != null) {
            retryAttempts = retryCounts.get(download.downloadAssetId);
        }

        retryCounts.put(download.downloadAssetId, ++retryAttempts);

        if (retryAttempts > 2) {
            retryCounts.remove(download.downloadAssetId);

            /* off the main thread notify right away, otherwise on the io scheduler */
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                // Off the main thread a notification needs both an error and a notification type;
                // on the main thread the callable receives them as given.
                if (error != null) {
                    NotificationScheduler scheduler = NotificationScheduler.current;
                    if (scheduler != null && notificationType != null) {
                        new Thread(scheduler.new NotificationTask(download, notificationType, error)).start();
                    }
                }
            } else {
                NotificationScheduler scheduler = NotificationScheduler.current;
                if (scheduler != null) {
                    ScheduledStartCallable callable = new ScheduledStartCallable(error, scheduler, download, notificationType);
                    new io.reactivex.internal.operators.single.SingleFromCallable<>(callable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
                }
            }

            // With queue false the final attempt goes through handleError as an initialization
            // failure.
            if (queue) {
                storeDownloadItem(download, false);
                updateState(download, DownloadStatus.Queued, error);
            } else {
                handleError(download, DownloadErrorListener.ErrorReason.INSTANCE_INITIALIZATION, null);
            }
        } else {
            updateState(download, DownloadStatus.Paused_System, error);
            storeDownloadItem(download, false);
        }

        // The ongoing slot is always freed, so another item can start.
        clearOngoing();

        /* run queue if we are in background */
        if (!SessionUtils.isAppInForeground()) {
            startNextDownload(false);
        }
    }

    public final ProgressListener progressListener = new ProgressListener() {

        @Override
        public void progressTransfer(DownloadItem download, int progress, Map<String, String> data) {

            /* if the update isn't for the ongoing transfer, find the download registered with the transferID */
            if (!isOngoingTransfer(download.transferID)) {
                // A callback for a transfer that is not ongoing takes the transfer ID of the
                // matching record.
                download.transferID = findDownloadByTransfer(download.transferID, null).transferID;
            }

            switch (download.state) {
                case Downloading:
                    // Only Downloading items are silenced; callbacks for any other state are
                    // processed.
                    if (suppressEvents.get()) {
                        return;
                    }
                    break;
                default:
                    break;
            }

            // An unchanged progress value skips the save and publish; a value of 100 then marks
            // the item Completed in memory and in the queue.
            if (download.progress != progress) {

                applyStateChange(download, download.state, null, null, null);

                if (progress == 100) {
                    download.state = DownloadStatus.Completed;
                }

                if (downloadItems.containsKey(download.downloadAssetId)) {
                    downloadItems.put(download.downloadAssetId, download);
                }
            }

            // ongoingItem is pointed at the object from the callback when the transfer IDs match.
            if (download.transferID != null && download.transferID.equals(ongoingItem.transferID)) {
                ongoingItem = download;
            }

            // Extra data from the library is merged into unhandledTags, which is where
            // updateWatchState reads g_da.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                download.unhandledTags.put(entry.getKey(), entry.getValue());
            }

            // When the download's licence has the same content ID as the waiting licence, that
            // licence is renewed.
            if (download.drmLicense != null && download.drmLicense.getContentId() != null && download.drmLicense.getContentId().equals(pendingLicense.getContentId())) {
                DrmLicense checkLicense = (download.drmLicense != null) ? download.drmLicense : pendingLicense;
                renewLicence(checkLicense);
            }

            // A finished ongoing transfer frees the slot so the next item can start.
            if (progress == 100) {
                if (download.transferID != null && download.transferID.equals(ongoingItem.transferID)) {
                    clearOngoing();
                }
            }
        }

        @Override
        public void progressTransfer(String transferID, ProgressListener.ProgressType progressType, int progress) {
        }
    };

    /**
     * Post the notification matching the given state transition.
     *
     * @param download {@link DownloadItem}
     * @param state    {@link DownloadStatus}
     */
    public final void handleStateTransition(DownloadItem download, DownloadStatus state, DownloadBlockReason blockReason) {
        // Only connection and wifi-only blocks post a notification on a system pause; Downloading
        // posts only with CAN_DOWNLOAD; Completed posts the available notification for the current
        // ongoingItem.
        if (state == DownloadStatus.Paused_System) {
            if (blockReason != null) {
                switch (blockReason) {
                    case WITHOUT_CONNECTION:
                        NotificationScheduler.postNotification(download, NotificationType.D_connection_error);
                        break;
                    case WITHOUT_WIFI:
                        NotificationScheduler.postNotification(download, NotificationType.D_wifi_only);
                        break;
                    default:
                        break;
                }
            }
        } else if (state == DownloadStatus.Downloading) {
            if (blockReason == DownloadBlockReason.CAN_DOWNLOAD) {
                NotificationScheduler.postNotification(download, NotificationType.D_can_download);
            }
        } else if (state == DownloadStatus.Completed) {
            /* post notification for downloads made available to the user */
            NotificationScheduler.postNotification(ongoingItem, NotificationType.D_available);
        }
    }

    /**
     * Start the download or playback.
     */
    public final synchronized void startDownloadOrPlayback(DownloadItem download, DrmLicense drmLicense) {

        // The licence path needs only the playback context, and it finds the download through the
        // licence's content ID.
        if (drmLicense != null) {

            pendingLicense = drmLicense;

            DownloadItem lDownload = ApiClient.getInstance().selectDownload(pendingLicense.getContentId());

            if (lDownload != null) {
                requestPlaybackInfo(lDownload, lDownload.assetFile, Collections.singletonList(RetrievePlaybackInfoRequest.CheckOperation.PLAYBACK_CONTEXT));
            }
        } else if (download != null) {

            // If the user may not watch content under the current wifi rule, the item is retried
            // and queued with the wifi-only notification; the preference defaults to allowed.
            boolean canPlayContentWifiAware = SettingsUtils.getBooleanPref("key_user_can_watch_content", true);

            if (!canPlayContentWifiAware) {

                handleRetry(download, null, NotificationType.D_wifi_only, true);
            } else if (!TextUtils.isEmpty(download.transferID)) {
                /* offnet download watch */
                checkPlaybackPermission(download);
            } else {
                startDownload(download);
            }
        }
    }

    /**
     * Handle the configuration fetch result: update the downloader configuration and continue
     * with the pending licence renewal or download.
     *
     * @param response {@link ConfigFetchRequest}
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConfigFetchRequest response) {

        // Only answers to this manager's own requests are handled, and each tag is used once.
        if (!requestTags.remove(response.message)) {
            return;
        }

        if (response.success) {

            if (configProperties != null) {

                // The two tokens are written under separate property keys, each only when present,
                // and the license-server URLs are refreshed from app config.
                DrmInfo dorsafenToken = response.config;
                if (dorsafenToken != null) {
                    DownloaderUtils.setProperty(configProperties, "ssp_tk_n", dorsafenToken.data);
                }

                DrmInfo sspToken = response.extraConfig;
                if (sspToken != null) {
                    DownloaderUtils.setProperty(configProperties, "ssp_tk_z", sspToken.data);
                }

                DownloaderUtils.setProperty(configProperties, "n.ces", AppConfig.getProperties().getProperty("createEntitlementSWPRMLSURL"));
                DownloaderUtils.setProperty(configProperties, "n.ls", AppConfig.getProperties().getProperty("InitializeSWPRMLSURL"));
            }

            if (pendingItem != null) {
                // The fetched URL becomes the waiting item's file URL, so startTransfer has
                // something to download.
                this.pendingItem.fileUrl = response.url;
            }

            if (downloader != null) {
                // The downloader is given the updated properties before any renewal or transfer
                // starts.
                downloader.updateConfig(configProperties);
            }

            DrmLicense checkLicense = pendingLicense;

            if (checkLicense != null) {
                // A waiting licence takes priority over a waiting item, and renewLicence clears
                // pendingLicense.
                renewLicence(checkLicense);
            } else {

                synchronized (this) {

                    boolean setPaused = true;

                    // The availability check runs again under the lock, since conditions may have
                    // changed while the fetch was in flight.
                    DownloadBlockReason blockReason = getDownloadAvailability();

                    if (blockReason == DownloadBlockReason.CAN_DOWNLOAD) {
                        startTransfer(pendingItem);
                    } else {

                        // A current-profile item is queued as paused only if some queued item also
                        // belongs to the current profile; otherwise it just publishes its block
                        // reason without being queued.
                        if (pendingItem != null && isOwnedByCurrentProfile(pendingItem)) {

                            boolean foundProfileDownload = false;

                            if (!downloadItems.isEmpty()) {
                                for (DownloadItem temp : downloadItems.values()) {
                                    if (isOwnedByCurrentProfile(temp)) {
                                        foundProfileDownload = true;
                                        break;
                                    }
                                }
                            }

                            setPaused = foundProfileDownload;
                        }

                        if (setPaused) {

                            storeDownloadItem(pendingItem, false);
                            applyStateChange(pendingItem, null, null, null, blockReason);

                            // The pause notification and job are scheduled only when nothing is
                            // ongoing.
                            if (ongoingItem == null) {
                                handleStateTransition(pendingItem, DownloadStatus.Paused_System, blockReason);
                                DownloadJob.schedule();
                            }
                        } else {
                            applyStateChange(pendingItem, null, null, null, blockReason);
                        }
                    }
                }
            }
        } else {
            // Failures are handled only for items; a waiting licence is left for the next answer.
            if (pendingLicense == null) {
                if (!response.hasError) {
                    // Without an error flag the answer goes to handleDownloadResult as a failure,
                    // and enabled picks the paused or off-net notification.
                    handleDownloadResult(pendingItem, false, response.errorInfo, response.enabled);
                } else {
                    if (response.settings != null) {
                        // Concurrency and network-rule blocks pause the item at the head of the
                        // queue so it is tried first later.
                        if (response.settings.equals(BlockReason.ConcurrencyLimitation) || response.settings.equals(BlockReason.MediaConcurrencyLimitation)) {
                            updateState(pendingItem, DownloadStatus.Paused_System, null);
                            storeDownloadItem(pendingItem, true);
                        } else if (response.settings.equals(BlockReason.NetworkRuleBlock)) {
                            updateState(pendingItem, DownloadStatus.Paused_System, null);
                            storeDownloadItem(pendingItem, true);
                        }
                    } else if (response.errorInfo != null) {
                        // Any other error with details marks the item failed; an answer with
                        // neither settings nor details changes nothing.
                        handleFailure(pendingItem, null, response.errorInfo);
                    }
                }
            }
        }
    }

    /**
     * Resume or start the given download, or retry it on failure.
     *
     * @param download  {@link DownloadItem}
     * @param succeeded boolean
     * @param error     {@link ErrorHolder}
     * @param retry     boolean
     */
    public final synchronized void handleDownloadResult(DownloadItem download, boolean succeeded, ErrorHolder error, boolean retry) {

        if (succeeded) {

            if (downloader == null) {
                return;
            }

            // Because && binds tighter than ||, Queued counts only with progress above 0, while
            // Paused, Paused_System and Downloading count at any progress.
            if (!TextUtils.isEmpty(download.transferID) && (download.state == DownloadStatus.Paused || download.state == DownloadStatus.Paused_System || download.state == DownloadStatus.Queued && download.progress > 0 || download.state == DownloadStatus.Downloading)) {
                /* an existing transfer is resumed */
                if (downloadsEnabled && download.state != DownloadStatus.Downloading) {
                    setOngoingItem(download);
                    downloader.resumeTransfer(download.transferID, download.fileDir);
                    DownloadJob.schedule();
                } else {
                    storeDownloadItem(download, true);
                    updateState(download, null, null);
                }
            } else {
                // Items with no transfer, or with no progress yet, go through the full start path.
                startDownload(download);
            }
        } else {
            // Failures are retried with the item queued; retry picks the paused notification and
            // otherwise the off-net one.
            handleRetry(download, error, retry ? NotificationType.D_default_paused : NotificationType.D_off_net_error, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PropertiesResponse response) {

        boolean success = response.success;

        // The downloader is rebuilt after new properties arrive, but only once the first build in
        // initialize has worked.
        if (response.success && ready) {
            DownloadManager.getInstance().initDownloader();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(FilterState event) {

        // An inactive connection only clears the flag, so the next active event can resume.
        if (!event.active) {
            offline.set(false);
            return;
        }

        // Resume runs only when enabled by resumeOnConnect, with nothing ongoing and downloads
        // enabled, and on the first active event after the flag was cleared.
        if (resumeOnConnect && ongoingItem == null && downloadsEnabled && !offline.get()) {
            scheduleQueueResume();
        }

        offline.set(event.active);
    }

    /**
     * Checks if the given download belongs to the current profile.
     *
     * @param download {@link DownloadItem}
     * @return boolean
     */
    public final boolean isOwnedByCurrentProfile(DownloadItem download) {
        String profileId = SessionUtils.getProfileId();
        String downloadedByProfile = download.downloadedByProfile;
        // Owned when both profile IDs match and are not empty, or when both are empty or null; for
        // example a download with no profile belongs to a session with no profile.
        return !TextUtils.isEmpty(profileId) && profileId.equals(downloadedByProfile)
                || TextUtils.isEmpty(profileId) && TextUtils.isEmpty(downloadedByProfile);
    }

    /**
     * Checks if the given item is the currently ongoing transfer.
     *
     * @param transferID String
     * @return boolean
     */
    public final boolean isOngoingTransfer(String transferID) {
        // False when there is no ongoing item or it has no transfer ID, so a null argument never
        // matches.
        return ongoingItem != null && ongoingItem.transferID != null && ongoingItem.transferID.equals(transferID);
    }

    /**
     * Passed to applyStateChange as its play-count reset type.
     */
    public enum PlayCountResetType {
        PLAY_REST
    }

    /*
     * Possible reasons for downloads to be not allowed
     */
    public enum DownloadBlockReason {
        /**
         * Returned by getDownloadAvailability; the checks run in the order connection, wifi,
         * storage, duration, mobile generation, background, TC session, so an earlier reason hides
         * any later one.
         */
        WITHOUT_CONNECTION,
        WITHOUT_WIFI,
        WITHOUT_WWAN_SELECTED,
        WITHOUT_STORAGE_AVAILABLE,
        WITHOUT_STORAGE_DURATION_AVAILABLE,
        OUT_OF_BACKGROUND_PERIOD,
        TC_SESSION_ACTIVE,
        CAN_DOWNLOAD,
    }

    /**
     * Stored in pendingActions when a running transfer is stopped; this class writes DELETE from
     * removals and EXPIRE from expiry.
     */
    public enum PendingAction {
        CONDITIONS,
        DELETE,
        EXPIRE,
        PLAYBACK
    }

    public enum DownloadsPermission {
        DOWNLOADS_ALLOWED,
        DOWNLOADS_NOT_ALLOWED,
        INCONCLUSIVE
    }
}
