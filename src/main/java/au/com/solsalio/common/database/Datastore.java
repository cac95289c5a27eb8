/*
 * Keeps one SQLiteOpenHelper per database name in a static registry. It builds the tables from the
 * schema of an ISchemaCreator, and drops and recreates them when the version rises. The plain
 * methods run a query or a write directly and throw DatabaseException. Each listener variant wraps
 * the same method in a Runnable and gives it to run, which uses the two flags to pick the calling
 * thread, a single-thread executor or a cached pool. Every database access goes through
 * database(), which opens the writable database and calls the creator's postCreation once after a
 * fresh creation.
 */
package au.com.solsalio.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import au.com.solsalio.common.database.exceptions.DatabaseException;
import au.com.solsalio.common.database.interaction.Delete;
import au.com.solsalio.common.database.interaction.Insert;
import au.com.solsalio.common.database.interaction.Query;
import au.com.solsalio.common.database.interaction.Statement;
import au.com.solsalio.common.database.interaction.Update;
import au.com.solsalio.common.database.interfaces.ISchemaCreator;
import au.com.solsalio.common.database.interfaces.OnNonQueryComplete;
import au.com.solsalio.common.database.interfaces.OnQueryComplete;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A named SQLite database with the schema its creator gives. Calls with a listener run in the
 * background unless the store is set to blocking calls; queued tasks run one after another in
 * the order they were given.
 */
public class Datastore {

    /**
     * Shared across the process and keyed by database name. Only the two static synchronized
     * methods touch it, and no entry is ever removed.
     */
    private static final Map<String, Datastore> sDataStores = new HashMap<>();

    private final SQLiteOpenHelper myHelper;
    /**
     * One task at a time in the order given; used only when tasks are queued and calls are not
     * blocking.
     */
    private final ExecutorService mySerialExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService myParallelExecutor = Executors.newCachedThreadPool();
    private final ISchemaCreator myCreator;
    /**
     * Set in onCreate, which the helper calls from inside getWritableDatabase, and read just after
     * that call in database(). It carries the news of a fresh creation across that call.
     */
    private boolean myJustCreated;
    private boolean myBlockingCall;
    /**
     * Neither flag is locked, and run reads both each time a task is given, so a change affects
     * only later calls.
     */
    private boolean myTasksQueued;

