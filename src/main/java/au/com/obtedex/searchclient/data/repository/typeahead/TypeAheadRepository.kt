/*
 * Declares the type-ahead lookups as suspending calls that return a ResultWrapper, whose
 * successful value may itself be null.
 */
package au.com.obtedex.searchclient.data.repository.typeahead

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuggestLocationsEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuggestedSuburbsEntity

interface TypeAheadRepository {

    suspend fun suggestLocations(prefix: String): ResultWrapper<SuggestLocationsEntity?>

    /**
     * Takes a suburb id and a listing status mode rather than free text.
     */
    suspend fun suggestedSuburbs(
        suburbId: String,
        mode: ListingStatusType
    ): ResultWrapper<SuggestedSuburbsEntity?>
}
