/*
 * Declares Room operations on the MediaInfo table, which hold OTVDownloadMediaInfo rows linked to
 * a download asset through downloadAssetId.
 */
package dorsafen.otv.sdk.offline.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;

@Dao
public interface DownloadMediaInfoDao {
    /**
     * A conflicting row is skipped instead of replacing the stored one, and the single-item insert
     * then returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertMediaInfos(List<OTVDownloadMediaInfo> info);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertMediaInfo(OTVDownloadMediaInfo info);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateMediaInfos(List<OTVDownloadMediaInfo> info);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateMediaInfo(OTVDownloadMediaInfo info);

    @Delete
    void deleteMediaInfos(List<OTVDownloadMediaInfo> info);

    @Delete
    void deleteMediaInfo(OTVDownloadMediaInfo info);

    /**
     * SQLite table names ignore case, so this is the same table that the download item cleanup
     * calls mediainfo.
     */
    @Query("DELETE FROM MediaInfo")
    void deleteAll();

    @Query("DELETE FROM MediaInfo WHERE downloadAssetId = :assetId")
    void deleteWithAssetId(long assetId);

    /**
     * Despite the name queue, these only read rows, and queueMediaInfobyId returns null when no
     * row has that infoid.
     */
    @Query("SELECT * FROM MediaInfo")
    OTVDownloadMediaInfo[] queueAllMediaInfo();

    @Query("SELECT * FROM MediaInfo WHERE infoid = :id")
    OTVDownloadMediaInfo queueMediaInfobyId(long id);

    @Query("SELECT COUNT(*) FROM MediaInfo WHERE infoid = :id")
    int getMediaInfoCountWithId(long id);

    @Query("SELECT * FROM MediaInfo WHERE downloadAssetId = :downloadAssetId")
    List<OTVDownloadMediaInfo> getMediaInfoByDownloadAssetId(long downloadAssetId);
}
