/*
 * Converts a business-layer search location entity into the LocationState used by the search state
 * layer, copying each field across.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.searchclient.businesslogic.entities.SearchLocationInfoEntity
import au.com.obtedex.data.search.state.LocationState

object SearchLocationInfoEntityMapper {
    /**
     * The == true comparison yields false unless the flag is exactly true, so a missing value
     * becomes false.
     */
    fun map(data: SearchLocationInfoEntity) = LocationState(
        area = data.area,
        region = data.region,
        state = data.state,
        suburb = data.suburb,
        postcode = data.postcode,
        includeSurroundingSuburbs = data.includeSurroundingSuburbs == true
    )

}
