package au.com.obtedex.common.model.searchservice

import com.google.gson.annotations.SerializedName

/** A school whose catchment a search service request is limited to. */
data class SchoolCatchments(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
