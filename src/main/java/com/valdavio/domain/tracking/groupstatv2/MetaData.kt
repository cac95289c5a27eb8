/*
 * Describes the metadata for one tracking event as a flat set of optional values, which Gson turns
 * into JSON and reads back. Each Kotlin property is tied to a fixed JSON key by its
 * @SerializedName, so the key, not the property name, is what the data carries. Nested values come
 * from GroupStatSearchRequest, UTMMetaData and the untyped eventSourceDetails. The class holds no
 * logic and no shared state: callers fill in only the fields an event needs, and leave the rest at
 * their defaults.
 */
package com.valdavio.domain.tracking.groupstatv2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetaData(
        @Expose
        @SerializedName("SourceEntityType")
        val sourceEntityType: String? = "",

        @Expose
        @SerializedName("SourceEntityId")
        val sourceEntityId: String? = null,

        @Expose
        @SerializedName("TargetEntityType")
        val targetEntityType: String? = null,

        @Expose
        @SerializedName("TargetEntityId")
        val targetEntityId: String? = null,

        @Expose
        @SerializedName("ReportingValue")
        val reportingValue: String? = null,

        @Expose
        @SerializedName("UserToken")
        val userToken: String = "",

        @Expose
        @SerializedName("UserId")
        val userId: Int? = null,

        @Expose
        @SerializedName("EventSource")
        val eventSource: String? = "",

        @Expose
        @SerializedName("EventCategory")
        val eventCategory: String = "",

        @Expose
        @SerializedName("ReceiverId")
        val receiverId: String? = null,

        @Expose
        @SerializedName("AdvertiserType")
        val advertiserType: String? = null,

        @Expose
        @SerializedName("AdvertiserId")
        val advertiserId: String? = null,

        @Expose
        @SerializedName("ConversationId")
        val conversationId: String? = null,

        @Expose
        @SerializedName("MessageId")
        val messageId: String? = null,

        @Expose
        @SerializedName("ChatUserID")
        internal val chatUserId: String? = null,

        @Expose
        @SerializedName("TimeSpentInPage")
        internal val timeSpentInPage: Long? = null,

        @Expose
        @SerializedName("AppName")
        val sharedViaExternalAppName: String? = null,

        @Expose
        @SerializedName("FeedMetadata")
        val feedMetadata: String? = null,

        @Expose
        @SerializedName("EventSourceDetails")
        val eventSourceDetails: Any? = null,

        @Expose
        @SerializedName("Type")
        val type: String? = null,

        @Expose
        @SerializedName("PositionIndex")
        val positionIndex: Int? = null,

        @Expose
        @SerializedName("PositionTotal")
        val positionTotal: Int? = null,

        @Expose
        @SerializedName("RecommendationTracking")
        val recommendationToken: String? = null,

        @Expose
        @SerializedName("IsTopSpot")
        val isTopSpot: Boolean? = null,

        @Expose
        @SerializedName("EventProvider")
        val eventProvider: String = "mobile-adapter",

        @Expose
        @SerializedName("Presenter")
        val presenter: String? = null,

        @Expose
        @SerializedName("View Mode")
        val viewMode: String? = null,

        @Expose
        @SerializedName("Time Context")
        val timeContext: String? = null,

        @Expose
        @SerializedName("primaryCategory")
        val primaryCategory: String? = null,

        @Expose
        @SerializedName("UserMembershipState")
        val userMembershipState: String? = null,

        @Expose
        @SerializedName("UserMembershipType")
        val userMembershipType: String? = null,

        @Expose
        @SerializedName("AgencyId")
        val agencyId: String? = null,

        @Expose
        @SerializedName("AgentName")
        val agentName: String? = null,

        @Expose
        @SerializedName("SuburbId")
        val suburbId: String? = null,

        @Expose
        @SerializedName("UserHasNotesOnListing")
        val userHasNotesOnListing: Boolean? = null,

        @Expose
        @SerializedName("UserHasShortlisted")
        val userHasShortlisted: Boolean? = null,

        @Expose
        @SerializedName("InspectionsCount")
        val inspectionsCount: Int? = null,

        @Expose
        @SerializedName("TeamName")
        val teamName: String? = null,

        @Expose
        @SerializedName("SearchMode")
        val searchMode: String? = null,

        @Expose
        @SerializedName("SearchView")
        val searchView: String? = null,

        @Expose
        @SerializedName("SearchType")
        val searchType: String? = null,

        @Expose
        @SerializedName("NotificationsCount")
        val notificationsCount: String? = null,

        @Expose
        @SerializedName("UnreadNotificationsCount")
        val unreadNotificationsCount: String? = null,

        @Expose
        @SerializedName("NotificationType")
        val notificationType: String? = null,

        @Expose
        @SerializedName("NotificationFrequency")
        val notificationFrequency: String? = null,

        @Expose
        @SerializedName("NumberOfProperties")
        val numberOfProperties: String? = null,

        @Expose
        @SerializedName("ExcludeDepositTaken")
        val excludeDepositTaken: String? = null,

        @Expose
        @SerializedName("ExcludeUnderOffer")
        val excludeUnderOffer: String? = null,

        @Expose
        @SerializedName("SearchRequest")
        val groupStatSearchRequest: GroupStatSearchRequest? = null,

        @Expose
        @SerializedName("ShortlistedCount")
        val shortlistedCount: Int? = null,

        @Expose
        @SerializedName("ShortlistMode")
        val shortlistMode: String? = null,

        @SerializedName("SearchSurroundingSuburbs")
        val searchSurroundingSuburbs: String? = null,

        @Expose
        @SerializedName("SavedSearchCount")
        val savedSearchCount: String? = null,

        @Expose
        @SerializedName("RecentSearchCount")
        val recentSearchCount: String? = null,

        @Expose
        @SerializedName("ResultsReturned")
        val resultReturned: String? = null,

        @Expose
        @SerializedName("ResultsTotal")
        val resultTotal: String? = null,

        @Expose
        @SerializedName("ChildListingId")
        val childListingId: String? = null,

        @Expose
        @SerializedName("OnlineAuctionAvailable")
        val onlineAuctionAvailable: String? = null,

        @Expose
        @SerializedName("ClientVersion")
        val clientVersion: String? = null,

        @Expose
        @SerializedName("PreMarketAddress")
        val preMarketAddress: String? = null,

        @Expose
        @SerializedName("RtaTransactionId")
        val rtaTransactionId: String? = null,

        @Expose
        @SerializedName("HasDescription")
        val hasDescription: Boolean? = null,

        @Expose
        @SerializedName("HasPhoto")
        val hasPhoto: Boolean? = null,

        @Expose
        @SerializedName("HasSOI")
        val hasSoi: Boolean? = null,

        @Expose
        @SerializedName("HasFloorplan")
        val hasFloorplan: Boolean? = null,

        @Expose
        @SerializedName("HasDisplayPrice")
        val hasDisplayPrice: Boolean? = null,

        @Expose
        @SerializedName("PreMarketStatus")
        val preMarketStatus: String? = null,

        @Expose
        @SerializedName("DigestId")
        val digestId: String? = null,

        @Expose
        @SerializedName("Category")
        val category: String? = null,

        @Expose
        @SerializedName("Position")
        val position: Int? = null,

        @Expose
        @SerializedName("UiPosition")
        val uiPosition: Int? = null,

        @Expose
        @SerializedName("SelectionCount")
        val selectionCount: Int? = null,

        @Expose
        @SerializedName("SuggestionSourceSuburb")
        val suggestionSourceSuburb: String? = null,

        @Expose
        @SerializedName("SuggestionTargetSuburb")
        val suggestionTargetSuburb: String? = null,

        @Expose
        @SerializedName("SuggestionType")
        val suggestionType: String? = null,

        @Expose
        @SerializedName("TextTyped")
        val textTyped: String? = null,

        @Expose
        @SerializedName("Label")
        val label: String? = null,

        @Expose
        @SerializedName("Value")
        val value: String? = null,

        @Expose
        @SerializedName("SearchModeTab")
        val searchModeTab: String? = null,

        @Expose
        @SerializedName("UTMMetaData")
        val utmMetaData: UTMMetaData? =  null
)
