/*
 * Declares the one call the alert screens make to record an event. Its defaults let callers omit
 * the sheet state (HALF_EXPANDED), the interaction source (empty) and the update type (null).
 */
package au.com.obtedex.propertyalerts.tracking

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.core.event.EventTrackingType

/** Sends the property-alert screens' tracking events. */
interface TrackingHelper {

    /**
     * When propertyAlertUpdateType is null, existingSearch is what the implementation uses to
     * choose the alert type.
     */
    fun trackPropertyAlertEvent(
        eventType: EventTrackingType,
        propertyAlerts: List<SavedSearchPreferencesState>?,
        metaData: String?,
        searchCriteria: SearchCriteriaState,
        sheetState: SwipeState = SwipeState.HALF_EXPANDED,
        interactionSource: String = "",
        pageName: String?,
        userAccount: UserAccount?,
        totalResultCount: Int?,
        existingSearch: IdentifiableSearchState?,
        propertyAlertUpdateType: String? = null,
    )
}
