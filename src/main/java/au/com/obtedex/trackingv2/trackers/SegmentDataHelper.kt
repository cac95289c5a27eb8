/*
 * Builds the flat key-to-value property maps that tracking events carry, from listings, search
 * results, saved searches, screens, notifications, experiments, carousels and content or
 * calculator event data. Most builders return a Map<String, Any?> made with
 * listOfNotNull(...).toMap() or mapOf, and callers join them with +, where a key in the right-hand
 * map replaces the same key on the left. Listing maps start from the private
 * createBasePropertiesForListing, and generateBasePropertiesForListing then layers type-specific
 * keys on top. Page maps come from generateBasePropertyForPage, which asks the page-type,
 * primary-category, sub-category and location helpers about a ScreenViewRecord. Interaction labels
 * come from long equality chains over the event tree, and the only shared state is the top-level
 * Gson instance.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Project
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.trackingv2.core.LastTouchUtm
import com.valdavio.domain.abtesting.ExperimentData
import com.google.gson.Gson
import au.com.obtedex.common.domain.interfaces.PropertyInProject
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.common.model.searchservice.SearchServiceHelper
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.core.DomainEvent
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.model.TypeaheadSuggestionTrackingInfo
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.ProjectDetails.Gallery.MainImage
import au.com.obtedex.trackingv2.ProjectDetails.Gallery.Thumbnail
import au.com.obtedex.trackingv2.ProjectDetails.Gallery.Video
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.screens.GalleryScreen.PhotoView
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.Media
import au.com.obtedex.trackingv2.ContextDataHome
import au.com.obtedex.trackingv2.Home
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.feature.content.data.model.tracking.ContentItemClickedEventData
import au.com.obtedex.feature.content.data.model.tracking.ContentItemViewEvent
import au.com.obtedex.feature.home.view.CardItemStyle
import au.com.obtedex.feature.home.view.CarouselItemEventData
import au.com.obtedex.feature.home.view.HomeCarouselEventData
import au.com.obtedex.presentation.models.CalculatorsCTATrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.CalculatorTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLMembershipTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLWebViewEventData
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel
import au.com.obtedex.trackingv2.HomeScreenEvents
import au.com.obtedex.trackingv2.ContextDataNewProperties
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.SearchBarView
import au.com.obtedex.trackingv2.Shortlist
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.AccountMenuNavigation.AboutUs
import au.com.obtedex.trackingv2.AccountMenuNavigation.ExploreHomeLoans
import au.com.obtedex.trackingv2.AccountMenuNavigation.HomeLoanCalculators
import au.com.obtedex.trackingv2.AccountMenuNavigation.MyHomeLoan
import au.com.obtedex.trackingv2.AccountMenuNavigation.Preferences
import au.com.obtedex.trackingv2.BottomNavigation.Account
import au.com.obtedex.trackingv2.BottomNavigation.More
import au.com.obtedex.trackingv2.BottomNavigation.Notification
import au.com.obtedex.trackingv2.BottomNavigation.Owners
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.interactions.NotificationOpenedEvent
import au.com.obtedex.trackingv2.screens.HomeOwnersScreenViewRecord
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.SearchScreenViewRecord
import au.com.obtedex.trackingv2.screens.ShortlistScreenViewRecord
import android.net.Uri
import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.common.model.searchservice.Location
import java.util.Locale
import au.com.obtedex.trackingv2.DeepLink
import au.com.obtedex.trackingv2.LocationSearch
import au.com.obtedex.trackingv2.OffMarketPropertyDetails
import au.com.obtedex.trackingv2.core.views.HomePriceGuide
import au.com.obtedex.trackingv2.interactions.DeepLinkEvent
import au.com.obtedex.common.model.searchservice.SchoolCatchments
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import au.com.obtedex.trackingv2.BottomNavigation

/**
 * Shared Gson instance that turns lists into JSON array strings, used for a listing's
 * additionalFeatures and for multi-id listingId values, so those properties reach the map as one
 * string rather than as a list object.
 */
val gson = Gson()

/**
 * Creates Segment's super properties.
 *
 * @param isLoggedIn True if the user is logged in, false otherwise.
 * @param userToken The unique identifier for the user's session, or null.
 * @param lastTouchUtm An object containing UTM parameters from the last attribution touch point, or null.
 *
 * @return A map containing the super properties.
 */
fun superProperties(isLoggedIn: Boolean, userToken: String?, lastTouchUtm: LastTouchUtm?): Map<String, Any?> {

    // The first three pairs are always kept, so sessionToken appears with a null value when there
    // is no token. Each UTM pair is built only when its field is non-null and non-blank, and
    // listOfNotNull drops the rest. Example: a campaign of "spring" and a blank medium give
    // lastTouchUTMCampaign = "spring" and no lastTouchUTMMedium key.
    return listOfNotNull(
        "loggedIn" to isLoggedIn,
        "deviceCategory" to "App",
        "sessionToken" to userToken,
        lastTouchUtm?.campaign?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMCampaign" to it },
        lastTouchUtm?.content?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMContent" to it },
        lastTouchUtm?.medium?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMMedium" to it },
        lastTouchUtm?.source?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMSource" to it }
    ).toMap()
}

/**
 * Prefixes an experiment key with "ff-".
 *
 * @param key The experiment key to be converted.
 * @return The key with the "ff-" prefix, or an empty string if the key is blank.
 */
fun convertExperimentKey(key: String): String {
    return if (key.isNotBlank()) "ff-$key" else ""
}

/**
 * Turns an experiment's value and source into one label: a value that reads as true or false
 * becomes Enabled or Disabled, any other value is kept as given, and a suffix records whether the
 * source field equals 2.
 */
fun convertExperimentValueToString(experimentData: ExperimentData): String {
    val resolution = if (experimentData.source == 2) "_Resolved" else "_Unresolved"

    // The match trims and lowercases the value, but the fallback branch keeps the original
    // untrimmed text. Example: " TRUE " with source 2 gives "Enabled_Resolved", while "Blue" with
    // source 1 gives "Blue_Unresolved".
    return when (experimentData.value.trim().lowercase()) {
        "true" -> "Enabled$resolution"
        "false" -> "Disabled$resolution"
        else -> "${experimentData.value}$resolution"
    }
}

/**
 * Builds the properties that Property and Project listings share: address, media counts, agency
 * and location fields. Any other Listing gets an empty map. generateBasePropertiesForListing calls
 * it first and then adds or overrides keys for the concrete type.
 */
private fun Listing.createBasePropertiesForListing(): Map<String, Any?> {
    val address = getListingAddress(addressInfo)

    // Each count is null when its media list is null, so the matching count key below is left out,
    // while an empty list still yields 0.
    val floorplansCount = getListingMediaCount(mediaInfo?.floorplans)
    val videoCount = getListingMediaCount(mediaInfo?.videos)
    val photoCount = getListingMediaCount(mediaInfo?.images)

    // The first matching type wins. A listing that is both a Property and a Project therefore
    // takes the Property branch.
    return when (this) {
        is Property -> {
            val agencyContacts = getAgentNames(agencyInfo?.contacts)
            val primaryCategory = listingType.getPrimaryCategory()


            // Inside buildMap the implicit receiver is the map being built, so listing members are
            // reached either by plain name or through the labelled
            // this@createBasePropertiesForListing. The final toMap() hands back a read-only copy.
            buildMap {
                // For properties the id is sent as a String, whereas the Project branch puts the
                // raw id object.
                put("listingId", id.toString())

                address?.let { put("address", it) }

                // Room counts are added only when propertyInfo and the count are both non-null; a
                // zero count is still sent.
                propertyInfo?.bathsCount?.let { put("bathrooms", it) }
                propertyInfo?.bedsCount?.let { put("bedrooms", it) }
                propertyInfo?.parkingCount?.let { put("parking", it) }


                floorplansCount?.let { put("floorPlansCount", it) }
                videoCount?.let { put("videoCount", it) }
                photoCount?.let { put("photoCount", it) }

                // inspectionsCount is always present, 0 when there are no inspections.
                put("inspectionsCount", inspections.size)

                // Add the original property type
                propertyType?.takeIf { it.isNotBlank() }?.let { put("propertyType", this@createBasePropertiesForListing.propertyType) }

                // add hasDisplayPrice
                put("hasDisplayPrice", price.isNotBlank())

                // add hasFloorPlan
                put("hasFloorplan", !this@createBasePropertiesForListing.mediaInfo?.floorplans.isNullOrEmpty())

                // add hasPhoto
                put("hasPhoto", !this@createBasePropertiesForListing.mediaInfo?.images.isNullOrEmpty())

                // Location parts are sent only when non-blank, so an empty suburb string leaves
                // the key out instead of sending "".
                addressInfo?.postcode?.takeIf { it.isNotBlank() }?.let { put("postcode", it) }
                addressInfo?.suburb?.takeIf { it.isNotBlank() }?.let { put("suburb", it) }
                addressInfo?.state?.takeIf { it.isNotBlank() }?.let { put("state", it) }

                price.takeIf { it.isNotBlank() }?.let { put("price", this@createBasePropertiesForListing.price) }


                // A non-empty feature list goes out as one JSON string. Example: a list of "Pool"
                // and "Garage" becomes the text ["Pool","Garage"].
                if (!additionalFeatures.isNullOrEmpty()) {
                    // passing a Json array
                    put("propertyFeatures", gson.toJson(this@createBasePropertiesForListing.additionalFeatures))
                }

                // agencyId needs only agencyInfo to be present, while agentNames also needs at
                // least one non-blank contact name from getAgentNames.
                agencyInfo?.let { put("agencyId", it.id.toString()) }
                agencyContacts.takeIf { !it.isNullOrBlank() }?.let { put("agentNames", it) }
                // primaryCategory is left out when null or blank. projectId is added only when the
                // listing is also InMarketPropertyDetails with a non-null project id.
                primaryCategory.takeIf { !it.isNullOrBlank() }?.let { put("primaryCategory", primaryCategory) }
                (this@createBasePropertiesForListing as? InMarketPropertyDetails)?.project?.id?.let { put("projectId", it.toString()) }
            }.toMap()
        }

        is Project -> {
            val agencyContacts = getAgentNames(this.agencyInfo?.contacts)
            buildMap {
                // The project's own id is used both as listingId here and as projectId at the end
                // of this block.
                put("listingId", this@createBasePropertiesForListing.id)

                // Projects carry fewer keys than properties: no room counts, floorplan flags,
                // photoCount or price, only hasPhoto and videoCount for media.
                address?.let { put("address", it) }
                // The hasPhoto parameter is a boolean based on the presence of project images.
                put("hasPhoto", !this@createBasePropertiesForListing.mediaInfo?.images.isNullOrEmpty())
                addressInfo?.postcode?.takeIf { it.isNotBlank() }?.let { put("postcode", it) }
                addressInfo?.suburb?.takeIf { it.isNotBlank() }?.let { put("suburb", it) }
                addressInfo?.state?.takeIf { it.isNotBlank() }?.let { put("state", it) }
                videoCount?.let { put("videoCount", it) }
                // listingName comes from the project's name and propertyType from the listing
                // type's enum name; each is sent only when non-blank.
                this@createBasePropertiesForListing.projectInfo.name.takeIf { it.isNotBlank() }?.let { put("listingName", this@createBasePropertiesForListing.projectInfo.name) }
                this@createBasePropertiesForListing.listingType?.name?.takeIf { it.isNotBlank() }?.let { put("propertyType", this@createBasePropertiesForListing.listingType?.name) }
                agencyInfo?.let { put("agencyId", it.id.toString()) }
                agencyContacts.takeIf { !it.isNullOrBlank() }?.let { put("agentNames", it) }
                put("projectId", this@createBasePropertiesForListing.id)
            }.toMap()
        }

        else -> HashMap()
    }
}

