/*
 * Runs the notification table queries against a RoomDatabase, and most of them are limited to the
 * user_id passed in as accountId. A single FcmNotificationTypeConverter turns the enum,
 * destination, generator and image fields into strings or JSON strings when binding, and parses
 * them back when reading. The fixed-shape writes reuse statements prepared in the constructor. The
 * id-list writes compile a new statement sized to the list on each call. Each read binds its query
 * and hands it to queryIds or queryNotifications, which map the cursor and then release both the
 * cursor and the query. Each write runs in its own transaction, which commits only after the
 * statement has executed.
 */
package au.com.obtedex.persistence.notifications.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.obtedex.persistence.notifications.entity.Notification;
import au.com.obtedex.persistence.notifications.util.FcmNotificationTypeConverter;
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationReadStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl extends NotificationDao {
  private final RoomDatabase __db;

  // One converter instance serves both directions. typeToString pairs with stringToType or
  // stringToRead, and each ToJsonString method pairs with its jsonStringTo method, so a stored
  // value reads back through its counterpart.
  private final FcmNotificationTypeConverter __fcmNotificationTypeConverter = new FcmNotificationTypeConverter();

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Built once and lent out through acquire and release. The caller binds read status, user id and
  // id, in that order, before executing.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite allocates a new rowid; any other id replaces that row.
        return "INSERT OR REPLACE INTO `Notification` (`title`,`body`,`type`,`destination`,`cloud_source`,`time_stamp`,`read_status`,`reverse_reference_id`,`payload`,`user_id`,`notification_images`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // title and the three converted columns are bound with bindString, which takes no null.
        // The other text columns go through bindNullable.
        stmt.bindString(1, value.getTitle());
        bindNullable(stmt, 2, value.getBody());
        stmt.bindString(3, __fcmNotificationTypeConverter.typeToString(value.getType()));
        stmt.bindString(4, __fcmNotificationTypeConverter.destinationToJsonString(value.getDestination()));
        stmt.bindString(5, __fcmNotificationTypeConverter.generatorToJsonString(value.getGenerator()));
        // A missing timestamp is stored as NULL. The time_stamp = ? queries below never match such
        // a row, because a comparison with NULL is not true in SQL.
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimestamp());
        }
        // A null read status is stored as NULL instead of being passed to the converter. Every
        // query that filters on read_status then skips that row.
        bindNullable(stmt, 7, value.getReadStatus() == null ? null : __fcmNotificationTypeConverter.typeToString(value.getReadStatus()));
        bindNullable(stmt, 8, value.getReverseId());
        bindNullable(stmt, 9, value.getPayload());
        bindNullable(stmt, 10, value.getUserId());
        // bindNullable stores a null converter result as NULL.
        bindNullable(stmt, 11, __fcmNotificationTypeConverter.imagesToJsonString(value.getNotificationImages()));
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite reads the single-quoted Notification as a table name, because a string literal
        // cannot stand in that position.
        return "UPDATE 'Notification' SET read_status= ? WHERE user_id = ? AND id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the given user's rows. Rows whose user_id is NULL match no accountId and
        // are kept.
        return "DELETE FROM 'Notification' where user_id = ?";
      }
    };
  }

  // Binds SQL NULL for a null string, so the nullable text columns come back as null through the
  // isNull checks in queryNotifications.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insertOrUpdateNotification(final Notification item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written, so a caller that passed id 0 learns the id SQLite
      // allocated.
      long _result = __insertionAdapterOfNotification.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateReadStatus(final String accountId, final long id, final NotificationReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the outer try. The outer finally then returns it to the
    // pool whether the update commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    _stmt.bindString(1, __fcmNotificationTypeConverter.typeToString(readStatus));
    _stmt.bindString(2, accountId);
    _stmt.bindLong(3, id);
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is 0 when no row has both this id and this user.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  @Override
  public int deleteAllNotifications(final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    _stmt.bindString(1, accountId);
    try {
      __db.beginTransaction();
      try {
        // Returns how many of the user's rows were removed, and 0 when the user had none.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  @Override
  public int updateReadStatusForGroup(final String accountId, final List<Long> ids, final NotificationReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE 'Notification' SET read_status= ? WHERE user_id = ? AND id in (");
    // The list gets one placeholder per id. With ids [5, 9] the SQL ends in id in (?,?), and the
    // ids bind at indexes 3 and 4 after the two fixed arguments. An empty list gives id in (),
    // which SQLite accepts and which matches nothing, so 0 rows change.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // The statement is compiled on every call because its text depends on the list size, so it
    // cannot come from a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindString(1, __fcmNotificationTypeConverter.typeToString(readStatus));
    _stmt.bindString(2, accountId);
    int _argIndex = 3;
    for (Long _item : ids) {
      // bindLong takes a primitive long, so every element of ids must be non-null when it is
      // unboxed.
      _stmt.bindLong(_argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNotificationsByIds(final Long[] ids, final String accountId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM 'Notification' WHERE id in (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    // The order is the reverse of updateReadStatusForGroup: the id placeholders come first and the
    // user id last.
    _stringBuilder.append(") AND user_id = ?");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : ids) {
      _stmt.bindLong(_argIndex++, _item);
    }
    // After the loop _argIndex is one past the last id. With three ids the user id binds at index
    // 4.
    _stmt.bindString(_argIndex, accountId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getAllNotificationIdsByReferenceId(final String referenceId) {
    // Not limited to one user: it returns unread ids from every account with this reference id, in
    // no set order. It matches only rows whose stored status text is exactly UNREAD.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM 'Notification' WHERE reverse_reference_id = ? AND read_status = 'UNREAD'", 1);
    _statement.bindString(1, referenceId);
    return queryIds(_statement);
  }

  @Override
  public List<Long> getAllNotificationIdsByReadStatus(final String accountId, final NotificationReadStatus readStatus) {
    // Keeps only rows whose stored cloud_source text is exactly CUSTOMER, ordered highest id
    // first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM 'Notification' WHERE user_id = ? AND cloud_source = 'CUSTOMER' AND read_status = ?  ORDER BY id DESC", 2);
    _statement.bindString(1, accountId);
    _statement.bindString(2, __fcmNotificationTypeConverter.typeToString(readStatus));
    return queryIds(_statement);
  }

  @Override
  public Notification getNotificationById(final String accountId, final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'Notification' WHERE id = ? AND user_id = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindString(2, accountId);
    final List<Notification> _result = queryNotifications(_statement);
    // id and user together select at most one row. The method returns null when the id is missing
    // or belongs to another user.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Notification> getAllNotifications(final String accountId) {
    // ID and id name the same column, because SQLite column names ignore case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'Notification' WHERE user_id = ?  ORDER BY ID DESC", 1);
    _statement.bindString(1, accountId);
    return queryNotifications(_statement);
  }

  @Override
  public List<Notification> getUnreadNotificationsByReferenceId(final String accountId, final NotificationReadStatus readStatus, final String referenceId, final long timestamp) {
    // Matches one exact time_stamp rather than a range, so the caller must pass the stored value.
    // Rows whose reverse_reference_id is NULL never match here, because = ? is not true for NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'Notification' WHERE user_id = ? AND cloud_source = 'CUSTOMER' AND reverse_reference_id = ? AND read_status = ? AND time_stamp = ? ORDER BY ID DESC", 4);
    _statement.bindString(1, accountId);
    _statement.bindString(2, referenceId);
    _statement.bindString(3, __fcmNotificationTypeConverter.typeToString(readStatus));
    _statement.bindLong(4, timestamp);
    return queryNotifications(_statement);
  }

  @Override
  public List<Notification> getUnreadNotificationsByTimestamp(final String accountId, final NotificationReadStatus readStatus, final long timestamp) {
    // Covers the notifications that have no reference id. IS NULL is needed because
    // reverse_reference_id = NULL would match nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'Notification' WHERE user_id = ? AND cloud_source = 'CUSTOMER' AND reverse_reference_id IS NULL AND read_status = ? AND time_stamp = ? ORDER BY ID DESC", 3);
    _statement.bindString(1, accountId);
    _statement.bindString(2, __fcmNotificationTypeConverter.typeToString(readStatus));
    _statement.bindLong(3, timestamp);
    return queryNotifications(_statement);
  }

  // Reads only the first column of each row and turns a NULL into a null element. It closes the
  // cursor and releases the query it was given, so a caller must not reuse that statement
  // afterwards.
  private List<Long> queryIds(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up columns by name, so it serves any SELECT * on the table. A missing column throws in
  // getColumnIndexOrThrow before any row is read, and the finally block still releases both
  // resources.
  private List<Notification> queryNotifications(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfGenerator = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_source");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
      final int _cursorIndexOfReverseId = CursorUtil.getColumnIndexOrThrow(_cursor, "reverse_reference_id");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNotificationImages = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_images");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // An empty images string is treated like NULL and never reaches the parser, so either case
        // gives null images.
        final String _images = _cursor.isNull(_cursorIndexOfNotificationImages) ? null : _cursor.getString(_cursorIndexOfNotificationImages);
        // The read status is checked for NULL before conversion, the mirror of the write side, so
        // a row stored without a status reads back as null.
        final String _readStatus = _cursor.isNull(_cursorIndexOfReadStatus) ? null : _cursor.getString(_cursorIndexOfReadStatus);
        final Notification _item = new Notification(
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody),
            __fcmNotificationTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType)),
            __fcmNotificationTypeConverter.jsonStringToDestination(_cursor.getString(_cursorIndexOfDestination)),
            __fcmNotificationTypeConverter.jsonStringToGenerator(_cursor.getString(_cursorIndexOfGenerator)),
            _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp),
            _readStatus == null ? null : __fcmNotificationTypeConverter.stringToRead(_readStatus),
            _cursor.isNull(_cursorIndexOfReverseId) ? null : _cursor.getString(_cursorIndexOfReverseId),
            _cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload),
            _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId),
            _images == null || _images.isEmpty() ? null : __fcmNotificationTypeConverter.jsonStringToImages(_images));
        // id is set after construction because the Notification constructor does not take it.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because conversions go straight through the converter field, not through
  // registered converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
