/*
 * Room DAO for download_item rows, with insert, update, delete and lookups by uuid, plus a cleanup
 * that removes the assets matching the stream_keys test, their MediaInfo rows, and any item left
 * without assets.
 */
package dorsafen.otv.sdk.offline.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadState;

@Dao
public abstract class DownloadItemDao {
    /**
     * IGNORE turns a conflicting insert into a no-op, and Room then returns -1 instead of a row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertDownload(final OTVDownloadItem download);

    @Delete
    public abstract void deleteDownload(final OTVDownloadItem download);

    @Query("DELETE FROM download_item")
    public abstract void deleteAll();

    @Transaction
    public void deleteDownloadsWithNoStreamKeys() {
        // Deletes children before parents inside one transaction. With foreign keys enforced,
        // removing an asset still referenced by MediaInfo, or an item still referenced by an
        // asset, would fail.
        deleteMediaInfoWithNoStreamKeys();
        deleteAssetWithNoStreamKeys();
        deleteItemsWithNoAsset();
    }

    @Query("DELETE FROM mediainfo WHERE downloadAssetId IN (SELECT id FROM download_assets WHERE stream_keys = \"\")")
    public abstract void deleteMediaInfoWithNoStreamKeys();

    @Query("DELETE FROM download_assets WHERE stream_keys = \"\"")
    public abstract void deleteAssetWithNoStreamKeys();

    /**
     * download_item_id is NOT NULL, so the NOT IN list never contains NULL. This also removes
     * items that never had any asset.
     */
    @Query("DELETE FROM download_item WHERE id NOT IN (SELECT download_item_id FROM download_assets)")
    public abstract void deleteItemsWithNoAsset();

    @Update(onConflict = OnConflictStrategy.IGNORE)
    public abstract void updateDownload(final OTVDownloadItem download);

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM download_item WHERE uuid = :uuid LIMIT 1")
    public abstract OTVDownloadItem getDownload(final String uuid);

    @Query("SELECT * FROM download_item")
    public abstract List<OTVDownloadItem> getDownloads();

    @Query("SELECT COUNT(*) FROM download_item WHERE uuid = :uuid")
    public abstract int getDownloadCountForUUID(final String uuid);

    @Query("UPDATE download_item SET state = :newState WHERE state = :currentState")
    public abstract void updateAllMatchingStates(final OTVDownloadState newState, final OTVDownloadState currentState);
}
