package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.PropertyListingState

/** The inspection times sheet of a shortlisted listing, and the times already added to the calendar. */
data class InspectionScreenState(
    val propertyListingState: PropertyListingState? = null,
    val inspectionsAddedToCalendar: Set<InspectionState> = emptySet(),
) : UiState
