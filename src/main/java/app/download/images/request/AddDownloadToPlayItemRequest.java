/*
 * Builds a download entry from a content item and stores it locally. execute wraps the item in the
 * matching download type and removes any earlier entries for the same asset that are already
 * marked Removed. applyChannelLogos then runs either at once, when no such entry existed, or when
 * the event bus reports a Removed or Failed state for that asset. It fills in missing channel
 * logos from a channel or provider lookup, or queues an auth token request when
 * FeatureToggles.isDorsafenSspEnabled is on. persistDownload ends the flow by queueing image
 * retrieval, writing to Realm and reporting success. Errors and onFinish report a
 * DownloadErrorResponse, and releaseResources disposes the lookup subscription and unregisters.
 */
package app.download.images.request;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;

import app.access.control.ApiClient;
import app.access.control.DownloadManager;
import app.access.control.EventDispatcher;
import app.access.control.NotificationScheduler;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.DownloadPurchase;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.DownloadItem;
import app.catalog.DownloadRecording;
import app.catalog.ImageType;
import app.catalog.InstanceType;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog.Purchase;
import app.catalog.Recording;
import app.catalog.RemovalReason;
import app.catalog.AssetFile;
import app.catalog.VodAsset;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.data.handler.HandlerRegistry;
import app.data.realm.transactions.InsertAndSizeTransaction;
import app.db.migration.RealmManager;
import app.device.registration.AuthNTokenRequest;
import app.download.state.DownloadStatus;
import app.remote.response.downloads.DownloadErrorResponse;
import app.remote.response.guide.ChannelListResponse;
import app.remote.response.kaltura.ResultResponse;
import app.result.DownloadErrorHolder;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SessionUtils;
import app.task.impl.SyncTask;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds a new download Play
 */
public class AddDownloadToPlayItemRequest extends BaseApiRequest {

    public static final String TAG = "AddDownloadToPlayItemRequest";

    /**
     * Source item; together with file it must be set, or execute reports an error.
     */
    private ContentItem asset;
    private Disposable mDisposable;
    private AssetFile file;
    private DownloadItem downloadAsset;

    protected AddDownloadToPlayItemRequest() {
        super(null, null);
    }

    @Override
    public void execute() {
        super.execute();

        downloadAsset = null;
        if (null != asset) {
            // The first matching type wins; any other item becomes a plain DownloadItem of
            // InstanceType.DOWNLOAD.
            if (asset instanceof Recording) {
                downloadAsset = new DownloadRecording((Recording) asset);
            } else if (asset instanceof Program) {
                downloadAsset = new DownloadedProgram((Program) asset);
            } else if (asset instanceof Purchase) {
                downloadAsset = new DownloadPurchase((Purchase) asset);
            } else if (asset instanceof VodAsset) {
                downloadAsset = new DownloadVod((VodAsset) asset);
            } else {
                downloadAsset = new DownloadItem(InstanceType.DOWNLOAD, asset);
            }

            downloadAsset.downloadedByProfile = AppUtils2.getDownloadProfile();

            /* set item source */
            asset.menuSource = MenuItem.MenuItemType.DOWNLOADS;
            // Copies the item's unhandled tags stored under the key "g_db" onto the download.
            ContentUtils.applyUnhandledTags(downloadAsset, asset.unhandledTags.get("g_db"));
        }

        // This error path returns before registering on the event bus, so there is nothing to
        // unregister.
        if (null == downloadAsset || null == file) {
            /* download info wasn't found, deliver an error */
            logError(new DownloadErrorResponse(downloadAsset), mThrowable);
            return;
        }

        /* download info was found, remove entries of this download already marked as removed */
        EventDispatcher.registerOnce(this);

        boolean removedAsset = false;

        // Selects only entries for this asset id whose status is Removed.
        List<DownloadItem> oldDownloads = ApiClient.getDataStore().selectDownloads(Collections.singletonList(downloadAsset.downloadAssetId), Collections.singletonList(DownloadStatus.Removed));

        // When any entry is removed here, continuing is left to the DownloadErrorHolder handler,
        // which resumes on a Removed or Failed event for this asset id.
        for (DownloadItem oldAsset : oldDownloads) {
            DownloadManager.getInstance().removeDownload(oldAsset, RemovalReason.USER, false);
            removedAsset = true;
        }

        // The flow only continues at once when no earlier entry existed.
        if (!removedAsset) {
            applyChannelLogos();
        }
    }

