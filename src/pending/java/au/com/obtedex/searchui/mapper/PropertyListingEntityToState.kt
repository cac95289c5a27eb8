/*
 * Converts a search result into the PropertyListingState the UI shows. A full
 * SearchResultListingEntity fills every displayed field: missing numbers and addresses become
 * empty strings, and agent details come from the first agency contact. Any other result type
 * yields a state that carries only its id.
 */
package au.com.obtedex.searchui.mapper

import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingsResultEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResultListingEntity

object PropertyListingEntityToState {
    fun map(data: SearchListingsResultEntity) = when (data) {
        is SearchResultListingEntity -> {
            // shortlisted always starts false here. Land area joins size and unit with no
            // separator and becomes empty when absent. getOrNull(0) makes an empty contact list
            // give null agent fields instead of throwing.
            PropertyListingState(
                data.id.toString(),
                data.media?.map { MediaEntityToState.map(it) } ?: emptyList(),
                data.displayPrice,
                data.displayableAddress?.displayAddress ?: "",
                data.bedrooms?.toString() ?: "",
                data.bathrooms?.toString() ?: "",
                data.carSpaces?.toString() ?: "",
                data.landArea?.let { "${it.size}${it.unit}" } ?: "",
                data.promoLevel,
                data.propertyType,
                geoLocationEntity = data.displayableAddress?.geoLocation,
                shortlisted = false,
                agentName = data.agency?.contacts?.getOrNull(0)?.name,
                agentPhoto = data.agency?.contacts?.getOrNull(0)?.profilePhotoUrl,
                logoColour = data.agency?.branding?.logoColour,
                logoUrl = data.agency?.branding?.logoUrl,
            )
        }

        else -> PropertyListingState(data.id.toString())
    }
}