/**
 * generateBasePropertiesForListing
 * This function does null check on any objects which can be null from json or object created.
 */
fun generateBasePropertiesForListing(listing: Any): Map<String, Any?> {
    // Branches are tried from top to bottom and the first type that matches wins. Each branch
    // joins maps with +, so for duplicate keys the right-most map decides. Any value that matches
    // none of the listed types yields an empty map.
    return when (listing) {
        is InMarketPropertyDetails -> {
            val baseProperty = listing.createBasePropertiesForListing()
            // filterValues drops entries whose value is null, and a null metadata map becomes
            // empty, so only real values are merged.
            val trackingMetaDataProperties = listing.trackingMetaData?.filterValues { it != null } ?: HashMap()
            val matterportUrl = listing.matterportUrl
            val auctionInfo = listing.auction
            val internalArea = listing.buildingArea
            val userNote = listing.userAddedContent?.userNote
            // The merge order is base map, then tracking metadata, then the fixed pairs, so a
            // metadata key such as address would replace the base value, and the literal pairs
            // replace both. hasDescription and hasSOI test only for null, so an empty description
            // still counts as present.
            baseProperty + trackingMetaDataProperties + listOfNotNull(
                "propertyId" to listing.id.toString(),
                "hasDescription" to (listing.description != null),
                "hasSOI" to (listing.statementOfInformation != null),
                "virtualTour" to !matterportUrl.isNullOrEmpty(),
                "onlineAuctionAvailable" to getOnlineAuctionAvailable(auctionInfo?.onlineInfo),
                "subCategory1" to getInMarketSubCategoryOne(listing),
                internalArea.takeUnless { it.isNullOrBlank() }?.let { "internalArea" to listing.buildingArea },
                "userHasNotesOnListing" to !userNote.isNullOrEmpty(),
                "siteSection" to "Core Funnel"
            ).toMap()
        }
        is au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails -> {
            // Off-market details get only their non-null tracking metadata, with none of the base
            // listing properties.
            listing.trackingMetaData?.filterValues { it != null } ?: HashMap()
        }
        is SearchResultListing -> {
            // A search result wraps its listing: base properties come from the inner listing,
            // newToYou from the wrapper, and adType is added only when the promo label is
            // non-blank.
            val promoTypeLabel = getAdInfoType(listing.adInfo.promoLevel)
            val baseProperty = listing.listing.createBasePropertiesForListing()
            baseProperty +
                    addNewToYouProperty(listing) +
                    listOfNotNull(
                        promoTypeLabel.takeUnless { it.isNullOrBlank() }?.let { "adType" to promoTypeLabel }
                    ).toMap()
        }
        is PropertyInProject -> {
            // The project's address is added after the base map, so it replaces the child
            // listing's own address. primaryCategory is likewise forced to "New Homes", whatever
            // the base map held.
            val address = getListingAddress(listing.project.addressInfo)
            listing.createBasePropertiesForListing() +
                    addNewToYouProperty(listing) +
                    listOfNotNull(
                        address.takeIf { a -> !a.isNullOrBlank() }?.let { "address" to it },
                        "subCategory1" to "Project Details - Listing",
                        "primaryCategory" to "New Homes"
                    ).toMap()
        }
        is Property -> {
            // Plain properties get base properties plus newToYou. The ShortlistResult branch below
            // gets base properties only, with no newToYou key.
            listing.createBasePropertiesForListing() +
                    addNewToYouProperty(listing)
        }
        is ShortlistResult -> {
            (listing as Listing).createBasePropertiesForListing()
        }
        is au.com.obtedex.common.domain.interfaces.ProjectDetails -> {
            // Project details metadata and literal pairs are added after the base map, so
            // hasPhoto, photoCount and videoCount here replace the base values. Unlike the base
            // map, the counts default to 0 when the list is null. Example: 4 images and null
            // videos give photoCount 4, videoCount 0, hasPhoto true.
            val baseProperty = (listing as Listing).createBasePropertiesForListing()
            val trackingProperties = listing.trackingMetadata?.filterValues { it != null } ?: HashMap()
            val description = listing.description
            val images = listing.mediaInfo?.images
            val videos = listing.mediaInfo?.videos
            baseProperty + trackingProperties + listOfNotNull(
                "subCategory1" to "Project Details",
                "hasDescription" to !description.isNullOrEmpty(),
                "hasPhoto" to !images.isNullOrEmpty(),
                "photoCount" to (images?.size ?: 0),
                "videoCount" to (videos?.size ?: 0)
            ).toMap()
        }
        is Project -> {
            (listing as Listing).createBasePropertiesForListing() +
                    addNewToYouProperty(listing)
        }
        else -> HashMap()
    }
}

/**
 * Builds the properties for opening a listing from search results: its id, list position, card
 * type, the interaction label for the triggering event, and optional child and map-card positions.
 */
fun createPropertiesForViewListingDetailsOnSearchResults(
    event: DomainEvent,
    listing: Listing,
    position: Int,
    isRecommendationListing: Boolean,
    mapVitalCardPosition: Int?
): Map<String, Any?> {
    // Index of this listing among its project's properties, or -1 when it is not among them
    val childPosition =
        if (listing.listingCategory == Listing.ListingCategory.PROPERTY_IN_PROJECT)
            (listing as? PropertyInProject)?.project?.propertyList?.indexOfFirst {
                // Matching is by id, so the first project child with the same id gives the index.
                // Example: children with ids 10, 11 and 12 and a listing id of 11 give 1.
                it.id == listing.id
            }
        else null

    // Only a null child position or map-card position drops its key. A -1 from indexOfFirst is
    // still sent, and interactionCTA stays with a null value when getInteractionCTA has no label.
    return listOfNotNull(
        "listingId" to listing.id,
        "searchResultsPosition" to position,
        "searchResultsCardType" to getSearchResultsCardType(listing, isRecommendationListing),
        "interactionCTA" to getInteractionCTA(event),
        childPosition?.let { "searchResultsChildPosition" to it },
        mapVitalCardPosition?.let { "searchResultsMapCardPosition" to it }
    ).toMap()
}

/**
 * Sends newToYou as the text "Yes" or "No" from the listing's isNewListing flag, not as a Boolean.
 */
private fun addNewToYouProperty(listing: Listing): Map<String, String> {
    return mapOf(
        "newToYou" to if (listing.isNewListing) "Yes" else "No"
    )
}

/**
 * Builds the search-results page properties from the result's tracking metadata, the number of new
 * listings, map lock state, list or map mode and the optional immediate-alert flag.
 */
fun getBasePropertiesForSearchResults(
    searchResult: SearchResult?,
    displayMode: DisplayMode?,
    isMapLocked: Boolean?,
    allowImmediatePropertyAlert: Boolean? = null
): Map<String, Any?> {
    val numberOfNewListings = getNumberOfNewListings(searchResult)

    // Metadata goes first in the sum below, so the literal pairs replace any metadata key with the
    // same name.
    val trackingMetaDataProperties: Map<String, Any?> = searchResult?.trackingMetadata?.filterValues { it != null } ?: HashMap()

    // recentSearchNewToYou is sent only when at least one listing is new, a null map-lock flag
    // counts as Unlocked, and immediateExperiment appears only when the flag is non-null.
    return trackingMetaDataProperties + listOfNotNull(
        numberOfNewListings.takeIf { it > 0 }?.let { "recentSearchNewToYou" to it },
        "searchMapLockStatus" to if (isMapLocked == true) "Locked" else "Unlocked",
        "searchTypeView" to getListMapViewType(displayMode),
        allowImmediatePropertyAlert?.let { "immediateExperiment" to convertBooleanToString(it) }
    ).toMap()
}

/**
 * A null result or a null listings list counts as 0 new listings.
 */
fun getNumberOfNewListings(searchResult: SearchResult?): Int =
    searchResult?.listings?.count { it.isNewListing } ?: 0

/**
 * "Yes" needs both the experiment to be on and at least one new listing. Example: experiment on
 * with 0 new listings gives "No".
 */
fun newToYouExperimentProperty(isNewToYouExperimentOn: Boolean, searchResult: SearchResult?): Map<String, String> {
    val numberOfNewListings = getNumberOfNewListings(searchResult)
    return mapOf(
        "newToYouExperiment" to if (isNewToYouExperimentOn && numberOfNewListings > 0) "Yes" else "No"
    )
}

/**
 * A null saved search gives an empty map, and otherwise the id, creation date and primary category
 * of its request's search mode are sent.
 */
fun generateBasePropertiesForSaveSearch(savedSearch: SavedSearch?): Map<String, Any?> {
    if (savedSearch != null) {
        // The numeric id takes precedence over the UUID; see getSavedSearchId.
        val savedSearchId = savedSearch.getSavedSearchId()
        val savedSearchRequest = savedSearch.savedSearchRequest
        val primaryCategory = SearchServiceHelper.getListingCategory(savedSearchRequest?.searchMode)
        val createdDate = savedSearch.createdDate

        // Every pair in this list is non-null, so all three keys are always present; a blank id or
        // creation date becomes a null value rather than a missing key.
        return listOfNotNull(
            "savedSearchId" to savedSearchId.takeUnless { it.isNullOrBlank() },
            "creationDate" to createdDate.takeUnless { it.isNullOrBlank() }?.let { savedSearch.createdDate },
            "primaryCategory" to getPrimaryCategory(primaryCategory)
        ).toMap()
    }
    return HashMap()
}

/**
 * Builds the properties for an immediate property alert from loose fields instead of a SavedSearch
 * object. The frequency is always "Immediate".
 */
fun generateBasePropertyForImmediateNotification(savedSearchId: String?,
                                                 createDate: String?,
                                                 searchMode: SearchMode?,
                                                 eventSource: String?): Map<String, Any?> {
    val primaryCategory = SearchServiceHelper.getListingCategory(searchMode)

    // savedSearchId and creationDate are omitted only when null; an empty string is still sent.
    // source is always present, with a null value when eventSource is null.
    return listOfNotNull(
        savedSearchId?.let { "savedSearchId" to it },
        createDate?.let { "creationDate" to it },
        "primaryCategory" to getPrimaryCategory(primaryCategory),
        "source" to eventSource,
        "propertyAlertFrequency" to "Immediate"
    ).toMap()
}

/**
 * Every push notification event carries the fixed "Push" channel plus the type label from
 * getNotificationType.
 */
fun generateBasePropertiesForPushNotification(notificationType: NotificationType?): Map<String, Any> {
    return mapOf(
        "notificationChannel" to "Push",
        "notificationType" to getNotificationType(notificationType)
    )
}

/**
 * Describes a batch of new listings: numberOfProperties is always present, and listingId depends
 * on how many ids were passed.
 */
private fun generateBasePropertiesForNewPropertiesListing(numberOfListing: String?, listingIds: List<Long>?): Map<String, Any?> {
    // A null or empty list adds no listingId, one id is sent as the raw Long, and several ids are
    // sent as a JSON array string. Example: ids 5 and 7 give "[5,7]", while a single 5 gives 5.
    val listingIdsProperty = when {
        listingIds == null -> null
        listingIds.size > 1 -> "listingId" to gson.toJson(listingIds)
        listingIds.size == 1 -> "listingId" to listingIds[0]
        else -> null
    }

    return listOfNotNull(
        "numberOfProperties" to numberOfListing,
        listingIdsProperty
    ).toMap()
}

