/*
 * Stores download items, each with one asset and the asset's media infos, in three DAO-backed
 * tables, and rebuilds them into object graphs when read. Rows are linked by generated ids:
 * inserting writes each new id back into the item, asset and media info objects, and the update
 * and delete methods later rely on those ids. The existence checks identify an item by its uuid.
 * Deletes go child-first, and when a step of an insert fails, the rows already written are removed
 * in that same child-first order.
 */
package dorsafen.otv.sdk.offline.database;

import android.content.Context;

import java.util.List;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.offline.OTVDownloadAsset;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;
import dorsafen.otv.sdk.offline.OTVDownloadState;

public class DownloadRepository 
{
    private static final String TAG = "DownloadRepository";
    private static final String ITEM_DOESNT_EXIST = "Leave with download item does not exist";

    private DownloadItemDao mDownloadItemDao;
    private DownloadAssetDao mDownloadAssetDao;
    private DownloadMediaInfoDao mMediaInfoDao;

    /**
     * Takes all three DAOs from the one database returned by DownloadDatabase.getDatabase.
     */
    public DownloadRepository(Context context) 
    {
        DownloadDatabase db = DownloadDatabase.getDatabase(context);
        mDownloadItemDao  = db.downloadItemDao();
        mDownloadAssetDao = db.downloadAssetDao();
        mMediaInfoDao = db.downloadMediaInfoDao();
    }

    // Return false if failed to insert Asset or Media Info
    private boolean addMediaInfos(OTVDownloadAsset asset, long assetId) 
    {
        OTVLog.d(TAG, "Enter");

        boolean result = true;
        OTVDownloadMediaInfo[] mediasInfo = asset.getMediaInfo();
        
        // An asset id of zero or below counts as a failed asset insert and gives false without
        // touching any media info.
        if (assetId > 0)
        {
            // A null or empty media info array is not an error and leaves result true.
            if (mediasInfo != null && mediasInfo.length > 0 )
            {
                for (OTVDownloadMediaInfo info : mediasInfo) 
                {
                    // Each media info is linked to its asset before the insert, and on success it
                    // gets its own row id, which updateMediaInfo later checks through
                    // mediaInfoExists.
                    info.mDownloadAssetId = assetId;
                    long mediaId = mMediaInfoDao.insertMediaInfo(info);
                    // Here only a negative id marks failure.
                    result = (mediaId >= 0);
                    if (result) 
                    {
                        info.mId = mediaId;
                    }
                    else 
                    {
                        OTVLog.e(TAG, "insert Media Info to DB failed!");
                        // Stops at the first negative id. insertDownloadItem then removes the
                        // rows inserted before it.
                        break;
                    }
                }
            }
            // else has no media info
        }
        else
        {
            result = false;        
            OTVLog.w(TAG, "insert Asset to DB failed!");
        }

        OTVLog.d(TAG, "Leave - " + result);
        return result;
    }

    /**
     * The existence helpers count matching rows, so any count above zero, including duplicates,
     * reads as present.
     */
    private boolean downloadAssetExists(long assetId) 
    {
        OTVLog.d(TAG, "Enter");
        boolean result = mDownloadAssetDao.getAssetCountWithId(assetId) > 0;
        OTVLog.d(TAG, "Leave - " + result);
        return result;
    }

    private boolean downloadItemExists(String uuid) 
    {
        OTVLog.d(TAG, "Enter");
        boolean result = mDownloadItemDao.getDownloadCountForUUID(uuid) > 0;
        OTVLog.d(TAG, "Leave - " + result);
        return result;
    }

    private boolean mediaInfoExists(long mediaId) 
    {
        OTVLog.d(TAG, "Enter");
        boolean result = mMediaInfoDao.getMediaInfoCountWithId(mediaId) > 0;
        OTVLog.d(TAG, "Leave - " + result);
        return result;
    }

    /**
     * Returns false when no row has the item's uuid. Media infos go first, then the asset, then
     * the item, so no child row is left pointing at a removed parent. The asset id is read from
     * the passed object, so item.mAsset must be set and carry its stored id, as
     * getDownloadItemByUUID and insertDownloadItem leave it.
     */
    public boolean deleteDownloadItem(OTVDownloadItem item) 
    {
        boolean result = false;

        if (downloadItemExists(item.uuid)) 
        {
            long downloadId = item.id;
            long assetId = item.mAsset.mId;

            mMediaInfoDao.deleteWithAssetId(assetId);
            mDownloadAssetDao.deleteWithItemId(downloadId);
            mDownloadItemDao.deleteDownload(item);

            result = true;
        } 
        else 
        {
            OTVLog.w(TAG, ITEM_DOESNT_EXIST);
        }

        return result;
    }

