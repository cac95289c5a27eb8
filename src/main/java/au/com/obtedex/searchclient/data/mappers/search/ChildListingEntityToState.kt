/*
 * Builds the summary state for a project's child listing from a property listing entity. Counts
 * and land area become display strings. Missing values become empty strings or an empty media
 * list, so the state never holds null for those fields.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.core.mapper.search.MediaEntityToState
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity

object ChildListingEntityToState {

    /**
     * Each missing count becomes "". Land area joins size and unit with no separator. For example,
     * size 600 and unit "m2" give "600m2". Media items are converted one by one, in order.
     */
    fun map(data: PropertyListingEntity): ProjectChildListingState {
        return ProjectChildListingState(
            id = data.id.toString(),
            displayPrice = data.displayPrice,
            bedroomCount = data.bedrooms?.toString() ?: "",
            bathroomCount = data.bathrooms?.toString() ?: "",
            parkingCount = data.carSpaces?.toString() ?: "",
            landArea = data.landArea?.let { "${it.size}${it.unit}" } ?: "",
            promoLevel = data.promoLevel,
            media = data.media?.map { MediaEntityToState.map(it) } ?: listOf(),
            displayAddress = data.displayableAddress?.displayAddress ?: ""
        )
    }
}
