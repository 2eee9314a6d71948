package app.download.images.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.realm.model.ImageFailedRealm;

import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.DownloadItem;
import app.catalog.ImageType;
import app.catalog.Item;
import app.catalog.Picture;
import app.catalog.UserRef;
import app.access.control.ApiClient;
import app.access.control.DownloadManager;
import app.access.control.EventDispatcher;
import app.db.migration.RealmManager;
import app.data.realm.transactions.InsertTransaction;
import app.data.realm.transactions.SetImageRetryCountTransaction;
import app.migration.RealmDataStore;
import app.account.ImageItem;
import app.account.NamedImageItem;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.content.merge.VisualScrubberRequest;
import app.result.DetailedResult;
import app.remote.response.downloads.DownloadResponse;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ImageCacheManager;
import app.settings.PlaybackControl;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.settings.SpriteUrls;
import app.settings.SpriteUrls.ScrubberVersion;
import app.settings.StorageUtils;
import app.task.impl.SessionTaskBuilder;

import app.json.JsonFieldReader;
import io.realm.Realm;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An API request handler which saves each image associated with a given asset to storage,
 * retrying a number of times if it fails.
 */
public class RetrieveDownloadImagesRequest extends BaseApiRequest {

    /**
     * Limit number of retries per image cache
     */
    private static final int IMAGE_CACHE_MAX_RETRY_COUNT = 3;

    /**
     * Selects what populateRequests loads. DOWNLOAD loads item pictures except sprites, RETRY
     * loads stored failed images, SPRITE loads scrubber tiles, and LIVE_SPRITE loads a single base
     * sprite URL.
     */
    public enum RequestType2 {
        DOWNLOAD, RETRY, SPRITE, LIVE_SPRITE
    }

    /**
     * The type of request
     */
    private RequestType2 type = RequestType2.DOWNLOAD;
    /**
     * The identification for the asset pictures
     */
    private ContentItem mAsset;
    /**
     * The asset coguid used to load the visual scrubber
     */
    private String mCoguid;
    /**
     * The duration of the video
     */
    private long duration = -1L;
    /**
     * The list of assets' images to be downloaded/retrieved
     */
    private List<String> requests = new ArrayList<>();

    /**
     * Maps each generated session ID to its image. The session ID is the ImageItem title that
     * comes back from the loader. Insertion order is kept so sequential loading follows the order
     * the URLs were queued.
     */
    private Map<String, UserRef> operationImageKeyMap = new LinkedHashMap<>();

    private RealmDataStore mDbHelper;

    /**
     * Flag to indicate if the request should follow a sequence (used for picture retries)
     */
    private boolean sequentialRequests;

    /**
     * Number of images dispatched in this run. loadNextImage compares against it to detect that
     * only the first image has been handled.
     */
    private int mRequestSize = 0;
    /**
     * The tag of the sprite URL request, used to match its result
     */
    private String mUrlRequestTag;
    /**
     * The visual scrubber version
     */
    private SpriteUrls.ScrubberVersion mVisualScrubberVersion = null;
    /**
     * The base sprite URL
     */
    private String mBaseSpriteURL = null;
    /**
     * Flag to reverse sprite urls order
     */
    private boolean mReversedOrder;
    /**
     * Flag indicating if the asset sprite URL is for live tv
     */
    private Boolean mLiveSprite;
    /**
     * The object representing the download item
     */
    private DownloadItem mDownloadAsset;

    /**
     * Base constructor.
     *
     * @param tag the tag which identifies this action
     * @param type the type of request
     * @param item the object representing the download item
     */
    public RetrieveDownloadImagesRequest(String tag, RequestType2 type, DownloadItem item) {
        super(tag, ApiRequest.RequestMode.NORMAL, "RetrieveDownloadImagesRequest");

        this.type = type;
        this.mDownloadAsset = item;
    }

