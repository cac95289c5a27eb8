package au.com.obtedex.common.model.searchservice

import com.google.gson.annotations.SerializedName

/** A place a search service request is limited to: a suburb, an area or a region of a state. */
data class Location(
    @SerializedName("state") val stateShort: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("suburb") val suburb: String? = null,
    @SerializedName("postcode") val postcode: String? = null
)
