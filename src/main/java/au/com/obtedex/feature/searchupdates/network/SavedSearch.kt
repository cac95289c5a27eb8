package au.com.obtedex.feature.searchupdates.network

import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.feature.notification.settings.model.Preference
import com.google.gson.annotations.SerializedName

/**
 * A saved search as the search-updates service returns it: its ids, when it was made, its search
 * request and its alert preferences (in the notification settings' types).
 */
data class SavedSearch(
    @SerializedName("saved_search_id") val savedSearchId: Long? = null,
    @SerializedName("saved_search_uuid") val savedSearchUUID: String? = null,
    @SerializedName("created_date") val createdDate: String? = null,
    @SerializedName("search_request") val savedSearchRequest: SearchServiceRequestBody? = null,
    @SerializedName("preferences") val preferences: List<Preference>? = null,
    @SerializedName("allows_immediate_property_alert") val allowsImmediatePropertyAlert: Boolean = false,
)
