/*
 * Stores and reads MediaInfo rows, one per OTVDownloadMediaInfo object, through Room. The
 * constructor builds three entity adapters and two shared delete statements once. Each write
 * method runs one of them inside its own database transaction. Each read method acquires a pooled
 * query, binds its argument, copies the cursor rows into new objects and releases cursor and query
 * in finally. Insert and update bind the same nine columns in the same order, and the three row
 * readers read those columns back the same way, so a new column has to be added to all five
 * places.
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

import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;

@SuppressWarnings("unchecked")
public final class DownloadMediaInfoDao_Impl implements DownloadMediaInfoDao {
  /**
   * Database that every method works against: writes use it to begin and end their transactions,
   * and reads pass it to DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it maps an object's fields onto the nine placeholders
   * of the insert statement.
   */
  private final EntityInsertionAdapter<OTVDownloadMediaInfo> __insertionAdapterOfOTVDownloadMediaInfo;

  /**
   * Deletes by infoid only, so the passed object just needs the right mId; its other fields are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<OTVDownloadMediaInfo> __deletionAdapterOfOTVDownloadMediaInfo;

  /**
   * Update keyed on infoid. Placeholder 10 repeats mId, so a row changes only when a row with that
   * id already exists.
   */
  private final EntityDeletionOrUpdateAdapter<OTVDownloadMediaInfo> __updateAdapterOfOTVDownloadMediaInfo;

  /**
   * Reusable compiled statement for deleteAll; it must be acquired before use and released
   * afterwards, in pairs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled statement for deleteWithAssetId; it has one placeholder, which is bound
   * again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithAssetId;

  /**
   * Nothing runs against the database here; each createQuery only supplies the SQL text that its
   * adapter or statement later compiles.
   */
  public DownloadMediaInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOTVDownloadMediaInfo = new EntityInsertionAdapter<OTVDownloadMediaInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets the database give a new row its id; OR IGNORE skips conflicting rows.
        return "INSERT OR IGNORE INTO `MediaInfo` (`infoid`,`downloadAssetId`,`bitrate`,`resolution`,`totalSizeEstimate`,`totalSizeDownloaded`,`numberOfSegmentsDownloaded`,`selected`,`uri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds columns 1 to 9 in the column order of the SQL. mSelected goes in as 1 or 0 because
      // the column holds an integer, and the readers turn it back with != 0. A null resolution or
      // URI is bound as SQL NULL, not as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadMediaInfo value) {
        // Example: mId 0 becomes NULL through nullif, so the row takes a database-assigned id. mId
        // 7 inserts with id 7, or the row is skipped if id 7 already exists.
        stmt.bindLong(1, value.mId);
        stmt.bindLong(2, value.mDownloadAssetId);
        stmt.bindLong(3, value.mBitrate);
        if (value.mResolution == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mResolution);
        }
        stmt.bindLong(5, value.mTotalSizeInBytesEstimate);
        stmt.bindLong(6, value.mTotalSizeInBytesDownloaded);
        stmt.bindLong(7, value.mNumberOfSegmentsDownloaded);
        final int _tmp8;
        // Example: mSelected true is stored as 1, false as 0.
        _tmp8 = value.mSelected ? 1 : 0;
        stmt.bindLong(8, _tmp8);
        if (value.mURI == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mURI);
        }
      }
    };
    this.__deletionAdapterOfOTVDownloadMediaInfo = new EntityDeletionOrUpdateAdapter<OTVDownloadMediaInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaInfo` WHERE `infoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadMediaInfo value) {
        // Only the key is bound, so even a copy with stale fields deletes the row that has its id.
        stmt.bindLong(1, value.mId);
      }
    };
    this.__updateAdapterOfOTVDownloadMediaInfo = new EntityDeletionOrUpdateAdapter<OTVDownloadMediaInfo>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a constraint conflict skip that row instead of aborting the whole batch.
        // SET infoid = ? writes the same mId back, so the key does not change.
        return "UPDATE OR IGNORE `MediaInfo` SET `infoid` = ?,`downloadAssetId` = ?,`bitrate` = ?,`resolution` = ?,`totalSizeEstimate` = ?,`totalSizeDownloaded` = ?,`numberOfSegmentsDownloaded` = ?,`selected` = ?,`uri` = ? WHERE `infoid` = ?";
      }

      // Same nine bindings as the insert adapter, plus mId again at placeholder 10 for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, OTVDownloadMediaInfo value) {
        stmt.bindLong(1, value.mId);
        stmt.bindLong(2, value.mDownloadAssetId);
        stmt.bindLong(3, value.mBitrate);
        if (value.mResolution == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mResolution);
        }
        stmt.bindLong(5, value.mTotalSizeInBytesEstimate);
        stmt.bindLong(6, value.mTotalSizeInBytesDownloaded);
        stmt.bindLong(7, value.mNumberOfSegmentsDownloaded);
        final int _tmp8;
        _tmp8 = value.mSelected ? 1 : 0;
        stmt.bindLong(8, _tmp8);
        if (value.mURI == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mURI);
        }
        // Placeholder 10 selects the row to change; an object whose mId matches no row updates
        // nothing.
        stmt.bindLong(10, value.mId);
      }
    };
    // Shared statement with no parameters; running it empties the MediaInfo table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM MediaInfo";
      }
    };
    // Shared statement whose single parameter is the asset id, bound by deleteWithAssetId before
    // each run.
    this.__preparedStmtOfDeleteWithAssetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM MediaInfo WHERE downloadAssetId = ?";
      }
    };
  }

  /**
   * No type converters are needed, because every field maps to a long, int or string column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the call. Rows that conflict are skipped by
   * OR IGNORE and do not fail the call. An empty list just commits an empty transaction.
   */
  @Override
  public void insertMediaInfos(final List<OTVDownloadMediaInfo> info) {
    // Room guard that fails fast when the DAO is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOTVDownloadMediaInfo.insert(info);
      // Marks the transaction as successful only after every row was bound and run; endTransaction
      // then commits.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed: it commits after success and rolls back
      // after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one object and returns the row id that insertAndReturnId reports. The id is read
   * inside the try, so the return happens after setTransactionSuccessful, and the finally block
   * then ends and commits the transaction.
   */
  @Override
  public long insertMediaInfo(final OTVDownloadMediaInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOTVDownloadMediaInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each object by its mId in one transaction. Objects with no matching row change
   * nothing, and the row count from handleMultiple is not returned.
   */
  @Override
  public void updateMediaInfos(final List<OTVDownloadMediaInfo> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update statement once per element, in list order.
      __updateAdapterOfOTVDownloadMediaInfo.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of updateMediaInfos; an unknown mId updates no row and does not throw.
   */
  @Override
  public void updateMediaInfo(final OTVDownloadMediaInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOTVDownloadMediaInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed object by mId in one transaction; ids with no row are passed over
   * silently.
   */
  @Override
  public void deleteMediaInfos(final List<OTVDownloadMediaInfo> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOTVDownloadMediaInfo.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose infoid equals info.mId; no other field of info is used.
   */
  @Override
  public void deleteMediaInfo(final OTVDownloadMediaInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOTVDownloadMediaInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a transaction. The shared statement is acquired before the transaction
   * and released in finally after endTransaction, so it goes back for reuse even when the delete
   * throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended, so the statement is never handed out again while
      // its transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes every row whose downloadAssetId matches, whatever its infoid. If no row matches, the
   * transaction commits with nothing changed.
   */
  @Override
  public void deleteWithAssetId(final long assetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithAssetId.acquire();
    int _argIndex = 1;
    // Binding replaces any value left from an earlier call, since the statement is shared between
    // calls.
    _stmt.bindLong(_argIndex, assetId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWithAssetId.release(_stmt);
    }
  }

  /**
   * Reads the whole table into an array sized from getCount and fills it in cursor order. An empty
   * table gives a zero-length array, never null. Column indexes are looked up by name once, and
   * getColumnIndexOrThrow throws if any of the nine columns is missing.
   */
  @Override
  public OTVDownloadMediaInfo[] queueAllMediaInfo() {
    final String _sql = "SELECT * FROM MediaInfo";
    // Pooled query with no arguments; it is released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queried outside any explicit transaction; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInfoid = CursorUtil.getColumnIndexOrThrow(_cursor, "infoid");
      final int _cursorIndexOfDownloadAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAssetId");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfTotalSizeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSizeEstimate");
      final int _cursorIndexOfTotalSizeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSizeDownloaded");
      final int _cursorIndexOfNumberOfSegmentsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSegmentsDownloaded");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      // The array length equals the row count, so _index ends at exactly that length after the
      // loop.
      final OTVDownloadMediaInfo[] _result = new OTVDownloadMediaInfo[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so the first call lands on row 0, and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final OTVDownloadMediaInfo _item = new OTVDownloadMediaInfo();
        _item.mId = _cursor.getLong(_cursorIndexOfInfoid);
        _item.mDownloadAssetId = _cursor.getLong(_cursorIndexOfDownloadAssetId);
        _item.mBitrate = _cursor.getInt(_cursorIndexOfBitrate);
        // resolution and uri are the only columns checked for NULL; they map back to null fields,
        // just as bind writes them.
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _item.mResolution = null;
        } else {
          _item.mResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        _item.mTotalSizeInBytesEstimate = _cursor.getLong(_cursorIndexOfTotalSizeEstimate);
        _item.mTotalSizeInBytesDownloaded = _cursor.getLong(_cursorIndexOfTotalSizeDownloaded);
        _item.mNumberOfSegmentsDownloaded = _cursor.getInt(_cursorIndexOfNumberOfSegmentsDownloaded);
        // Example: a stored 1 reads as true and 0 as false; any other non-zero number also reads
        // as true.
        _item.mSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item.mURI = null;
        } else {
          _item.mURI = _cursor.getString(_cursorIndexOfUri);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to its pool; both run even if reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with the given infoid, or null when none exists, so callers must handle
   * null.
   */
  @Override
  public OTVDownloadMediaInfo queueMediaInfobyId(final long id) {
    final String _sql = "SELECT * FROM MediaInfo WHERE infoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInfoid = CursorUtil.getColumnIndexOrThrow(_cursor, "infoid");
      final int _cursorIndexOfDownloadAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAssetId");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfTotalSizeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSizeEstimate");
      final int _cursorIndexOfTotalSizeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSizeDownloaded");
      final int _cursorIndexOfNumberOfSegmentsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSegmentsDownloaded");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final OTVDownloadMediaInfo _result;
      // moveToFirst is false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new OTVDownloadMediaInfo();
        _result.mId = _cursor.getLong(_cursorIndexOfInfoid);
        _result.mDownloadAssetId = _cursor.getLong(_cursorIndexOfDownloadAssetId);
        _result.mBitrate = _cursor.getInt(_cursorIndexOfBitrate);
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _result.mResolution = null;
        } else {
          _result.mResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        _result.mTotalSizeInBytesEstimate = _cursor.getLong(_cursorIndexOfTotalSizeEstimate);
        _result.mTotalSizeInBytesDownloaded = _cursor.getLong(_cursorIndexOfTotalSizeDownloaded);
        _result.mNumberOfSegmentsDownloaded = _cursor.getInt(_cursorIndexOfNumberOfSegmentsDownloaded);
        _result.mSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _result.mURI = null;
        } else {
          _result.mURI = _cursor.getString(_cursorIndexOfUri);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always gives one row, so the result normally comes from getInt and is 0 when no row
   * has that id. The else branch also returns 0 if the cursor should come back empty.
   */
  @Override
  public int getMediaInfoCountWithId(final long id) {
    final String _sql = "SELECT COUNT(*) FROM MediaInfo WHERE infoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the only column of the result, the count.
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

  /**
   * Returns every row of one asset as a list, possibly empty but never null. With no ORDER BY in
   * the query, the list follows the order SQLite returns the rows in.
   */
  @Override
  public List<OTVDownloadMediaInfo> getMediaInfoByDownloadAssetId(final long downloadAssetId) {
    final String _sql = "SELECT * FROM MediaInfo WHERE downloadAssetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, downloadAssetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInfoid = CursorUtil.getColumnIndexOrThrow(_cursor, "infoid");
      final int _cursorIndexOfDownloadAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAssetId");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfTotalSizeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSizeEstimate");
      final int _cursorIndexOfTotalSizeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSizeDownloaded");
      final int _cursorIndexOfNumberOfSegmentsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSegmentsDownloaded");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      // Initial capacity set from the row count; the list still only grows as rows are added.
      final List<OTVDownloadMediaInfo> _result = new ArrayList<OTVDownloadMediaInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OTVDownloadMediaInfo _item = new OTVDownloadMediaInfo();
        _item.mId = _cursor.getLong(_cursorIndexOfInfoid);
        _item.mDownloadAssetId = _cursor.getLong(_cursorIndexOfDownloadAssetId);
        _item.mBitrate = _cursor.getInt(_cursorIndexOfBitrate);
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _item.mResolution = null;
        } else {
          _item.mResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        _item.mTotalSizeInBytesEstimate = _cursor.getLong(_cursorIndexOfTotalSizeEstimate);
        _item.mTotalSizeInBytesDownloaded = _cursor.getLong(_cursorIndexOfTotalSizeDownloaded);
        _item.mNumberOfSegmentsDownloaded = _cursor.getInt(_cursorIndexOfNumberOfSegmentsDownloaded);
        _item.mSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item.mURI = null;
        } else {
          _item.mURI = _cursor.getString(_cursorIndexOfUri);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