/**
 * correlationId is kept even when null and comes before the page properties in the sum.
 */
fun generateBasePropertiesForHome(
    correlationId: String?,
    screenViewRecord: ScreenViewRecord
): Map<String, Any?> {
    return mapOf("correlationId" to correlationId) +
        generateBasePropertyForPage(screenViewRecord)
}

/**
 * The fixed location and primaryCategory are added after the page map, so they replace whatever
 * the page helpers produced for those keys on this screen.
 */
fun generateBasePropertiesForShortlistPage(screenViewRecord: ScreenViewRecord): Map<String, Any?> {
    return generateBasePropertyForPage(screenViewRecord) +
        mapOf(
            "location" to "Index",
            "primaryCategory" to "Seekers"
        )
}

/**
 * Location search pages use fixed location, sub-category and site-section values rather than
 * generateBasePropertyForPage. pageType is sent even when getPageType returns null.
 */
fun generateBasePropertiesForLocationSearch(screenViewRecord: ScreenViewRecord, listingType: Listing.ListingType?): Map<String, Any?> {
    // A null or blank primary category from the listing type falls back to "Buy".
    var primaryCategory = getPrimaryCategory(listingType).let { if (it.isNullOrBlank()) "Buy" else it }
    return mapOf(
        "location" to "Locations",
        "subCategory1" to "Locations",
        "siteSection" to "Core Funnel",
        "primaryCategory" to primaryCategory,
        "pageType" to getPageType(screenViewRecord)
    )
}

/**
 * Summarises a shortlist view: totals, per-type counts, shared status and the current view, tab
 * and filter labels.
 */
fun createViewShortlistProperties(
    shortlistResults: List<ShortlistResult>?,
    sharedShortlistSubscriptionState: ShortlistSubscriptionState?,
    displayMode: DisplayMode?,
    shortlistCategory: ShortlistCategory?,
    shortlistFilter: ShortlistFilter?
): Map<String, Any?> {
    val listMapViewType = getListMapViewType(displayMode)
    val shortlistTab = getShortlistTab(shortlistCategory)
    val shortlistFilterText = getShortlistFilter(shortlistFilter)
    // Optional labels are kept only when non-blank. Counts cover four listing types, so a result
    // of another type counts only toward numberOfProperties. Example: 5 results with 2 FOR_SELL
    // and 1 SOLD give 5, sale 2, rent 0, sold 1 and new homes 0.
    return listOf(
        "numberOfProperties" to getNumberOfShortlistProperties(shortlistResults),
        "sharedShortlist" to sharedShortlistSubscriptionState.isSharedShortlist(),
        if (!listMapViewType.isNullOrBlank()) "shortlistViewType" to listMapViewType else null,
        if (!shortlistTab.isNullOrBlank()) "shortlistTab" to shortlistTab else null,
        if (!shortlistFilterText.isNullOrBlank()) "shortlistFilter" to shortlistFilterText else null,
        "numberOfPropertiesForSale" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.FOR_SELL),
        "numberOfPropertiesForRent" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.FOR_RENT),
        "numberOfPropertiesSold" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.SOLD),
        "numberOfPropertiesNewHomes" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.NEW_DEVELOPMENT)
    ).filterNotNull().toMap()
}

/**
 * Merge order is push-notification base, then the listing batch, then siteSection, so siteSection
 * is always "Core Funnel".
 */