    /**
     * Rebuilds a full item in three reads: the item row by uuid, then the asset row by the item's
     * id, then that asset's media infos, which are attached as an array.
     */
    public OTVDownloadItem getDownloadItemByUUID(String uuid) 
    {
        OTVLog.d(TAG, "Enter");

        // Get item
        OTVDownloadItem item = mDownloadItemDao.getDownload(uuid);
        if (item == null)
        {
            OTVLog.w(TAG, ITEM_DOESNT_EXIST);
            return null;
        }

        // Get asset for the item
        long downloadId = item.id;
        // Returns null when the uuid has no stored item or the item has no asset.
        OTVDownloadAsset asset = mDownloadAssetDao.getDownloadAssetByDownloadItemId(downloadId);
        if (asset == null)
        {
            OTVLog.w(TAG, "Leave with asset does not exist");
            return null;
        }

        // Get media infos for the asset
        long assetId = asset.mId;
        List<OTVDownloadMediaInfo> mediaInfos = mMediaInfoDao.getMediaInfoByDownloadAssetId(assetId);

        // toArray with a zero-length array returns a new array sized to the list, so an asset with
        // no media infos gets an empty array rather than null.
        asset.mMediasInfo = mediaInfos.toArray(new OTVDownloadMediaInfo[0]);
        item.mAsset = asset;

        OTVLog.d(TAG, "Leave");
        return item;
    }

    /**
     * Assembles every stored item the same way as getDownloadItemByUUID, but an item with no asset
     * stays in the list with mAsset set to null instead of being dropped.
     */
    public List<OTVDownloadItem> getDownloadItems() 
    {
        OTVLog.d(TAG, "Enter");

        // Get items
        List<OTVDownloadItem> items = mDownloadItemDao.getDownloads();

        // Get asset for each item
        for (OTVDownloadItem item: items) 
        {
            long downloadId = item.id;
            OTVDownloadAsset asset = mDownloadAssetDao.getDownloadAssetByDownloadItemId(downloadId);

            // Get media infos for each asset
            if (asset != null)
            {
                long assetId = asset.mId;
                List<OTVDownloadMediaInfo> mediaInfos = mMediaInfoDao.getMediaInfoByDownloadAssetId(assetId);
                asset.mMediasInfo = mediaInfos.toArray(new OTVDownloadMediaInfo[0]);
            }

            item.mAsset = asset;
        }

        OTVLog.d(TAG, "Leave");
        return items;
    }

    // Return false if the item has existed
    public boolean insertDownloadItem(OTVDownloadItem item) 
    {
        OTVLog.d(TAG, "Enter with uri = " + item.uri);
        boolean result = false;

        // Uniqueness is checked by uuid only.
        if (!downloadItemExists(item.uuid)) 
        {
            // The generated id is stored in the item before it is checked, so the caller sees it
            // whatever the outcome.
            long downloadId = mDownloadItemDao.insertDownload(item);
            item.id = downloadId;

            // Add asset and all media info
            OTVDownloadAsset asset = item.getAsset();

            // A null asset or a failed asset or media info insert gives false, and the inserted
            // rows are removed again.
            if (downloadId > 0 && asset != null)
            {
                // Links the asset row to its item, and the asset id is written back before
                // addMediaInfos checks it.
                asset.mDownloadItemId = downloadId;
                long assetId = mDownloadAssetDao.insertAsset(asset);
                asset.mId = assetId;
                result = addMediaInfos(asset, assetId);
                if (!result)
                {
                    // Media infos inserted before a failure are found by asset id and removed
                    // first, in the same order as deleteDownloadItem.
                    mMediaInfoDao.deleteWithAssetId(assetId);
                    mDownloadAssetDao.deleteWithItemId(downloadId);
                    mDownloadItemDao.deleteDownload(item);
                }
            }
            else
            {
                // A positive id with a null asset means the item row was written on its own, so it
                // is removed and no stored item is left without an asset.
                if (downloadId > 0)
                {
                    mDownloadItemDao.deleteDownload(item);
                }
                OTVLog.w(TAG, "insert Download Item to DB failed!");
            }        
        } 
        else 
        {
            OTVLog.w(TAG, "Leave with download item has existed");
        }

        OTVLog.d(TAG, "Leave - " + result);
        return result;
    }

