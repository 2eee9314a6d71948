/*
 * Defines the SQLite schema behind the download store and opens it through Room. It has three
 * tables: each download_assets row points at a download_item row, and each MediaInfo row points at
 * a download_assets row, through indexed foreign keys. createOpenHelper wires a delegate that Room
 * calls to create, drop, validate and open the database. onOpen turns on foreign key enforcement,
 * so every later write through the DAOs must keep parent rows present while children reference
 * them. createInvalidationTracker observes the same three tables, and each DAO accessor lazily
 * builds one shared DAO bound to this database.
 */
package dorsafen.otv.sdk.offline.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadDatabase_Impl extends DownloadDatabase {
  /**
   * Created on the first call to downloadAssetDao and reused afterwards; volatile so a thread
   * reading it outside the lock sees a fully built DAO. The two fields below follow the same
   * pattern.
   */
  private volatile DownloadAssetDao _downloadAssetDao;

  private volatile DownloadItemDao _downloadItemDao;

  private volatile DownloadMediaInfoDao _downloadMediaInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has some of the tables.
        // MediaInfo references download_assets, which is created after it; SQLite accepts this
        // because foreign key targets are checked when rows are written, not when tables are
        // created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `uri` TEXT NOT NULL, `local_uri` TEXT, `private_metadata` TEXT, `content_type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `time_elapsed` INTEGER NOT NULL, `time_remaining` INTEGER NOT NULL, `bitrate_estimate` INTEGER NOT NULL, `bits_downloaded` INTEGER NOT NULL, `progress` REAL NOT NULL, `state` INTEGER, `error_what` INTEGER NOT NULL, `error_extra` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaInfo` (`infoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadAssetId` INTEGER NOT NULL, `bitrate` INTEGER NOT NULL, `resolution` TEXT, `totalSizeEstimate` INTEGER NOT NULL, `totalSizeDownloaded` INTEGER NOT NULL, `numberOfSegmentsDownloaded` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `uri` TEXT, FOREIGN KEY(`downloadAssetId`) REFERENCES `download_assets`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexing the foreign key column lets lookups by asset, and checks made when an asset row
        // is deleted, find child rows without scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MediaInfo_downloadAssetId` ON `MediaInfo` (`downloadAssetId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `download_item_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `stream_keys` TEXT, `is_protected` INTEGER NOT NULL, `offline_keyset_id` BLOB, `prm_content_id` TEXT, `prm_syntax` TEXT, FOREIGN KEY(`download_item_id`) REFERENCES `download_item`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_download_assets_download_item_id` ON `download_assets` (`download_item_id`)");
        // room_master_table keeps a single row whose identity hash Room compares with the hash
        // passed to RoomOpenHelper below; a mismatch means the file's schema does not belong to
        // these entities. INSERT OR REPLACE keeps it to one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '897219fde5c1790039e5402a83c0b85b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `download_item`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `download_assets`");
        // Callbacks registered on the builder are told that all stored download data was
        // discarded.
        if (mCallbacks != null) {
            int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
            int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle on the RoomDatabase before the tracker is set up and before
        // callbacks run.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so it is switched on
        // at every open. With the NO ACTION rules, deleting a download_item or download_assets row
        // that is still referenced then fails instead of leaving orphan rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tracker built by
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
            int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table from the entity definitions and compares it with
        // the table on disk. Tables are checked in the order download_item, MediaInfo,
        // download_assets, and the first mismatch returns at once with both descriptions in the
        // message. Column arguments are name, type, not-null flag, primary key position (1 for the
        // id, 0 otherwise) and default value. The capacity 15 equals the number of columns put
        // below.
        final HashMap<String, TableInfo.Column> _columnsDownloadItem = new HashMap<String, TableInfo.Column>(15);
        _columnsDownloadItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("local_uri", new TableInfo.Column("local_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("private_metadata", new TableInfo.Column("private_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("time_elapsed", new TableInfo.Column("time_elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("time_remaining", new TableInfo.Column("time_remaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("bitrate_estimate", new TableInfo.Column("bitrate_estimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("bits_downloaded", new TableInfo.Column("bits_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("error_what", new TableInfo.Column("error_what", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("error_extra", new TableInfo.Column("error_extra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadItem = new TableInfo("download_item", _columnsDownloadItem, _foreignKeysDownloadItem, _indicesDownloadItem);
        // Reads the live table's columns, foreign keys and indices from the open database.
        final TableInfo _existingDownloadItem = TableInfo.read(_db, "download_item");
        // The comparison covers columns, foreign keys and indices. One changed detail is enough to
        // fail, for example uuid becoming nullable.
        if (!_infoDownloadItem.equals(_existingDownloadItem)) {
          return new RoomOpenHelper.ValidationResult(false, "download_item(dorsafen.otv.sdk.offline.OTVDownloadItem).\n"
                  + " Expected:\n" + _infoDownloadItem + "\n"
                  + " Found:\n" + _existingDownloadItem);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsMediaInfo.put("infoid", new TableInfo.Column("infoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("downloadAssetId", new TableInfo.Column("downloadAssetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("totalSizeEstimate", new TableInfo.Column("totalSizeEstimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("totalSizeDownloaded", new TableInfo.Column("totalSizeDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("numberOfSegmentsDownloaded", new TableInfo.Column("numberOfSegmentsDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaInfo.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Must match the FOREIGN KEY clause in createAllTables exactly, including both NO ACTION
        // rules, or validation fails even on a freshly created database.
        _foreignKeysMediaInfo.add(new TableInfo.ForeignKey("download_assets", "NO ACTION", "NO ACTION", Arrays.asList("downloadAssetId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMediaInfo = new HashSet<TableInfo.Index>(1);
        _indicesMediaInfo.add(new TableInfo.Index("index_MediaInfo_downloadAssetId", false, Arrays.asList("downloadAssetId"), Arrays.asList("ASC")));
        final TableInfo _infoMediaInfo = new TableInfo("MediaInfo", _columnsMediaInfo, _foreignKeysMediaInfo, _indicesMediaInfo);
        final TableInfo _existingMediaInfo = TableInfo.read(_db, "MediaInfo");
        if (!_infoMediaInfo.equals(_existingMediaInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaInfo(dorsafen.otv.sdk.offline.OTVDownloadMediaInfo).\n"
                  + " Expected:\n" + _infoMediaInfo + "\n"
                  + " Found:\n" + _existingMediaInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadAssets = new HashMap<String, TableInfo.Column>(8);
        _columnsDownloadAssets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("download_item_id", new TableInfo.Column("download_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("stream_keys", new TableInfo.Column("stream_keys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("is_protected", new TableInfo.Column("is_protected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("offline_keyset_id", new TableInfo.Column("offline_keyset_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("prm_content_id", new TableInfo.Column("prm_content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("prm_syntax", new TableInfo.Column("prm_syntax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadAssets = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDownloadAssets.add(new TableInfo.ForeignKey("download_item", "NO ACTION", "NO ACTION", Arrays.asList("download_item_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDownloadAssets = new HashSet<TableInfo.Index>(1);
        _indicesDownloadAssets.add(new TableInfo.Index("index_download_assets_download_item_id", false, Arrays.asList("download_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadAssets = new TableInfo("download_assets", _columnsDownloadAssets, _foreignKeysDownloadAssets, _indicesDownloadAssets);
        final TableInfo _existingDownloadAssets = TableInfo.read(_db, "download_assets");
        if (!_infoDownloadAssets.equals(_existingDownloadAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "download_assets(dorsafen.otv.sdk.offline.OTVDownloadAsset).\n"
                  + " Expected:\n" + _infoDownloadAssets + "\n"
                  + " Found:\n" + _existingDownloadAssets);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "897219fde5c1790039e5402a83c0b85b", "d9f0478d71c21fdd9100f9278d2a2e0d");
    // Opens the file named in the configuration through the factory supplied to Room; this
    // delegate is attached as the callback so the create, open and migrate steps above run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no views, so both maps are empty and only the three
    // entity tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_item","MediaInfo","download_assets");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Foreign key checks are deferred inside the transaction instead of being switched off
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With deferred checks, foreign keys are verified only at commit. The deletes below can
        // therefore remove download_item rows before the download_assets and MediaInfo rows that
        // reference them; by commit all three tables are empty and no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `download_item`");
      _db.execSQL("DELETE FROM `MediaInfo`");
      _db.execSQL("DELETE FROM `download_assets`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Runs in the finally block, so it happens even when a delete failed. It checkpoints the
      // write-ahead log so that the cleared pages reach the main database file, and the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped while an outer transaction
      // is still open on this connection; otherwise it shrinks the file after the bulk delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so a version change depends on migrations or fallback
    // settings given in the configuration.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converter classes its queries need, so Room can check that the
    // builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadItemDao.class, DownloadItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadMediaInfoDao.class, DownloadMediaInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadAssetDao.class, DownloadAssetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DownloadAssetDao downloadAssetDao() {
    // Fast path without locking. The synchronized block checks again, so two threads racing on
    // first use still create only one DAO.
    if (_downloadAssetDao != null) {
      return _downloadAssetDao;
    } else {
      synchronized(this) {
        if(_downloadAssetDao == null) {
          _downloadAssetDao = new DownloadAssetDao_Impl(this);
        }
        return _downloadAssetDao;
      }
    }
  }

  @Override
  public DownloadItemDao downloadItemDao() {
    if (_downloadItemDao != null) {
      return _downloadItemDao;
    } else {
      synchronized(this) {
        if(_downloadItemDao == null) {
          _downloadItemDao = new DownloadItemDao_Impl(this);
        }
        return _downloadItemDao;
      }
    }
  }

  @Override
  public DownloadMediaInfoDao downloadMediaInfoDao() {
    if (_downloadMediaInfoDao != null) {
      return _downloadMediaInfoDao;
    } else {
      synchronized(this) {
        if(_downloadMediaInfoDao == null) {
          _downloadMediaInfoDao = new DownloadMediaInfoDao_Impl(this);
        }
        return _downloadMediaInfoDao;
      }
    }
  }
}
