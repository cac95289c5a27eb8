/*
 * Writes, reads and clears saved-search rows in the saved_searches table through a Room database.
 * Inserts go through one adapter that flattens each SavedSearch into eleven columns, turning
 * booleans into integers and the search request and preference list into JSON strings with
 * SavedSearchTypeConverter. getAllSavedSearches reverses the same mapping row by row. Insert and
 * delete each run in their own transaction, and every public method first asserts it is not inside
 * a suspending transaction.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.converter.SavedSearchTypeConverter;
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch;
import au.com.obtedex.data.notification.state.Preference;
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedSearchDao_Impl extends SavedSearchDao {
  private final RoomDatabase __db;

  // One converter instance serves both the insert adapter and getAllSavedSearches, so writes and
  // reads use the same JSON and boolean mapping.
  private final SavedSearchTypeConverter __savedSearchTypeConverter = new SavedSearchTypeConverter();

  private final EntityInsertionAdapter<SavedSearch> __insertionAdapterOfSavedSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSavedSearches;

  public SavedSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedSearch = new EntityInsertionAdapter<SavedSearch>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the parameter indexes used in bind. nullif stores an id
        // of 0 as NULL, and OR REPLACE lets an insert overwrite a row it conflicts with on a
        // unique constraint.
        return "INSERT OR REPLACE INTO `saved_searches` (`enable_push`,`last_run`,`last_run_date`,`created_date`,`saved_search_uuid`,`saved_search_id`,`saved_search_name`,`search_request`,`preferences`,`allows_immediate_property_alert`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedSearch value) {
        final Integer _tmp;
        // This keeps three states: true binds 1, false binds 0, and a null Boolean binds NULL
        // instead of defaulting to 0.
        if (value.getEnablePushNotification() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnablePushNotification() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getLastRun() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastRun());
        }
        if (value.getLastRunDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastRunDate());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        if (value.getSavedSearchUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSavedSearchUUID());
        }
        if (value.getSavedSearchId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSavedSearchId());
        }
        if (value.getSavedSearchName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSavedSearchName());
        }
        final String _tmp_1;
        // The request is only converted when present, so a missing request becomes NULL without
        // calling the converter.
        if (value.getSavedSearchRequest() != null) {
          _tmp_1 = __savedSearchTypeConverter.searchRequestBodyToJsonString(value.getSavedSearchRequest());
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Unlike the request, preferences go to the converter even when null. Whatever string it
        // returns is stored, and a null result is stored as NULL.
        final String _tmp_2 = __savedSearchTypeConverter.preferencesToJsonString(value.getPreferences());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // booleanToInt yields a primitive int, so this column is never bound as NULL.
        final int _tmp_3 = __savedSearchTypeConverter.booleanToInt(value.getAllowsImmediatePropertyAlert());
        stmt.bindLong(10, _tmp_3);
        // The id goes through the query's nullif, so 0 is stored as NULL and any other value is
        // stored unchanged.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllSavedSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_searches";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertSavedSearches(final List<SavedSearch> savedSearches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All searches are inserted in one transaction, so if any row throws, none of them are
      // committed. The returned ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfSavedSearch.insertAndReturnIdsList(savedSearches);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllSavedSearches() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try and released in its finally block. It
    // therefore goes back to the shared pool even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSavedSearches.acquire();
    try {
      __db.beginTransaction();
      try {
        // This is the number of rows removed, for example 0 when the table was already empty.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSavedSearches.release(_stmt);
    }
  }

  @Override
  public List<SavedSearch> getAllSavedSearches() {
    final String _sql = "SELECT * FROM saved_searches";
    // The query has no parameters, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter. A missing
      // column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfEnablePushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_push");
      final int _cursorIndexOfLastRun = CursorUtil.getColumnIndexOrThrow(_cursor, "last_run");
      final int _cursorIndexOfLastRunDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_run_date");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfSavedSearchUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_uuid");
      final int _cursorIndexOfSavedSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_id");
      final int _cursorIndexOfSavedSearchName = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_name");
      final int _cursorIndexOfSavedSearchRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "search_request");
      final int _cursorIndexOfPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "preferences");
      final int _cursorIndexOfAllowsImmediatePropertyAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_immediate_property_alert");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count so it does not need to grow while it is filled.
      final List<SavedSearch> _result = new ArrayList<SavedSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedSearch _item;
        final Boolean _tmpEnablePushNotification;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnablePushNotification)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnablePushNotification);
        }
        if (_tmp == null) {
          _tmpEnablePushNotification = null;
        } else {
          // Any non-zero integer reads back as true: a stored 1 gives true and a stored 0 gives
          // false. A NULL column stays a null Boolean, matching the three states written on
          // insert.
          _tmpEnablePushNotification = _tmp != 0;
        }
        final String _tmpLastRun;
        if (_cursor.isNull(_cursorIndexOfLastRun)) {
          _tmpLastRun = null;
        } else {
          _tmpLastRun = _cursor.getString(_cursorIndexOfLastRun);
        }
        final String _tmpLastRunDate;
        if (_cursor.isNull(_cursorIndexOfLastRunDate)) {
          _tmpLastRunDate = null;
        } else {
          _tmpLastRunDate = _cursor.getString(_cursorIndexOfLastRunDate);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpSavedSearchUUID;
        if (_cursor.isNull(_cursorIndexOfSavedSearchUUID)) {
          _tmpSavedSearchUUID = null;
        } else {
          _tmpSavedSearchUUID = _cursor.getString(_cursorIndexOfSavedSearchUUID);
        }
        final Long _tmpSavedSearchId;
        if (_cursor.isNull(_cursorIndexOfSavedSearchId)) {
          _tmpSavedSearchId = null;
        } else {
          _tmpSavedSearchId = _cursor.getLong(_cursorIndexOfSavedSearchId);
        }
        final String _tmpSavedSearchName;
        if (_cursor.isNull(_cursorIndexOfSavedSearchName)) {
          _tmpSavedSearchName = null;
        } else {
          _tmpSavedSearchName = _cursor.getString(_cursorIndexOfSavedSearchName);
        }
        final SearchServiceRequestBody _tmpSavedSearchRequest;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSavedSearchRequest)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSavedSearchRequest);
        }
        // This mirrors the write side: a NULL request column yields a null request without calling
        // the converter.
        if (_tmp_1 != null) {
          _tmpSavedSearchRequest = __savedSearchTypeConverter.jsonStringToSearchRequestBody(_tmp_1);
        } else {
          _tmpSavedSearchRequest = null;
        }
        final List<Preference> _tmpPreferences;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPreferences)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPreferences);
        }
        // The converter receives the raw string even when the column is NULL, so the converter
        // decides what a missing preference list becomes.
        _tmpPreferences = __savedSearchTypeConverter.jsonStringToPreferences(_tmp_2);
        final boolean _tmpAllowsImmediatePropertyAlert;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowsImmediatePropertyAlert);
        // intToBoolean reverses the booleanToInt mapping used on insert.
        _tmpAllowsImmediatePropertyAlert = __savedSearchTypeConverter.intToBoolean(_tmp_3);
        // The id is not a constructor argument, so it is set on the built entity afterwards.
        _item = new SavedSearch(_tmpEnablePushNotification,_tmpLastRun,_tmpLastRunDate,_tmpCreatedDate,_tmpSavedSearchUUID,_tmpSavedSearchId,_tmpSavedSearchName,_tmpSavedSearchRequest,_tmpPreferences,_tmpAllowsImmediatePropertyAlert);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The converter is created directly as a field, and this method returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
