package au.com.obtedex.trackingv2.trackers

import android.net.Uri
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Project
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.PropertyInProject
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.trackingv2.DeepLink
import au.com.obtedex.trackingv2.LocationSearch
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.core.views.HomePriceGuide
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.core.views.Shortlist
import au.com.obtedex.trackingv2.interactions.DeepLinkEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

// Builds the base Tealium tracking properties for the given listing type; null metadata values are dropped.
internal fun generateBasePropertiesForListingTealium(listing: Any): Map<String, Any?> = when(listing) {
    is InMarketPropertyDetails -> createBasePropertiesForListingView(listing) +
            (listing.trackingMetaData?.filterValues { it != null } ?: HashMap<String, Any?>()) +
            listOfNotNull(
                    "propertyId" to listing.id.toString(),
                    "hasDescription" to (listing.description != null),
                    "hasSOI" to (listing.statementOfInformation != null),
                    "virtualTour" to !listing.matterportUrl.isNullOrEmpty(),
                    "onlineAuctionAvailable" to getOnlineAuctionAvailable(listing.auction?.onlineInfo),
                    "subCategory1" to getInMarketSubCategoryOne(listing),
                    listing.buildingArea?.takeIf { !it.isBlank() }?.let { "internalArea" to it },
                    "userHasNotesOnListing" to (listing.userAddedContent?.userNote?.isNotEmpty() ?: false),
                    "siteSection" to "Core Funnel"
            ).toMap()
    is OffMarketPropertyDetails -> listing.trackingMetaData?.filterValues { it != null } ?: HashMap<String, Any?>()
    is SearchResultListing ->
        createBasePropertiesForListingView(listing.listing) +
                addNewToYouProperty(listing) +
                listOfNotNull(
                        getAdInfoType(listing.adInfo.promoLevel)?.takeIf { !it.isBlank() }?.let { "adType" to it }
                ).toMap()
    is PropertyInProject -> {
        // A null or blank address is left out of the map rather than sent as an empty value.
        val addressInfo = getListingAddressInfo(listing.project.addressInfo)
        // Maps are combined left to right and later keys win, so subCategory1 and primaryCategory
        // here override any base value.
        createBasePropertiesForListingView(listing) +
                addNewToYouProperty(listing) +
                listOfNotNull(
                        addressInfo?.takeIf { !it.isBlank() }?.let { "address" to it },
                        "subCategory1" to "Project Details - Listing",
                        "primaryCategory" to "New Homes"
                ).toMap()
    }
    is Property ->
        createBasePropertiesForListingView(listing) +
                addNewToYouProperty(listing)
    is ShortlistResult -> createBasePropertiesForListingView(listing)
    is ProjectDetails -> createBasePropertiesForListingView(listing) +
            (listing.trackingMetadata?.filterValues { it != null } ?: HashMap<String, Any?>()) +
            listOfNotNull(
                    "subCategory1" to "Project Details",
                    "hasDescription" to !listing.description.isNullOrEmpty(),
                    "hasPhoto" to !listing.mediaInfo?.images.isNullOrEmpty(),
                    "photoCount" to (listing.mediaInfo?.images?.size ?: 0),
                    "videoCount" to (listing.mediaInfo?.videos?.size ?: 0)
            ).toMap()
    is Project -> createBasePropertiesForListingView(listing) +
            addNewToYouProperty(listing)
    else -> hashMapOf()
}

