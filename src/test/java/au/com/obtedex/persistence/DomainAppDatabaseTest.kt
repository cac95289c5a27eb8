/*
 * Round-trips saved searches through the app's Room database. Two rows are written through the
 * singleton instance and read back through a second instance built on the same APP_DB file, and
 * the test checks that the nested search request survives. The whole body runs on a worker thread
 * through offMainThread.
 */
package au.com.obtedex.persistence

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch
import au.com.obtedex.common.model.searchservice.Location
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.data.notification.state.Preference
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DomainAppDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Rows differ only by name and UUID. The expected list is rebuilt from the same names, so the
     * assertion relies on SavedSearch's equals.
     */
    private fun search(name: String) = SavedSearch(
        enablePushNotification = true,
        lastRun = null,
        lastRunDate = "2026-12-01T09:00:00+11:00",
        createdDate = "2026-11-20T09:00:00+11:00",
        savedSearchUUID = "uuid-$name",
        savedSearchId = 7L,
        savedSearchName = name,
        savedSearchRequest = SearchServiceRequestBody(
            bedroomsMin = 2,
            locations = listOf(Location(stateShort = "NSW", suburb = "Glebe", postcode = "2037"))
        ),
        preferences = mutableListOf<Preference>(),
        allowsImmediatePropertyAlert = true
    )

    /**
     * Room refuses the main thread, which a Robolectric test runs on. One test only: the database
     * is a process-wide singleton, and Robolectric closes its connections when a test ends.
     */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    @Test
    fun savedSearchesComeBackWithTheirSearchRequestAfterTheDatabaseIsReopened() = offMainThread {
        val db = DomainAppDatabase.getInstance(context)
        // Clears rows the singleton may already hold, so the count checks below are exact.
        db.savedSearchDao().deleteAllSavedSearches()
        db.savedSearchDao().insertSavedSearches(listOf(search("Glebe"), search("Newtown")))

        // A second database on the same file, opened afresh as the app opens it after a restart.
        val reopened = Room.databaseBuilder(context, DomainAppDatabase::class.java, "APP_DB").build()
        val stored = reopened.savedSearchDao().getAllSavedSearches()

        // The expected list is in insertion order, so the read passes only if it returns rows in
        // that order.
        assertEquals(listOf(search("Glebe"), search("Newtown")), stored)
        assertEquals("Glebe", stored.first().savedSearchRequest!!.locations!!.single().suburb)
        // The delete through the second instance returns 2. The read through the first instance
        // then finds nothing, which shows both instances work on one file.
        assertEquals(2, reopened.savedSearchDao().deleteAllSavedSearches())
        assertEquals(emptyList<SavedSearch>(), db.savedSearchDao().getAllSavedSearches())
        // Only the extra instance is closed; the singleton stays open.
        reopened.close()
    }
}