fun createNotificationOpenedProperties(
    notificationType: NotificationType?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> {
    return generateBasePropertiesForPushNotification(notificationType) +
        generateBasePropertiesForNewPropertiesListing(
            numberOfListing,
            listingIds
        ).toMap() +
        mapOf("siteSection" to "Core Funnel")
}

/**
 * Uses the deprecated screen-event overload of generateBasePropertyForPage, which sends only
 * pageType and siteSection. Page properties are added last, so they replace any earlier key with
 * the same name. source is kept even when null.
 */
fun createNewPropertiesScreenViewProperties(
    screenEvent: DomainScreenViewEvent,
    eventSource: String?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> {
    return generateBasePropertiesForNewPropertiesListing(
        numberOfListing,
        listingIds
    ) + listOf(
        "pageName" to "New Properties",
        "source" to eventSource
    ).filterNotNull() + generateBasePropertyForPage(screenEvent)
}

/**
 * Only in-market property details get these keys. Any other listing returns an empty map, so
 * callers can add the result unconditionally.
 */
fun createAdditionalPropertiesForListing(listing: Listing, isShortListed: Boolean, prevEvent: EventRecord?): Map<String, Any?> {
    return if (listing is InMarketPropertyDetails) {
        // source is derived from the previous event through getSource, and rentalSystem through
        // getRentalData, which may be null.
        listOf(
            "source" to getSource(prevEvent),
            "userHasShortlisted" to isShortListed,
            "rentalSystem" to getRentalData(listing)
        ).filterNotNull().toMap()
    } else {
        HashMap()
    }
}

fun createSearchIconClickProperties(
    locationsSearched: List<SearchLocationInfo>?,
    screenViewRecord: ScreenViewRecord,
    listingType: Listing.ListingType?
): Map<String, Any?> {
    // Locations without a display name are dropped before counting. Example: three locations, one
    // with a null name, give a list of two and a locationCount of 2. A null input list makes both
    // values null, but the keys are still sent.
    val locationsList = locationsSearched?.mapNotNull { it.displayName }
    return generateBasePropertiesForLocationSearch(screenViewRecord, listingType) + listOf("locationsSearched" to locationsList, "locationCount" to locationsList?.size).filterNotNull().toMap()
}

fun createLocationSearchClickProperties(
    suggestedLocation: SuggestedLocation?,
    screenViewRecord: ScreenViewRecord,
    listingType: Listing.ListingType?
): Map<String, Any?> {
    val locationsSearched = suggestedLocation?.let { listOf(it.displayName) }
    // locationCount is always 1 here, and locationsSearched holds the suggestion's single display
    // name, or null when the suggestion is null.
    return generateBasePropertiesForLocationSearch(screenViewRecord, listingType) + listOf("locationsSearched" to locationsSearched, "locationCount" to 1).filterNotNull().toMap()
}

/**
 * Copies every field of the typeahead tracking info onto the location-search base properties,
 * including null values.
 */
fun createSearchSuggestionProperties(trackingInfo: TypeaheadSuggestionTrackingInfo, screenViewRecord: ScreenViewRecord, listingType: Listing.ListingType?): Map<String, Any?> {
    return generateBasePropertiesForLocationSearch(screenViewRecord, listingType) +
        mapOf(
            "suggestionCategory" to trackingInfo.category,
            "suggestionSelectionCount" to trackingInfo.selectionCount,
            "suggestionLabel" to trackingInfo.label,
            "suggestionValue" to trackingInfo.value,
            "suggestionPosition" to trackingInfo.position,
            "suggestionUiPosition" to trackingInfo.uiPosition,
            "suggestionType" to trackingInfo.type,
            "suggestionSourceSuburb" to trackingInfo.sourceSuburb,
            "suggestionTargetSuburb" to trackingInfo.targetSuburb,
            "suggestionTextTyped" to trackingInfo.textTyped
        )
}

/**
 * Builds the alert on/off properties for one notification channel. The notification type is always
 * the same two-item list.
 */
fun createPropertiesForPropertyAlertToggleEvent(source: NotificationSource): Map<String, Any?> {
    // The channel is the source key lowercased in the default locale with its first letter
    // capitalised. Example: a key of "EMAIL" gives "Email".
    val channel = source.key.lowercase(Locale.getDefault()).capitalize()
    val propTypeVal = listOf("Property Alerts", "PreMarket")
    val map: MutableMap<String, Any?> = mutableMapOf("notificationChannel" to channel)
    // Email sources also send emailType, using the same two-item list as notificationType.
    if (source is NotificationSource.Email) {
        map.putAll(mapOf("emailType" to propTypeVal, "notificationType" to propTypeVal))
    } else {
        map.putAll(mapOf("notificationType" to propTypeVal))
    }
    return map
}

/**
 * Unlike the toggle event, notificationChannel here is the raw source key, not recased.
 * immediateExperiment is sent only when the flag is non-null.
 */
fun createPropertiesForPropertyAlertFrequencyEvent(
    source: NotificationSource,
    type: PreferenceType,
    frequency: NotificationFrequency,
    allowImmediatePropertyAlert: Boolean?
): Map<String, Any?> {
    return listOf(
        "alertType" to getPropertyAlertType(type),
        "interactionCTA" to "Notification Preferences",
        "propertyAlertFrequency" to frequency.key,
        "notificationChannel" to source.key,
        if (allowImmediatePropertyAlert != null) "immediateExperiment" to convertBooleanToString(allowImmediatePropertyAlert) else null
    ).filterNotNull().toMap()
}

/**
 * All four keys are always present, and any of them may hold null; source and subSource both come
 * from the same EventSourceValue.
 */
fun createAuthScreenViewedProperties(pageName: String? = null, source: EventSourceValue?, landingScreen: Boolean? = null): Map<String, Any?> {
    return mapOf("source" to source?.value, "subSource" to source?.interactionCta, "pageName" to pageName, "landingScreen" to landingScreen)
}

/**
 * Builds the properties for a tap on a bottom-navigation or account-menu item: the item name, its
 * menu type, the badge count as text and the user's loan-membership flags.
 */
fun createPropertiesForMenuItemNavigation(
    event: DomainEvent,
    badgeCount: Int,
    isDHLUser: Boolean?
): Map<String, Any?> {
    // Special case for the home loan menu item
    val homeLoansMenuItem = if (getTapNavMenuItem(event) == "Account") {
        // Only a tap that resolves to "Account" gets a value: "My home loan" when isDHLUser is
        // true, otherwise "Explore home loans", so a null flag behaves like false.
        if (isDHLUser == true) "My home loan" else "Explore home loans"
    } else {
        null // Not a menu item we need to generate the extra link for
    }

    // homeLoansMenuItem stays with a null value for every other item, and DHLUser is sent as false
    // when the flag is null.
    return listOf(
        "menuItem" to getTapNavMenuItem(event),
        "menuItemType" to getTapNavMenuItemType(event),
        "badgeCount" to badgeCount.toString(),
        "DHLUser" to (isDHLUser ?: false),
        "homeLoansMenuItem" to homeLoansMenuItem
    ).filterNotNull().toMap()
}

/**
 * MainImage, Thumbnail and Video are the project-details gallery events imported at the top of the
 * file.
 */
fun generateOpenGalleryEventProperties(event: DomainEvent): Map<String, Any?> {
    // Example traces: MainImage.click gives Carousel, Photo and "Hero Image"; Thumbnail.click
    // gives Carousel, Photo and "Thumbnail"; Video.click gives a null galleryMode, Video and "Hero
    // Image". Any other event leaves all three values null, but the keys remain.
    val trackingActions = listOf(MainImage.click, Thumbnail.click)
    return mapOf(
        "galleryMode" to if (event in trackingActions) "Carousel" else null,
        "mediaType" to when (event) {
            in trackingActions -> "Photo"
            Video.click -> "Video"
            else -> null
        },
        "interactionCTA" to getInteractionCTA(event)
    )
}

/**
 * Only the project-details video click fills these values; any other event sends both keys with
 * null.
 */
fun generateTapMediaCtaEventProperties(event: DomainEvent): Map<String, Any?> {
    return mapOf(
        "interactionCTA" to if (event == Video.click) "Hero Gallery Icon" else null,
        "mediaType" to if (event == Video.click) "Video" else null
    )
}

/**
 * Only the photo-view impression is tagged as a carousel photo; any other event sends both keys
 * with null.
 */
fun generateViewPhotoEventProperties(event: DomainEvent): Map<String, Any?> {
    return mapOf(
        "galleryMode" to if (event == PhotoView.impression) "Carousel" else null,
        "mediaType" to if (event == PhotoView.impression) "Photo" else null
    )
}

/**
 * Names the home-screen event being tracked. Several events share one name, and an event not
 * listed gets an empty string rather than null.
 */
fun getHomeEventNames(eventRecord: EventRecord): String =

    when (eventRecord.event) {

        Home.ScreenView.impression -> {

            "View Homepage"

        }

        Home.SearchBox.click -> {

            "Tap Search Box"

        }

        Home.OwnersCardRendered.impression -> {

            "View Owners Card"

        }

        // Both owners-card buttons share one event name. getInteractionCTA tells them apart as
        // "Add my property" and "Show me".
        ContextDataHome.OwnersShowMe.click,

        ContextDataHome.OwnersAddMyProperty.click -> {

            "Tap Owners Card CTA"

        }

        Home.MembershipCardRendered.impression -> {

            "View Membership Card"

        }

        Home.MembershipCardClick.click -> {

            "Tap Membership Card CTA"

        }

        Home.RecentlyViewedPropertyCarousel.impression,

        Home.RecommendationCarousel.impression,

        Home.TheBlockCarousel.impression -> {

            "View Listing Carousel"

        }

        // A plain item click and the item's shortlist-icon click share this name. The Add, Remove
        // and Action clicks further down get their own names.
        Home.RecommendationCarousel.Item.Shortlist.click,

        Home.RecommendationCarousel.Item.click,

        Home.RecentlyViewedPropertyCarousel.Item.click,

        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click,

        Home.RecentlyViewedPropertyCarousel.Item.NotNow.click,

        Home.TheBlockCarousel.Item.click,

        Home.TheBlockCarousel.Item.Shortlist.click -> {

            "Tap Listing Carousel Item"

        }

        Home.RecentlyViewedPropertyCarousel.Item.impression,

        Home.RecommendationCarousel.Item.impression,

        Home.RecentlyViewedPropertyCarousel.Item.EndCard.impression,

        Home.TheBlockCarousel.Item.impression -> {

            "View Listing Carousel Item"

        }
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click,

        Home.RecommendationCarousel.Item.Shortlist.Add.click,

        Home.TheBlockCarousel.Item.Shortlist.Add.click -> {

            "Add to Shortlist"

        }
        Home.RecommendationCarousel.Item.Shortlist.Remove.click,

        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click,

        Home.TheBlockCarousel.Item.Shortlist.Remove.click -> {

            "Remove from Shortlist"

        }

        Home.RecommendationCarousel.Item.Shortlist.Action.click,

        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click,

        Home.TheBlockCarousel.Item.Shortlist.Action.click-> {

            "Click Shortlist Button"

        }

        else -> ""

    }

/**
 * Only the project-details website button fills the CTA and link type; link text and URL are
 * always sent as passed.
 */
fun generateOutboundLinkProperties(eventRecord: DomainEvent, linkText: String, url: String): Map<String, Any?> =
    mapOf(
        "outboundLinkCTA" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Description Component" else null,
        "outboundLinkText" to linkText,
        "outboundLinkType" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Project" else null,
        "outboundLinkURL" to url
    )

/**
 * Returns null for any event other than the three project-details map actions, so callers must
 * handle a missing name.
 */
fun generateMapEventName(eventRecord: DomainEvent) =
    when {

        eventRecord == ProjectDetails.MapItem.MapView.click -> "Expand Map"

        eventRecord == ProjectDetails.MapItem.MapDirectionsButton.click -> "Click Directions"

        eventRecord == ProjectDetails.MapItem.MapStreetViewButton.click -> "Click Street View"

        else -> null

    }

/**
 * The map provider is filled only for the directions button; for any other event the key is sent
 * with a null value.
 */
fun generateMapProviderProperty(eventRecord: DomainEvent) =
    mapOf(
        "mapProvider" to if (eventRecord == ProjectDetails.MapItem.MapDirectionsButton.click) "Google Maps" else null
    )

/**
 * The target mode decides both ends: LIST means switching from MapView to ListView, and any other
 * mode, including a map mode, is treated as switching from ListView to MapView.
 */
fun generateChangeSearchResultsViewProperties(targetDisplayMode: DisplayMode): Map<String, Any?> =
    mapOf(
        "searchTypeViewFrom" to if (targetDisplayMode == DisplayMode.LIST) "MapView" else "ListView",
        "searchTypeViewTo" to if (targetDisplayMode == DisplayMode.LIST) "ListView" else "MapView",
        "ctaPosition" to "Sticky Button"
    )

/**
 * A null CTA is recorded as "Scrolled into view". The CTA map is added last, so its enquiryCTA key
 * is always present.
 */
fun createPropertiesForShowEnquiryFormEvent(
    enquiryLocation: String?,
    enquiryCTA: String?
): Map<String, Any?> =
    mapOf("enquiryLocation" to enquiryLocation,
        "enquiryFormType" to "inline"
    ) +
            mapEnquiryCTATypeEvent(
                enquiryCTA ?: "Scrolled into view"
            )

/**
 * The enquiry selections array is put in as the array object itself. Only a Boolean records
 * whether a phone number was given, and a null CTA becomes "Scrolled into view".
 */
fun createPropertiesForEnquiryEvent(
    enquiryLocation: String?,
    enquirySelections: Array<String>?,
    name: String?,
    email: String?,
    hasPhone: Boolean,
    postcode: String?,
    enquiryCta: String?
): Map<String, Any?> =
    mapOf(
        "enquiryLocation" to enquiryLocation,
        "enquiryIntentSelections" to enquirySelections,
        "enquiryName" to name,
        "enquiryEmail" to email,
        "enquiryPhoneProvided" to hasPhone,
        "enquiryPostcode" to postcode,
        "enquiryCTA" to (enquiryCta ?: "Scrolled into view"),
        "enquirySource" to "Domain"
    )

fun mapEnquiryCTATypeEvent(enquiryCTA: String) = mapOf("enquiryCTA" to enquiryCTA)

/**
 * searchIds goes through a string template, so a list prints as its toString, for example [a, b],
 * and a null list becomes the text "null".
 */
fun createPropertiesForMySearchesViewed(
    searchCount: Int?,
    searchIds: List<String>?,
    moreEnabled: Boolean?,
    hasAlerts: Boolean?
): Map<String, Any?> =
    mapOf(
        "searchCount" to searchCount,
        "searchIds" to "$searchIds",
        "hasMoreSearches" to moreEnabled,
        "hasAlertEnabled" to hasAlerts
    )

/**
 * Every key is always present; parameters left at their default send null.
 */
fun createPropertiesForMySearchesItem(
    itemPosition: Int,
    savedSearchName: String? = null,
    savedSearchId: String? = null,
    savedSearchType: String? = null,
    hasAlertEnabled: Boolean? = null,
    searchMode: String? = null,
    itemType: String? = null,
    interactionCta: String? = null,
    hasNewListings: Boolean? = null,
    newListingCount: Int? = null
): Map<String, Any?> =
    mapOf(
        "itemPosition" to itemPosition,
        "savedSearchName" to savedSearchName,
        "savedSearchId" to savedSearchId,
        "savedSearchType" to savedSearchType,
        "hasAlertEnabled" to hasAlertEnabled,
        "searchMode" to searchMode,
        "itemType" to itemType,
        "interactionCTA" to interactionCta,
        "hasNewListings" to hasNewListings,
        "newListingCount" to newListingCount
    )

/**
 * A null shortlist counts as 0.
 */
fun getNumberOfShortlistProperties(list: List<ShortlistResult>?) =
    list?.size ?: 0

/**
 * Counts results whose listingType equals the given type; a null list counts as 0.
 */
fun getNumberOfShortlistPropertiesByListingType(list: List<ShortlistResult>?, type: Listing.ListingType) =
    list?.count { it.listingType == type } ?: 0

/**
 * True only for the one subscription state checked here; null and all other states give false.
 */
fun ShortlistSubscriptionState?.isSharedShortlist(): Boolean {
    return when (this) {
        ShortlistSubscriptionState.PERMITTED_AND_SUBSCRIBED_AND_INBOX_FEATURE_FLAG_ENABLED -> true
        else -> false
    }
}

/**
 * The numeric id takes precedence over the UUID. Example: id 42 and any UUID give "42"; a null id
 * with UUID "u-1" gives "u-1"; a null receiver or both null give null.
 */
fun SavedSearch?.getSavedSearchId(): String? {
    return if (this == null) {
        null
    } else if (savedSearchId != null) {
        savedSearchId.toString()
    } else if (savedSearchUUID != null) {
        savedSearchUUID
    } else {
        null
    }
}

/**
 * Joins the non-blank full address, state and postcode with single spaces. Example: parts "A", "B"
 * and "C" give "A B C"; only "C" gives "C"; all blank gives null, as does a null addressInfo.
 */
fun getListingAddress(addressInfo: AddressInfo?): String? =
    addressInfo?.let {
        listOfNotNull(
            it.fullAddress.takeUnless { it.isNullOrBlank() },
            it.state.takeUnless { it.isNullOrBlank() },
            it.postcode.takeUnless { it.isNullOrBlank() }
        )
            .joinToString(" ")
            .takeUnless { it.isBlank() }
    }

/**
 * Returns null for a null list rather than 0, which lets callers skip the count key.
 */
fun getListingMediaCount(mediaList: List<Media>?) = mediaList?.size

/**
 * Collects the non-blank full names in order and joins them with ", ". Example: names "X", "" and
 * "Y" give "X, Y". A null list, or one with no usable names, gives null.
 */
fun getAgentNames(agents: List<AgentContact>?): String? {
    return agents?.run {
        fold<AgentContact, MutableList<String>?>(mutableListOf()) { names, agent ->
            agent.fullname.takeUnless { it.isNullOrBlank() }?.run {
                names?.add(this)
            }
            names
        }?.takeUnless {
            it.isEmpty()
        }?.joinToString(", ")
    }
}

/**
 * Maps known lowercase booking-system codes to display names; the match is case-sensitive, and any
 * other value, including null, is returned unchanged.
 */
fun getBookingData(bookingSystem: String?): String? =
    when (bookingSystem) {

        "tenapp" -> "Tenapp"

        "snug" -> "Snug"

        "ire" -> "Inspect Real Estate"

        else -> bookingSystem

    }

/**
 * Reads the external application form type, returning null when the form or its type is null.
 * Known lowercase codes map to display labels, and any other code is returned as is.
 */
fun getRentalData(listing: InMarketPropertyDetails): String? =
    listing.externalApplicationForms
        ?.takeIf { it.type != null }
        ?.let { it.type }
        ?.run {

            when (this) {

                "domain" -> "Domain Apply"

                "tenapp" -> "Tenapp"

                "ire" -> "2Apply"

                "snug" -> "Snug"

                else -> this

            }

        }

internal const val HOMEPAGE_KEY = "Homepage"
internal const val LOCATION_KEY = "Location"
internal const val PRE_PROCESS_TRACK_METHOD_KEY = "preProcessValueForTracking"
/**
 * The page-type, site-section, primary-category and sub-category keys are the ones
 * generateBasePropertyForPage writes.
 */
internal const val PAGE_TYPE_KEY = "pageType"
internal const val SITE_SECTION_KEY = "siteSection"
internal const val PRIMARY_CATEGORY_KEY = "primaryCategory"
internal const val SUB_CATEGORY_KEY = "subCategory1"
internal const val GROUP_ID_KEY = "groupId"

internal const val GA_USER_STATUS_KEY = "userStatus"
internal const val GA_USER_STATUS_VALUE_LOGIN = "Logged In"
internal const val GA_USER_STATUS_VALUE_GUEST = "Guest"

internal const val PRP_CARD_ID_KEY = "parCardId"
internal const val SEARCH_LOCATION_KEY = "searchLocation"

const val DEFAULT_SUBTITLE_IF_NOT_SPECIFIED = "- -"
const val DEFAULT_STOCK_ID_IF_NOT_SPECIFIED = "- -"
const val LOCATION_NOT_SPECIFIED = "locationNotSpecified"

/**
 * The older screen-event form sends only pageType and siteSection, because a bare screen event
 * carries no listing type or owner state. pageType is omitted when getPageType returns null.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("For some pages we need additional data than the screenEvent to generate the base page properties, So we need to have the screenViewRecords")
fun generateBasePropertyForPage(screenEvent: DomainScreenViewEvent): Map<String, Any?> = listOfNotNull(
    if (getPageType(screenEvent) != null) PAGE_TYPE_KEY to getPageType(screenEvent) else null,
    SITE_SECTION_KEY to getSiteSectionForThePage(screenEvent),
).toMap()

/**
 * Each of the four page helpers is asked twice, once for the null test and once for the value, and
 * its key is omitted when it returns null. siteSection is always present. Example: a plain record
 * on HOME_VIEW gives the Home page type and primary category, the Index sub-category and location,
 * and "Core Funnel".
 */
fun generateBasePropertyForPage(screenViewRecord: ScreenViewRecord): Map<String, Any?> {
    return listOfNotNull(
        if (getPageType(screenViewRecord) != null) PAGE_TYPE_KEY to getPageType(screenViewRecord) else null,
        if (getPrimaryCategoryForThePage(screenViewRecord) != null)
            PRIMARY_CATEGORY_KEY to getPrimaryCategoryForThePage(screenViewRecord) else null,
        if (getSubCategory1ForThePage(screenViewRecord) != null)
            SUB_CATEGORY_KEY to getSubCategory1ForThePage(screenViewRecord) else null,
        if (getLocationForThePage(screenViewRecord) != null)
            "location" to getLocationForThePage(screenViewRecord) else null,
        SITE_SECTION_KEY to getSiteSectionForThePage(screenViewRecord.screen),
    ).toMap()
}

/**
 * The key is omitted when getInteractionCTA returns null or blank, unlike the callers that put its
 * result directly and keep a null value.
 */
fun generateInteractionCtaProperty(event: DomainEvent): Map<String, Any?> {
    val key = "interactionCTA"
    val interactionCTA = getInteractionCTA(event)

    return listOfNotNull(
        if (!interactionCTA.isNullOrBlank()) key to interactionCTA else null
    ).toMap()
}

/**
 * Title and subtitle are omitted when null, but carouselName is kept even when the event maps to
 * no carousel. itemIds is sent as the list's toString text.
 */
internal fun generateHomeScreenCarouselEventData(eventData: HomeCarouselEventData): Map<String, Any?> = listOfNotNull(
    "carouselName" to generateHomeScreenCarouselName(eventData.event),
    if (eventData.title != null) "carouselTitle" to eventData.title else null,
    if (eventData.subTitle != null) "carouselSubTitle" to eventData.subTitle else null,
    "itemCount" to eventData.itemCount,
    "itemIds" to eventData.itemIds.toString(),
).toMap()

/**
 * All pairs are non-null, so every key is present even when its value is null. itemStyle falls
 * back to "None" for unlisted styles.
 */
fun generateHomeScreenCarouselItemEventData(eventData: CarouselItemEventData): Map<String, Any?> = listOfNotNull(
    "carouselName" to generateHomeScreenCarouselName(eventData.event),
    "itemCount" to eventData.itemCount,
    "itemStyle" to generateCardItemStyle(eventData.cardItemStyle),
    "listingId" to eventData.listingId,
    "itemPosition" to eventData.position,
    "userHasShortlisted" to eventData.isShortListed,
).toMap()

/**
 * DHLUser is sent as false when the flag is null; the other values are copied from the event data
 * as they are.
 */
fun createPropertiesForDHLDriverViewedEvent(
    eventData: DHLDriverTrackingEventData,
    isDHLUser: Boolean?
): Map<String, Any?> = listOfNotNull(
    "entryPoint" to eventData.entryPoint,
    "interactionCTA" to eventData.interactionCta,
    "mainCardTitle" to eventData.mainCardTitle,
    "DHLUser" to (isDHLUser ?: false)
).toMap()

/**
 * Each utm field becomes a null value when utmParams is null, but the keys stay because only whole
 * pairs would be dropped.
 */
fun createPropertiesForDHLDriverCTAClickEvent(
    eventData: DHLDriverTrackingEventData,
    isDHLUser: Boolean?
): Map<String, Any?> = listOfNotNull(
    "entryPoint" to eventData.entryPoint,
    "interactionCTA" to eventData.interactionCta,
    "mainCardTitle" to eventData.mainCardTitle,
    "ltmTerm" to eventData.utmParams?.term,
    "ltmSource" to eventData.utmParams?.source,
    "ltmContent" to eventData.utmParams?.content,
    "ltmMedium" to eventData.utmParams?.medium,
    "ltmCampaign" to eventData.utmParams?.campaign,
    "DHLUser" to (isDHLUser ?: false)
).toMap()

/**
 * The entry point is fixed for this landing screen, and utmParams is read without a null check, so
 * the landing event data must always carry it.
 */
fun createPropertiesForDHLLandingCTAClickEvent(
    eventData: DHLLandingViewModel.CTATrackingEventData
): Map<String, Any?> = listOfNotNull(
    "interactionCTA" to eventData.interactionCta,
    "entryPoint" to "Home Loans Page",
    "mainCardTitle" to eventData.mainCardTitle,
    "ltmTerm" to eventData.utmParams.term,
    "ltmSource" to eventData.utmParams.source,
    "ltmContent" to eventData.utmParams.content,
    "ltmMedium" to eventData.utmParams.medium,
    "ltmCampaign" to eventData.utmParams.campaign
).toMap()

/**
 * Passes the calculator name and CTA through unchanged; nulls stay as null values.
 */
fun createPropertiesForDHLCalculatorsMenuCTAClickEvent(
    eventData: CalculatorsCTATrackingEventData
): Map<String, Any?> = listOfNotNull(
    "calculator" to eventData.calculator,
    "interactionCTA" to eventData.interactionCta
).toMap()

/**
 * Sends the calculator, CTA and display position for a calculator view; the same three keys start
 * the CTA-click map below.
 */
fun createPropertiesForDHLCalculatorViewedEvent(eventData: CalculatorTrackingEventData): Map<String, Any?> = listOfNotNull(
    "calculator" to eventData.calculator,
    "interactionCTA" to eventData.interactionCta,
    "displayPosition" to eventData.displayPosition
).toMap()

/**
 * Sends only the membership flag as given, without the null-to-false default used by the driver
 * events.
 */
fun createPropertiesForDHLMembershipUpdateEvent(
    eventData: DHLMembershipTrackingEventData
): Map<String, Any?> = listOfNotNull(
    "DHLUser" to eventData.isDHLUser
).toMap()

/**
 * Adds the utm fields and the URL CTA to the calculator view keys; the utm values are null when
 * utmParams is null.
 */
fun createPropertiesForDHLCalculatorCTAClickEvent(eventData: CalculatorTrackingEventData): Map<String, Any?> = listOfNotNull(
    "calculator" to eventData.calculator,
    "interactionCTA" to eventData.interactionCta,
    "displayPosition" to eventData.displayPosition,
    "ltmTerm" to eventData.utmParams?.term,
    "ltmSource" to eventData.utmParams?.source,
    "ltmContent" to eventData.utmParams?.content,
    "ltmMedium" to eventData.utmParams?.medium,
    "ltmCampaign" to eventData.utmParams?.campaign,
    "urlCTA" to eventData.urlCTA
).toMap()

/**
 * Copies the web view's entry point, close type, destination, URL, open time and utm fields as
 * given.
 */
fun createPropertiesForDHLWebView(eventData: DHLWebViewEventData): Map<String, Any?> = listOfNotNull(
    "entryPoint" to eventData.entryPoint,
    "interactionCTA" to eventData.interactionCta,
    "closedType" to eventData.closedType,
    "webviewDestination" to eventData.webviewDestination,
    "webviewURL" to eventData.webviewURL,
    "ltmTerm" to eventData.utmParams?.term,
    "ltmSource" to eventData.utmParams?.source,
    "ltmContent" to eventData.utmParams?.content,
    "ltmMedium" to eventData.utmParams?.medium,
    "ltmCampaign" to eventData.utmParams?.campaign,
    "timeWebviewOpen" to eventData.timeWebviewOpen
).toMap()

/**
 * readLength is formatted by a string template. Example: 5 gives "5 minutes", and a null value
 * would give "null minutes".
 */
fun createPropertiesForContentItemClicked(
    eventData: ContentItemClickedEventData
): Map<String, Any?> = listOfNotNull(
    "title" to eventData.title,
    "pageType" to eventData.pageType,
    "contentType" to eventData.contentType,
    "readLength" to "${eventData.readLength} minutes",
    "itemPosition" to eventData.itemPosition,
    "articleCategory" to eventData.articleCategory,
    "articleTag" to eventData.articleTag,
).toMap()

/**
 * Copies the content view fields as given; nulls are kept as values because only whole pairs would
 * be dropped.
 */
fun createPropertiesForContentItemViewed(
    eventData: ContentItemViewEvent
): Map<String, Any?> = listOfNotNull(
    "contentId" to eventData.contentId,
    "title" to eventData.contentTitle,
    "pageType" to eventData.pageType,
    "label" to eventData.label,
    "publishedTime" to eventData.publishTime,
    "previouslyViewed" to eventData.previouslyViewed,
    "itemPosition" to eventData.itemPosition,
).toMap()

/**
 * Styles not listed, including any added later, are reported as "None".
 */
fun generateCardItemStyle(cardItemStyle: CardItemStyle): String = when (cardItemStyle) {
    CardItemStyle.SHORTLIST -> "Shortlist"
    CardItemStyle.SHORTLIST_PLUS_NOT_NOW -> "Shortlist + Not Now"
    CardItemStyle.END_CARD -> "End Card"
    else -> "None"
}

/**
 * Groups the home-screen event constants by carousel and returns that carousel's name. An event in
 * none of the three groups gives null, which the carousel builders above still send as
 * carouselName.
 */
fun generateHomeScreenCarouselName(event: DomainEvent): String? = when {
    event == HomeScreenEvents.RECOMMENDATION_CAROUSEL_IMPRESSION ||
        event == HomeScreenEvents.RECOMMENDATION_ITEM_CLICKED ||
        event == HomeScreenEvents.RECOMMENDATION_ITEM_IMPRESSION ||
        event == HomeScreenEvents.RECOMMENDATION_SHORTLIST_CLICKED -> "Home Screen Recommendations"

    event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_CAROUSEL_IMPRESSION ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_ITEM_CLICKED ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_NOT_NOW_CLICKED ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_ITEM_IMPRESSION ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_END_CARD_IMPRESSION ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_SHORTLIST_CLICKED -> "Home Screen Recently Viewed"

    event == HomeScreenEvents.THE_BLOCK_CAROUSEL_IMPRESSION ||
        event == HomeScreenEvents.THE_BLOCK_PROPERTY_SHORTLIST_CLICKED ||
        event == HomeScreenEvents.THE_BLOCK_ITEM_CLICKED ||
        event == HomeScreenEvents.THE_BLOCK_ITEM_IMPRESSION -> "Home Screen The Block"

    else -> null
}

/**
 * Maps one previously fired event to the interactionCTA label by testing equality against fixed
 * events in the chain below. The first branch that matches decides, and a null argument or an
 * unlisted event gives null.
 */
private fun getInteractionCTA(prevFiredEvent : DomainEvent?): String? {
    // Each shortlist group lists the icon click together with its add and remove success
    // impressions. This gives a success impression that follows the click the same label as the
    // click. The same events are repeated for the plain, SplitPane, Recommendation and
    // SplitPane.Recommendation variants of both Property and PropertyInProject. Project has a card
    // click but no shortlist entries. For example,
    // Search.SplitPane.Recommendation.ListView.Project.click gives "Search Result Card" and
    // Search.SplitPane.MapView.Vitals.Property.click gives "Map Popup". A new list or map variant
    // added to the tracking tree gets no label until it is listed here. Further down, the bare
    // name Shortlist resolves to the imported au.com.obtedex.trackingv2.Shortlist. That is why the
    // core.views Shortlist events are written with their full package. Home carousel item clicks
    // and item Shortlist clicks map to "Card" and "Shortlist". Their Shortlist.Action, Add and
    // Remove clicks instead map to a label per carousel.
    return if (prevFiredEvent == Search.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.ListView.Property.click || prevFiredEvent == Search.ListView.Project.click
        || prevFiredEvent == Search.ListView.PropertyInProject.click
        || prevFiredEvent == Search.SplitPane.ListView.Property.click || prevFiredEvent == Search.SplitPane.ListView.Project.click
        || prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.click
        || prevFiredEvent == Search.Recommendation.ListView.Property.click || prevFiredEvent == Search.Recommendation.ListView.Project.click
        || prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.click
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.click || prevFiredEvent == Search.SplitPane.Recommendation.ListView.Project.click
        || prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.click) {
        "Search Result Card"
    } else if (prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Icon.click || prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Icon.click || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression
        || prevFiredEvent == Search.MapView.Vitals.PropertyInProject.click
        || prevFiredEvent == Search.MapView.Vitals.Property.click || prevFiredEvent == Search.MapView.Vitals.Project.click
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.click
        || prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.click || prevFiredEvent == Search.SplitPane.MapView.Vitals.Project.click) {
        "Map Popup"
    } else if (prevFiredEvent == PropertyDetail.BrochureForm.GetBrochureButton.click) {
        "Brochure Component"
    } else if (prevFiredEvent == PropertyDetails.Shortlist.Add.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Add.Success.impression ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.Success.impression) {
        "Gallery Button";
    } else if (prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.Icon.click ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.AddSuccess.impression ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.RemoveSuccess.impression) {
        "Interactive Floorplan"
    } else if (prevFiredEvent == Shortlist.RemoveFromVital.click ||
        prevFiredEvent == au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.Property.Shortlist.Remove.Success.impression) {
        "Shortlist Map Popup"
    } else if (prevFiredEvent == Shortlist.RemoveFromList.click ||
        prevFiredEvent == au.com.obtedex.trackingv2.core.views.Shortlist.ListView.Property.Shortlist.Remove.Success.impression) {
        "Shortlist Card"
    }  else if (prevFiredEvent == ProjectDetails.Gallery.MainImage.click || prevFiredEvent == ProjectDetails.Gallery.Video.click) {
            "Hero Image"
    } else if (prevFiredEvent == ProjectDetails.Gallery.Thumbnail.click) {
        "Thumbnail"
    } else if (prevFiredEvent == ProjectDetails.EnquiryForm.GetBrochureButton.click) {
        "Brochure Component"
    } else if (prevFiredEvent == ProjectDetails.MapItem.MapView.click ||
               prevFiredEvent == ProjectDetails.MapItem.MapDirectionsButton.click ||
               prevFiredEvent == ProjectDetails.MapItem.MapStreetViewButton.click) {
        "Map Component"
    } else if (prevFiredEvent == Search.MapView.Toolbar.AroundMe.click) {
        "Current Location"
    } else if (prevFiredEvent == Search.MapView.Toolbar.Lock.click) {
        "Search Map Lock"
    } else if (prevFiredEvent == Search.MapView.Toolbar.FingerSearch.click) {
        "Finger Search"
    } else if (prevFiredEvent == Search.MapView.Toolbar.SearchOutsideCatchment.click) {
        "Search Outside Catchment"
    } else if (prevFiredEvent == Search.MapView.pan) {
        "Pan"
    } else if (prevFiredEvent == Search.MapView.zoom) {
        "Zoom"
    } else if (prevFiredEvent == Search.MapView.rotate) {
        "Rotate"
    } else if (prevFiredEvent == SearchBarView.FilterIcon.click) {
        "All Filters"
    } else if (prevFiredEvent == SearchBarView.ListingTypeFilter.click) {
        "Mode"
    } else if (prevFiredEvent == SearchBarView.BedroomFilter.click) {
        "Bedrooms"
    } else if (prevFiredEvent == SearchBarView.PriceFilter.click) {
        "Price"
    } else if (prevFiredEvent == SearchBarView.PropertyTypeFilter.click) {
        "Property Type"
    } else if (prevFiredEvent == SearchBarView.MoreFilters.click) {
        "More Filters"
    } else if (prevFiredEvent == ContextDataHome.OwnersAddMyProperty.click) {
        "Add my property"
    } else if (prevFiredEvent == ContextDataHome.OwnersShowMe.click) {
        "Show me"
    } else if (prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.click ||
               prevFiredEvent == Home.RecommendationCarousel.Item.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.click) {
        "Card"
    } else if (prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.click ||
               prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.click) {
        "Shortlist"
    } else if (prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.NotNow.click) {
        "Not Now"
    } else if (prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Action.click ||
               prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Add.click ||
               prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Remove.click) {
        "Home Screen Recommendations"
    } else if (prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click ||
               prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click ||
               prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click) {
        "Home Screen Recently Viewed"
    } else if (prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Action.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Add.click ||
               prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Remove.click) {
        "Home Screen The Block"
    } else if (prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Icon.click ||
               prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Add.Success.impression ||
               prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Remove.Success.impression) {
        "New Properties List Card"
    } else if (prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Icon.click ||
               prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Add.Success.impression ||
               prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Remove.Success.impression) {
        "New Properties Map Popup"
    } else {
        // Callers treat this null differently: generateInteractionCtaProperty drops the key, while
        // the view-listing and gallery builders keep interactionCTA with a null value.
        null
    }
}

/**
 * Unlisted events give an empty string. The home-loans logic in
 * createPropertiesForMenuItemNavigation compares this result with "Account", so renaming that
 * label changes its behaviour.
 */
@Suppress("ComplexMethod")
private fun DomainEvent.getTapNavMenuItem(): String = when {
    this == More.click -> "More"

    this == Account.click -> "Account"

    this == Owners.click -> "For Owners"

    this == BottomNavigation.SavedSearch.click -> "Saved"

    this == BottomNavigation.Shortlist.click -> "Shortlist"

    this == BottomNavigation.Search.click -> "Search"

    this == BottomNavigation.Home.click -> "Home"

    this == Notification.click -> "Notifications"

    // Account-menu entries; their type is reported as the account-menu kind by
    // getTapNavMenuItemType.
    this == ExploreHomeLoans.click -> "Explore home loans"
    this == HomeLoanCalculators.click -> "Home Loan Calculators"
    this == MyHomeLoan.click -> "My home loan"
    this == Preferences.click -> "Preferences"
    this == AboutUs.click -> "About"
    else -> ""
}

/**
 * The eight bottom-navigation taps share the root-nav key, the five account-menu taps share the
 * account-menu key, and any other event gives an empty string.
 */
@Suppress("ComplexMethod")
private fun DomainEvent.getTapNavMenuItemType(): String = when {
    this == Account.click || this == More.click || this == Owners.click ||
        this == BottomNavigation.SavedSearch.click || this == BottomNavigation.Shortlist.click ||
        this == BottomNavigation.Search.click || this == BottomNavigation.Home.click || this == Notification.click -> TapNavMenuType.RootNav.key
    this == ExploreHomeLoans.click -> TapNavMenuType.AccountMenu.key
    this == HomeLoanCalculators.click -> TapNavMenuType.AccountMenu.key
    this == MyHomeLoan.click -> TapNavMenuType.AccountMenu.key
    this == Preferences.click -> TapNavMenuType.AccountMenu.key
    this == AboutUs.click -> TapNavMenuType.AccountMenu.key
    else -> ""
}

/**
 * Only the owner view is its own section; every other screen, including unknown ones, is "Core
 * Funnel".
 */
fun getSiteSectionForThePage(screenEvent: DomainScreenViewEvent): String {
    return if (screenEvent == Screen.OWNER_VIEW) {
        "Owners"
    } else {
        "Core Funnel"
    }
}

/**
 * Record types are tested before screen values. A search or property-details record therefore
 * takes its category from the listing type, even when its screen also matches a later branch.
 * Unlisted screens give null.
 */
fun getPrimaryCategoryForThePage(screenViewRecord: ScreenViewRecord): String? {
    return when {
        screenViewRecord is SearchScreenViewRecord -> getPrimaryCategory(
            screenViewRecord.searchCriteria?.listingType
        )
        screenViewRecord is PropertyDetailsScreenViewRecord -> getPrimaryCategory(screenViewRecord.listingType)
        // Owner records split on whether the user tracks properties: true gives My Properties,
        // false gives the landing page.
        screenViewRecord is HomeOwnersScreenViewRecord -> {
            if (screenViewRecord.isUserTrackingProperties) {
                PrimaryCategory.MyProperties.key
            } else {
                PrimaryCategory.LandingPage.key
            }
        }
        (screenViewRecord.screen == Screen.MY_SEARCHES) ||
            (screenViewRecord.screen == Screen.INSPECTION_VIEW) ||
            (screenViewRecord.screen == Screen.SHORTLIST_VIEW) -> PrimaryCategory.Seekers.key
        (screenViewRecord.screen == Screen.NOTIFICATIONS_VIEW) -> PrimaryCategory.NotificationList.key
        (screenViewRecord.screen == Screen.MORE_MENU_VIEW) -> PrimaryCategory.MoreMenu.key
        (screenViewRecord.screen == Screen.HOME_VIEW) -> PrimaryCategory.Home.key
        else -> {
            null
        }
    }
}

/**
 * HOME_VIEW and SHORTLIST_VIEW both map to the Index sub-category. Owner records are decided by
 * their tracking flag before any screen check.
 */
fun getSubCategory1ForThePage(screenViewRecord: ScreenViewRecord): String? {
    return when {
        screenViewRecord is HomeOwnersScreenViewRecord ->
            if (screenViewRecord.isUserTrackingProperties) {
                SubCategory1.HomeOwners.key
            } else {
                SubCategory1.Owners.key
            }

        // Screens with no listed sub-category, such as property details, give null, and the key is
        // then left out of the page map.
        screenViewRecord.screen == Screen.SEARCH_VIEW -> SubCategory1.SearchResults.key
        screenViewRecord.screen == Screen.HOME_VIEW -> SubCategory1.Index.key
        screenViewRecord.screen == Screen.MY_SEARCHES -> SubCategory1.SavedSearches.key
        screenViewRecord.screen == Screen.INSPECTION_VIEW -> SubCategory1.InspectionPlanner.key
        screenViewRecord.screen == Screen.SHORTLIST_VIEW -> SubCategory1.Index.key
        screenViewRecord.screen == Screen.NOTIFICATIONS_VIEW -> SubCategory1.Alerts.key
        screenViewRecord.screen == Screen.MORE_MENU_VIEW -> SubCategory1.MoreMenu.key
        else -> null
    }
}

/**
 * The tracker's Location is written with its full package because the imported search-service
 * Location would otherwise be used. Type checks again come before screen checks.
 */
fun getLocationForThePage(screenViewRecord: ScreenViewRecord): String? {
    return when {
        screenViewRecord is SearchScreenViewRecord -> au.com.obtedex.trackingv2.trackers.Location.SearchResults.key
        screenViewRecord is ShortlistScreenViewRecord -> au.com.obtedex.trackingv2.trackers.Location.Index.key
        screenViewRecord is HomeOwnersScreenViewRecord -> {
            if (screenViewRecord.isUserTrackingProperties) {
                au.com.obtedex.trackingv2.trackers.Location.HomeOwners.key
            } else {
                au.com.obtedex.trackingv2.trackers.Location.Owners.key
            }
        }
        screenViewRecord.screen == Screen.NOTIFICATIONS_VIEW -> au.com.obtedex.trackingv2.trackers.Location.Notification.key
        screenViewRecord.screen == Screen.MY_SEARCHES -> au.com.obtedex.trackingv2.trackers.Location.SavedSearches.key
        screenViewRecord.screen == Screen.MORE_MENU_VIEW -> au.com.obtedex.trackingv2.trackers.Location.MoreMenu.key
        screenViewRecord.screen == Screen.HOME_VIEW -> au.com.obtedex.trackingv2.trackers.Location.Index.key
        screenViewRecord.screen == Screen.INSPECTION_VIEW -> au.com.obtedex.trackingv2.trackers.Location.InspectionPlanner.key
        else -> {
            null
        }
    }
}

/**
 * The label depends only on whether a masterplan is available: see when true, get when false.
 */
fun generateMasterPlanRequestInteractionCTA(masterPlanAvailable: Boolean): Map<String, String> {
    return if (masterPlanAvailable) {
        mapOf(
            "interactionCTA" to
                "See Masterplan"
        )
    } else {
        mapOf(
            "interactionCTA" to
                "Get Masterplan"
        )
    }
}

/**
 * Sends the raw experiment name and value, without the Enabled or Disabled mapping and source
 * suffix of convertExperimentValueToString.
 */
fun generateExperimentEventProperties(experimentData: ExperimentData): Map<String, String> = mapOf(
    "Experiment name" to experimentData.experiment,
    "Variant name" to experimentData.value
)

/**
 * Each missing field becomes an empty string, so the result never holds null and matches its
 * Map<String, String> type.
 */
fun createPropertiesContentNotificationClickEvent(eventRecord: NotificationOpenedEvent): Map<String, String> =
    mapOf(
        "notificationChannel" to (eventRecord.eventDetails.notificationChannel ?: ""),
        "notificationType" to "Content",
        "webURL" to (eventRecord.eventDetails.payload?.contentWebUrl ?: ""),
        "notificationTitle" to (eventRecord.eventDetails.title ?: "")
    )
/**
 * The category is passed through, and the label comes from getLabel, which is an empty string when
 * the event is unknown.
 */
fun mapToGA(event: EventRecord?, eventCategory: String): Map<String, String> = mapOf(
    "category" to eventCategory,
    "label" to getLabel(event)
)

/**
 * Maps the previous event to a fixed GA label group. The grouped event lists are matched in order,
 * and an unlisted event gives an empty string.
 */
fun getLabel(prevFiredEvent : EventRecord?): String {
    // The return inside let leaves the function with the when result. The code after it runs only
    // when the record or its event is null.
    prevFiredEvent?.event?.let {
        return when {

            // Search Result Split Pane
            it == Search.SplitPane.MapView.Vitals.PropertyInProject.click ||
            it == Search.SplitPane.Recommendation.ListView.PropertyInProject.click ||
            it == Search.SplitPane.ListView.PropertyInProject.click ||
            it == Search.SplitPane.MapView.Vitals.Property.click ||
            it == Search.SplitPane.Recommendation.ListView.Property.click ||
            it == Search.SplitPane.ListView.Project.click ||
            it == Search.SplitPane.Recommendation.ListView.Project.click ||
            it == Search.SplitPane.MapView.Vitals.Project.click ||
            it == Search.SplitPane.ListView.Property.click ->
                GaEventLabel.SearchResultsSplitPane.eventLabel

            // Search Results Map
            it == Search.MapView.Vitals.PropertyInProject.click ||
            it == Search.MapView.Vitals.Property.click ||
            it == Search.MapView.Vitals.Project.click ->
                GaEventLabel.SearchResultsMap.eventLabel

            // Search Results List
            it == Search.Recommendation.ListView.PropertyInProject.click ||
            it == Search.ListView.PropertyInProject.click ||
            it == Search.Recommendation.ListView.Property.click ||
            it == Search.ListView.Property.click ||
            it == Search.Recommendation.ListView.Project.click ||
            it == Search.ListView.Project.click ->
                GaEventLabel.SearchResultsList.eventLabel

            // Shortlist
            it == au.com.obtedex.trackingv2.core.views.Shortlist.ListView.Property.click ||
            it == au.com.obtedex.trackingv2.core.views.Shortlist.ListView.propertyInProject.click ||
            it == au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.Property.click ||
            it == au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.propertyInProject.click ->
                GaEventLabel.Shortlist.eventLabel

            // Home Price Guide
            it == HomePriceGuide.PropertyCard.click ->
                GaEventLabel.HomePriceGuide.eventLabel

            // Deep Link
            it == DeepLink.resolve ->
                GaEventLabel.DeepLink.eventLabel

            // Location Search
            it == LocationSearch.ByAddressSuggestion.click ||
            it == LocationSearch.RecentSearch.click ->
                GaEventLabel.LocationSearch.eventLabel

            // Property Details
            it == PropertyDetails.Inspection.RequestPrivateInspection.click ||
            it == PropertyDetails.Inspection.RequestPrivateAppointment.click ||
            it == PropertyDetails.Inspection.RequestOnlineInspection.click ||
            it == PropertyDetail.Feature.EnquireAboutCustomisations.click ||
            it == PropertyDetails.Agent.Enquiry.impression ||
            it == PropertyDetails.Agent.Enquiry.click ->
                GaEventLabel.PropertyDetails.eventLabel

            // Project Details
            it == ProjectDetails.EnquiryForm.Viewed.impression ||
            it == ProjectDetails.EnquiryForm.SubmitButton.click ->
                GaEventLabel.ProjectDetails.eventLabel

            // Off Market Property Details
            it == OffMarketPropertyDetails.Agent.Call.click ||
            it == OffMarketPropertyDetails.Agent.Enquiry.impression ||
            it == OffMarketPropertyDetails.Agent.Enquiry.click ->
                GaEventLabel.OffMarketPropertyDetails.eventLabel

            else -> ""
        }
    }

    // Reached only for a null record or a null event, so the label is never null.
    return ""
}

/**
 * Maps the previous event to a source label used in listing properties. Most groups are fixed
 * lists, but a deep link is classified by its referral URL.
 */
fun getSource(prevFiredEvent : EventRecord?): String {
    prevFiredEvent?.event?.let {
        return when {

            // Search Result
            it == Search.SplitPane.MapView.Vitals.PropertyInProject.click ||
            it == Search.MapView.Vitals.PropertyInProject.click ||
            it == Search.Recommendation.ListView.PropertyInProject.click ||
            it == Search.SplitPane.Recommendation.ListView.PropertyInProject.click ||
            it == Search.ListView.PropertyInProject.click ||
            it == Search.SplitPane.ListView.PropertyInProject.click ||
            it == Search.MapView.Vitals.Property.click ||
            it == Search.SplitPane.MapView.Vitals.Property.click ||
            it == Search.Recommendation.ListView.Property.click ||
            it == Search.SplitPane.Recommendation.ListView.Property.click ||
            it == Search.ListView.Property.click ||
            it == Search.SplitPane.ListView.Property.click ||
            it == Search.MapView.Vitals.Project.click ||
            it == Search.SplitPane.MapView.Vitals.Project.click ||
            it == Search.Recommendation.ListView.Project.click ||
            it == Search.SplitPane.Recommendation.ListView.Project.click ||
            it == Search.ListView.Project.click ||
            it == Search.SplitPane.ListView.Project.click ->
                "Search Result"

            // Shortlist
            it == au.com.obtedex.trackingv2.core.views.Shortlist.ListView.Property.click ||
            it == au.com.obtedex.trackingv2.core.views.Shortlist.ListView.propertyInProject.click ||
            it == au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.Property.click ||
            it == au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.propertyInProject.click ->
                "Shortlist"

            // Home Price Guide
            it == HomePriceGuide.PropertyCard.click ->
                "Home Price Guide"

            // Property Features
            it == PropertyDetail.Feature.HomeInclusion.click ->
                "Click Property Feature"

            // Expanding all features is reported differently from clicking one feature above.
            it == PropertyDetail.Feature.ReadMoreHomeInclusion.click ->
                "Reveal All Property Features"

            // Email
            it == ProjectDetails.EnquiryForm.SubmitButton.click ||
            it == PropertyDetails.Agent.Enquiry.click ||
            it == OffMarketPropertyDetails.Agent.Enquiry.click ->
                "Email Enquiry"


            // Contact Agent Email
            it == PropertyDetails.Inspection.RequestPrivateInspection.click ||
            it == PropertyDetails.Inspection.RequestPrivateAppointment.click ||
            it == PropertyDetails.Inspection.RequestOnlineInspection.click ||
            it == PropertyDetail.Feature.EnquireAboutCustomisations.click ->
                "Display Contact Agent Form"


            // Deeplink
            it == DeepLink.resolve -> {

                // Only a PropertyDetails navigation target with a referral URL is classified
                // further. Any other deep link falls through to the empty string at the end of
                // this branch.
                val event: DeepLinkEvent = prevFiredEvent as DeepLinkEvent
                val target = event.navigationData.target
                if (target?.identifier == NavigationTargetIdentifier.PropertyDetails) {
                    val url: String? = target.referralUrl
                    url?.let {
                        // This return exits getSource directly. fbclid= is tested before
                        // utm_source, so a URL with both gets the first label. A utm_source value
                        // is capitalised, for example newsletter gives Newsletter. A URL with
                        // neither is labelled "Deeplinks".
                        return when {
                            url.contains("fbclid=") -> "Facebook"
                            url.contains("utm_source") -> Uri.parse(url).getQueryParameter("utm_source")?.capitalize() ?: ""
                            else -> "Deeplinks"
                        }
                    }
                }

                ""
            }

            // Location Search
            it == LocationSearch.RecentSearch.click ||
            it == LocationSearch.ByAddressSuggestion.click ->
                "Location Search"




            // Reveal Agent Phone
            it == PropertyDetails.Agent.Call.click ||
            it == ProjectDetails.AgencyCard.CallAgentButton.click ||
            it == OffMarketPropertyDetails.Agent.Call.click ->
                "Reveal Agent Phone"

            // SMS Enquiry
            it == PropertyDetails.Agent.Sms.click ||
            it == ProjectDetails.AgencyCard.SMSEnquiryButton.click ||
            it == OffMarketPropertyDetails.Agent.Sms.click ->
                "SMS Enquiry"

            else ->
                ""
        }
    }

    // Reached only for a null record or a null event, so callers always get a String.
    return ""
}

/**
 * Adds "area, state" for each location whose short state and area are both non-blank; a null list
 * gives an empty list. Example: area "A" and state "S" give "A, S".
 */
private fun generateSearchFilterAreaList(selectedLocation: List<Location>?): ArrayList<String> =
        ArrayList<String>()
                .also { list ->
                    if (selectedLocation != null) {
                        selectedLocation.forEach {
                            val stateShort = it.stateShort

                            if (!stateShort.isNullOrBlank()) {

                                val area = it.area

                                if (!area.isNullOrBlank()) {
                                    list.add(area + ", " + stateShort)
                                }
                            }
                        }
                    }
                }

/**
 * Adds "region, state" only when both parts are non-blank, in the input order and with duplicates
 * kept.
 */
private fun generateSearchFilterRegionList(locations: List<Location>?): ArrayList<String> {
    val searchFilterRegionList: ArrayList<String> = arrayListOf()
    locations?.forEach {
        val state = it.stateShort
        val region = it.region

        if (state?.isNotBlank() == true && region?.isNotBlank() == true) {
            searchFilterRegionList.add("$region, $state")
        }
    }
    return searchFilterRegionList
}

/**
 * All three parts must be non-blank. Example: suburb "X", state "S" and postcode "P" give "X, S,
 * P"; a missing postcode skips the location.
 */
private fun generateSearchFilterSuburbList(locations: List<Location>?): ArrayList<String> {
    val searchFilterSuburbList: ArrayList<String> = arrayListOf()
    locations?.forEach {
        val state = it.stateShort
        val postCode = it.postcode
        val suburb = it.suburb

        if (state?.isNotBlank() == true && postCode?.isNotBlank() == true
                && suburb?.isNotBlank() == true) {
            searchFilterSuburbList.add("$suburb, $state, $postCode")
        }
    }
    return searchFilterSuburbList
}

/**
 * Collects each non-blank short state in input order; repeated states are kept, so two locations
 * in one state add it twice.
 */
private fun generateSearchState(locations: List<Location>?): ArrayList<String> {
    val searchState: ArrayList<String> = arrayListOf()
    locations?.forEach {
        val state = it.stateShort
        if (state?.isNotBlank() == true) {
            searchState.add(state)
        }
    }
    return searchState
}
/**
 * Owner records are decided by their tracking flag before the screen is looked at. All other
 * records map by screen, and unlisted screens give null.
 */
private fun getPageType(screenViewRecord: ScreenViewRecord): String? {
    return when (screenViewRecord) {
        is HomeOwnersScreenViewRecord -> {
            if (screenViewRecord.isUserTrackingProperties){
                SegmentPageType.OwnersDashboard.key
            } else {
                SegmentPageType.OwnersLanding.key
            }
        }
        else -> when (screenViewRecord.screen) {
            Screen.PROJECT_DETAILS_VIEW -> SegmentPageType.ProjectDetails.key
            Screen.PROPERTY_DETAILS_VIEW -> SegmentPageType.PropertyDetails.key
            Screen.SHORTLIST_VIEW -> SegmentPageType.Shortlist.key
            Screen.SEARCH_VIEW -> SegmentPageType.SearchResult.key
            Screen.MORE_MENU_VIEW -> SegmentPageType.Account.key
            Screen.MY_SEARCHES -> SegmentPageType.SavedSearches.key
            Screen.NOTIFICATIONS_VIEW -> SegmentPageType.Notifications.key
            Screen.HOME_VIEW -> SegmentPageType.Home.key
            Screen.SAVED_NEW_SEARCH_VIEW -> SegmentPageType.NewProperties.key
            Screen.GALLERY_VIEW -> SegmentPageType.Gallery.key
            // The four login and registration screens share one page type.
            Screen.LOGIN,
            Screen.REGISTRATION_LOGIN,
            Screen.REGISTRATION_SIGNUP,
            Screen.FORGOT_PASSWORD_VIEW -> SegmentPageType.Auth.key
            else -> null
        }
    }
}

/**
 * The older mapping has no gallery, auth or owner cases, so those screens give null here.
 */
@Deprecated("Use getPageType(screenViewRecord) instead")
private fun getPageType(screenEvent: DomainScreenViewEvent): String? {
    return when (screenEvent) {
        Screen.PROJECT_DETAILS_VIEW -> SegmentPageType.ProjectDetails.key
        Screen.PROPERTY_DETAILS_VIEW -> SegmentPageType.PropertyDetails.key
        Screen.SHORTLIST_VIEW -> SegmentPageType.Shortlist.key
        Screen.SEARCH_VIEW -> SegmentPageType.SearchResult.key
        Screen.MORE_MENU_VIEW -> SegmentPageType.Account.key
        Screen.MY_SEARCHES -> SegmentPageType.SavedSearches.key
        Screen.NOTIFICATIONS_VIEW -> SegmentPageType.Notifications.key
        Screen.HOME_VIEW -> SegmentPageType.Home.key
        Screen.SAVED_NEW_SEARCH_VIEW -> SegmentPageType.NewProperties.key
        else -> null
    }
}

/**
 * The recommendation flag takes precedence over the listing category, so a recommended project
 * child is still "Recommendation". An unlisted category gives an empty string.
 */
private fun getSearchResultsCardType(listing: Listing, isRecommendationListing: Boolean): String {
    return if (isRecommendationListing) {
        "Recommendation"
    } else {
        when (listing.listingCategory) {
            Listing.ListingCategory.ADVERTISEMENT -> "Topspot"
            Listing.ListingCategory.PROPERTY -> "Listing"
            Listing.ListingCategory.PROJECT -> "Project"
            Listing.ListingCategory.PROPERTY_IN_PROJECT -> "Project Child"
            else -> ""
        }
    }
}

/**
 * Builds the filter properties of a saved search request. Range bounds are converted with toInt(),
 * location lists are kept only when non-empty, and the primary category comes from the search
 * mode.
 */
fun generateBasePropertiesForSavedSearchSearchRequest(searchRequest: SearchServiceRequestBody?,
                                                      allowImmediatePropertyAlert: Boolean? = null): Map<String, Any?> {
    val searchFilterArea = generateSearchFilterAreaList(searchRequest?.locations)
    val searchFilterRegion = generateSearchFilterRegionList(searchRequest?.locations)
    val searchFilterSuburb = generateSearchFilterSuburbList(searchRequest?.locations)
    // searchFilterSurroundingSuburbs and searchType are always present: the former is null when
    // the request or its exclusion types are null, and the latter falls back to "Location". The
    // other filters drop out when missing or empty.
    return listOfNotNull(
            searchRequest?.bathroomsMin?.let { "searchFilterBathroomFrom" to it.toInt() },
            searchRequest?.bathroomsMax?.let { "searchFilterBathroomTo" to it.toInt() },
            searchRequest?.bedroomsMin?.let { "searchFilterBedroomFrom" to it.toInt() },
            searchRequest?.bedroomsMax?.let { "searchFilterBedroomTo" to it.toInt() },
            searchRequest?.carspacesMin?.let { "searchFilterCarspaceFrom" to it.toInt() },
            searchRequest?.carspacesMax?.let { "searchFilterCarspaceTo" to it.toInt() },
            searchRequest?.priceMin?.let { "searchFilterPriceMin" to it.toInt() },
            searchRequest?.priceMax?.let { "searchFilterPriceMax" to it.toInt() },
            searchFilterArea.takeIf { it.isNotEmpty() }?.let { "searchFilterArea" to searchFilterArea },
            searchFilterRegion.takeIf { it.isNotEmpty() }?.let { "searchFilterRegion" to searchFilterRegion },
            searchFilterSuburb.takeIf { it.isNotEmpty() }?.let { "searchFilterSuburb" to searchFilterSuburb },
            generateSearchFilterLocationType(searchRequest?.schoolCatchments, searchRequest?.boundingPolygon, searchFilterArea, searchFilterRegion, searchFilterSuburb)
                    ?.takeIf { it.isNotBlank() }?.let { "searchFilterLocationType" to it },
            generateSearchState(searchRequest?.locations)
                    .takeIf { it.isNotEmpty() }?.let { "searchState" to it },
            "searchFilterSurroundingSuburbs" to searchRequest?.exclusionTypes?.contains(SearchCriteria.ExclusionType.SURROUNDING_SUBURBS),
            "searchType" to generateSearchType(searchRequest?.schoolCatchments),
            generatePrimaryCategoryString(searchRequest?.searchMode)
                    ?.takeIf { it.isNotBlank() }?.let { "primaryCategory" to it },
            allowImmediatePropertyAlert?.let { "immediateExperiment" to convertBooleanToString(it) }
    ).toMap()
}

/**
 * Maps each search mode to its category label; a null or unlisted mode gives null, and the caller
 * then leaves primaryCategory out.
 */
private fun generatePrimaryCategoryString(searchMode: SearchMode?): String? {
    return when(searchMode) {
        SearchMode.BUY -> "Buy"
        SearchMode.NEW -> "New Homes"
        SearchMode.OFF_MARKET -> "Off-Market"
        SearchMode.RENT -> "Rent"
        SearchMode.SHARE -> "Share"
        SearchMode.SOLD -> "Sold"
        else -> null
    }
}


/**
 * The location type follows a fixed priority: bounding polygon, then school catchments, then
 * region, area and suburb lists. Example: a request with both region and suburb entries reports
 * Region. When all are empty the result is null.
 */
private fun generateSearchFilterLocationType(schoolCatchments: List<SchoolCatchments>?,
                                             boundingPolygon: List<GeoLocation>?,
                                             filterArea: ArrayList<String>?,
                                             filterRegion: ArrayList<String>?,
                                             filterSuburb: ArrayList<String>?): String? = when {
    boundingPolygon?.isNotEmpty() == true -> LocationType.BoundingBox.key
    schoolCatchments?.isNotEmpty() == true -> LocationType.SchoolCatchment.key
    filterRegion?.isNotEmpty() == true -> LocationType.Region.key
    filterArea?.isNotEmpty() == true -> LocationType.Area.key
    filterSuburb?.isNotEmpty() == true -> LocationType.Suburb.key
    else -> null
}

/**
 * Any non-empty school catchment list makes the search a school catchment search; null or empty
 * gives "Location".
 */
private fun generateSearchType(schoolCatchments: List<SchoolCatchments>?): String = when {
    schoolCatchments?.isNotEmpty() == true -> "School Catchment"
    else -> "Location"
}
