package au.com.obtedex.tracking.tracker.groupstats.entity

import com.google.gson.annotations.SerializedName

/** What a group-statistics event tells of its source, target, user and search; unset fields stay null. */
data class MetaData(
    @SerializedName("ClientPlatform") val clientPlatform: String? = null,
    @SerializedName("ClientVersion") val clientVersion: String? = null,
    @SerializedName("SourceEntityType") val sourceEntityType: String? = null,
    @SerializedName("SourceEntityId") val sourceEntityId: String? = null,
    @SerializedName("TargetEntityType") val targetEntityType: String? = null,
    @SerializedName("TargetEntityId") val targetEntityId: String? = null,
    @SerializedName("UserToken") val userToken: String = "",
    @SerializedName("UserId") val userId: Int? = null,
    @SerializedName("EventSource") val eventSource: String? = null,
    @SerializedName("EventCategory") val eventCategory: String? = null,
    @SerializedName("EventSourceDetails") val eventSourceDetails: String? = null,
    @SerializedName("EventProvider") val source: String? = null,
    @SerializedName("PositionIndex") val positionIndex: Int? = null,
    @SerializedName("PositionTotal") val positionTotal: Int? = null,
    @SerializedName("IsTopSpot") val topSpot: Boolean? = null,
    @SerializedName("UserMembershipState") val userMemberShipState: String? = null,
    @SerializedName("UserMembershipType") val userMemberShipType: String? = null,
    @SerializedName("SearchMode") val searchMode: String? = null,
    @SerializedName("ChildListingId") val childListingId: String? = null,
    @SerializedName("SearchType") val searchType: String? = null,
    @SerializedName("SearchRequest") val searchRequest: GroupStatSearchRequest? = null,
    @SerializedName("SavedSearchCount") val savedSearchCount: String? = null,
    @SerializedName("ResultsReturned") val searchResultCount: String? = null,
    @SerializedName("ResultsTotal") val totalResultCount: String? = null,
    @SerializedName("AgencyId") val agencyId: String? = null,
    @SerializedName("AgencyName") val agencyName: String? = null,
    @SerializedName("GalleryMode") val galleryMode: String? = null,
    @SerializedName("MediaType") val mediaType: String? = null
)
