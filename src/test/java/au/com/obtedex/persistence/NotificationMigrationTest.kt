/*
 * Builds a version-4 database file by hand with raw SQLite, then opens it through the app's Room
 * singleton so the upgrade runs, and checks what the notification DAO returns. Each test creates
 * the old tables, inserts rows whose info column holds JSON text, sets the user version to 4 and
 * closes the file; only then is Room opened, on a worker thread. The first test checks how fields
 * map across and that an unparsable row disappears. The second checks a row whose JSON has no
 * title, content or property id.
 */
package au.com.obtedex.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.persistence.notifications.poko.NotificationDestinationType
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An app updated from database version 4 keeps its notifications: the 4→5 migration reads them out of the old JSON. */
@RunWith(RobolectricTestRunner::class)
class NotificationMigrationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds info in the shape the assertions rely on: title, content and property_id sit under
     * message.data, and come back as title, body and reverseId.
     */
    private fun info(propertyId: String, title: String) =
        """{"message":{"data":{"property_id":"$propertyId","source":"details_price","title":"$title","content":"Now $1.2m"}}}"""

    @Test
    fun versionFourNotificationsComeBackWithTitleBodyAndListingAndABrokenRowIsDropped() {
        // getDatabasePath gives the file Room opens under the name APP_DB. mkdirs is needed
        // because the databases directory may not exist yet in a fresh Robolectric app.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("APP_DB").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE Notification (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `info` TEXT NOT NULL, `type` TEXT NOT NULL, `destination` TEXT NOT NULL, `cloud_source` TEXT NOT NULL, `time_stamp` INTEGER, `read_status` TEXT, `reverse_reference_id` TEXT, `payload` TEXT NOT NULL, `user_id` TEXT)")
            // The tables besides Notification give the file the full version-4 layout, not just
            // the table under test.
            db.execSQL("CREATE TABLE `RecentAddress` (`propertyId` TEXT NOT NULL, `address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE `user_travel_destinations` (`mean` INTEGER NOT NULL, `label` TEXT, `address` TEXT NOT NULL, PRIMARY KEY(`address`))")
            db.execSQL("CREATE TABLE `saved_searches` (`enable_push` INTEGER, `last_run` TEXT, `last_run_date` TEXT, `created_date` TEXT, `saved_search_uuid` TEXT, `saved_search_id` INTEGER, `saved_search_name` TEXT, `search_request` TEXT, `preferences` TEXT, `allows_immediate_property_alert` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // Destination and cloud source are stored as JSON-quoted strings, "LIST" and "FCM",
            // and are expected back as the LIST and FCM enum values. read_status is stored as
            // plain UNREAD.
            val insert = "INSERT INTO Notification (info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id) VALUES (?, 'x', '\"LIST\"', '\"FCM\"', ?, 'UNREAD', NULL, '', 'member-1')"
            db.execSQL(insert, arrayOf<Any>(info("2018123456", "Price update"), 1700000000000L))
            // The info here is not JSON. The test expects this row to be gone after the upgrade,
            // leaving a single notification.
            db.execSQL(insert, arrayOf<Any>("not json", 1700000001000L))
            // Version 4 is set before the file is closed, so Room sees an older file when it opens
            // it and runs its migrations from 4.
            db.version = 4
        }

        // get() blocks until the DAO call finishes and surfaces any failure in the migration as an
        // exception.
        val stored = Executors.newSingleThreadExecutor().submit(Callable {
            DomainAppDatabase.getInstance(context).notificationDao().getAllNotifications("member-1")
        }).get()!!

        val migrated = stored.single()
        assertEquals("Price update", migrated.title)
        assertEquals("Now $1.2m", migrated.body)
        assertEquals("2018123456", migrated.reverseId)
        assertEquals(NotificationReadStatus.UNREAD, migrated.readStatus)
        assertEquals(NotificationDestinationType.LIST, migrated.destination)
        assertEquals(NotificationGenerator.FCM, migrated.generator)
        // The old time_stamp value is carried over unchanged.
        assertEquals(1700000000000L, migrated.timestamp)
    }

    @Test
    fun aVersionFourNotificationWithoutListingTitleOrBodyComesBackWithEmptyTexts() {
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("APP_DB").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE Notification (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `info` TEXT NOT NULL, `type` TEXT NOT NULL, `destination` TEXT NOT NULL, `cloud_source` TEXT NOT NULL, `time_stamp` INTEGER, `read_status` TEXT, `reverse_reference_id` TEXT, `payload` TEXT NOT NULL, `user_id` TEXT)")
            db.execSQL("CREATE TABLE `RecentAddress` (`propertyId` TEXT NOT NULL, `address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE `user_travel_destinations` (`mean` INTEGER NOT NULL, `label` TEXT, `address` TEXT NOT NULL, PRIMARY KEY(`address`))")
            db.execSQL("CREATE TABLE `saved_searches` (`enable_push` INTEGER, `last_run` TEXT, `last_run_date` TEXT, `created_date` TEXT, `saved_search_uuid` TEXT, `saved_search_id` INTEGER, `saved_search_name` TEXT, `search_request` TEXT, `preferences` TEXT, `allows_immediate_property_alert` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            val insert = "INSERT INTO Notification (info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id) VALUES (?, 'x', '\"LIST\"', '\"FCM\"', ?, 'UNREAD', NULL, '', 'member-1')"
            // The JSON parses, but message.data holds only a source key.
            db.execSQL(insert, arrayOf<Any>("""{"message":{"data":{"source":"details_status"}}}""", 1700000002000L))
            db.version = 4
        }

        val bare = Executors.newSingleThreadExecutor().submit(Callable {
            DomainAppDatabase.getInstance(context).notificationDao().getAllNotifications("member-1")
        }).get()!!.single()

        // A missing title or content becomes an empty string rather than null, while a missing
        // property id stays null.
        assertEquals("", bare.title)
        assertEquals("", bare.body)
        assertEquals(null, bare.reverseId)
        assertEquals(1700000002000L, bare.timestamp)
    }
}
