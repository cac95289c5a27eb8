/*
 * Inserts, replaces, updates and deletes RecentAddress rows through the Room database passed to
 * the constructor. The constructor builds three entity adapters and two shared statements once,
 * and each public method runs one of them inside its own transaction. Each transaction is
 * committed only when the statement finishes without throwing, and every method first asserts it
 * is not inside a suspending transaction. Nothing in this class reads rows back.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.entity.RecentAddress;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentAddressDao_Impl implements RecentAddressDao {
  // Every adapter and shared statement is bound to this database, and all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentAddress> __insertionAdapterOfRecentAddress;

  private final EntityDeletionOrUpdateAdapter<RecentAddress> __deletionAdapterOfRecentAddress;

  private final EntityDeletionOrUpdateAdapter<RecentAddress> __updateAdapterOfRecentAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByPropertyId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public RecentAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAddress = new EntityInsertionAdapter<RecentAddress>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, and any other id is written unchanged. With OR
        // REPLACE, a new row that conflicts with an existing one on a unique constraint replaces
        // it instead of failing.
        return "INSERT OR REPLACE INTO `RecentAddress` (`property_id`,`address`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAddress value) {
        stmt.bindString(1, value.getPropertyId());
        stmt.bindString(2, value.getAddress());
        stmt.bindLong(3, value.getTimestamp());
        // Parameter 4 feeds the nullif. For example, getId() of 0 binds 0, which the query stores
        // as NULL, while getId() of 7 stores 7.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfRecentAddress = new EntityDeletionOrUpdateAdapter<RecentAddress>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentAddress` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAddress value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecentAddress = new EntityDeletionOrUpdateAdapter<RecentAddress>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the row keeps its id. OR REPLACE means a uniqueness
        // clash caused by the new values removes the clashing row instead of aborting.
        return "UPDATE OR REPLACE `RecentAddress` SET `property_id` = ?,`address` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAddress value) {
        stmt.bindString(1, value.getPropertyId());
        stmt.bindString(2, value.getAddress());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getId());
        // The same id is bound a second time, this time for the WHERE clause.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateByPropertyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecentAddress SET timestamp = ? WHERE property_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentAddress WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecentAddress recentAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert reports. If the insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfRecentAddress.insertAndReturnId(recentAddress);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentAddress recentAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE. Its affected-row count is discarded, so
      // deleting a row that does not exist passes silently.
      __deletionAdapterOfRecentAddress.handle(recentAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecentAddress recentAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecentAddress.handle(recentAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByPropertyId(final long timestamp, final String propertyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByPropertyId.acquire();
    int _argIndex = 1;
    // Only rows whose property_id equals propertyId get the new timestamp. A null propertyId binds
    // NULL, and since = NULL is never true in SQL, no row changes.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement after the transaction ends returns it to the shared pool so the
      // next call can reuse it.
      __preparedStmtOfUpdateByPropertyId.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // The type converter this DAO uses is never requested through this list, so it is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
