/*
 * Checks the wording DateTimeHelper produces for elapsed times and durations. Each input is a
 * millisecond count built from the second, minute and hour values, and each result is compared as
 * an exact string.
 */
package au.com.obtedex.businesslogic.helper

import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeHelperTest {

    private val second = 1_000L
    private val minute = 60 * second
    private val hour = 60 * minute

    @Test
    fun elapsedTimeIsWordedByItsLargestUnitWithPhrasesForExactlyOne() {
        // Under a second gives an empty string, yet two seconds already reads as "Just now",
        // before the counted-seconds wording starts.
        assertEquals("", DateTimeHelper.elapsedTimeText(500))
        assertEquals("Just now", DateTimeHelper.elapsedTimeText(2 * second))
        assertEquals("45 seconds ago", DateTimeHelper.elapsedTimeText(45 * second))
        // Ninety seconds and ninety minutes show that time is truncated to whole units. 1.5 units
        // falls into the phrase for one, not rounded up to two.
        assertEquals("A minute ago", DateTimeHelper.elapsedTimeText(minute + 30 * second))
        assertEquals("An hour ago", DateTimeHelper.elapsedTimeText(90 * minute))
        assertEquals("3 hours ago", DateTimeHelper.elapsedTimeText(3 * hour + 20 * minute))
        // 36 hours is one whole day, which is worded as "Yesterday".
        assertEquals("Yesterday", DateTimeHelper.elapsedTimeText(36 * hour))
    }

    @Test
    fun durationsShowDaysHoursAndMinutesFromTheLargestPresent() {
        // Minutes are the smallest unit here, so 59 seconds leaves nothing to show.
        assertEquals("", DateTimeHelper.durationText(59 * second))
        assertEquals("5m", DateTimeHelper.durationText(5 * minute))
        assertEquals("1h 30m", DateTimeHelper.durationText(90 * minute))
        // 75 seconds is written as zero-padded minutes and seconds: 1 minute, 15 seconds.
        assertEquals("01:15", DateTimeHelper.getDurationByMinutesSeconds(75 * second))
    }

    @Test
    fun weeksStayInTheDaysAndHoursStayInTheMinutes() {
        // There is no week unit: 8 days stays "8d".
        assertEquals("8d 2h 5m", DateTimeHelper.durationText(8 * 24 * hour + 2 * hour + 5 * minute))
        // Minutes are never rolled into hours, so 75 minutes gives "75:00".
        assertEquals("75:00", DateTimeHelper.getDurationByMinutesSeconds(75 * minute))
    }
}
