/*
 * Builds the response state by mapping each listing and each suburb detail through their own
 * mappers. Scalar fields are copied across, and an error entity, when present, becomes an
 * ErrorState.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState

object SearchResponseEntityToState{
    /**
     * totalResults widens to Long and stays null when absent. errorMessage is built only if an
     * error exists, from its message and userMessage.
     */
    fun map(data: SearchResponseEntity) = SearchResponseState(
        listings = data.listings.map { SearchListingEntityToState.map(it)  },
        suburbDetails = data.suburbDetails.map {
            SuburbDetailsEntityToState.map(it)
        },
        totalResults = data.totalResults?.toLong(),
        allowsImmediatePropertyAlert = data.showImmediateManagePropertyAlert,
        trackingMetaData = data.trackingMetadata,
        errorMessage = data.error?.let { ErrorState(it.message, it.userMessage) }
    )
}
