/*
 * Maps the "Locations" JSON array into SuggestedLocation values, with an empty list as the
 * default.
 */
package au.com.obtedex.feature.locationsearch.model

import com.google.gson.annotations.SerializedName

data class SuggestedLocationResponse(
    @SerializedName(value = "Locations")
    val locations: List<SuggestedLocation> = mutableListOf()
)
