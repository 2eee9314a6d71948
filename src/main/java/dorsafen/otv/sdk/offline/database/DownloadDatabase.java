package dorsafen.otv.sdk.offline.database;

import android.content.Context;
import android.database.SQLException;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.offline.OTVDownloadAsset;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;

/**
 * Room database class for storing {@link OTVDownloadItem}, {@link OTVDownloadMediaInfo} and {@link OTVDownloadAsset} objects
 */
@Database(entities = {OTVDownloadItem.class, OTVDownloadMediaInfo.class, OTVDownloadAsset.class}, version = 2, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class DownloadDatabase extends RoomDatabase {

    // It is volatile so that another thread never sees a partly built instance in the
    // double-checked lock below.
    private volatile static DownloadDatabase mDbInstance;

    private static final String TAG = "DownloadDatabase";

    // This must stay registered while the version is 2, because Room fails when it opens a version
    // 1 file and has no path to version 2.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            OTVLog.d(TAG, "Enter");

            // An SQLException is logged, not rethrown. The steps after the failing one are
            // skipped, and the method still returns normally.
            try {
                // Add new column for the content type
                final String sql = "ALTER TABLE download_item" +
                        " ADD COLUMN content_type" +
                        " INTEGER NOT NULL DEFAULT -1";

                // NOT NULL needs a default so the column can be added to existing rows. The -1 is
                // then replaced by 1 in the next step.
                database.execSQL(sql);

                // Set the content type of all existing downloads to 1
                final String sql2 = "UPDATE download_item" +
                        " SET content_type = 1";

                database.execSQL(sql2);

                // Add two new columns to download_assets for PRM parameters
                final String sql3 = "ALTER TABLE download_assets" +
                        " ADD COLUMN prm_content_id TEXT";

                database.execSQL(sql3);

                final String sql4 = "ALTER TABLE download_assets" +
                        " ADD COLUMN prm_syntax TEXT";

                database.execSQL(sql4);

                // Add a new index for download_item_id
                final String sql5 = "CREATE INDEX IF NOT EXISTS index_download_assets_download_item_id " +
                        "ON download_assets" +
                        "(download_item_id)";

                // Index names follow the index_<table>_<column> pattern so the migrated schema
                // matches the entity definitions.
                database.execSQL(sql5);

                // Add a new index for downloadAssetId
                final String sql6 = "CREATE INDEX IF NOT EXISTS index_MediaInfo_downloadAssetId " +
                        "ON  MediaInfo(downloadAssetId)";

                database.execSQL(sql6);
            } catch (SQLException e) {
                OTVLog.e(TAG, "Migration exception: " + e.getMessage());
            }
            OTVLog.d(TAG, "Leave");
        }
    };


    /**
     * Abstract method for retrieving the {@link DownloadItemDao}
     *
     * @return a {@link DownloadItemDao} object
     */

    public abstract DownloadItemDao downloadItemDao();

    /**
     * Abstract method for retrieving the {@link DownloadMediaInfoDao}
     *
     * @return a {@link DownloadMediaInfoDao} object
     */

    public abstract DownloadMediaInfoDao downloadMediaInfoDao();

    /**
     * Abstract method for retrieving the {@link DownloadAssetDao}
     *
     * @return a {@link DownloadAssetDao} object
     */

    public abstract DownloadAssetDao downloadAssetDao();

    /**
     * Retrieves the single instance of the Download Database
     *
     * @param context The application context
     * @return the single instance of the {@link DownloadDatabase}
     */
    public static DownloadDatabase getDatabase(final Context context) {
        if (mDbInstance == null) {
            synchronized (DownloadDatabase.class) {
                if (mDbInstance == null) {
                    // The application context is kept rather than the caller's, so the singleton
                    // holds no Activity. allowMainThreadQueries lets every DAO call block the main
                    // thread.
                    mDbInstance = Room.databaseBuilder(context.getApplicationContext(),
                            DownloadDatabase.class, "OTVOffline_database")
                            .addMigrations(MIGRATION_1_2)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return mDbInstance;
    }
}
