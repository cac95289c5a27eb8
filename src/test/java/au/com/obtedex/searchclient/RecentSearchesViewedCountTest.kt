/*
 * Exercises the view-count repository straight from the models component, inside runBlocking
 * bodies, and uses Joda's settable clock to make one view look 31 days old. The @After resets the
 * clock so that a fixed time cannot carry over into other tests.
 */
package au.com.obtedex.searchclient

import au.com.obtedex.feature.home.DIComponents
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recent searches' views, counted on the device by the models graph's repository (its proto
 * DataStore): each view counts once, a deleted search starts again at 0, and views first counted
 * more than 30 days ago are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class RecentSearchesViewedCountTest {

    /**
     * A getter, so each use asks the models component again instead of holding one instance.
     */
    private val repository get() = DIComponents.modelsComponent.recentSearchesViewedCountRepository()

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun viewsAreCountedPerSearchAndForgottenWhenTheSearchIsDeleted() = runBlocking {
        repository.updateViewedSearchCount("recent-1")
        repository.updateViewedSearchCount("recent-1")
        repository.updateViewedSearchCount("recent-2")

        assertEquals(2, repository.getViewCount("recent-1"))
        assertEquals(1, repository.getViewCount("recent-2"))
        assertEquals(0, repository.getViewCount("never-viewed"))

        repository.deleteSearchCount("recent-1")
        assertEquals(0, repository.getViewCount("recent-1"))
        assertEquals(1, repository.getViewCount("recent-2"))
    }

    @Test
    fun viewsFirstCountedMoreThanThirtyDaysAgoAreDropped() = runBlocking {
        // Going 31 days back puts "old" one day past the 30-day limit; the clock returns to system
        // time before "new" is counted.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().minusDays(31).millis)
        repository.updateViewedSearchCount("old")
        DateTimeUtils.setCurrentMillisSystem()
        repository.updateViewedSearchCount("new")

        repository.deleteOldViewings()
        val end = System.currentTimeMillis() + 30_000
        // The deletion is not assumed finished when the call returns, so the count is polled every
        // 20 ms for up to 30 s; a timeout falls through to the assertion below, which then fails.
        while (repository.getViewCount("old") != 0 && System.currentTimeMillis() < end) Thread.sleep(20)

        assertEquals(0, repository.getViewCount("old"))
        assertEquals(1, repository.getViewCount("new"))
    }
}
