package com.valdavio.domain.inspectionplanner.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's shortlist as the shortlist API returns it.
 */
class ShortlistAdapterResponse {
    @Expose
    @SerializedName("shortlist")
    var shortlistEntries: List<ShortlistEntry>? = null
}
