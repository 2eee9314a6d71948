/*
 * Stores download records in the download_item table of a Room database and reads them back as
 * OTVDownloadItem objects. The constructor prepares one insert, one update and one delete adapter
 * plus five shared SQL statements, and each write method runs one of them inside its own
 * transaction. Download state is stored as an int through Converters on every write and turned
 * back into OTVDownloadState on every read. Three of the cleanup statements also reach the
 * mediainfo and download_assets tables, so rows with no stream keys can be removed from the media
 * info table, then from the asset table, and then from this one.
 */
package dorsafen.otv.sdk.offline.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadState;

@SuppressWarnings("unchecked")
public final class DownloadItemDao_Impl extends DownloadItemDao {
  /**
   * All adapters and statements below are bound to this database and run on its connection and
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR IGNORE, so a conflicting row is skipped rather than replacing the stored one.
   */
  private final EntityInsertionAdapter<OTVDownloadItem> __insertionAdapterOfOTVDownloadItem;

  private final EntityDeletionOrUpdateAdapter<OTVDownloadItem> __deletionAdapterOfOTVDownloadItem;

  private final EntityDeletionOrUpdateAdapter<OTVDownloadItem> __updateAdapterOfOTVDownloadItem;

  /**
   * Each SharedSQLiteStatement is compiled once and reused, so it must be released after every
   * acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllMatchingStates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaInfoWithNoStreamKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetWithNoStreamKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsWithNoAsset;

  public DownloadItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOTVDownloadItem = new EntityInsertionAdapter<OTVDownloadItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new item with id 0 gets a fresh rowid from
        // SQLite, while any other id is stored as given.
        return "INSERT OR IGNORE INTO `download_item` (`id`,`uuid`,`uri`,`local_uri`,`private_metadata`,`content_type`,`start_time`,`time_elapsed`,`time_remaining`,`bitrate_estimate`,`bits_downloaded`,`progress`,`state`,`error_what`,`error_extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadItem value) {
        stmt.bindLong(1, value.id);
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        if (value.uri == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uri);
        }
        if (value.mLocalURI == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mLocalURI);
        }
        if (value.mPrivateMetadata == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mPrivateMetadata);
        }
        stmt.bindLong(6, value.mContentType);
        stmt.bindLong(7, value.mStartTime);
        stmt.bindLong(8, value.mTimeElapsed);
        stmt.bindLong(9, value.mTimeRemaining);
        stmt.bindLong(10, value.mBitrateEstimate);
        stmt.bindLong(11, value.mBitsDownloaded);
        // Progress is bound as a double here but read back with getFloat, so the value may lose
        // precision on the round trip.
        stmt.bindDouble(12, value.mProgress);
        final int _tmp;
        // State is stored as an int, and the same Converters pair must be used on read, or stored
        // rows decode to the wrong state.
        _tmp = Converters.fromOTVDownloadState(value.mState);
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.mErrorWhat);
        stmt.bindLong(15, value.mErrorExtra);
      }
    };
    this.__deletionAdapterOfOTVDownloadItem = new EntityDeletionOrUpdateAdapter<OTVDownloadItem>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters for deletion, so the other fields of the passed item are
        // not checked against the row.
        return "DELETE FROM `download_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadItem value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOTVDownloadItem = new EntityDeletionOrUpdateAdapter<OTVDownloadItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE skips a row whose new values break a constraint, and the caller is not
        // told.
        return "UPDATE OR IGNORE `download_item` SET `id` = ?,`uuid` = ?,`uri` = ?,`local_uri` = ?,`private_metadata` = ?,`content_type` = ?,`start_time` = ?,`time_elapsed` = ?,`time_remaining` = ?,`bitrate_estimate` = ?,`bits_downloaded` = ?,`progress` = ?,`state` = ?,`error_what` = ?,`error_extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadItem value) {
        // The id is bound twice: slot 1 writes it back into the row and slot 16 picks the row in
        // the WHERE clause, so both come from the same field and the key stays unchanged.
        stmt.bindLong(1, value.id);
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        if (value.uri == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uri);
        }
        if (value.mLocalURI == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mLocalURI);
        }
        if (value.mPrivateMetadata == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mPrivateMetadata);
        }
        stmt.bindLong(6, value.mContentType);
        stmt.bindLong(7, value.mStartTime);
        stmt.bindLong(8, value.mTimeElapsed);
        stmt.bindLong(9, value.mTimeRemaining);
        stmt.bindLong(10, value.mBitrateEstimate);
        stmt.bindLong(11, value.mBitsDownloaded);
        stmt.bindDouble(12, value.mProgress);
        final int _tmp;
        _tmp = Converters.fromOTVDownloadState(value.mState);
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.mErrorWhat);
        stmt.bindLong(15, value.mErrorExtra);
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM download_item";
      }
    };
    this.__preparedStmtOfUpdateAllMatchingStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new state is the first parameter and the matching state the second, which is the
        // reverse of the method's argument order.
        return "UPDATE download_item SET state = ? WHERE state = ?";
      }
    };
    this.__preparedStmtOfDeleteMediaInfoWithNoStreamKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery reads download_assets, so this must run before deleteAssetWithNoStreamKeys;
        // once those assets are gone it matches nothing and the media info rows stay behind.
        return "DELETE FROM mediainfo WHERE downloadAssetId IN (SELECT id FROM download_assets WHERE stream_keys = \"\")";
      }
    };
    this.__preparedStmtOfDeleteAssetWithNoStreamKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM download_assets WHERE stream_keys = \"\"";
      }
    };
    this.__preparedStmtOfDeleteItemsWithNoAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If any download_item_id in download_assets is NULL, NOT IN yields no match and no item
        // is deleted.
        return "DELETE FROM download_item WHERE id NOT IN (SELECT download_item_id FROM download_assets)";
      }
    };
  }

  /**
   * Returns an empty list because the only converter used is Converters, which is called
   * statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Checks that the caller is not inside a transaction held by a suspending coroutine.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in download_item without touching download_assets or mediainfo.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally so the shared statement is returned even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAssetWithNoStreamKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetWithNoStreamKeys.acquire();
    __db.beginTransaction();
    try {
      // Removes assets without stream keys, but does not remove their mediainfo rows, which should
      // be cleared first through deleteMediaInfoWithNoStreamKeys.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssetWithNoStreamKeys.release(_stmt);
    }
  }

  @Override
  public void deleteDownload(OTVDownloadItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by item.id only, so an item that was never inserted, or one whose id is still 0,
      // removes nothing.
      __deletionAdapterOfOTVDownloadItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadsWithNoStreamKeys() {
    // Any DAO calls made inside the superclass method join this transaction, so they commit
    // together or roll back together if one throws.
    __db.beginTransaction();
    try {
      super.deleteDownloadsWithNoStreamKeys();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemsWithNoAsset() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsWithNoAsset.acquire();
    __db.beginTransaction();
    try {
      // Deletes every item that no asset row points at, including items that were just inserted
      // and have no assets yet.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsWithNoAsset.release(_stmt);
    }
  }

  @Override
  public void deleteMediaInfoWithNoStreamKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediaInfoWithNoStreamKeys.acquire();
    __db.beginTransaction();
    try {
      // Deletes the media info of assets without stream keys, which is the first step of the
      // three-table cleanup.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMediaInfoWithNoStreamKeys.release(_stmt);
    }
  }

  @Override
  public OTVDownloadItem getDownload(String id) {
    // The argument is matched against uuid, not the numeric id column, and LIMIT 1 returns an
    // arbitrary one of several rows sharing the same uuid.
    final String _sql = "SELECT * FROM download_item WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since uuid = NULL is never true in SQL, the query returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading the row, so a renamed or
      // missing column throws here instead of returning wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
      final int _cursorIndexOfPrivateMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "private_metadata");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_elapsed");
      final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "time_remaining");
      final int _cursorIndexOfBitrateEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate_estimate");
      final int _cursorIndexOfBitsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bits_downloaded");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfErrorWhat = CursorUtil.getColumnIndexOrThrow(_cursor, "error_what");
      final int _cursorIndexOfErrorExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "error_extra");
      final OTVDownloadItem _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        // The constructor takes only uuid, uri and content type, and every other column is copied
        // into the public fields afterwards.
        _result = new OTVDownloadItem(_tmpId,_tmpUri,_tmpContentType);
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _result.mLocalURI = null;
        } else {
          _result.mLocalURI = _cursor.getString(_cursorIndexOfLocalUri);
        }
        if (_cursor.isNull(_cursorIndexOfPrivateMetadata)) {
          _result.mPrivateMetadata = null;
        } else {
          _result.mPrivateMetadata = _cursor.getString(_cursorIndexOfPrivateMetadata);
        }
        _result.mStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.mTimeElapsed = _cursor.getLong(_cursorIndexOfTimeElapsed);
        _result.mTimeRemaining = _cursor.getLong(_cursorIndexOfTimeRemaining);
        _result.mBitrateEstimate = _cursor.getLong(_cursorIndexOfBitrateEstimate);
        _result.mBitsDownloaded = _cursor.getLong(_cursorIndexOfBitsDownloaded);
        // Progress is read as a float even though it is written as a double.
        _result.mProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfState);
        _result.mState = Converters.intToOTVDownloadState(_tmp);
        _result.mErrorWhat = _cursor.getInt(_cursorIndexOfErrorWhat);
        _result.mErrorExtra = _cursor.getInt(_cursorIndexOfErrorExtra);
      } else {
        // Returns null when no row has this uuid, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so an exception thrown
      // while reading leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDownloadCountForUUID(String id) {
    // Counts rows rather than returning them, so it can tell when a uuid appears more than once,
    // which insertDownload does not prevent.
    final String _sql = "SELECT COUNT(*) FROM download_item WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT(*) always returns a row, so this branch only covers an empty cursor, and 0 is then
        // the answer.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OTVDownloadItem> getDownloads() {
    // Returns every row in table order with no filter, so an empty table gives an empty list,
    // never null.
    final String _sql = "SELECT * FROM download_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
      final int _cursorIndexOfPrivateMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "private_metadata");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_elapsed");
      final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "time_remaining");
      final int _cursorIndexOfBitrateEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate_estimate");
      final int _cursorIndexOfBitsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bits_downloaded");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfErrorWhat = CursorUtil.getColumnIndexOrThrow(_cursor, "error_what");
      final int _cursorIndexOfErrorExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "error_extra");
      // The list is sized to the cursor's row count up front, which avoids regrowing it while the
      // loop adds each item.
      final List<OTVDownloadItem> _result = new ArrayList<OTVDownloadItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OTVDownloadItem _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        _item = new OTVDownloadItem(_tmpId,_tmpUri,_tmpContentType);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _item.mLocalURI = null;
        } else {
          _item.mLocalURI = _cursor.getString(_cursorIndexOfLocalUri);
        }
        if (_cursor.isNull(_cursorIndexOfPrivateMetadata)) {
          _item.mPrivateMetadata = null;
        } else {
          _item.mPrivateMetadata = _cursor.getString(_cursorIndexOfPrivateMetadata);
        }
        _item.mStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.mTimeElapsed = _cursor.getLong(_cursorIndexOfTimeElapsed);
        _item.mTimeRemaining = _cursor.getLong(_cursorIndexOfTimeRemaining);
        _item.mBitrateEstimate = _cursor.getLong(_cursorIndexOfBitrateEstimate);
        _item.mBitsDownloaded = _cursor.getLong(_cursorIndexOfBitsDownloaded);
        _item.mProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfState);
        _item.mState = Converters.intToOTVDownloadState(_tmp);
        _item.mErrorWhat = _cursor.getInt(_cursorIndexOfErrorWhat);
        _item.mErrorExtra = _cursor.getInt(_cursorIndexOfErrorExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertDownload(OTVDownloadItem download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, and SQLite reports -1 when OR IGNORE skips the insert. For example,
      // inserting an item with id 0 gives a new id such as 5, while inserting an item whose id is
      // already stored gives -1.
      long _result = __insertionAdapterOfOTVDownloadItem.insertAndReturnId(download);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllMatchingStates(OTVDownloadState matchingState, OTVDownloadState newState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMatchingStates.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Binds the new state into slot 1 and the matching state into slot 2 to follow the SQL order.
    // For example, the call (DOWNLOADING, PAUSED) runs SET state = PAUSED WHERE state =
    // DOWNLOADING.
    _tmp = Converters.fromOTVDownloadState(newState);
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = Converters.fromOTVDownloadState(matchingState);
    _stmt.bindLong(_argIndex, _tmp_1);
    __db.beginTransaction();
    try {
      // Updates every row in the matching state at once, and does nothing when no row matches.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllMatchingStates.release(_stmt);
    }
  }

  @Override
  public void updateDownload(OTVDownloadItem download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by the item's id, so an item whose id was never set from insertDownload
      // updates nothing.
      __updateAdapterOfOTVDownloadItem.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
