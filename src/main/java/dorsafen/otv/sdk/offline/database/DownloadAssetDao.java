package dorsafen.otv.sdk.offline.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import dorsafen.otv.sdk.offline.OTVDownloadAsset;

/**
 * Database Access Object class for the {@link OTVDownloadAsset} class
 */
@Dao
public interface DownloadAssetDao {
    /**
     * Inserts one or more download assets into the download_assets database
     * @param downloadAssets A list of one or more download assets to insert into the database
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(OTVDownloadAsset... downloadAssets);

    /**
     * Inserts a download asset into the download_assets database
     * @param downloadAsset the {@link OTVDownloadAsset} object to insert
     * @return the row id from the database or -1 if the insert fails
     **/
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertAsset(OTVDownloadAsset downloadAsset);

    /**
     * Updates a download asset in the download_assets database
     * @param downloadAsset the {@link OTVDownloadAsset} object to update
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateAsset(OTVDownloadAsset downloadAsset);

    /**
     * Returns the number of download assets in the database with a given asset id
     * @param assetId   the id to search for in the database
     * @return  int     the number of downloads with the given id
     */
    @Query("SELECT COUNT(*) FROM download_assets WHERE id = :assetId")
    int getAssetCountWithId(long assetId);

    /**
     * Retrieves the first download asset from the database with a matching Download_Item_Id
     * @param downloadItemId the id of the download_item for the asset
     * @return  {@link OTVDownloadAsset}    the matching asset, or null if there is none
     */
    @Query("SELECT * from download_assets WHERE download_item_id = :downloadItemId LIMIT 1")
    OTVDownloadAsset getDownloadAssetByDownloadItemId(long downloadItemId);

    /**
     * Retrieves all of the assets from the download_assets table
     * @return  List of {@link OTVDownloadAsset} objects
     */
    @Query("SELECT * from download_assets ORDER BY id ASC")
    List<OTVDownloadAsset> getAllOfflineAssets();

    /**
     * Deletes the download asset for the given download item
     * @param itemId    the id of the download item
     */
    @Query("DELETE FROM download_assets WHERE download_item_id = :itemId")
    void deleteWithItemId(long itemId);

    /**
     * Deletes one or more download assets from the download_assets database
     * @param downloadAssets One or more download assets to delete from the database
     */
    @Delete
    void delete(OTVDownloadAsset... downloadAssets);

    /** Removes all rows from the download_assets table*/
    @Query("DELETE FROM download_assets")
    void deleteAll();
}
