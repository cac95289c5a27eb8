package au.com.obtedex.trackingv2.trackers

import android.net.Uri
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.trackingv2.DeepLink
import au.com.obtedex.trackingv2.LocationSearch
import au.com.obtedex.trackingv2.OffMarketPropertyDetails
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.screens.GalleryScreen
import au.com.obtedex.trackingv2.core.views.HomePriceGuide
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.core.views.Shortlist
import au.com.obtedex.trackingv2.interactions.DeepLinkEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

/**
 * MainImage and Thumbnail clicks count as carousel photos. Video clicks get only mediaType "Video"
 * with galleryMode null. Every other event keeps both keys with null values.
 */
internal fun generateOpenGalleryEventPropertiesTealium(event: DomainEvent): Map<String, Any?> {
    val galleryMode = if (event == ProjectDetails.Gallery.MainImage.click ||
            event == ProjectDetails.Gallery.Thumbnail.click
    ) "Carousel" else null
    val mediaType = if (event == ProjectDetails.Gallery.MainImage.click ||
            event == ProjectDetails.Gallery.Thumbnail.click
    ) "Photo" else if (event == ProjectDetails.Gallery.Video.click) "Video" else null
    return mapOf("galleryMode" to galleryMode,
            "mediaType" to mediaType,
            "interactionCTA" to getInteractionCTA(event))
}

internal fun generateTapMediaCtaEventPropertiesTealium(event: DomainEvent): Map<String, Any?> {
    val interactionCTA =
            if (event == ProjectDetails.Gallery.Video.click) "Hero Gallery Icon" else null
    val mediaType = if (event == ProjectDetails.Gallery.Video.click) "Video" else null
    return mapOf("interactionCTA" to interactionCTA,
            "mediaType" to mediaType)
}

internal fun mapEnquiryCTATypeEventTealium(enquiryCTA: String): Map<String, String> {
    return mapOf("enquiryCTA" to enquiryCTA)
}

internal fun generateOutboundLinkPropertiesTealium(
        eventRecord: DomainEvent,
        linkText: String,
        url: String
): Map<String, Any?> {
    return mapOf("outboundLinkCTA" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Description Component" else null,
            "outboundLinkText" to linkText,
            "outboundLinkType" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Project" else null,
            "outboundLinkURL" to url)
}

internal fun generateInteractionCtaPropertyTealium(event: DomainEvent): Map<String, Any?> {
    // A blank or null CTA drops the key entirely, so the result can be an empty map. The other
    // builders instead keep the key with a null value.
    return listOfNotNull(getInteractionCTA(event)?.let {
        if (it.isNotBlank()) {
            "interactionCTA" to it
        } else {
            null
        }
    }).toMap()
}

internal fun createPropertiesForShowEnquiryFormEventTealium(
        enquiryLocation: String?,
        enquiryCTA: String?
): Map<String, Any?> {
    // With no CTA given, the form is treated as shown by scrolling. The enquiryCTA key is always
    // present.
    return mapOf("enquiryLocation" to enquiryLocation,
            "enquiryFormType" to "inline") + mapEnquiryCTATypeEventTealium(enquiryCTA
            ?: "Scrolled into view")
}

internal fun mapToGATealium(event: EventRecord?, category: String): Map<String, String?> {
    return mapOf("category" to category,
            "label" to getLabel(event))
}

internal fun generateMasterPlanRequestInteractionCTATealium(masterPlanAvailable: Boolean): Map<String, String> {
    return mapOf("interactionCTA" to (if (masterPlanAvailable) "See Masterplan" else "Get Masterplan"))
}

/**
 * A null previous record, or any event not listed below, gives "" so the source value is never
 * null.
 */
