package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.searchclient.businesslogic.entities.SearchLocationInfoEntity

/** A searched location of the search state as the search client's. */
object LocationStateMapper {
    fun map(data: LocationState) = SearchLocationInfoEntity(
        area = data.area,
        region = data.region,
        state = data.state,
        suburb = data.suburb,
        postcode = data.postcode,
        includeSurroundingSuburbs = data.includeSurroundingSuburbs,
    )
}
