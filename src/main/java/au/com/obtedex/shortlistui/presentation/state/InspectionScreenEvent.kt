/*
 * Events of the inspection times sheet: one loads a listing into it, the other adds one of its
 * inspections to the calendar.
 */
package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.PropertyListingState

/** What happens on the inspection times sheet. */
sealed class InspectionScreenEvent : UiEvent {
    /**
     * Carries the listing whose inspections the sheet lists.
     */
    data class InitData(val propertyListingState: PropertyListingState) : InspectionScreenEvent()
    data class AddInspectionToCalendar(val inspectionState: InspectionState) : InspectionScreenEvent()
}
