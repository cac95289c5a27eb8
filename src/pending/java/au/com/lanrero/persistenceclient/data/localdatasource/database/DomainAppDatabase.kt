/*
 * Defines the app's single Room database over saved searches, recent addresses, travel
 * destinations and notifications, and builds it once per process. Callers go through getInstance,
 * which creates the database on first use and then returns the same object, and the DAO accessors
 * are reached from that instance. Opening an older file runs the registered migrations one after
 * another from its version up to 5. All of these migrations reshape only the notification table.
 * If no chain of migrations covers the stored version, Room wipes and recreates the tables instead
 * of failing.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import au.com.lanrero.persistenceclient.data.localdatasource.notification.converter.FcmNotificationTypeConverter
import au.com.lanrero.persistenceclient.data.localdatasource.notification.dao.NotificationDao
import au.com.lanrero.persistenceclient.data.localdatasource.notification.model.Notification
import au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.dao.RecentAddressDao
import au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.model.RecentAddress
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.converter.SearchTypeConverter
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.model.SavedSearch
import au.com.lanrero.persistenceclient.data.localdatasource.traveldestination.dao.UserTravelDestinationsDao
import au.com.lanrero.persistenceclient.data.localdatasource.traveldestination.model.UserTravelDestination
import org.json.JSONObject
import timber.log.Timber

@Database(entities = [
    SavedSearch::class,
    RecentAddress::class,
    UserTravelDestination::class,
    Notification::class
], version = 5, exportSchema = false)
/**
 * These converters are available to every entity and DAO of this database, so a field of a
 * matching type is stored through them.
 */
@TypeConverters(value = [
    AnyTypeConverter::class,
    AppTypeConverter::class,
    SearchTypeConverter::class,
    FcmNotificationTypeConverter::class
])
abstract class DomainAppDatabase : RoomDatabase() {

    abstract fun recentAddressDao(): RecentAddressDao
    abstract fun savedSearchDao(): SavedSearchDao
    abstract fun userTravelDestinationsDao(): UserTravelDestinationsDao
    abstract fun notificationDao(): NotificationDao

