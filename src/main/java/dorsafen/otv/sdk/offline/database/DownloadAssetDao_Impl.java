/*
 * Implements DownloadAssetDao against a RoomDatabase by running SQL on the download_assets table
 * and copying OTVDownloadAsset fields to and from its eight columns. The constructor builds
 * reusable insert, delete and update adapters plus two shared statements for the bulk and by-item
 * deletes. Each write runs inside a transaction that commits only if setTransactionSuccessful is
 * reached before endTransaction. Each read acquires a pooled query, maps cursor rows into new
 * assets, then closes the cursor and releases the query in finally. Every DAO method runs
 * synchronously on the calling thread and first asserts that no suspending transaction is active.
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

import dorsafen.otv.sdk.offline.OTVDownloadAsset;

/**
 * Keeps one adapter or shared statement per write query, so each statement is prepared once and
 * reused while this DAO lives.
 */
@SuppressWarnings("unchecked")
public final class DownloadAssetDao_Impl implements DownloadAssetDao {
  /**
   * Every statement and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAsset, so both follow the same insert-or-ignore rules.
   */
  private final EntityInsertionAdapter<OTVDownloadAsset> __insertionAdapterOfOTVDownloadAsset;

  private final EntityDeletionOrUpdateAdapter<OTVDownloadAsset> __deletionAdapterOfOTVDownloadAsset;

  private final EntityDeletionOrUpdateAdapter<OTVDownloadAsset> __updateAdapterOfOTVDownloadAsset;

