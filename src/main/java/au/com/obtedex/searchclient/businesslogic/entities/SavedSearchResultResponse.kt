package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.data.error.state.ErrorState

/**
 * What a property alert screen hands back to its caller: the saved search it acted on, what it
 * did, and the error shown when the action failed.
 */
data class SavedSearchResultResponse(
    val searchId: String? = null,
    val propertyAlertType: PropertyAlertType? = null,
    val errorResponse: ErrorState? = null
)