// Maps the previously fired event to the source label reported to Tealium.
internal fun getSourceInfo(prevFiredEvent: EventRecord?): String = when(prevFiredEvent?.event) {
    // Any listing click from search, list, map, split-pane or recommendation views is reported as
    // one source.
    Search.SplitPane.MapView.Vitals.PropertyInProject.click,
    Search.MapView.Vitals.PropertyInProject.click,
    Search.Recommendation.ListView.PropertyInProject.click,
    Search.SplitPane.Recommendation.ListView.PropertyInProject.click,
    Search.ListView.PropertyInProject.click,
    Search.SplitPane.ListView.PropertyInProject.click,
    Search.MapView.Vitals.Property.click,
    Search.SplitPane.MapView.Vitals.Property.click,
    Search.Recommendation.ListView.Property.click,
    Search.SplitPane.Recommendation.ListView.Property.click,
    Search.ListView.Property.click,
    Search.SplitPane.ListView.Project.click,
    Search.MapView.Vitals.Project.click,
    Search.SplitPane.MapView.Vitals.Project.click,
    Search.Recommendation.ListView.Project.click,
    Search.SplitPane.Recommendation.ListView.Project.click,
    Search.ListView.Project.click,
    Search.SplitPane.ListView.Project.click -> "Search Result"

    // Clicks from the shortlist list and vitals views both report "Shortlist".
    Shortlist.ListView.Property.click,
    Shortlist.ListView.propertyInProject.click,
    Shortlist.Vitals.Property.click,
    Shortlist.Vitals.propertyInProject.click -> "Shortlist"

    HomePriceGuide.PropertyCard.click -> "Home Price Guide"

    PropertyDetail.Feature.HomeInclusion.click -> "Click Property Feature"
    PropertyDetail.Feature.ReadMoreHomeInclusion.click -> "Reveal All Property Features"

    // Enquiry submissions from project, in-market and off-market details share one source label.
    au.com.obtedex.trackingv2.ProjectDetails.EnquiryForm.SubmitButton.click,
    PropertyDetails.Agent.Enquiry.click,
    au.com.obtedex.trackingv2.OffMarketPropertyDetails.Agent.Enquiry.click -> "Email Enquiry"

    // These clicks open the agent contact form rather than sending an enquiry.
    PropertyDetails.Inspection.RequestPrivateInspection.click,
    PropertyDetails.Inspection.RequestPrivateAppointment.click,
    PropertyDetails.Inspection.RequestOnlineInspection.click,
    PropertyDetail.Feature.EnquireAboutCustomisations.click -> "Display Contact Agent Form"

    DeepLink.resolve -> {
        // The cast assumes DeepLink.resolve is only recorded as a DeepLinkEvent; any other
        // EventRecord carrying this event throws ClassCastException here.
        val deepLink = prevFiredEvent as DeepLinkEvent
        // Only property-details deep links report a source; a null target or any other target
        // gives an empty string.
        when(deepLink.navigationData.target?.identifier) {
            // The target is known to be non-null here because its identifier matched; a null
            // referral URL falls through to the empty string.
            NavigationTargetIdentifier.PropertyDetails -> deepLink.navigationData.target.referralUrl?.run {
                when {
                    // Checked before utm_source, so a referral URL carrying both parameters
                    // reports "Facebook".
                    contains("fbclid=") -> "Facebook"
                    // Only the first character is upper-cased, e.g. "?utm_source=google" gives
                    // "Google"; a null parameter value ends up as the empty string.
                    contains("utm_source") -> Uri.parse(this).getQueryParameter("utm_source")?.capitalize()
                    else -> "Deeplinks"
                }
            } ?: ""
            else -> ""
        }
    }

    LocationSearch.RecentSearch.click, LocationSearch.ByAddressSuggestion.click -> "Location Search"

    // Call clicks from every details screen are reported as revealing the agent phone.
    PropertyDetails.Agent.Call.click,
    au.com.obtedex.trackingv2.ProjectDetails.AgencyCard.CallAgentButton.click,
    au.com.obtedex.trackingv2.OffMarketPropertyDetails.Agent.Call.click -> "Reveal Agent Phone"

    // SMS clicks from every details screen share this label.
    PropertyDetails.Agent.Sms.click,
    au.com.obtedex.trackingv2.ProjectDetails.AgencyCard.SMSEnquiryButton.click,
    au.com.obtedex.trackingv2.OffMarketPropertyDetails.Agent.Sms.click -> "SMS Enquiry"

    else -> ""
}
