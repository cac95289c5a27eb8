/*
 * Defines the Room database that holds notifications, recent addresses, travel destinations and
 * saved searches, and hands out one shared instance of it. getInstance builds the database lazily
 * through buildDatabase, which registers four schema migrations so that a file at version 1 to 4
 * is upgraded one step at a time up to version 5. All four migrations rewrite only the
 * Notification table. The last one parses the old JSON info column into separate title, body and
 * type columns.
 */
package au.com.obtedex.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao
import au.com.obtedex.persistence.compactsearch.RecentAddress
import au.com.obtedex.persistence.compactsearch.RecentAddressDao
import au.com.obtedex.persistence.notifications.dao.NotificationDao
import au.com.obtedex.persistence.notifications.entity.Notification
import org.json.JSONObject
import timber.log.Timber

/**
 * The version here must equal the end version of the last migration. Raising it without adding a
 * Migration from 5 lets the destructive fallback in buildDatabase wipe the tables.
 */
@Database(
    entities = [
        Notification::class,
        RecentAddress::class,
        UserTravelDestination::class,
        SavedSearch::class
    ],
    version = 5
)
abstract class DomainAppDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
    abstract fun recentAddressDao(): RecentAddressDao
    abstract fun userTravelDestinationsDao(): UserTravelDestinationsDao
    abstract fun savedSearchDao(): SavedSearchDao

    companion object {
        /**
         * Volatile so that a thread reading INSTANCE outside the lock sees a database fully
         * published by another thread.
         */
        @Volatile
        private var INSTANCE: DomainAppDatabase? = null

        fun getInstance(context: Context): DomainAppDatabase {
            // Double-checked locking: once INSTANCE is set, the fast path skips the lock. The
            // second check inside the lock stops two threads that both saw null from each building
            // a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): DomainAppDatabase {
            // The builder gets the application context, so the singleton keeps no reference to the
            // caller's context. If no registered chain leads from the stored version to 5,
            // fallbackToDestructiveMigration makes Room drop and recreate every table instead of
            // failing, and their rows are lost.
            return Room.databaseBuilder(
                context.applicationContext,
                DomainAppDatabase::class.java,
                "APP_DB"
            )
                .addMigrations(migration1to2)
                .addMigrations(migration2to3)
                .addMigrations(migration3to4)
                .addMigrations(migration4to5)
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Adds nullable time_stamp and read_status columns; existing rows get NULL in both.
         */
        private val migration1to2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `time_stamp` INTEGER")
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `read_status` TEXT")
            }
        }

        /**
         * Adds nullable reverse_reference_id and user_id columns. Older rows keep a NULL user_id,
         * which the DAO's user_id = :accountId conditions never match.
         */
        private val migration2to3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `reverse_reference_id` TEXT")
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `user_id` TEXT")
            }
        }

        private val migration3to4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite cannot change a column's constraints in place, so the table is rebuilt:
                // create the new shape, copy the rows, drop the old table, then rename. Because id
                // is left out of the copy, AUTOINCREMENT gives every copied row a new id.
                database.execSQL("CREATE TABLE IF NOT EXISTS Notification_temp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `info` TEXT NOT NULL, `type` TEXT NOT NULL, `destination` TEXT NOT NULL, `cloud_source` TEXT NOT NULL, `time_stamp` INTEGER, `read_status` TEXT, `reverse_reference_id` TEXT, `payload` TEXT NOT NULL, `user_id` TEXT)")
                database.execSQL("INSERT INTO Notification_temp (info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id) SELECT info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id FROM Notification")
                database.execSQL("DROP TABLE Notification")
                database.execSQL("ALTER TABLE Notification_temp RENAME TO Notification")
            }
        }

        //db version 4 has info in json format in cursor
        private val migration4to5 = object : Migration(4, 5) {
            // The version 5 table drops info, adds title, body and notification_images, and lets
            // payload be NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'Notification_temp' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL,`body` TEXT, `type` TEXT NOT NULL, `destination` TEXT NOT NULL, `cloud_source` TEXT NOT NULL, `time_stamp` INTEGER, `read_status` TEXT, `reverse_reference_id` TEXT, `payload` TEXT, `user_id` TEXT, `notification_images` TEXT)")

                // Rows are copied in Kotlin, one cursor row at a time, because title, body and
                // type come from parsing the info JSON.
                database.query("SELECT * FROM Notification").use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            // A row whose info is not JSON, or lacks message.data or source, throws
                            // here. It is logged and skipped, and it is gone once the old table is
                            // dropped.
                            try {
                                val info = cursor.getString(cursor.getColumnIndexOrThrow("info"))
                                val jsonObject = JSONObject(info)
                                    .getJSONObject("message")
                                    .getJSONObject("data")

                                // JSONObject.isNull is true both for a missing key and for a JSON
                                // null, so referenceId is set only when property_id holds a value.
                                val referenceId: String? = if (jsonObject.isNull("property_id")) null else jsonObject.getString("property_id")
                                // Maps source through typeFromSource. For example, source
                                // details_price gives property-price-update, and a source not in
                                // the map gives an empty type.
                                val type: String = typeFromSource[jsonObject.getString("source")] ?: ""
                                val title: String = jsonObject.optString("title") ?: ""
                                val body: String = jsonObject.optString("content") ?: ""
                                // destination holds the old cloud_source and is written back to
                                // cloud_source, with GCM when the value is NULL. destination2
                                // holds the old destination column.
                                val destination: String = cursor.getString(cursor.getColumnIndexOrThrow("cloud_source")) ?: "GCM"
                                val destination2 = cursor.getString(cursor.getColumnIndexOrThrow("destination"))
                                val reverseReference = cursor.getString(cursor.getColumnIndexOrThrow("reverse_reference_id"))
                                val readStatus = cursor.getString(cursor.getColumnIndexOrThrow("read_status"))
                                val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
                                val timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("time_stamp"))

                                // payload and notification_images are not written, so migrated
                                // rows have NULL in both. reverse_reference_id takes property_id
                                // from the JSON when there is one, else the row's old value.
                                database.execSQL(
                                    "INSERT INTO 'Notification_temp' (title, body, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, user_id) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                    arrayOf<Any?>(title, body, type, destination2, destination, timestamp, readStatus, referenceId ?: reverseReference, userId)
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        } while (cursor.moveToNext())
                    }
                }

                // The old table is dropped only after use has closed the cursor; the filled temp
                // table then takes its name.
                database.execSQL("DROP TABLE 'Notification'")
                database.execSQL("ALTER TABLE 'Notification_temp' RENAME TO 'Notification'")
            }
        }

        /**
         * Keys are the JSON source values found in version 4 rows, and values are the type strings
         * stored in version 5.
         */
        private val typeFromSource = mapOf(
            "details_price" to "property-price-update",
            "details_status" to "property-status-update",
            "details_auction" to "property-auction-result-update"
        )
    }
}