    public void removeDownloadsWithoutStreamKeys() 
    {
        mDownloadItemDao.deleteDownloadsWithNoStreamKeys();
    }

    /**
     * Moves downloads left in the preparing state to failed and downloads left running to paused.
     */
    public void scanAndUpdateDownloadState() 
    {
        OTVLog.d(TAG, "Enter");

        mDownloadItemDao.updateAllMatchingStates(OTVDownloadState.STATE_PREPARING, OTVDownloadState.STATE_FAILED);

        mDownloadItemDao.updateAllMatchingStates(OTVDownloadState.STATE_RUNNING, OTVDownloadState.STATE_PAUSED);

        OTVLog.d(TAG, "Leave");
    }

    /**
     * Returns true only when the item exists by uuid and the asset exists by its stored id. The
     * row is then written from item.getAsset(), so the asset must carry the id set by
     * insertDownloadItem or by a load. Media infos are not touched here.
     */
    public boolean updateAsset(OTVDownloadItem item) 
    {
        OTVLog.d(TAG, "Enter");

        boolean result = false;

        if (downloadItemExists(item.uuid)) 
        {
            OTVDownloadAsset asset = item.getAsset();
            if (downloadAssetExists(asset.mId)) 
            {
                mDownloadAssetDao.updateAsset(item.getAsset());
                result = true;
            } 
            else 
            {
                OTVLog.w(TAG, "Leave with assetID does not exist");
            }
        } 
        else 
        {
            OTVLog.w(TAG, ITEM_DOESNT_EXIST);
        }

        return result;
    }

    // Return false if the item does not exist
    public boolean updateDownloadItem(OTVDownloadItem item) 
    {
        OTVLog.d(TAG, "Enter");

        boolean result = false;

        if (downloadItemExists(item.uuid)) 
        {
            mDownloadItemDao.updateDownload(item);
            OTVLog.d(TAG, "Leave");
            result = true;
        } 
        else 
        {
            OTVLog.w(TAG, ITEM_DOESNT_EXIST);
        }

        return result;
    }

    // Return false if the item does not exist
    public boolean updateMediaInfo(OTVDownloadItem item) 
    {
        OTVLog.d(TAG, "Enter");

        boolean result = false;

        if (downloadItemExists(item.uuid)) 
        {
            OTVDownloadAsset asset = item.getAsset();
            if (asset == null)
            {
                OTVLog.w(TAG, "Leave with Asset is invalid");
            }
            else
            {
                if (downloadAssetExists(asset.mId)) 
                {
                    // result becomes true as soon as the asset exists, so a null media info array
                    // still returns true.
                    result = true;
                    OTVDownloadMediaInfo[] mediaInfos = asset.getMediaInfo();
                    
                    // Update the stored media infos
                    if (mediaInfos != null)
                    {
                        for (OTVDownloadMediaInfo mediaInfo : mediaInfos) 
                        {
                            // Check if the media info is selected to download and update it
                            if (mediaInfo.mSelected)
                            {
                                if (mediaInfoExists(mediaInfo.mId)) 
                                {
                                    mMediaInfoDao.updateMediaInfo(mediaInfo);
                                } 
                                else 
                                {
                                    OTVLog.e(TAG, "Leave - The media info does not exist with assetId = " + mediaInfo.mDownloadAssetId);
                                    // Stops at the first selected media info that has no row;
                                    // updates already made for earlier entries stay in the
                                    // database.
                                    result = false;
                                    break;
                                }
                            }
                        }
                    }
                } 
                else 
                {
                    OTVLog.e(TAG, "Leave with assetID does not exist");
                }
            }
        } 
        else 
        {
            OTVLog.w(TAG, ITEM_DOESNT_EXIST);
        }

        // The leave log is written only on success, because each failure path has already logged.
        if (result)
        {
            OTVLog.d(TAG, "Leave - " + result);
        }
        return result;
    }

}