    private Datastore(Context context, String name, final ISchemaCreator schemaCreator) {
        final DatabaseSchema schema = schemaCreator.getSchema();
        // The application context is used so that the static registry keeps no shorter-lived
        // context alive.
        myHelper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, schema.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The helper runs onCreate inside its own transaction.
                for (String statement : schema.getCreateStatements()) {
                    db.execSQL(statement);
                }
                myJustCreated = true;
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Drops every table of the current schema whatever the old version was, so rows
                // stored in them are lost on upgrade. A table that only the old schema had is not
                // dropped.
                for (String table : schemaTables(schema)) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
                // Going through onCreate sets myJustCreated again, so postCreation also runs after
                // an upgrade.
                onCreate(db);
            }
        };
        myCreator = schemaCreator;
    }

    private static List<String> schemaTables(DatabaseSchema schema) {
        final List<String> names = new ArrayList<>();
        for (au.com.solsalio.common.database.view.DatabaseTable table : schema.getTables()) {
            names.add(table.getName());
        }
        return names;
    }

    /**
     * Opens (creating on first use) the database of this name and registers it under the name.
     */
    public static synchronized Datastore createDataStore(Context context, String name, ISchemaCreator schemaCreator) {
        // A second call with the same name returns the first store and ignores the new context and
        // schema creator.
        Datastore datastore = sDataStores.get(name);
        if (datastore == null) {
            datastore = new Datastore(context, name, schemaCreator);
            sDataStores.put(name, datastore);
        }
        return datastore;
    }

    /**
     * The datastore registered under this name by {@link #createDataStore}.
     *
     * @throws IllegalStateException when none is
     */
    public static synchronized Datastore getDataStore(String name) {
        final Datastore datastore = sDataStores.get(name);
        if (datastore == null) {
            throw new IllegalStateException("No datastore named " + name + " was created");
        }
        return datastore;
    }

    /** With true, calls given a listener run on the calling thread. */
    public Datastore setBlockingCall(boolean blockingCall) {
        // Returns this, so both settings can be chained after createDataStore.
        myBlockingCall = blockingCall;
        return this;
    }

    /** With true, background calls run one at a time in the order given. */
    public Datastore setTasksQueued(boolean tasksQueued) {
        myTasksQueued = tasksQueued;
        return this;
    }

    public RSData executeQuery(Query query) throws DatabaseException {
        try {
            // The cursor stays open inside the returned RSData, and whoever receives it closes it,
            // as injectData and the listener variant do.
            final Cursor cursor = database().rawQuery(query.toSql(), query.getWhereArgs());
            return new RSData(cursor);
        } catch (SQLiteException e) {
            // Only SQLiteException is turned into DatabaseException; other runtime exceptions pass
            // through as they are.
            throw new DatabaseException("Query on " + query.getTable() + " failed", e);
        }
    }

    public void executeQuery(final int callingId, final Query query, final OnQueryComplete listener) {
        run(new Runnable() {
            @Override
            public void run() {
                RSData data = null;
                DatabaseException exception = null;
                try {
                    data = executeQuery(query);
                } catch (DatabaseException e) {
                    exception = e;
                }
                // With no listener nobody else can close the result, so it is closed here.
                if (listener != null) {
                    listener.onQueryComplete(callingId, data, exception);
                } else if (data != null) {
                    data.close();
                }
            }
        });
    }

    /**
     * Runs an insert, update or delete.
     *
     * @return the rows inserted, updated or deleted
     */
    public int executeNonQuery(Statement statement) throws DatabaseException {
        try {
            final SQLiteDatabase db = database();
            if (statement instanceof Insert) {
                int inserted = 0;
                // All rows of one insert share one transaction. If a row throws, endTransaction
                // runs without setTransactionSuccessful, and the rows already written by this
                // insert are rolled back.
                db.beginTransaction();
                try {
                    for (Map<String, Object> row : ((Insert) statement).getRows()) {
                        // Counts the rows that got a row id, so three rows all written give 3.
                        if (db.insertOrThrow(statement.getTable(), null, toContentValues(row)) != -1) {
                            inserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return inserted;
            } else if (statement instanceof Update) {
                final Update update = (Update) statement;
                // Returns the number of rows SQLite matched, which executeAddOrUpdate uses to
                // choose between keeping the update and inserting.
                return db.update(update.getTable(), toContentValues(update.getValues()), update.getWhere(), update.getWhereArgs());
            } else if (statement instanceof Delete) {
                final Delete delete = (Delete) statement;
                return db.delete(delete.getTable(), delete.getWhere(), delete.getWhereArgs());
            }
            // Reached for any other Statement type. It is thrown inside the try, but since it is
            // not an SQLiteException it passes out unchanged.
            throw new DatabaseException("Not an insert, update or delete: " + statement);
        } catch (SQLiteException e) {
            throw new DatabaseException("Write to " + statement.getTable() + " failed", e);
        }
    }

    public void executeNonQuery(final int callingId, final Statement statement, final OnNonQueryComplete listener) {
        run(new Runnable() {
            @Override
            public void run() {
                // Stays 0 when the write throws, so a listener has to check the exception to tell
                // a failure from zero matching rows.
                int rows = 0;
                DatabaseException exception = null;
                try {
                    rows = executeNonQuery(statement);
                } catch (DatabaseException e) {
                    exception = e;
                }
                if (listener != null) {
                    listener.onNonQueryComplete(callingId, rows, exception);
                }
            }
        });
    }

    /**
     * Updates the rows that match the where clause with the insert's values, or inserts them when
     * none match.
     */
    public void executeAddOrUpdate(final int callingId, final String where, final Insert insert, final OnNonQueryComplete listener) {
        // Each update or insert stands alone, so rows handled before a failure stay written, and
        // the count reported then covers only those rows.
        run(new Runnable() {
            @Override
            public void run() {
                int rows = 0;
                DatabaseException exception = null;
                try {
                    for (Map<String, Object> row : insert.getRows()) {
                        // The where clause is bound with no arguments and is the same for every
                        // row of the insert.
                        final int updated = executeNonQuery(new Update(insert.getTable(), row, where, null));
                        // For example, a row whose update matches 2 rows adds 2, and a row that
                        // matches none is inserted and adds 1.
                        rows += updated > 0 ? updated : executeNonQuery(new Insert(insert.getTable(), row));
                    }
                } catch (DatabaseException e) {
                    exception = e;
                }
                if (listener != null) {
                    listener.onNonQueryComplete(callingId, rows, exception);
                }
            }
        });
    }

    /**
     * One object of the class for each row read, its {@link InjectData} fields set from the
     * columns of the same names.
     */
    public <T> List<T> injectData(Query query, Class<T> clazz) throws DatabaseException {
        final List<T> results = new ArrayList<>();
        final RSData data = executeQuery(query);
        try {
            // Walks the rows from the first until isAfterLast holds, building one object per row.
            data.moveToFirst();
            while (!data.isAfterLast()) {
                // The class needs a no-argument constructor. Without one, the
                // ReflectiveOperationException becomes a DatabaseException.
                final T item = clazz.getDeclaredConstructor().newInstance();
                // Reads only the fields declared on the class itself, not inherited ones.
                for (Field field : clazz.getDeclaredFields()) {
                    final InjectData column = field.getAnnotation(InjectData.class);
                    // A field without the annotation, or whose column holds null, keeps whatever
                    // value the constructor gave it.
                    if (column == null || data.containsNull(column.value())) {
                        continue;
                    }
                    // Lets private fields be set.
                    field.setAccessible(true);
                    field.set(item, readValue(data, column.value(), field.getType()));
                }
                results.add(item);
                data.next();
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot fill " + clazz.getName(), e);
        } finally {
            // Closed even when filling fails, because the caller never sees this RSData.
            data.close();
        }
        return results;
    }

    private static Object readValue(RSData data, String column, Class<?> type) throws DatabaseException {
        // The field's declared type picks the reader, with each primitive and its boxed type
        // treated alike.
        if (type == int.class || type == Integer.class) {
            return data.getIntValue(column);
        } else if (type == long.class || type == Long.class) {
            return data.getLongValue(column);
        } else if (type == boolean.class || type == Boolean.class) {
            return data.getBooleanValue(column);
        } else if (type == Calendar.class) {
            return data.getCalendarValue(column);
        } else if (type == Date.class) {
            // toSqliteValue stores dates as epoch milliseconds, so they are read back through the
            // long reader.
            return new Date(data.getLongValue(column));
        } else if (type.isEnum()) {
            // Enums are stored by name, and a stored name that matches no constant gives null.
            final String name = data.getStringValue(column);
            for (Object constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            return null;
        }
        // Any other field type gets the column's text.
        return data.getStringValue(column);
    }

    private static ContentValues toContentValues(Map<String, Object> row) {
        final ContentValues values = new ContentValues();
        for (Map.Entry<String, Object> entry : row.entrySet()) {
            // Booleans, calendars, dates and enums are converted first, so only plain values reach
            // the type checks below.
            final Object value = DatabaseUtils.toSqliteValue(entry.getValue());
            if (value == null) {
                values.putNull(entry.getKey());
            } else if (value instanceof Integer) {
                values.put(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                values.put(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                values.put(entry.getKey(), (Double) value);
            } else if (value instanceof Float) {
                values.put(entry.getKey(), (Float) value);
            } else if (value instanceof byte[]) {
                values.put(entry.getKey(), (byte[]) value);
            } else {
                // Any other value, such as a String, Short or Byte, is stored as its toString
                // text.
                values.put(entry.getKey(), value.toString());
            }
        }
        return values;
    }

    /**
     * Synchronized so that two threads cannot both see myJustCreated set and call postCreation
     * twice.
     */
    private synchronized SQLiteDatabase database() {
        final SQLiteDatabase db = myHelper.getWritableDatabase();
        // The creator fills in its default data once, after the tables were first created.
        if (myJustCreated) {
            myJustCreated = false;
            // The flag is cleared before the call, so if postCreation uses this store it re-enters
            // database() on the same reentrant monitor without running a second time.
            myCreator.postCreation();
        }
        return db;
    }

    private void run(Runnable task) {
        // Blocking wins: with both flags set, tasks run on the caller and the queue is not used.
        if (myBlockingCall) {
            task.run();
        } else if (myTasksQueued) {
            mySerialExecutor.execute(task);
        } else {
            // The cached pool runs tasks side by side, so they need not finish in the order they
            // were given.
            myParallelExecutor.execute(task);
        }
    }
}