  /**
   * Holds no parameters, so the cached statement can be reused as is.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Its single parameter is rebound on every call before execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithItemId;

  public DownloadAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOTVDownloadAsset = new EntityInsertionAdapter<OTVDownloadAsset>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an mId of 0 into NULL so SQLite picks a new id, while a non-zero mId
        // is written as given; OR IGNORE skips a row that breaks a table constraint instead of
        // throwing.
        return "INSERT OR IGNORE INTO `download_assets` (`id`,`download_item_id`,`duration`,`stream_keys`,`is_protected`,`offline_keyset_id`,`prm_content_id`,`prm_syntax`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadAsset value) {
        // Parameter indexes start at 1 and follow the column order in the query above.
        stmt.bindLong(1, value.mId);
        stmt.bindLong(2, value.mDownloadItemId);
        stmt.bindLong(3, value.mDuration);
        if (value.mStreamKeys == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mStreamKeys);
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1, false becomes 0.
        _tmp = value.mIsProtected ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Nullable fields bind SQL NULL explicitly rather than passing null to bindString or
        // bindBlob.
        if (value.mOfflineKeysetId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.mOfflineKeysetId);
        }
        if (value.mPrmContentId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mPrmContentId);
        }
        if (value.mPrmSyntax == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mPrmSyntax);
        }
      }
    };
    this.__deletionAdapterOfOTVDownloadAsset = new EntityDeletionOrUpdateAdapter<OTVDownloadAsset>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed asset do not affect the
        // delete.
        return "DELETE FROM `download_assets` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadAsset value) {
        stmt.bindLong(1, value.mId);
      }
    };
    this.__updateAdapterOfOTVDownloadAsset = new EntityDeletionOrUpdateAdapter<OTVDownloadAsset>(__db) {
      @Override
      public String createQuery() {
        // The ninth parameter repeats mId in the WHERE clause, so the row is found by the asset's
        // own id; OR IGNORE makes a constraint conflict skip the update without an error.
        return "UPDATE OR IGNORE `download_assets` SET `id` = ?,`download_item_id` = ?,`duration` = ?,`stream_keys` = ?,`is_protected` = ?,`offline_keyset_id` = ?,`prm_content_id` = ?,`prm_syntax` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadAsset value) {
        stmt.bindLong(1, value.mId);
        stmt.bindLong(2, value.mDownloadItemId);
        stmt.bindLong(3, value.mDuration);
        if (value.mStreamKeys == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mStreamKeys);
        }
        final int _tmp;
        _tmp = value.mIsProtected ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.mOfflineKeysetId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.mOfflineKeysetId);
        }
        if (value.mPrmContentId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mPrmContentId);
        }
        if (value.mPrmSyntax == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mPrmSyntax);
        }
        // Must match index 1, or the update would target one row while rewriting its id to
        // another.
        stmt.bindLong(9, value.mId);
      }
    };
    // Clears every row in one statement; it is used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM download_assets";
      }
    };
    // Removes all assets tied to one download item, however many there are.
    this.__preparedStmtOfDeleteWithItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM download_assets WHERE download_item_id = ?";
      }
    };
  }

  /**
   * The list is empty because every field binds directly as a number, string or blob.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(OTVDownloadAsset... downloadAssets) {
    // Every DAO method here starts with this check, so misuse fails before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete once per asset inside one transaction, so either all of them
      // commit or none do; assets with no matching row are skipped silently.
      __deletionAdapterOfOTVDownloadAsset.handleMultiple(downloadAssets);
      __db.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back, for example when a
      // bind throws part way through.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the cached statement, and the release in finally returns it so the next
    // call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteWithItemId(final long itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithItemId.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; the statement is already held from acquire.
    _stmt.bindLong(_argIndex, itemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWithItemId.release(_stmt);
    }
  }

  @Override
  public List<OTVDownloadAsset> getAllOfflineAssets() {
    final String _sql = "SELECT * from download_assets ORDER BY id ASC";
    // Zero bind arguments; the pooled query object must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so table column order does not matter
      // and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_item_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStreamKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_keys");
      final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
      final int _cursorIndexOfOfflineKeysetId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_keyset_id");
      final int _cursorIndexOfPrmContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "prm_content_id");
      final int _cursorIndexOfPrmSyntax = CursorUtil.getColumnIndexOrThrow(_cursor, "prm_syntax");
      // An empty table yields an empty list, never null.
      final List<OTVDownloadAsset> _result = new ArrayList<OTVDownloadAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OTVDownloadAsset _item;
        _item = new OTVDownloadAsset();
        _item.mId = _cursor.getLong(_cursorIndexOfId);
        _item.mDownloadItemId = _cursor.getLong(_cursorIndexOfDownloadItemId);
        _item.mDuration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfStreamKeys)) {
          _item.mStreamKeys = null;
        } else {
          _item.mStreamKeys = _cursor.getString(_cursorIndexOfStreamKeys);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
        // Any non-zero integer reads back as true.
        _item.mIsProtected = _tmp != 0;
        // A NULL column leaves the field null instead of reading an empty array.
        if (_cursor.isNull(_cursorIndexOfOfflineKeysetId)) {
          _item.mOfflineKeysetId = null;
        } else {
          _item.mOfflineKeysetId = _cursor.getBlob(_cursorIndexOfOfflineKeysetId);
        }
        if (_cursor.isNull(_cursorIndexOfPrmContentId)) {
          _item.mPrmContentId = null;
        } else {
          _item.mPrmContentId = _cursor.getString(_cursorIndexOfPrmContentId);
        }
        if (_cursor.isNull(_cursorIndexOfPrmSyntax)) {
          _item.mPrmSyntax = null;
        } else {
          _item.mPrmSyntax = _cursor.getString(_cursorIndexOfPrmSyntax);
        }
        _result.add(_item);
      }
      // Rows come back in ascending id order, as the query sets.
      return _result;
    } finally {
      _cursor.close();
      // Runs even when mapping throws, so the pooled query is never lost.
      _statement.release();
    }
  }

  @Override
  public int getAssetCountWithId(final long assetId) {
    final String _sql = "SELECT COUNT(*) FROM download_assets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row; the fallback of 0 covers a cursor that unexpectedly has none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OTVDownloadAsset getDownloadAssetByDownloadItemId(final long downloadItemId) {
    final String _sql = "SELECT * from download_assets WHERE download_item_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the assertion, so nothing is queried yet if that check fails.
    _statement.bindLong(_argIndex, downloadItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_item_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStreamKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_keys");
      final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
      final int _cursorIndexOfOfflineKeysetId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_keyset_id");
      final int _cursorIndexOfPrmContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "prm_content_id");
      final int _cursorIndexOfPrmSyntax = CursorUtil.getColumnIndexOrThrow(_cursor, "prm_syntax");
      final OTVDownloadAsset _result;
      // LIMIT 1 gives at most one row; with no ORDER BY, the query does not fix which asset is
      // returned when several share a download_item_id.
      if(_cursor.moveToFirst()) {
        _result = new OTVDownloadAsset();
        _result.mId = _cursor.getLong(_cursorIndexOfId);
        _result.mDownloadItemId = _cursor.getLong(_cursorIndexOfDownloadItemId);
        _result.mDuration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfStreamKeys)) {
          _result.mStreamKeys = null;
        } else {
          _result.mStreamKeys = _cursor.getString(_cursorIndexOfStreamKeys);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
        _result.mIsProtected = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOfflineKeysetId)) {
          _result.mOfflineKeysetId = null;
        } else {
          _result.mOfflineKeysetId = _cursor.getBlob(_cursorIndexOfOfflineKeysetId);
        }
        if (_cursor.isNull(_cursorIndexOfPrmContentId)) {
          _result.mPrmContentId = null;
        } else {
          _result.mPrmContentId = _cursor.getString(_cursorIndexOfPrmContentId);
        }
        if (_cursor.isNull(_cursorIndexOfPrmSyntax)) {
          _result.mPrmSyntax = null;
        } else {
          _result.mPrmSyntax = _cursor.getString(_cursorIndexOfPrmSyntax);
        }
      } else {
        // Callers must handle null when no asset exists for the item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(OTVDownloadAsset... downloadAssets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all assets in one transaction; each row that conflicts is ignored on its own, and
      // no ids are returned.
      __insertionAdapterOfOTVDownloadAsset.insert(downloadAssets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAsset(OTVDownloadAsset downloadAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row; an asset with mId 0 gets a
      // fresh id from SQLite, and that id is returned here.
      long _result = __insertionAdapterOfOTVDownloadAsset.insertAndReturnId(downloadAsset);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally, which commits because success
      // was already marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAsset(OTVDownloadAsset downloadAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      __updateAdapterOfOTVDownloadAsset.handle(downloadAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
