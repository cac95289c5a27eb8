package au.com.obtedex.common.model.searchservice

import com.google.gson.annotations.SerializedName

/** Asks the search service to count the results by the given fields as well. */
data class GroupStats(
    @SerializedName("group_by") val groupBy: List<String>? = null
)
