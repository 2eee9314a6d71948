package dorsafen.otv.sdk.offline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.impl.DownloadManagerImpl;

/**
 * Public entry point for offline downloads. Every call is passed straight to DownloadManagerImpl,
 * and its result is returned unchanged.
 */
public class OTVDownloadManager {
    private final DownloadManagerImpl mDlManagerImpl;

    public OTVDownloadManager(Context aContext) {
        // The impl is obtained through gGetInstance rather than constructed here.
        mDlManagerImpl = DownloadManagerImpl.gGetInstance(aContext);
    }

    /**
     * Uses the given impl instance as is, instead of obtaining one from a Context.
     */
    public OTVDownloadManager(DownloadManagerImpl aDownloadManagerImpl)
    {
        mDlManagerImpl = aDownloadManagerImpl;
    }

    /**
     * Register a download item.
     *
     * @param aURI The URI for the download
     * @return The download UUID
     */
    public String registerDownload(String aURI)
    {
        // Same as the two-argument overload with no MediaDrm callback, so the content type is also
        // -1.
        return registerDownload(aURI, null);
    }

    /**
     * Register a DRM protected download item.
     *
     * @param aURI The URI for the download
     * @param aMediaDrmCallback {@link OTVMediaDrmCallback} A MediaDrm callback
     * @return The download UUID
     */
    public String registerDownload(String aURI, @Nullable OTVMediaDrmCallback aMediaDrmCallback)
    {
        // -1 is the value OTVDownloadItem treats as "derive the content type from the URI".
        return mDlManagerImpl.registerDownload(aURI, aMediaDrmCallback, -1);
    }

     /**
     * Register a DRM protected download item.
     *
     * @param aURI The URI for the download
     * @param aMediaDrmCallback {@link OTVMediaDrmCallback} A MediaDrm callback
     * @param aContentType The type of the content
     * @return The download UUID
     */
    public String registerDownload(@NonNull String aURI,
                                   @Nullable OTVMediaDrmCallback aMediaDrmCallback,
                                   int aContentType)
    {
        // aContentType is forwarded as given. Passing -1 here behaves like the shorter overloads.
        return mDlManagerImpl.registerDownload(aURI, aMediaDrmCallback, aContentType);
    }

    ////////////////////////////////////////////////////////////////////////////
    //  Download Control APIs
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Assign a private metadata for a download item.
     *
     * @param aDownloadUUID The UUID of the download item
     * @param aPrivateMetadata The private metadata information
     */
    public void setPrivateMetadata(String aDownloadUUID, String aPrivateMetadata)
    {
        mDlManagerImpl.setPrivateMetadata(aDownloadUUID, aPrivateMetadata);
    }

    /**
     * Retrieve the private metadata of a download item.
     *
     * @param aDownloadUUID The UUID of the download item
     * @return The private metadata associated with this download item
     */
    public String getPrivateMetadata(String aDownloadUUID)
    {
        return mDlManagerImpl.getPrivateMetadata(aDownloadUUID);
    }

    /**
     * Start a download.
     *
     * @param aDownloadUUID The UUID of the download item
     * @param aHeadersMask The header mask associated with this download item
     * @return true if the download is started
     */
    public boolean startDownload(String aDownloadUUID, int aHeadersMask)
    {
        // aHeadersMask is forwarded unchanged. This class does not interpret it.
        return mDlManagerImpl.startDownload(aDownloadUUID, aHeadersMask);
    }

    /**
     * Resume a download.
     *
     * @param aDownloadUUID The UUID of the download item
     * @return true if the download is resumed
     */
    public boolean resumeDownload(String aDownloadUUID)
    {
       return mDlManagerImpl.resumeDownload(aDownloadUUID);
    }

    /**
     * Pause a download.
     *
     * @param aDownloadUUID The UUID for the download
     * @return true if the download is paused
     */
    public boolean pauseDownload(String aDownloadUUID)
    {
        return mDlManagerImpl.pauseDownload(aDownloadUUID);
    }

    /**
     * Remove a download.
     *
     * @param aDownloadUUID The UUID for the download
     * @return true if the download is removed successfully.
     */
    public boolean removeDownload(String aDownloadUUID)
    {
        return mDlManagerImpl.removeDownload(aDownloadUUID);
    }

    /**
     * Renew a download item's license.
     *
     * @param aDownloadUUID The UUID of the download
     * @param aMediaDrmCallback {@link OTVMediaDrmCallback} A MediaDrm callback for this session
     * @return True if the license is renewed
     */
    public boolean renewLicense(String aDownloadUUID, @NonNull OTVMediaDrmCallback aMediaDrmCallback)
    {
        // Unlike registerDownload, renewing requires a non-null MediaDrm callback.
        return mDlManagerImpl.renewLicense(aDownloadUUID, aMediaDrmCallback);
    }


    /**
     * Register a listener to be notified of download state changed events.
     *
     * @param aDlListener The listener to be notified when a download state/progress
     *                    {@link dorsafen.otv.sdk.offline.OTVDownloadListener} has changed
     * @return true if the listener is registered
     */
    public boolean registerDownloadStateListener(OTVDownloadListener aDlListener)
    {
        // The boolean result comes from the impl. This class keeps no listener list of its own.
        return mDlManagerImpl.registerDownloadStateListener(aDlListener);
    }

    /**
     * Unregister a download state listener.
     *
     * @param aDlListener The {@link dorsafen.otv.sdk.offline.OTVDownloadListener} to unregister
     * @return true if OTVDownloadListener is removed
     */
    public boolean unregisterDownloadStateListener(OTVDownloadListener aDlListener)
    {
        return mDlManagerImpl.unregisterDownloadStateListener(aDlListener);
    }

    /**
     * Retrieve a download item by UUID
     *
     * @param aUUID The download UUID
     * @return the download item
     */
    public OTVDownloadItem getDownloadByUUID(String aUUID)
    {
        return mDlManagerImpl.getDownloadByUUID(aUUID);
    }

    /**
     * Retrieve all download items
     *
     * @return an array of download items
     */
    public OTVDownloadItem[] getDownloadItems()
    {
        return mDlManagerImpl.getDownloadItems();
    }

    /**
     * Get the current download storage location.
     *
     * @return A String path of the storage location
     */
    public String getStorage() {
        return mDlManagerImpl.getStorage();
    }

    /**
     * Set the storage location for a download.
     *
     * @param storagePath A String path for the storage location
     */
    public boolean setStorage(String storagePath) {
        // Returns the impl's result directly, which tells whether the new storage path was
        // accepted.
        return mDlManagerImpl.setStorage(storagePath);
    }
}