    /**
     * Base constructor.
     *
     * @param tag the tag which identifies this action
     * @param type the type of request
     * @param asset the identification for the asset pictures
     * @param coguid to calculate the visual scubber base url
     * @param duration the duration of the video
     * @param sequentialRequests if the images downloads should be sequential
     * @param baseSpriteURL if already exists a base url for sprites
     * @param reversedOrder flag to reverse sprite urls order
     * @param isLiveSprite flag indicating if the asset sprite URL is for live tv
     */
    public RetrieveDownloadImagesRequest(String tag, RequestType2 type, ContentItem asset, String coguid, long duration,
                                         boolean sequentialRequests, String baseSpriteURL, boolean reversedOrder,
                                         boolean isLiveSprite) {
        super(tag, ApiRequest.RequestMode.NORMAL, "RetrieveDownloadImagesRequest");

        this.type = type;
        this.mAsset = asset;
        this.duration = duration;
        this.mCoguid = coguid;
        this.sequentialRequests = sequentialRequests;
        this.mBaseSpriteURL = baseSpriteURL;
        this.mReversedOrder = reversedOrder;
        this.mLiveSprite = isLiveSprite;
    }

    /**
     * Queues the provided urls for download, skipping the images which are already stored locally.
     *
     * @param urlsList the list of urls to store
     * @param version {@link SpriteUrls.ScrubberVersion}
     */
    public final void queueImages(final List<String> urlsList, final SpriteUrls.ScrubberVersion version) {
        if (urlsList == null || urlsList.isEmpty()) {
            return;
        }

        for (String key : urlsList) {
            // bypass images with null/empty url
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            //retrieve the session ID
            final String sessionID = SessionUtils.newSessionId();
            String assetTransferID = String.valueOf(mAsset.id);
            boolean download = mAsset instanceof DownloadItem;
            // Assets that are not DownloadItem keep a null identifier.
            String sessionIdentifier = null;

            if (download) {
                assetTransferID = ((DownloadItem) mAsset).downloadAssetId;

                // set the session identifier according to the scrubber version
                if (version == SpriteUrls.ScrubberVersion.DEFAULT) {
                    sessionIdentifier = SettingsUtils.buildCacheKey(mAsset, mCoguid, key);
                } else if (version == SpriteUrls.ScrubberVersion.METADATA) {
                    // The METADATA identifier is internalId, then "::", then the URL's hashCode,
                    // sanitized as a file name. With an empty internalId the identifier stays
                    // null.
                    if (!TextUtils.isEmpty(mAsset.internalId) && !TextUtils.isEmpty(key)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(mAsset.internalId);
                        sb.append("::");
                        sb.append(key.hashCode());
                        sessionIdentifier = SettingsUtils.sanitizeFileName(sb.toString());
                    }
                }
            }

            // Only images without a valid local copy are queued for loading. Cached ones are
            // announced at once with the completed flag set.
            if (!SettingsUtils.hasValidLocaleKey(sessionIdentifier)) {
                //the sessionID will be used to track the response
                //to which image it is corresponding to.
                UserRef ref = new UserRef(sessionIdentifier, key, assetTransferID, download);

                operationImageKeyMap.put(sessionID, ref);
            } else {
                EventDispatcher.register(new NamedImageItem(sessionIdentifier, null, true, assetTransferID, key));
            }
        }
    }

    public final void storeSpritePictures(List<String> urlList) {
        // Sprite pictures are recorded only for downloaded assets.
        if (urlList == null || urlList.isEmpty() || !(mAsset instanceof DownloadItem)) {
            return;
        }

        ArrayList<Picture> pictures = new ArrayList<>();
        // add each item to the list
        Picture picture;
        for (String key : urlList) {
            // bypass images with null/empty url
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            picture = new Picture();
            picture.url = key;
            pictures.add(picture);
        }

        // update the item with the stored pictures
        DownloadManager manager = DownloadManager.getInstance();
        DownloadItem item = (DownloadItem) mAsset;
        Objects.requireNonNull(manager);
        // reuse the current item if it is the same download, otherwise look it up
        DownloadItem storedItem;
        // The in-memory current item is updated when it is the same download, so it does not drift
        // from the stored copy. If neither the current item nor the lookup finds it, nothing is
        // saved.
        if (manager.ongoingItem != null && manager.ongoingItem.downloadAssetId != null
                && manager.ongoingItem.downloadAssetId.equals(item.downloadAssetId)) {
            storedItem = manager.ongoingItem;
        } else {
            storedItem = manager.findDownloadByTransfer(item.transferID, null);
        }
        if (storedItem != null) {
            // This replaces any previous sprite list for the item.
            storedItem.pictures.put(ImageType.SPRITE, pictures);
            manager.updateState(storedItem, null, null);
        }
    }


