package dorsafen.otv.sdk.offline.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;
import dorsafen.otv.sdk.offline.OTVDownloadState;
import dorsafen.otv.sdk.offline.database.DownloadRepository;
import dorsafen.otv.sdk.utility.DevicePermissions;
import dorsafen.otv.sdk.utility.QueryStreamTypeTask;
import dorsafen.otv.sdk.utility.Utils;

public class DownloadManagerImpl {
    private static final String TAG = "DownloadManagerImpl";
    private final static String ENTER_WITH_UUID = "Enter with xUUID = ";

    @SuppressLint("StaticFieldLeak")
    private static DownloadManagerImpl gDlManagerImplInstance = null;
    private final Context mContext;
    private final HandlerThread mHandlerThread;
    private final DownloadMessageHandler mDlHandler;
    private final DownloadRepository mDBRepository;
    private final List<OTVDownloadItem> mDlItems;
    private final List<OTVDownloadListener> mListeners = new ArrayList<>();
    private final OTVDownloadListener mInternalListener;
    private List<DownloadItemImpl> mStreamDownloaders = new ArrayList<>();
    private String mStoragePath = "";

    /**
     * Takes every collaborator ready-made. Unlike the private constructor, it starts no thread,
     * purges nothing and queues no recovery.
     */
    public DownloadManagerImpl(Context p_cContext,
                        HandlerThread p_cHandlerThread,
                        DownloadMessageHandler p_cDlHandler,
                        DownloadRepository p_cDownloadRepository,
                        ArrayList<OTVDownloadItem> p_aDlItems,
                        ArrayList<DownloadItemImpl> p_aStreamDownloaders,
                        DownloadListenerInnerImpl p_cInternalListener) {
        mContext = p_cContext;
        mHandlerThread = p_cHandlerThread;
        mDlHandler = p_cDlHandler;
        mDBRepository = p_cDownloadRepository;
        mDlItems = p_aDlItems;
        mStreamDownloaders = p_aStreamDownloaders;
        mInternalListener = p_cInternalListener;
    }

