package au.com.obtedex.searchclient.businesslogic.state.suburb

import au.com.obtedex.data.map.GeoLocationState

/** A suburb a search covers, as the map draws it: its name, listing count, centre and boundary. */
data class SuburbDetailsState(
    val suburbName: String? = null,
    val state: String? = null,
    val postCode: String? = null,
    val listingCount: Int? = null,
    val center: GeoLocationState? = null,
    val coordinates: List<GeoLocationState> = emptyList(),
    val slug: String? = null,
)
