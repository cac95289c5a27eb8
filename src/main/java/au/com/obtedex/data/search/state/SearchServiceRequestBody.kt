package au.com.obtedex.data.search.state

import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.school.state.SchoolCatchmentState
import com.google.gson.annotations.SerializedName

/**
 * The search request a saved search keeps: the search service's JSON body, stored as text in the
 * saved-search row and read back whole. Only the filters a saved search is summed up by are named.
 */
data class SearchServiceRequestBody(
    @SerializedName("search_mode") val searchMode: String? = null,
    @SerializedName("locations") val locations: List<LocationState>? = null,
    @SerializedName("school_catchments") val schoolCatchments: List<SchoolCatchmentState>? = null,
    @SerializedName("bounding_polygon") val boundingPolygon: List<GeoLocationState>? = null,
    @SerializedName("exclusion_types") val exclusionTypes: List<String>? = null,
    @SerializedName("bathrooms_min") val bathroomsMin: Int? = null,
    @SerializedName("bathrooms_max") val bathroomsMax: Int? = null,
    @SerializedName("bedrooms_min") val bedroomsMin: Int? = null,
    @SerializedName("bedrooms_max") val bedroomsMax: Int? = null,
    @SerializedName("carspaces_min") val carspacesMin: Int? = null,
    @SerializedName("carspaces_max") val carspacesMax: Int? = null,
    @SerializedName("price_min") val priceMin: Int? = null,
    @SerializedName("price_max") val priceMax: Int? = null
)
