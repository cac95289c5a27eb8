/*
 * Opens the app's SQLite database through Room at schema version 5, with four tables, and hands
 * out one instance of each of its four DAOs. CREATE_TABLES builds the tables on a fresh database.
 * TABLES names the same four tables for dropping, validating, clearing and change tracking, so the
 * two arrays must change together. After a migration, the schema check only asks that each table
 * exists. The identity hash written on create is what Room compares the stored hash with on later
 * opens.
 */
package au.com.obtedex.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao;
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao_Impl;
import au.com.obtedex.persistence.compactsearch.RecentAddressDao;
import au.com.obtedex.persistence.compactsearch.RecentAddressDao_Impl;
import au.com.obtedex.persistence.notifications.dao.NotificationDao;
import au.com.obtedex.persistence.notifications.dao.NotificationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DomainAppDatabase_Impl extends DomainAppDatabase {
  // The DAO fields are volatile so that a DAO built under the lock in its getter is fully visible
  // to threads taking the unlocked fast path.
  private volatile NotificationDao _notificationDao;

  private volatile RecentAddressDao _recentAddressDao;

  private volatile UserTravelDestinationsDao _userTravelDestinationsDao;

  private volatile SavedSearchDao _savedSearchDao;

  // Used in TABLES. The same name is also written literally inside SAVED_SEARCHES_TABLE, so the
  // two must change together.
  private static final String SAVED_SEARCHES_TABLE_NAME = "saved_searches";

  // id is AUTOINCREMENT, so SQLite never reuses a deleted row's id: after rows 1 to 3 are cleared,
  // the next insert still gets 4.
  private static final String SAVED_SEARCHES_TABLE = "CREATE TABLE IF NOT EXISTS `saved_searches` (`enable_push` INTEGER, `last_run` TEXT, `last_run_date` TEXT, `created_date` TEXT, `saved_search_uuid` TEXT, `saved_search_id` INTEGER, `saved_search_name` TEXT, `search_request` TEXT, `preferences` TEXT, `allows_immediate_property_alert` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";

  // IF NOT EXISTS lets createAllTables run over a database that already has some of the tables.
  // user_travel_destinations is keyed by address, so it can hold only one row per address.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `body` TEXT, `type` TEXT NOT NULL, `destination` TEXT NOT NULL, `cloud_source` TEXT NOT NULL, `time_stamp` INTEGER, `read_status` TEXT, `reverse_reference_id` TEXT, `payload` TEXT, `user_id` TEXT, `notification_images` TEXT)",
      "CREATE TABLE IF NOT EXISTS `RecentAddress` (`propertyId` TEXT NOT NULL, `address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `user_travel_destinations` (`mean` INTEGER NOT NULL, `label` TEXT, `address` TEXT NOT NULL, PRIMARY KEY(`address`))",
      SAVED_SEARCHES_TABLE
  };

  // Sets the order of drops, checks and deletes, and must name exactly the tables that
  // CREATE_TABLES creates.
  private static final String[] TABLES = {"Notification", "RecentAddress", "user_travel_destinations", SAVED_SEARCHES_TABLE_NAME};

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version passed here is what the open helper compares with the file's stored version to
    // choose between creating, migrating or doing nothing.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Tables come first, then the master table, then the hash, so a fresh database records its
        // identity hash only once its tables exist.
        for (String create : CREATE_TABLES) {
          db.execSQL(create);
        }
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE on a fixed id keeps a single row, overwriting any hash stored before.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not in TABLES, so it survives this drop and keeps its row.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks hear of the destructive migration only after every table is gone. The null
        // check covers the case where no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only the registered callbacks, because the tables themselves are built in
        // createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and change tracking is set up before the callbacks run, so each
        // callback's onOpen finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // After a migration each table must exist; a missing one reports which.
        for (String table : TABLES) {
          // TableInfo.read of a missing table yields no columns, so an empty column set is taken
          // to mean the table is missing. The columns of a table that is present are not compared.
          final TableInfo _existing = TableInfo.read(db, table);
          if (_existing.columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, table + "(missing after migration)");
          }
        }
        // Reached only when all four tables have columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, LEGACY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views, so only the four tables in
    // TABLES are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete. The FULL checkpoint copies the write-ahead
      // log into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When this call runs within an outer transaction, the
      // deletes still happen but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each of the four DAOs, the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentAddressDao.class, RecentAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTravelDestinationsDao.class, UserTravelDestinationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedSearchDao.class, SavedSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto migrations, so no spec classes are needed, and the list below is empty
    // too.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public NotificationDao notificationDao() {
    // Once built, the DAO is returned without taking the lock. The second null check under the
    // lock stops two threads from building two instances, so every call returns the same DAO. The
    // three getters below work the same way.
    if (_notificationDao != null) {
      return _notificationDao;
    }
    synchronized(this) {
      if (_notificationDao == null) {
        _notificationDao = new NotificationDao_Impl(this);
      }
      return _notificationDao;
    }
  }

  @Override
  public RecentAddressDao recentAddressDao() {
    if (_recentAddressDao != null) {
      return _recentAddressDao;
    }
    synchronized(this) {
      if (_recentAddressDao == null) {
        _recentAddressDao = new RecentAddressDao_Impl(this);
      }
      return _recentAddressDao;
    }
  }

  @Override
  public UserTravelDestinationsDao userTravelDestinationsDao() {
    if (_userTravelDestinationsDao != null) {
      return _userTravelDestinationsDao;
    }
    synchronized(this) {
      if (_userTravelDestinationsDao == null) {
        _userTravelDestinationsDao = new UserTravelDestinationsDao_Impl(this);
      }
      return _userTravelDestinationsDao;
    }
  }

  @Override
  public SavedSearchDao savedSearchDao() {
    if (_savedSearchDao != null) {
      return _savedSearchDao;
    }
    synchronized(this) {
      if (_savedSearchDao == null) {
        _savedSearchDao = new SavedSearchDao_Impl(this);
      }
      return _savedSearchDao;
    }
  }

  /** The schema of version 5; it changes with the tables above. */
  private static final String IDENTITY_HASH = "d0a5f3c2e1b4a6978c5d3e2f1a0b9c87";

  // A second hash, passed with IDENTITY_HASH to RoomOpenHelper, which also accepts it when
  // checking the hash stored in the database.
  private static final String LEGACY_HASH = "7c9e8b1a2d3f4e5061728394a5b6c7d8";
}