internal fun getSourceTealium(prevFiredEvent: EventRecord?): String {
    return when (prevFiredEvent?.event) {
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
        Search.SplitPane.ListView.Project.click
        -> "Search Result"

        Shortlist.ListView.Property.click,
        Shortlist.ListView.propertyInProject.click,
        Shortlist.Vitals.Property.click,
        Shortlist.Vitals.propertyInProject.click,
        -> "Shortlist"

        HomePriceGuide.PropertyCard.click -> "Home Price Guide"

        PropertyDetail.Feature.HomeInclusion.click -> "Click Property Feature"
        PropertyDetail.Feature.ReadMoreHomeInclusion.click -> "Reveal All Property Features"

        ProjectDetails.EnquiryForm.SubmitButton.click,
        PropertyDetails.Agent.Enquiry.click,
        OffMarketPropertyDetails.Agent.Enquiry.click
        -> "Email Enquiry"

        PropertyDetails.Inspection.RequestPrivateInspection.click,
        PropertyDetails.Inspection.RequestPrivateAppointment.click,
        PropertyDetails.Inspection.RequestOnlineInspection.click,
        PropertyDetail.Feature.EnquireAboutCustomisations.click
        -> "Display Contact Agent Form"

        DeepLink.resolve -> {
            // Derive the source from the referral URL of a property details deep link
            val navigationDate = (prevFiredEvent as DeepLinkEvent).navigationData
            // Non-property-details targets, and property-details targets with no referral URL,
            // both end up as "" rather than null.
            when {
                navigationDate.target?.identifier == NavigationTargetIdentifier.PropertyDetails
                -> {
                    navigationDate.target?.referralUrl?.let { url ->
                        when {
                            // The fbclid check runs first, so a referral URL that has both fbclid
                            // and utm_source is reported as "Facebook".
                            url.contains("fbclid=") -> "Facebook"
                            // This is a plain substring test, so it also matches "utm_source"
                            // outside the query. If no utm_source query parameter can be read, the
                            // branch yields null, which the outer elvis turns into "".
                            url.contains("utm_source") -> {
                                val uri = Uri.parse(url)
                                val utmSource = uri.getQueryParameter("utm_source")
                                // Only the first letter is upper-cased, e.g. "newsletter" becomes
                                // "Newsletter".
                                utmSource?.capitalize()
                            }
                            else -> "Deeplinks"
                        }
                    }
                }
                else -> null
            } ?: ""
        }

        LocationSearch.RecentSearch.click,
        LocationSearch.ByAddressSuggestion.click
        -> "Location Search"

        PropertyDetails.Agent.Call.click,
        ProjectDetails.AgencyCard.CallAgentButton.click,
        OffMarketPropertyDetails.Agent.Call.click
        -> "Reveal Agent Phone"

        PropertyDetails.Agent.Sms.click,
        ProjectDetails.AgencyCard.SMSEnquiryButton.click,
        OffMarketPropertyDetails.Agent.Sms.click
        -> "SMS Enquiry"

        else -> ""
    }
}

internal fun generateMapEventNameTealium(
        eventRecord: DomainEvent
): String? {
    // Unlisted events give null, not a fallback name.
    return when (eventRecord) {
        ProjectDetails.MapItem.MapView.click -> "Expand Map"
        ProjectDetails.MapItem.MapDirectionsButton.click -> "Click Directions"
        ProjectDetails.MapItem.MapStreetViewButton.click -> "Click Street View"
        else -> null
    }
}

internal fun generateMapProviderPropertyTealium(
        eventRecord: DomainEvent
): Map<String, String?> {
    // Only the directions button names a provider. Other map events keep the key with a null
    // value.
    return mapOf("mapProvider" to if (eventRecord == ProjectDetails.MapItem.MapDirectionsButton.click) "Google Maps" else null)
}

internal fun generateViewPhotoEventPropertiesTealium(event: DomainEvent): Map<String, Any?> {
    return mapOf("galleryMode" to if (event == GalleryScreen.PhotoView.impression) "Carousel" else null,
            "mediaType" to if (event == GalleryScreen.PhotoView.impression) "Photo" else null)
}

/**
 * Returns null when the listing has no external application form type. Known types get display
 * names, and unknown ones pass through unchanged.
 */
internal fun getRentalDataTealium(listing: InMarketPropertyDetails): String? {
    val formName = listing.externalApplicationForms?.type
            ?.let {
                when (it) {
                    "ire" -> "2Apply"
                    "domain" -> "Domain Apply"
                    "snug" -> "Snug"
                    "tenapp" -> "Tenapp"
                    else -> it
                }
            }
            ?: return null

    return formName
}

fun createPropertiesForPropertyAlertToggleEventTealium(source: NotificationSource): Map<String, Any?> {
    val properties = mutableMapOf<String, Any?>(
            "notificationChannel" to source.key.lowercase().capitalize(),
    )
    // Only email sources get emailType. Both branches set the same notificationType list.
    if (source is NotificationSource.Email) {
        properties.putAll(mapOf(
                "emailType" to listOf("Property Alerts", "PreMarket"),
                "notificationType" to listOf("Property Alerts", "PreMarket"),
        ))
    } else {
        properties.putAll(mapOf(
                "notificationType" to listOf("Property Alerts", "PreMarket"),
        ))
    }
    return properties
}
