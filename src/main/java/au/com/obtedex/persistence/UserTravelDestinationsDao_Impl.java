/*
 * Runs the travel destination queries against a RoomDatabase. The constructor builds one reusable
 * insert statement and one reusable delete statement. Each method first asserts it is not inside a
 * suspending transaction. Each write runs in its own transaction, which is marked successful only
 * after the statement finishes, so an exception rolls it back. The read maps each cursor row to a
 * UserTravelDestination by column name.
 */
package au.com.obtedex.persistence;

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
public final class UserTravelDestinationsDao_Impl implements UserTravelDestinationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTravelDestination> __insertionAdapterOfUserTravelDestination;

  private final SharedSQLiteStatement __preparedStmtOfClearAllTravelDestinations;

  public UserTravelDestinationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTravelDestination = new EntityInsertionAdapter<UserTravelDestination>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes and rewrites a row whose address already exists, so saving one
        // address twice leaves a single row holding the latest mean and label.
        return "INSERT OR REPLACE INTO `user_travel_destinations` (`mean`,`label`,`address`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTravelDestination value) {
        stmt.bindLong(1, value.getMean());
        // A null label is stored as SQL NULL, and the isNull check in getAllTravelDestinations
        // turns it back into null.
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        stmt.bindString(3, value.getAddress());
      }
    };
    this.__preparedStmtOfClearAllTravelDestinations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_travel_destinations";
        return _query;
      }
    };
  }

  @Override
  public void addTravelDestination(final UserTravelDestination destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTravelDestination.insert(destination);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllTravelDestinations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllTravelDestinations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllTravelDestinations.release(_stmt);
    }
  }

  @Override
  public List<UserTravelDestination> getAllTravelDestinations() {
    final String _sql = "SELECT * FROM user_travel_destinations";
    // The query has no arguments, so the pooled statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMean = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      // The list is sized to the row count, and an empty table gives an empty list rather than
      // null.
      final List<UserTravelDestination> _result = new ArrayList<UserTravelDestination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpMean = _cursor.getInt(_cursorIndexOfMean);
        final String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
        final String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.add(new UserTravelDestination(_tmpMean, _tmpLabel, _tmpAddress));
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when a column lookup throws because one
      // of the three columns is missing.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is an int or a string and needs no converter
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
