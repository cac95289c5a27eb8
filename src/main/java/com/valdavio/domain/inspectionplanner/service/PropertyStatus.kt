package com.valdavio.domain.inspectionplanner.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdavio.domain.pojo.ReactionMode

/**
 * The user's saved state for one property: whether they enquired and how they reacted.
 * collapseWhenDislike is set on the device only, never sent or read from the server.
 */
class PropertyStatus(
    @Expose @SerializedName("propertyId") var propertyId: String = "",
    @Expose @SerializedName("reaction") var reaction: ReactionMode? = null,
    @Expose @SerializedName("notes") var notes: String? = null,
    @Expose @SerializedName("lastEnquired") var lastEnquired: String? = null,
    @Expose @SerializedName("enquired") var enquired: Boolean = false
) {
    @Transient
    var collapseWhenDislike: Boolean = false
}

/**
 * Every saved property state of one account.
 */
class PropertyStatusArrayResponse(
    @Expose @SerializedName("propertyStatuses") var propertyStatuses: List<PropertyStatus> = emptyList()
)

/**
 * The state of one property after a change was posted.
 */
class PropertyStatusResponse(
    @Expose @SerializedName("propertyStatus") var propertyStatus: PropertyStatus? = null
)

/**
 * A change to one property's state. Null fields are left as they are on the server.
 */
class PropertyStatusRequest(
    @Expose @SerializedName("reaction") val reaction: ReactionMode?,
    @Expose @SerializedName("accountId") val accountId: String,
    @Expose @SerializedName("notes") val notes: String? = null,
    @Expose @SerializedName("propertyId") val propertyId: String,
    @Expose @SerializedName("lastEnquired") val lastEnquired: String? = null,
    @Expose @SerializedName("enquired") val enquired: Boolean? = null
)
