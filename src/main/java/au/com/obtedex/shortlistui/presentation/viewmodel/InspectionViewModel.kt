/*
 * Holds the property listing shown on an inspection screen and adds one of its inspection slots to
 * the device calendar on request, recording the slots whose calendar write succeeded. InitData
 * stores the listing in the state, and AddInspectionToCalendar later reads it to build the event
 * title, description and location. Sending InitData first matters: without it those fields lack
 * listing details.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.shortlistui.presentation.service.CalendarEventDetailsHelper
import au.com.obtedex.shortlistui.presentation.service.CalendarHelper
import au.com.obtedex.shortlistui.presentation.state.InspectionScreenEvent
import au.com.obtedex.shortlistui.presentation.state.InspectionScreenState
import javax.inject.Inject
import kotlinx.coroutines.launch

class InspectionViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val calendarHelper: CalendarHelper
) : BaseViewModel<InspectionScreenEvent, InspectionScreenState, Any>() {

    override fun handleEvent(event: InspectionScreenEvent) {
        when (event) {
            is InspectionScreenEvent.InitData -> {
                // Only the listing is replaced; inspections already recorded as added stay in the
                // state.
                setState {
                    copy(
                        propertyListingState = event.propertyListingState
                    )
                }
            }

            is InspectionScreenEvent.AddInspectionToCalendar -> {
                with(event.inspectionState) {
                    // With no open time the request ends here, with no calendar write and no state
                    // change. Example: open 1000 and close 900 gives an end of 1000, and a null
                    // close also gives 1000.
                    val startTime = openTime ?: return
                    // the end time never precedes the start time
                    val endTime = closeTime.takeIf { it != null && it >= startTime } ?: startTime

                    // The calendar write runs on the IO dispatcher, and uiState is read inside the
                    // coroutine, so it reflects the state when the coroutine runs.
                    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                        val addedInspection =
                            calendarHelper.addEventToCalendar(
                                eventTitle = "Inspection - ${uiState.propertyListingState?.address?.displayAddress}",
                                eventDescription = CalendarEventDetailsHelper.getDescriptionText(
                                    agencyName = uiState.propertyListingState?.agency?.agentName ?: "",
                                    listingId = uiState.propertyListingState?.id ?: "",
                                    propertyPrice = uiState.propertyListingState?.price ?: "",
                                    bedroomCount = uiState.propertyListingState?.bedroomCount ?: "",
                                    bathroomCount = uiState.propertyListingState?.bathroomCount ?: "",
                                    parkingCount = uiState.propertyListingState?.parkingCount ?: "",
                                ),
                                startTimeMilliSeconds = startTime,
                                endTimeMilliSeconds = endTime,
                                eventLocation = uiState.propertyListingState?.address?.displayAddress ?: ""
                            )
                        // A false result leaves the recorded inspections unchanged, so a failed
                        // write is not shown as added.
                        if (addedInspection) {
                            setState {
                                copy(
                                    inspectionsAddedToCalendar =
                                    inspectionsAddedToCalendar + event.inspectionState
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The state starts with default values; the listing is only filled in once InitData arrives.
     */
    override fun createInitialState(): InspectionScreenState {
        return InspectionScreenState()
    }
}