    /**
     * Finish the request handler with success.
     */
    public final void finish() {
        // unregister the EventBus
        EventDispatcher.unregister(this);
        logSuccess(new DownloadResponse());
    }

    @Override
    public void execute() {
        super.execute();

        // register the EventBus
        EventDispatcher.registerOnce(this);


        mDbHelper = ApiClient.getDataStore();

        //check current scrubber version
        if (mVisualScrubberVersion == null) {
            // The scrubber version is read only once per request.
            mVisualScrubberVersion = SpriteUrls.readScrubberVersion();
        }

        if (type == RequestType2.SPRITE) {
            // With METADATA and no base URL yet, the sprite base URL is requested first. Loading
            // is then deferred to the DetailedResult handler.
            if (mBaseSpriteURL == null && mVisualScrubberVersion == ScrubberVersion.METADATA) {
                String fileUrl = null;
                if (mAsset instanceof DownloadItem) {
                    fileUrl = ((DownloadItem) mAsset).fileUrl;
                }
                if (fileUrl != null && !TextUtils.isEmpty(fileUrl)) {
                    //first load the sprite URL
                    SessionTaskBuilder taskBuilder = JsonFieldReader.getCancellable();
                    ContentItem item = mAsset;
                    Objects.requireNonNull(taskBuilder);
                    //check if it is live-tv or recording
                    boolean isLiveChannel = FeatureToggles.isLiveNow(item);

                    VisualScrubberRequest request = new VisualScrubberRequest(SessionUtils.newSessionId(),
                            item, fileUrl, isLiveChannel);
                    // enqueue it
                    EventDispatcher.enqueueRequest(request);

                    // This tag is what the DetailedResult handler matches against.
                    mUrlRequestTag = request.mTag;
                } else {
                    // There is no file URL to resolve a base sprite URL from, so the request ends
                    // with no images.
                    finish();
                }
            } else {
                populateRequests();
            }
        } else {
            populateRequests();
        }
    }

    /**
     * Unregisters and reports mThrowable as an error, whereas finish() reports success.
     */
    @Override
    public void onFinish() {
        // unregister the EventBus
        EventDispatcher.unregister(this);

        // propagate the failure
        logError(new DownloadResponse(), mThrowable);
    }