    @Override
    public void onFinish() {
        /* deliver error result */
        logError(new DownloadErrorResponse(downloadAsset), mThrowable);
        releaseResources();
    }

    /**
     * Continues once the previous entry of this download was removed or has failed.
     *
     * @param responseHolder download event
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DownloadErrorHolder responseHolder) {
        // Events without download info, for another asset id, or in any other state are ignored.
        if (responseHolder.downloadInfo != null && responseHolder.downloadInfo.downloadAssetId.equals(downloadAsset.downloadAssetId)
                && (responseHolder.downloadInfo.state == DownloadStatus.Removed
                || responseHolder.downloadInfo.state == DownloadStatus.Failed)) {
            applyChannelLogos();
        }
    }

    public final void applyChannelLogos() {
        // The file is attached before the notification and persistence so that both see it.
        downloadAsset.assetFile = file;
        NotificationScheduler.postNotification(downloadAsset, NotificationScheduler.NotificationType.D_check_expiring);
        Single<ChannelListResponse> epgChannelsByProgram = null;
        boolean requestDispatched = false;
        // A lookup is needed when the pictures map is missing, or when either logo key is absent
        // or maps to an empty value.
        boolean loadChannels = downloadAsset.pictures == null
                || !downloadAsset.pictures.containsKey(ImageType.CHANNEL_LOGO)
                || downloadAsset.pictures.get(ImageType.CHANNEL_LOGO).isEmpty()
                || !downloadAsset.pictures.containsKey(ImageType.CHANNEL_LOGO_COLORED)
                || downloadAsset.pictures.get(ImageType.CHANNEL_LOGO_COLORED).isEmpty();
        if (loadChannels) {/* channel logos not present */
            // Programs look up their channel by its EPG id, and VOD items look up by provider only
            // when the provider is non-empty; other types get no lookup.
            if (downloadAsset instanceof DownloadedProgram) {
                epgChannelsByProgram = HandlerRegistry.getBackgroundLineupHandler().fetchChannelsByIds(Collections.singletonList(((DownloadedProgram) downloadAsset).channelEpgId));
            } else if (downloadAsset instanceof DownloadVod && !TextUtils.isEmpty(((DownloadVod) downloadAsset).provider)) {
                epgChannelsByProgram = HandlerRegistry.getBackgroundLineupHandler().fetchProgramsFiltered(ApiRequest.RequestMode.NORMAL, new PaginationContext(), null, Collections.singletonList(((DownloadVod) downloadAsset).provider));
            }
            if (epgChannelsByProgram != null) {
                mDisposable = epgChannelsByProgram.subscribeOn(Schedulers.io()).subscribe(localChannelResult -> {
                    if (downloadAsset.pictures == null) {
                        downloadAsset.pictures = new HashMap<>();
                    }
                    // Channels are preferred, with providers as the fallback. Providers are sorted
                    // by EpgIdComparator, so with epg ids 7 and 3 the logos of id 3 are used.
                    List<Channel> list = localChannelResult.channels;
                    if (list == null || list.isEmpty()) {
                        list = localChannelResult.providers;
                        if ( list != null && !list.isEmpty() ) {
                            if (localChannelResult.providers.size() > 1) {
                                /* order channel list by epg id */
                                Collections.sort(localChannelResult.providers, new EpgIdComparator());
                            }
                            downloadAsset.pictures.put(ImageType.CHANNEL_LOGO, localChannelResult.providers.get(0).pictures.get(ImageType.CHANNEL_LOGO));
                            downloadAsset.pictures.put(ImageType.CHANNEL_LOGO_COLORED, localChannelResult.providers.get(0).pictures.get(ImageType.CHANNEL_LOGO_COLORED));
                        }
                    } else {
                        downloadAsset.pictures.put(ImageType.CHANNEL_LOGO, localChannelResult.channels.get(0).pictures.get(ImageType.CHANNEL_LOGO));
                        downloadAsset.pictures.put(ImageType.CHANNEL_LOGO_COLORED, localChannelResult.channels.get(0).pictures.get(ImageType.CHANNEL_LOGO_COLORED));
                    }
                    // Persisted whether or not logos were found; a failed lookup persists too.
                    persistDownload();
                }, throwable -> persistDownload());
                requestDispatched = true;
            }
        }
        // With no lookup dispatched and the toggle on, an AuthNTokenRequest is queued and
        // persistence happens in the ResultResponse handler on success; otherwise the download is
        // persisted at once.
        if (!requestDispatched && FeatureToggles.isDorsafenSspEnabled()) {
            SyncTask.getInstance();
            EventDispatcher.enqueueRequest(new AuthNTokenRequest(SessionUtils.getSessionTag()));
        } else if (!requestDispatched) {
            persistDownload();
        }
    }

    public final void releaseResources() {
        // Stops a logo lookup that is still running and ends event delivery to this request.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        EventDispatcher.unregister(this);
    }

    public final void persistDownload() {
        // Image retrieval is queued before the database write, for the same download object.
        EventDispatcher.enqueueRequest(new RetrieveDownloadImagesRequest(SessionUtils.getSessionTag(), RetrieveDownloadImagesRequest.RequestType2.DOWNLOAD, downloadAsset));
        int accountId = ProgramUtils.getDomainId();
        String profileId = AppUtils2.getProfileId();
        List<DownloadItem> downloads = Collections.singletonList(downloadAsset);
        /* store the download in the local database */
        try (Realm realm = RealmManager.getRealm()) {
            // Without a Realm instance nothing is stored, yet success is still reported below.
            if (realm != null) {
                List<DownloadRealm> downloadRealms = new ArrayList<>();
                for (DownloadItem item : downloads) {
                    DownloadRealm downloadRealm = new DownloadRealm();
                    // Items that fail conversion are dropped, and an empty list skips the
                    // transaction.
                    try {
                        downloadRealm.fromItem(item, accountId, profileId);
                        downloadRealms.add(downloadRealm);
                    } catch (Exception ignored) {
                        /* skip items that can't be converted */
                    }
                }
                if (!downloadRealms.isEmpty()) {
                    realm.executeTransaction(new InsertAndSizeTransaction(downloadRealms));
                }
            }
        } catch (Exception e) {
            // A database failure is logged with the profile id and recorded in Crashlytics; the
            // flow still continues to report success.
            FirebaseCrashlytics.getInstance()
                    .log("could not add download's to DB | method = addDownloads() | profileId = " + profileId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // A value of -1 means the download has no expiry, so the expiry check is skipped.
        if (downloadAsset.expireTStamp != -1L) {
            /* has expiration date */
            DownloadManager.getInstance().expireDownloads();
        }
        logSuccess(new DownloadErrorResponse(downloadAsset));
        releaseResources();
    }

    /**
     * Persists the download on a successful result, otherwise delivers an error.
     *
     * @param responseHolder request result
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ResultResponse responseHolder) {
        // A successful result stores the download; any other result reports an error and releases
        // resources.
        if (responseHolder.success) {
            persistDownload();
        } else {
            logError(new DownloadErrorResponse(downloadAsset), mThrowable);
            releaseResources();
        }
    }

}
