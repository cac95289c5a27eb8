package au.com.obtedex.common.model.home

import com.google.gson.annotations.SerializedName

/** A recent search whose new listings are counted: those listed after [lastRunDate]. */
data class NewListingCountRequest(
    @SerializedName("search_id") val searchId: String,
    @SerializedName("last_run_date") val lastRunDate: String?
)
