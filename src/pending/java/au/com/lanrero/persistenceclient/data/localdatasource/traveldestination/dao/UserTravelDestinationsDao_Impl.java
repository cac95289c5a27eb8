/*
 * Adds, lists and clears the user's travel destinations in the user_travel_destinations table
 * through a Room database. Each destination has three columns: a transportation mean stored as an
 * integer via DbTypesConverter, an optional label and an address. Adding and clearing each run in
 * their own transaction. Reading maps every row back and stops with an exception at a row whose
 * mean the converter turns into null.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.traveldestination.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.lanrero.persistenceclient.data.localdatasource.traveldestination.converter.DbTypesConverter;
import au.com.lanrero.persistenceclient.data.localdatasource.traveldestination.entity.StoredUserTravelDestination;
import au.com.obtedex.data.traveldestination.TransportationMean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTravelDestinationsDao_Impl implements UserTravelDestinationsDao {
  private final RoomDatabase __db;

  // The same converter handles the mean column in both directions, on insert and on read.
  private final DbTypesConverter __dbTypesConverter = new DbTypesConverter();

  private final EntityInsertionAdapter<StoredUserTravelDestination> __insertionAdapterOfStoredUserTravelDestination;

  private final SharedSQLiteStatement __preparedStmtOfClearAllTravelDestinations;

  public UserTravelDestinationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredUserTravelDestination = new EntityInsertionAdapter<StoredUserTravelDestination>(__db) {
      @Override
      public String createQuery() {
        // There is no id column, so OR REPLACE replaces whichever existing row the new one clashes
        // with on a unique constraint of the table.
        return "INSERT OR REPLACE INTO `user_travel_destinations` (`mean`,`label`,`address`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredUserTravelDestination value) {
        final Integer _tmp;
        // The converter's Integer is bound as returned, and a null result stores NULL in mean.
        _tmp = __dbTypesConverter.fromTransportationMean(value.getMean());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        // The address is bound without a null check, so the entity must carry a non-null address.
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
  public void addTravelDestination(final StoredUserTravelDestination destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the insert is not returned to the caller.
      __insertionAdapterOfStoredUserTravelDestination.insert(destination);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllTravelDestinations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllTravelDestinations.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in the table. The count of deleted rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllTravelDestinations.release(_stmt);
    }
  }

  @Override
  public List<StoredUserTravelDestination> getAllTravelDestinations() {
    final String _sql = "SELECT * FROM user_travel_destinations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMean = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final List<StoredUserTravelDestination> _result = new ArrayList<StoredUserTravelDestination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoredUserTravelDestination _item;
        final TransportationMean _tmpMean;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMean);
        }
        // A NULL mean column reaches the converter as null.
        _tmpMean = __dbTypesConverter.toTransportationMean(_tmp);
        // Reading requires a mean for every row. If the converter returns null for any row, the
        // whole read fails with IllegalStateException and no list is returned.
        if (_tmpMean == null) {
          throw new IllegalStateException("Expected NON-NULL 'au.com.obtedex.data.traveldestination.TransportationMean', but it was NULL.");
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpAddress;
        // The address is read without an isNull check, unlike the label.
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item = new StoredUserTravelDestination(_tmpMean,_tmpLabel,_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converter is created directly as a field, and this method returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
