/*
 * Runs the recent address queries against a RoomDatabase. The constructor builds one reusable
 * insert statement and one reusable delete-all statement. Each write runs in its own transaction,
 * which commits only after its statement finishes. The read returns rows with the latest timestamp
 * first. It sets each row's id after building the object, because the constructor takes only
 * property id, address and timestamp.
 */
package au.com.obtedex.persistence.compactsearch;

import android.database.Cursor;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentAddressDao_Impl implements RecentAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentAddress> __insertionAdapterOfRecentAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentAddresses;

  public RecentAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAddress = new EntityInsertionAdapter<RecentAddress>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite allocates a new rowid.
        return "INSERT OR REPLACE INTO `RecentAddress` (`propertyId`,`address`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAddress value) {
        // propertyId, address and timestamp are bound with no null branch, so every RecentAddress
        // written must carry all three.
        stmt.bindString(1, value.getPropertyId());
        stmt.bindString(2, value.getAddress());
        stmt.bindLong(3, value.getTimestamp());
        // If the id is 0, nullif turns it into NULL and SQLite creates a new row. Any other id is
        // written as given, and under OR REPLACE a clash on a unique column replaces the old row.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRecentAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentAddress";
      }
    };
  }

  @Override
  public List<RecentAddress> getRecentAddresses() {
    // With equal timestamps SQL leaves the order of the tied rows open.
    final String _sql = "SELECT * FROM RecentAddress ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<RecentAddress> _result = new ArrayList<RecentAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentAddress _item = new RecentAddress(_cursor.getString(_cursorIndexOfPropertyId),
            _cursor.getString(_cursorIndexOfAddress), _cursor.getLong(_cursorIndexOfTimestamp));
        // id is not a constructor argument, so it is set afterwards. Without this step a loaded
        // row would not carry its stored id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertRecentAddress(final RecentAddress recentAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row written, so a caller that passed id 0
      // learns the id SQLite allocated.
      long _result = __insertionAdapterOfRecentAddress.insertAndReturnId(recentAddress);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecentAddresses() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is acquired before the transaction and released in the finally
    // block, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentAddresses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentAddresses.release(_stmt);
    }
  }

  // Returns an empty list because no converter class is needed for these text and integer columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