    companion object {

        /**
         * The field is volatile so that a database set by one thread is seen by other threads on
         * the unlocked first read in getInstance.
         */
        @Volatile
        private var INSTANCE: DomainAppDatabase? = null

        /**
         * Maps the source field of pre-version-5 notification payloads to the type strings that
         * migration4to5 writes; any other source gives an empty type.
         */
        private val typeFromSource = mapOf(
            "details_price" to "property-price-update",
            "details_status" to "property-status-update",
            "details_auction" to "property-auction-result-update"
        )

        /**
         * Uses a double check. The first read skips the lock once the database exists, and the
         * second read inside the lock stops two racing first callers from each building a
         * database.
         */
        fun getInstance(context: Context): DomainAppDatabase {
            INSTANCE?.let { return it }
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    instance = buildDatabase(context)
                    INSTANCE = instance
                }
                return instance
            }
        }

        /**
         * Both added columns are nullable, so existing rows get NULL for timestamp and read
         * status.
         */
        private val migration1to2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `time_stamp` INTEGER")
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `read_status` TEXT")
            }
        }


        /**
         * Adds nullable reverse reference and user id columns, and old rows keep NULL in both.
         */
        private val migration2to3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `reverse_reference_id` TEXT")
                database.execSQL("ALTER TABLE Notification  ADD COLUMN `user_id` TEXT")
            }
        }

        /**
         * Copies the rows into a new table with the column types and constraints given here, then
         * drops the old table and renames the copy into its place. The id column is not copied, so
         * AUTOINCREMENT gives the copied rows fresh ids.
         */
        private val migration3to4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS Notification_temp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `info` TEXT NOT NULL, `type` TEXT NOT NULL, `destination` TEXT NOT NULL, `cloud_source` TEXT NOT NULL, `time_stamp` INTEGER, `read_status` TEXT, `reverse_reference_id` TEXT, `payload` TEXT NOT NULL, `user_id` TEXT)")
                database.execSQL("INSERT INTO Notification_temp (info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id) SELECT info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id FROM Notification")
                database.execSQL("DROP TABLE Notification")
                database.execSQL("ALTER TABLE Notification_temp RENAME TO Notification")
            }
        }

        // Rebuilds the notification table, pulling title and body out of the stored message payload
        private val migration4to5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new table replaces info with title and body and adds notification_images.
                // Its rows are filled one at a time from the old table below.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'Notification_temp' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL,`body` TEXT, `type` TEXT NOT NULL, `destination` TEXT NOT NULL, `cloud_source` TEXT NOT NULL, `time_stamp` INTEGER, `read_status` TEXT, `reverse_reference_id` TEXT, `payload` TEXT, `user_id` TEXT, `notification_images` TEXT)")
                // Each old row is read through this cursor, and use closes the cursor when the
                // block ends.
                val db = database.query("SELECT * FROM Notification")
                db.use {
                    if (db.moveToFirst()) {
                        var data: JSONObject
                        var propertyId: String?
                        var type: String
                        var title: String
                        var content: String
                        var cloudSource: String?
                        var destination: String?
                        var reverseReferenceId: String?
                        var readStatus: String?
                        var userId: String?
                        var timeStamp: Long
                        do {
                            try {
                                // Expects info shaped as {"message":{"data":{...}}} with
                                // property_id, source, title and content; a row without
                                // source is skipped.
                                data = JSONObject(db.getString(db.getColumnIndexOrThrow("info")))
                                    .getJSONObject("message").getJSONObject("data")
                                // isNull is true both when property_id is absent and when it is
                                // JSON null, so either case leaves propertyId null.
                                propertyId = if (data.isNull("property_id")) null else data.getString("property_id")
                                // For example, source "details_auction" gives type
                                // "property-auction-result-update", while an unmapped source gives
                                // an empty type.
                                type = typeFromSource[data.getString("source")] ?: ""
                                title = data.optString("title") ?: ""
                                content = data.optString("content") ?: ""
                                // A NULL cloud source becomes "GCM" so the row satisfies the NOT
                                // NULL column in the new table.
                                cloudSource = db.getString(db.getColumnIndexOrThrow("cloud_source")) ?: "GCM"
                                destination = db.getString(db.getColumnIndexOrThrow("destination"))
                                reverseReferenceId = db.getString(db.getColumnIndexOrThrow("reverse_reference_id"))
                                readStatus = db.getString(db.getColumnIndexOrThrow("read_status"))
                                userId = db.getString(db.getColumnIndexOrThrow("user_id"))
                                timeStamp = db.getLong(db.getColumnIndexOrThrow("time_stamp"))
                                // payload and notification_images are not written, so they are
                                // NULL after migration. A null read status or user id stays
                                // NULL, and property_id wins over the old reverse
                                // reference.
                                database.execSQL(
                                    "INSERT INTO 'Notification_temp' (title, body, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, user_id) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                    arrayOf<Any?>(title, content, type, destination, cloudSource, timeStamp, readStatus, propertyId ?: reverseReferenceId, userId)
                                )
                            } catch (e: Exception) {
                                // A row that fails to parse or insert is logged and dropped, and
                                // the loop moves on, so one bad row does not stop the migration.
                                Timber.e(e)
                            }
                        } while (db.moveToNext())
                    }
                    db.close()
                }

                // The old table is dropped only after every row has been tried. The copy then
                // takes its name so the entity maps to it again.
                database.execSQL("DROP TABLE 'Notification'")
                database.execSQL("ALTER TABLE 'Notification_temp' RENAME TO 'Notification'")
            }
        }

        /**
         * Passes the application context so that the long-lived singleton holds no shorter-lived
         * caller context. With the destructive fallback, a stored version that has no migration
         * path is opened by deleting and recreating all tables, and their rows are lost.
         */
        private fun buildDatabase(context: Context): DomainAppDatabase =
            Room.databaseBuilder(context.applicationContext, DomainAppDatabase::class.java, "APP_DB")
                .addMigrations(
                    migration1to2,
                    migration2to3,
                    migration3to4,
                    migration4to5
                )
                .fallbackToDestructiveMigration()
                .build()
    }
}
