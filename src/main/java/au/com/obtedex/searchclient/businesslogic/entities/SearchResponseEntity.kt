package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbDetailsEntity

/**
 * One page of a listings search: the results in server order, the suburbs they fall in, the total
 * count and the server's tracking metadata. error is set when the server answered with a
 * user-facing error.
 */
data class SearchResponseEntity(
    val listings: List<SearchListingEntity> = emptyList(),
    val suburbDetails: List<SuburbDetailsEntity> = emptyList(),
    val totalResults: Int? = null,
    val trackingMetadata: String? = null,
    val showImmediateManagePropertyAlert: Boolean = false,
    val error: ErrorEntity? = null,
)
