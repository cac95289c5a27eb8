/*
 * Checks that adding an inspection calls the calendar once and marks the inspection only when the
 * calendar reports success. A recording calendar stands in for the device calendar and returns a
 * fixed answer. Both dispatchers are Unconfined, so work launched on them starts at once in the
 * calling thread. Each model first receives a listing with 3 bedrooms and 2 bathrooms through
 * InitData, and the event description is built from it.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.shortlistui.presentation.service.CalendarHelper
import au.com.obtedex.shortlistui.presentation.state.InspectionScreenEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a shortlisted listing's inspection to the device calendar. */
@RunWith(RobolectricTestRunner::class)
class InspectionViewModelTest {

    /**
     * Returns the same `added` answer on every call, so one instance plays either an accepting or
     * a refusing calendar.
     */
    private class RecordingCalendar(private val added: Boolean) : CalendarHelper {
        val events = mutableListOf<List<Any>>()
        override fun addEventToCalendar(
            eventTitle: String, eventDescription: String, startTimeMilliSeconds: Long,
            endTimeMilliSeconds: Long, eventLocation: String,
        ): Boolean {
            // Stored in this order so that a test can destructure one call as (description, start,
            // end).
            events += listOf(eventDescription, startTimeMilliSeconds, endTimeMilliSeconds)
            return added
        }
    }

    /**
     * Both dispatchers are Unconfined, so anything the model launches starts inside setEvent.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * InitData comes first on every model, because the calendar description takes its room counts
     * from this listing.
     */
    private fun viewModel(calendar: CalendarHelper) = InspectionViewModel(dispatchers, calendar).apply {
        setEvent(InspectionScreenEvent.InitData(PropertyListingState(id = "42", bedroomCount = "3", bathroomCount = "2")))
    }

    @Test
    fun anInspectionGoesToTheCalendarWithTheListingsRoomsAndAnEndNotBeforeItsStart() {
        val calendar = RecordingCalendar(added = true)
        val model = viewModel(calendar)
        // The close time (900) is earlier than the open time (1000), and the test expects the end
        // to be raised to the start, giving 1000 and 1000.
        val inspection = InspectionState(openTime = 1_000L, closeTime = 900L)

        model.setEvent(InspectionScreenEvent.AddInspectionToCalendar(inspection))

        // single() fails the test if the calendar was called zero times or more than once.
        val (description, start, end) = calendar.events.single()
        // The listing sets no parking count, yet the description must read 0 parking.
        assertTrue(description as String, description.contains("3 bed, 2 bath, 0 parking"))
        assertEquals(1_000L, start)
        assertEquals(1_000L, end)
        // Only an inspection the calendar accepted is added to the set of inspections already in
        // the calendar.
        assertEquals(listOf(inspection), model.uiState.inspectionsAddedToCalendar.toList())
    }

    @Test
    fun anInspectionWithoutAnOpenTimeOrThatTheCalendarRefusesIsNotMarked() {
        val refusing = RecordingCalendar(added = false)
        val model = viewModel(refusing)

        // With no open time, the calendar is never called.
        model.setEvent(InspectionScreenEvent.AddInspectionToCalendar(InspectionState(openTime = null)))
        assertTrue(refusing.events.isEmpty())

        // Here the calendar is called but refuses, so the inspection stays unmarked.
        model.setEvent(InspectionScreenEvent.AddInspectionToCalendar(InspectionState(openTime = 5L)))
        assertEquals(1, refusing.events.size)
        assertTrue(model.uiState.inspectionsAddedToCalendar.toList().isEmpty())
    }
}