    /**
     * Receives an ImageItem object which contains
     * information about a loaded image.
     *
     * @param asset the loaded image
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ImageItem asset) {
        //if and only if the tag key is being handled in this request
        if (!operationImageKeyMap.containsKey(asset.title))
            return;

        // synchronize the block
        synchronized (this) {

            // The image is removed under the lock so each session ID is processed at most once. A
            // concurrent duplicate gets null here and skips the save.
            UserRef ref = operationImageKeyMap.remove(asset.title);

            //retrieve the bitmap image
            Bitmap bitmap;
            if (ref != null && ref.isActive) {
                bitmap = asset.bitmap;
                boolean saved = false;

                //if bitmap is available
                if (bitmap != null) {
                    //retrieve the key which will be used to identify the image in DB.
                    String imageKey = ref.id;
                    //this option will save the bitmap image
                    //to a private file
                    FileOutputStream out = null;
                    try {
                        // The file is named after the cache identifier in the app's private
                        // storage. Any exception leaves saved false, so the image is recorded as
                        // failed.
                        out = VodafoneTVLibApp.getContext().openFileOutput(imageKey, Context.MODE_PRIVATE);
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        out.close();
                        saved = true;
                    } catch (FileNotFoundException ignore) {
                    } catch (Exception ignore) {
                    } finally {
                        if (out != null) {
                            try {
                                // A second close on an already closed stream does nothing. This
                                // covers the paths where the write threw before the close in the
                                // try block.
                                out.close();
                            } catch (Exception ignore) {
                            }
                        }
                    }
                }

                // Runs even when no bitmap arrived, so a missing bitmap is recorded as a failure.
                persistResult(ref, saved);
            }
            // remove the tag from the list of downloads initiated in this operation
            final String tag = asset.title;

            // remove the tag from the list
            requests.remove(tag);

            // check if the list is empty after removing the tile tag from it
            if (requests.isEmpty()) {
                // All dispatched images have been handled, so the success response is sent.
                finish();
            }

            //check if it should be loaded the following image
            if (type == RequestType2.SPRITE) {
                //try to load next image
                loadNextImage(asset.selected);
            }

            //return an EventBus response with image details
            if (type == RequestType2.SPRITE || type == RequestType2.LIVE_SPRITE) {
                // ref is null when another delivery already removed this session ID, so the event
                // goes out with a null key.
                String key = ref != null ? ref.id : null;
                String assetTransferID = mAsset instanceof DownloadItem
                        ? ((DownloadItem) mAsset).downloadAssetId : String.valueOf(mAsset.id);
                EventDispatcher.register(new NamedImageItem(key, asset.bitmap, asset.selected, assetTransferID, asset.subtitle));
            }
        }
    }

    public final void loadNextImage(boolean completed) {
        // When the callback reports not completed and exactly one image has been handled so far
        // (the first of a sequence), the remaining list is cleared and the request finishes.
        // Example: with 5 queued tiles, requests.size() is 4 after the first removal, which
        // matches mRequestSize - 1.
        if (!completed && !requests.isEmpty() && requests.size() == mRequestSize - 1) {
            requests.clear();
            finish();
        }
        // Each handled session ID has already been removed from the map, so the first remaining
        // key is the next image in queue order, including reversed order.
        if (!operationImageKeyMap.isEmpty()) {
            //get the new key for the operation
            List<String> keys = new ArrayList<>(operationImageKeyMap.keySet());
            final String newOperationKey = keys.get(0);

            UserRef ref = operationImageKeyMap.get(newOperationKey);
            if (ref != null) {
                ImageCacheManager.loadInto(ref.name, newOperationKey, -1, -1, !ref.isActive);
            }
        }
    }

    public final void persistResult(UserRef ref, boolean saved) {
        // mDownloadAsset is only set by the three-argument constructor. Its failures are inserted
        // as new failed-image rows. Other requests update existing rows: a success deletes the
        // row, and a failure raises its retry count.
        if (mDownloadAsset != null) {
            if (!saved) {
                //add image not saved in list
                List<UserRef> failedImages = Collections.singletonList(ref);
                Objects.requireNonNull(mDbHelper);
                List<ImageFailedRealm> failedRealms = new ArrayList<>();
                for (UserRef failedImage : failedImages) {
                    ImageFailedRealm failedRealm = new ImageFailedRealm();
                    failedRealm.fromItem(failedImage);
                    failedRealms.add(failedRealm);
                }
                if (!failedRealms.isEmpty()) {
                    try (Realm realm = RealmManager.getRealm()) {
                        if (realm != null) {
                            realm.executeTransaction(new InsertTransaction(failedRealms));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance()
                                .log("could not add image failed status to DB | method = addFailedImages()");
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } else {
            //first try to remove failed row from db if available
            if (saved) {
                Objects.requireNonNull(mDbHelper);
                RealmManager.deleteFailedImageBy("imageKey", ref.id);
            } else {
                //if request wasn't successful then increase retry count
                ref.status++;
                Objects.requireNonNull(mDbHelper);
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm != null) {
                        realm.executeTransaction(new SetImageRetryCountTransaction(realm, ref));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance()
                            .log("failed to update images retry count | method = updateRetryCount()");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

  public final void populateRequests() {
    // With no type there is nothing to load, so the request finishes immediately.
    if (type == null) {
      finish();
      return;
    }
    switch (type) {
      case DOWNLOAD:
                // get the download asset
                Item asset = mDownloadAsset;
                // check if there are null values
                if (asset != null && asset.pictures != null) {
                    // traverse every image type list of pictures
                    for (Map.Entry<ImageType, List<Picture>> images : asset.pictures.entrySet()) {
                        // get the image type
                        ImageType imageType = images.getKey();
                        // check if we should skip the image type (e.g. it is sprite)
                        if (imageType == ImageType.SPRITE) {
                            continue;
                        }

                        // get the pictures
                        List<Picture> pictures = images.getValue();
                        // check if any images were associated with download asset
                        for (Picture picture : pictures) {
                            String sessionIdentifier = SettingsUtils.buildItemCacheKey(
                                    mDownloadAsset, imageType, picture.url);

                            // Continue validation if we have a valid picture url and the local cache identifier
                            if (TextUtils.isEmpty(picture.url) || TextUtils.isEmpty(sessionIdentifier)) {
                                continue;
                            }

                            // Pictures already cached locally are not queued again.
                            if (!SettingsUtils.hasValidLocaleKey(sessionIdentifier)) {
                                //the sessionID will be used to track the response
                                //to which image it is corresponding to.
                                String sessionID = SessionUtils.newSessionId();
                                UserRef ref = new UserRef(sessionIdentifier, picture.url, mDownloadAsset.downloadAssetId, true);

                                operationImageKeyMap.put(sessionID, ref);
                            }
                        }
                    }
                }
                break;
            case RETRY:
                Objects.requireNonNull(mDbHelper);
                List<UserRef> failedImages;
                // A null Realm or a read error gives an empty list, so nothing is queued and the
                // request finishes.
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm == null) {
                        failedImages = new ArrayList<>();
                    } else {
                        List<ImageFailedRealm> failedRealms = realm.where(ImageFailedRealm.class).findAll();
                        failedImages = new ArrayList<>();
                        if (failedRealms != null) {
                            for (ImageFailedRealm failedRealm : failedRealms) {
                                UserRef failedImage = failedRealm.toItem();
                                if (failedImage != null) {
                                    failedImages.add(failedImage);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("selectFailedImages | method = selectFailedImages()");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    failedImages = new ArrayList<>();
                }

                for (UserRef ref : failedImages) {
                    if (ref != null) {
                        // Failed images are retried only while their count is below
                        // IMAGE_CACHE_MAX_RETRY_COUNT and no local copy exists. Rows at 0, 1 or 2
                        // are queued again. A row at 3, or one whose image is now cached, is
                        // deleted.
                        if (ref.status < IMAGE_CACHE_MAX_RETRY_COUNT && !SettingsUtils.hasValidLocaleKey(ref.id)) {
                            operationImageKeyMap.put(SessionUtils.newSessionId(), ref);
                        } else {
                            Objects.requireNonNull(mDbHelper);
                            RealmManager.deleteFailedImageBy("imageKey", ref.id);
                        }
                    }
                }
                break;
            case SPRITE:
                boolean seekBackwardAllowed = ContentUtils.isPlaybackAllowed(PlaybackControl.SeekBackward, mAsset, false);
                boolean seekForwardAllowed = ContentUtils.isPlaybackAllowed(PlaybackControl.SeekForward, mAsset, false);
                // Sprite tiles are fetched only if seeking is allowed in at least one direction.
                if (seekBackwardAllowed || seekForwardAllowed) {
                    if (this.mVisualScrubberVersion == ScrubberVersion.DEFAULT) {
                        //extract the coguid from asset
                        if (mAsset != null && mAsset instanceof DownloadItem) {
                            //extract the coguid from the asset file
                            AssetFile assetFile = ((DownloadItem) mAsset).assetFile;
                            if (assetFile != null) {
                                // For downloads, the asset file's coguid overrides the one passed
                                // to the constructor.
                                mCoguid = assetFile.coguid;
                            }
                        }

                        // A duration of -1 means unknown. In that case nothing is queued and the
                        // request finishes.
                        if (mAsset != null && !TextUtils.isEmpty(mCoguid) && duration != -1) {
                            String coguid = mCoguid;
                            String baseUrl = SpriteUrls.getSpriteBasePath(coguid);

                            if (!TextUtils.isEmpty(baseUrl)) {
                                List<String> requests = new ArrayList<>();
                                // Parts are numbered from 1. For example, with base B, coguid C
                                // and resolution R, tile 1 is B + "C/R/C_R_20_Part1.jpg".
                                int tileCount = SpriteUrls.countTiles(duration);

                                for (int i = 0; i < tileCount; i++) {
                                    StringBuilder sb = new StringBuilder(baseUrl);
                                    sb.append(coguid);
                                    sb.append("/");
                                    sb.append(SpriteUrls.resolution);
                                    sb.append("/");
                                    sb.append(coguid);
                                    sb.append("_");
                                    sb.append(SpriteUrls.resolution);
                                    sb.append("_20_Part");
                                    sb.append(i + 1);
                                    sb.append(".jpg");

                                    String url = sb.toString();
                                    requests.add(url);
                                }
                                // The list is reversed before it is stored and queued, so the
                                // saved pictures and the load order match.
                                if (mReversedOrder) {
                                    Collections.reverse(requests);
                                }
                                storeSpritePictures(requests);
                                queueImages(requests, ScrubberVersion.DEFAULT);
                            }
                        }
                    } else {
                        // The item's file URL is used as the base when no base sprite URL was
                        // given or resolved.
                        if (TextUtils.isEmpty(mBaseSpriteURL) && (mAsset instanceof DownloadItem)) {
                            String fileUrl = ((DownloadItem) mAsset).fileUrl;
                            if (fileUrl != null) {
                                mBaseSpriteURL = fileUrl;
                            }
                        }
                        if (mAsset != null && duration != -1) {
                            // check if it is live-tv
                            boolean isLiveChannel = mLiveSprite != null ? mLiveSprite : FeatureToggles.isLiveNow(mAsset);
                            ContentItem item = mAsset;
                            String spriteURL = mBaseSpriteURL;
                            // get sprite urls
                            List<String> requests = null;
                            // Without a base URL the list stays null. storeSpritePictures and
                            // queueImages both return early on null.
                            if (!TextUtils.isEmpty(spriteURL)) {
                                requests = new ArrayList<>();
                                int tileCount = SpriteUrls.countTiles(duration);
                                for (int i = 0; i < tileCount; i++) {
                                    requests.add(new StringBuilder(spriteURL)
                                            .append(SpriteUrls.getSpriteQuery(item, i, -1L, isLiveChannel)).toString());
                                }
                            }
                            if (mReversedOrder && requests != null) {
                                Collections.reverse(requests);
                            }
                            storeSpritePictures(requests);
                            queueImages(requests, ScrubberVersion.METADATA);
                        }
                    }
                }
                break;
          case LIVE_SPRITE:
            if (mAsset != null && duration != -1L) {
                // Only one URL is queued here: the base sprite URL itself. A null or empty value
                // is skipped by queueImages.
                queueImages(Collections.singletonList(mBaseSpriteURL), ScrubberVersion.METADATA);
            }
            break;
        }

        // If nothing needs loading, the request finishes at once, so the caller always receives a
        // response.
        if (!operationImageKeyMap.isEmpty()) {
            requests.addAll(new ArrayList<>(operationImageKeyMap.keySet()));
            mRequestSize = requests.size();
            if (sequentialRequests) {
                // In sequential mode only the first image starts here. Later ones are started from
                // the image handler, which does so for SPRITE requests.
                loadNextImage(true);
            } else {
                for (Map.Entry<String, UserRef> entry : operationImageKeyMap.entrySet()) {
            String imageUrl = entry.getValue().imageUrl;
            String imageKey = entry.getValue().id;
                    String name = entry.getValue().name;
                    ImageCacheManager.loadInto(entry.getValue().name, entry.getKey(), -1, -1, !entry.getValue().isActive);
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Receives a DetailedResult object which contains
     * information about an item base sprite URL.
     * Processes the result accordingly.
     *
     * @param result the result of the sprite URL request
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DetailedResult result) {
        // analyse only the results related with the given request
        // by comparing the tag identifier
        if (!result.message.equals(mUrlRequestTag)) {
            return;
        }

        // A failed or empty result ends the request through finish(), which reports success with
        // no images loaded.
        if (result.success && !TextUtils.isEmpty(result.detail)) {
            mBaseSpriteURL = result.detail;
        } else {
            // propagate the failure
            finish();
            return;
        }

        // The resolved sprite URL is saved on the stored download item, but only for METADATA
        // scrubbers.
        if (mAsset instanceof DownloadItem) {
            // update the video sprite URL
            if (mVisualScrubberVersion == ScrubberVersion.METADATA) {
                DownloadManager manager = DownloadManager.getInstance();
                DownloadItem item = (DownloadItem) mAsset;
                String spriteUrl = result.detail;
                Objects.requireNonNull(manager);
                // reuse the current item if it is the same download, otherwise look it up
                DownloadItem storedItem;
                if (manager.ongoingItem != null && manager.ongoingItem.downloadAssetId != null
                        && manager.ongoingItem.downloadAssetId.equals(item.downloadAssetId)) {
                    storedItem = manager.ongoingItem;
                } else {
                    storedItem = manager.findDownloadByTransfer(item.transferID, null);
                }
                if (storedItem != null) {
                    storedItem.visualScrubberUrl = spriteUrl;
                    manager.updateState(storedItem, null, null);
                }
            }
        }

        populateRequests();
    }
}