    /**
     * The initialisation order matters. Entries without stream keys are purged before the list is
     * loaded, so they are never recovered. The internal listener must exist before the handler,
     * which is given it. The thread must be started before getLooper(). Recovery is queued last,
     * once the handler exists.
     */
    private DownloadManagerImpl(Context p_cContext) {
        OTVLog.i(TAG, "Enter");
        mContext = p_cContext;
        mDBRepository = new DownloadRepository(p_cContext);
        mDBRepository.removeDownloadsWithoutStreamKeys();
        mDlItems = mDBRepository.getDownloadItems();
        mInternalListener = new DownloadListenerInnerImpl(mListeners, mDlItems);
        mHandlerThread = new HandlerThread("DownloadManagerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mHandlerThread.start();
        mDlHandler = new DownloadMessageHandler(p_cContext, mHandlerThread.getLooper(), mInternalListener, mStreamDownloaders);
        buildDownloadItemImpWithDownloadItem();
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Queues one recover message per persisted item. The downloaders themselves are built later,
     * on the handler thread, in queue order.
     */
    private void buildDownloadItemImpWithDownloadItem() {
        OTVLog.d(TAG, new StringBuilder().append("Enter (").append(mDlItems.size()).append(" items)").toString());
        for (OTVDownloadItem aDlItem : mDlItems) {
            Message oMsg = Message.obtain(mDlHandler, DownloadMessageHandler.MESSAGE_TO_RECOVER_DOWNLOAD, aDlItem);
            mDlHandler.sendMessage(oMsg);
        }
        OTVLog.d(TAG, "Leave");
    }

    private boolean checkListeners() {
        if (mListeners.isEmpty()) {
            OTVLog.e(TAG, "Fatal Error: APP must register DownloadListener firstly");
            return false;
        }
        return true;
    }

    /**
     * Estimates whether the storage holding this download can fit it. The local URI has the layout
     * "<root>/offline/<uuid>", so it is cut back to "<root>" before free space is queried. If that
     * marker is missing, or sits at index 0, the whole URI is queried.
     */
    private boolean checkStorageEnough(OTVDownloadItem p_pDownloadItem, int p_iSelectedBitrate) {
        String oStorage = p_pDownloadItem.getLocalURI();
        final String oUUID = p_pDownloadItem.getUUID();
        final int oEnd = oStorage.indexOf("offline/" + oUUID);
        if (oEnd > 0) {
            oStorage = oStorage.substring(0, oEnd);
        }

        long bytesAvailable = Utils.getBytesAvailable(oStorage);
        // Bitrate times duration divided by 8. For example, 2,000,000 and 600 give 150,000,000.
        // The check is strict, so available space equal to the estimate fails.
        long videoStreamSize = p_iSelectedBitrate * p_pDownloadItem.getAsset().getDuration() / 8;
        OTVLog.d(TAG, " Available Storage space :" + bytesAvailable + ",video stream size :" + videoStreamSize);
        return bytesAvailable > videoStreamSize;
    }

    private boolean checkWritePermission(String p_sFolderPath) {
        if (!DevicePermissions.isWritePermissionGranted(mContext, p_sFolderPath)) {
            OTVLog.e(TAG, "Does not have write permission for the folder: " + p_sFolderPath);
            return false;
        }
        return true;
    }

    /**
     * The failed state and error codes are persisted before listeners are told, so a listener that
     * reads the repository sees the failure.
     */
    private void fireErrorEvent(OTVDownloadItem p_cDlItem, int p_iWhat, int p_iExtra) {
        OTVDownloadState oState = OTVDownloadState.STATE_FAILED;
        p_cDlItem.mState = oState;
        p_cDlItem.mErrorWhat = p_iWhat;
        p_cDlItem.mErrorExtra = p_iExtra;
        mDBRepository.updateDownloadItem(p_cDlItem);
        mInternalListener.onDownloadStateChange(p_cDlItem, oState);
    }

    public static DownloadManagerImpl gGetInstance(Context p_pContext) {
        if (null == gDlManagerImplInstance) {
            gDlManagerImplInstance = new DownloadManagerImpl(p_pContext);
            OTVLog.i(TAG, "DownloadManagerImpl object is created");
        }
        return gDlManagerImplInstance;
    }

    /**
     * Exact, case-sensitive match, used by every internal operation. getDownloadByUUID ignores
     * case instead, so an upper-cased ID can be found there but rejected here.
     */
    private OTVDownloadItem getDlItemByUUID(String p_UUID, List<OTVDownloadItem> p_listDlItems) {
        for (int ii = 0; ii < p_listDlItems.size(); ii++) {
            OTVDownloadItem oItem = p_listDlItems.get(ii);
            if (oItem.getUUID().equals(p_UUID)) {
                return oItem;
            }
        }
        return null;
    }

    private DownloadItemImpl getDownloadItemImpl(OTVDownloadItem item) {

        DownloadItemImpl oItem = null;
        for (DownloadItemImpl aStreamDownloader : mStreamDownloaders) {
            if (aStreamDownloader.getDlItem().getUUID().equals(item.getUUID())) {
                oItem = aStreamDownloader;
            }
        }
        return oItem;
    }

    private boolean isURLValid(String p_oURL) {
        try {
            new URL(p_oURL);
        } catch (MalformedURLException e) {
            OTVLog.e(TAG, "the url is Malformed");
            return false;
        }
        return true;
    }

    /**
     * The stream type is queried before preparation. The listener runs when the query reports. A
     * type of -1 marks the item failed. Any other type is stored on the item, and only then is the
     * prepare message queued, because the handler picks the downloader class by content type.
     */
    private void registerUnknownContentTypeDownload(final OTVDownloadItem item, final OTVMediaDrmCallback callback) {
        OTVLog.d(TAG, "Download's content type must be determined before preparing it");
        QueryStreamTypeTask.OnStreamTypeReportedListener listener = data -> {
            if (data.getStreamType() == -1) {
                fireErrorEvent(item, -2000, -4002);
            } else {
                item.mContentType = data.getStreamType();

                Message msg = Message.obtain(mDlHandler, DownloadMessageHandler.MESSAGE_TO_PREPARE, new DownloadPreparationParams(item, callback));
                mDlHandler.sendMessage(msg);
            }
        };

        new QueryStreamTypeTask(listener).execute(item.uri);
    }

    /**
     * Returns true once the message is queued. It says nothing about whether the handler later
     * finds a downloader for the item.
     */
    private boolean sendMessageToHandler(String p_xUUID, int message) {
        OTVDownloadItem oDlItem = getDlItemByUUID(p_xUUID, mDlItems);
        if (null == oDlItem) {
            OTVLog.e(TAG, "Leave fail to get download item: unrecognised UUID");
            return false;
        }

        Message oMsg = Message.obtain(mDlHandler, message, oDlItem);
        mDlHandler.sendMessage(oMsg);
        return true;
    }

    /**
     * Returns the OTVDownloadItem with the specified ID: if no OTVDownloadItem has the same ID then null is returned.
     *
     * @param p_xUUID ID of the item which should be returned.
     * @return The OTVDownloadItem with the specified ID or null if no item with such ID exists.
     */
    public OTVDownloadItem getDownloadByUUID(String p_xUUID) {
        OTVLog.i(TAG, ENTER_WITH_UUID + p_xUUID);
        OTVDownloadItem oOutDlItem = null;
        for (OTVDownloadItem oDlItem : mDlItems) {
            if (oDlItem.uuid.equalsIgnoreCase(p_xUUID)) {
                oOutDlItem = oDlItem;
                break;
            }
        }
        OTVLog.i(TAG, new StringBuilder("Leave with ").append(null == oOutDlItem ? "null" : oOutDlItem.uuid).toString());
        return oOutDlItem;
    }

    /**
     * Retrieves all downloads currently registered with the SDK.
     *
     * @return An array containing every OTVDownloadItem currently registered with the SDK.
     */
    public OTVDownloadItem[] getDownloadItems() {
        OTVLog.i(TAG, "Enter");
        OTVLog.i(TAG, new StringBuilder().append("Leave with ").append(mDlItems.size()).append(" items").toString());
        return mDlItems.toArray(new OTVDownloadItem[0]);
    }

    /**
     * Returns the private metadata of a download.
     *
     * @param p_xDownloadID ID of the download of which the private metadata should be retrieved (cannot be null).
     * @return Private metadata assigned to the download with the specified ID or null if the metadata is undefined or the ID is invalid.
     */
    public String getPrivateMetadata(String p_xDownloadID) {
        OTVDownloadItem oDlItem = getDlItemByUUID(p_xDownloadID, mDlItems);
        if (null == oDlItem) {
            OTVLog.e(TAG, "Leave fail to fetch metadata : unrecognised UUID");
            return null;
        }
        return oDlItem.mPrivateMetadata;
    }

    /**
     * Get exoplayer offline cache of this download item.
     * May be necessary for playback.
     *
     * @param p_oDownloadItem download item object of downloaded stream
     */
    public SimpleCache getSimpleCache(OTVDownloadItem p_oDownloadItem) {
        DownloadItemImpl oItem = getDownloadItemImpl(p_oDownloadItem);
        return (oItem != null) ? oItem.getSimpleCache() : null;
    }

    /**
     * Returns the path to the directory where the content is being downloaded
     * - i.e. the path that the application has chosen as the default persistent storages.
     *
     * @return Returns a String containing the path of the folder which is persistent storages,
     * or an empty String if no storage is set.
     * @see #setStorage(String)
     */
    public String getStorage() {
        return mStoragePath;
    }

    /**
     * Pause an active download currently running.
     * Use resumeDownload to continue.
     *
     * @param p_xDownloadID ID of the download to pause (cannot be null).
     * @return TRUE if the pause request was sent, FALSE if the ID is unrecognised.
     * @see dorsafen.otv.sdk.offline.OTVDownloadItem
     * @see #resumeDownload(String)
     */
    public boolean pauseDownload(String p_xDownloadID) {
        OTVLog.i(TAG, ENTER_WITH_UUID + p_xDownloadID);

        if (null == getDlItemByUUID(p_xDownloadID, mDlItems)) {
            OTVLog.e(TAG, "Leave fail to pause download : unrecognised UUID");
            return false;
        }

        boolean oResult = sendMessageToHandler(p_xDownloadID, DownloadMessageHandler.MESSAGE_TO_PAUSE_DOWNLOAD);
        OTVLog.i(TAG, "Leave");
        return oResult;
    }

    /**
     * Register to download new item with {@link #startDownload(String, int)}
     *
     * @param p_xURL                 content URL of content to download
     * @param p_pOTVMediaDrmCallback interface callback for DRM, pass null, if no DRM
     * @param p_iContentType         Content Type
     * @return Download's UUID, use it to look for downloading item.
     */
    public String registerDownload(@NonNull String p_xURL, @Nullable OTVMediaDrmCallback p_pOTVMediaDrmCallback, int p_iContentType) {
        OTVLog.i(TAG, "Enter with url = " + p_xURL);
        if (!isURLValid(p_xURL)) {
            OTVLog.w(TAG, "Leave fail with invalid url");
            return null;
        }

        if (!checkListeners()) {
            OTVLog.w(TAG, "Leave fail with listener not registered");
            return null;
        }

        // Write permission is checked only for an explicit storage path. The application's data
        // directory is used unchecked.
        if (!mStoragePath.isEmpty() && !checkWritePermission(mStoragePath)) {
            OTVLog.w(TAG, "Leave fail with no write permission");
            return null;
        }

        // Note that UUID only allows lower case letters
        String oUUID = UUID.randomUUID().toString();

        OTVDownloadItem oDlItem = new OTVDownloadItem(oUUID, p_xURL, p_iContentType);
        // With no storage path set, downloads go under the application's data directory. The
        // "/offline/<uuid>" suffix is what checkStorageEnough strips.
        if (mStoragePath.isEmpty()) {
            ApplicationInfo context = mContext.getApplicationInfo();
            String packageName = context.dataDir;

            oDlItem.mLocalURI = packageName + "/offline/" + oUUID;
        } else {
            oDlItem.mLocalURI = mStoragePath + "/offline/" + oUUID;
        }

        // Content type -1 means the type is not yet known. Type 2 is rejected: the item is marked
        // failed, null is returned and onDownloadAdded is not called. Every other type is prepared
        // directly.
        if (oDlItem.getContentType() == -1) {
            // The content type is queried first, preparation follows once it is known
            registerUnknownContentTypeDownload(oDlItem, p_pOTVMediaDrmCallback);
        } else if (oDlItem.getContentType() == 2) {
            fireErrorEvent(oDlItem, -2000, -4002);
            return null;
        } else {
            Message oMsg = Message.obtain(mDlHandler, DownloadMessageHandler.MESSAGE_TO_PREPARE, new DownloadPreparationParams(oDlItem, p_pOTVMediaDrmCallback));
            mDlHandler.sendMessage(oMsg);
        }

        // Reached for known and unknown content types alike, so listeners hear of the item before
        // an asynchronous type query has finished.
        if (mInternalListener != null) {
            mInternalListener.onDownloadAdded(oDlItem);
        }

        OTVLog.i(TAG, new StringBuilder("Leave with dlItem.mLocalURI = ").append(oDlItem.mLocalURI).toString());
        return oUUID;
    }

    /**
     * Registers an OTVDownloadListener to the DownloadManager so that the listener can receive DownloadManager events.
     * Several listener can be registered for simultaneous uses.
     *
     * @param p_cListener The OTVDownloadListener to register: must not be null.
     * @return TRUE if the OTVDownloadListener wasn't already registered and has been successfully registered, FALSE if not.
     * @see #unregisterDownloadStateListener(OTVDownloadListener)
     * @see OTVDownloadListener
     */
    public boolean registerDownloadStateListener(OTVDownloadListener p_cListener) {
        OTVLog.i(TAG, "Enter");
        if (null == p_cListener) {
            OTVLog.e(TAG, "Leave with error: xListener is null");
            return false;
        }

        // register listener
        synchronized (mListeners) {
            // Rejects duplicates so a listener is never notified twice for one event.
            if (mListeners.contains(p_cListener)) {
                OTVLog.w(TAG, "Leave with warning: xListener is already registered");
                return false;
            }
            OTVLog.i(TAG, "Leave");
            return mListeners.add(p_cListener);
        }
    }

    /**
     * Release exoplayer offline cache if no longer required by player.
     *
     * @param p_oDownloadItem download item object of downloaded stream
     */
    public void releaseSimpleCache(OTVDownloadItem p_oDownloadItem) {
        DownloadItemImpl oItem = getDownloadItemImpl(p_oDownloadItem);
        if (null != oItem) {
            oItem.releaseSimpleCache();
        }
    }

    /**
     * Removes a download from the OTVDownloadManager.
     *
     * @param p_xDownloadID ID of the OTVDownloadItem to delete (cannot be null).
     * @return TRUE if the remove request was sent, FALSE if the ID is unrecognised or there is no write permission.
     * @see dorsafen.otv.sdk.offline.OTVDownloadItem
     */
    public boolean removeDownload(String p_xDownloadID) {
        OTVLog.i(TAG, ENTER_WITH_UUID + p_xDownloadID);
        OTVDownloadItem oDlItem = getDlItemByUUID(p_xDownloadID, mDlItems);
        if (null == oDlItem) {
            OTVLog.e(TAG, "Leave fail to remove download : unrecognised UUID");
            return false;
        }

        // Permission is checked on the item's own location, not on the current storage path,
        // because the two may differ after setStorage.
        if (!checkWritePermission(oDlItem.mLocalURI)) {
            fireErrorEvent(oDlItem, -2000, -2002);
            OTVLog.e(TAG, "Leave failure with no write permission ");
            return false;
        }

        boolean oResult = sendMessageToHandler(p_xDownloadID, DownloadMessageHandler.MESSAGE_TO_REMOVE_DOWNLOAD);
        OTVLog.i(TAG, "Leave");
        return oResult;
    }

    /**
     * Request a license for the selected download. The argument specifies a OTVMediaDrmCallback class which will be called with the appropriate
     * request data when the license request is about to be sent.
     * The license request is performed synchronously and must not be called from the main thread.
     *
     * @param p_xDownloadID          ID of the download (cannot be null).
     * @param p_pOTVMediaDrmCallback OTVMediaDrmCallback instance to be used with MediaDrm (cannot be null).
     * @return TRUE if a license was successfully renewed and FALSE if not
     * (i.e. the ID is unrecognised, the content type is wrong, the request failed or timed out).
     */
    public boolean renewLicense(String p_xDownloadID, @NonNull OTVMediaDrmCallback p_pOTVMediaDrmCallback) {
        OTVLog.i(TAG, ENTER_WITH_UUID + p_xDownloadID);
        OTVDownloadItem oDlItem = getDlItemByUUID(p_xDownloadID, mDlItems);
        if (null == oDlItem) {
            OTVLog.e(TAG, "Leave fail to renew license : unrecognised UUID");
            return false;
        }

        // The blocking wait below could stall the UI for up to 60 seconds, hence this check. It
        // runs after the ID lookup, so an unknown ID still returns false on the main thread
        // instead of throwing.
        if (Utils.isRunInMainThread()) {
            throw new IllegalStateException("Can not run in applications main thread");
        }

        // Renewal is only attempted for content type 1. Any other type marks the item failed and
        // returns false.
        if (oDlItem.getContentType() == 1) {
            DownloadPreparationParams oParams = new DownloadPreparationParams(oDlItem, p_pOTVMediaDrmCallback);
            Message oMsg = Message.obtain(mDlHandler, DownloadMessageHandler.MESSAGE_TO_RENEW_LICENSE, oParams);
            // Blocks until the handler thread releases the semaphore or 60 seconds pass. mResult
            // is only read when the wait succeeded.
            if (mDlHandler.sendBlockingQueueMessage(oMsg)) {
                OTVLog.i(TAG, new StringBuilder("Leave with result: ").append(oParams.mResult).toString());
                return oParams.mResult;
            } else {
                OTVLog.w(TAG, "Renew license has timed out");
            }
        } else {
            fireErrorEvent(oDlItem, -3000, -3001);
        }
        OTVLog.i(TAG, "Leave");
        return false;
    }

    /**
     * Resume a download currently in a paused state.
     *
     * @param p_xDownloadID ID of the download to resume (cannot be null).
     * @return TRUE if the resume request was sent, FALSE if the ID is unrecognised.
     * @see dorsafen.otv.sdk.offline.OTVDownloadItem
     * @see #pauseDownload(String)
     */
    public boolean resumeDownload(String p_xDownloadID) {
        OTVLog.i(TAG, ENTER_WITH_UUID + p_xDownloadID);

        if (null == getDlItemByUUID(p_xDownloadID, mDlItems)) {
            OTVLog.e(TAG, "Leave fail to resume download : unrecognised UUID");
            return false;
        }

        boolean oResult = sendMessageToHandler(p_xDownloadID, DownloadMessageHandler.MESSAGE_TO_RESUME_DOWNLOAD);
        OTVLog.i(TAG, "Leave");
        return oResult;
    }

    /**
     * Sets the private metadata of a download
     * (all DownloadItems have a metadata field to hold a string containing any information).
     *
     * @param p_xDownloadID    ID of the download which the private metadata should be set (cannot be null).
     * @param p_xPrivateString String value to set as the private metadata of the download.
     */
    public void setPrivateMetadata(String p_xDownloadID, String p_xPrivateString) {
        OTVLog.i(TAG, ENTER_WITH_UUID + p_xDownloadID);

        OTVDownloadItem oDlItem = getDlItemByUUID(p_xDownloadID, mDlItems);
        if (null == oDlItem) {
            OTVLog.e(TAG, "Leave - fail to update metadata : unrecognised UUID");
            return;
        }

        oDlItem.mPrivateMetadata = p_xPrivateString;
        mDBRepository.updateDownloadItem(oDlItem);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Sets the path of the directory that the DownloadManager will use for all the subsequent downloads
     * - i.e. the path that the application has chosen as the default persistent storages.
     *
     * @param p_xPath Path to the default persistent storages. The path must be granted for write permission.
     * @return TRUE if the path was successfully set and FALSE otherwise.
     * @see #getStorage()
     */
    public boolean setStorage(String p_xPath) {
        OTVLog.i(TAG, "Enter with path :" + p_xPath);

        if (checkWritePermission(p_xPath)) {
            // Only affects later registrations. Existing items keep the local URI they were given.
            // On failure the previous path stays in place.
            mStoragePath = p_xPath;
            OTVLog.i(TAG, "Leave");
            return true;
        }

        OTVLog.i(TAG, "Leave");
        return false;
    }

    /**
     * Launch the download of a content.
     *
     * @param p_xDownloadID  ID of the download (cannot be null).
     * @param p_iVideoBitRate select video bit rate of the stream.
     * @return TRUE if the start request was sent, FALSE if not (i.e. the ID is unrecognised, the download is already
     * running, there is no write permission or not enough storage space).
     * @see dorsafen.otv.sdk.offline.OTVDownloadItem
     * @see #pauseDownload(String)
     */
    public boolean startDownload(String p_xDownloadID, int p_iVideoBitRate) {
        OTVLog.i(TAG, "Enter with xUUID = " + p_xDownloadID + ",bitrate = " + p_iVideoBitRate);
        OTVDownloadItem oDlItem = getDlItemByUUID(p_xDownloadID, mDlItems);

        if (null == oDlItem) {
            OTVLog.e(TAG, "Leave fail to start download : unrecognised UUID");
            return false;
        }

        // Only the running state is rejected here. Items in any other state, including failed
        // ones, may be started again.
        if (oDlItem.getState() == OTVDownloadState.STATE_RUNNING) {
            OTVLog.e(TAG, "Leave fail to start download : download already started");
            return false;
        }

        // Each failed precondition marks the item failed, both in memory and in the repository,
        // before returning false.
        if (!checkWritePermission(oDlItem.mLocalURI)) {
            fireErrorEvent(oDlItem, -2000, -2002);
            OTVLog.e(TAG, "Leave failure with no write permission ");
            return false;
        }

        if (!checkStorageEnough(oDlItem, p_iVideoBitRate)) {
            fireErrorEvent(oDlItem, -2000, -2001);
            OTVLog.e(TAG, "Leave failure with no enough storage space ");
            return false;
        }

        // arg1 is unused. The handler reads the bitrate from arg2.
        Message oMsg = Message.obtain(mDlHandler, DownloadMessageHandler.MESSAGE_TO_START_DOWNLOAD, 0, p_iVideoBitRate, oDlItem);
        mDlHandler.sendMessage(oMsg);
        OTVLog.i(TAG, "Leave");
        return true;
    }

    /**
     * Unregisters an OTVDownloadListener to the DownloadManager.
     *
     * @param p_cListener The OTVDownloadListener to unregister: must not be null.
     * @return TRUE if the OTVDownloadListener was previously registered and has been successfully unregistered, FALSE if not.
     * @see OTVDownloadListener
     */
    public boolean unregisterDownloadStateListener(OTVDownloadListener p_cListener) {
        OTVLog.i(TAG, "Enter");

        if (null == p_cListener) {
            OTVLog.e(TAG, "Error: xListener is null");
            return false;
        }

        synchronized (mListeners) {
            // unregister listener
            OTVLog.i(TAG, "Leave");
            return mListeners.remove(p_cListener);
        }
    }
}
