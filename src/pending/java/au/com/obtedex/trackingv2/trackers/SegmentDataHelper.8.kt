package au.com.obtedex.trackingv2.trackers

import android.net.Uri
import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.common.model.searchservice.Location
import au.com.obtedex.trackingv2.DeepLink
import au.com.obtedex.trackingv2.LocationSearch
import au.com.obtedex.trackingv2.OffMarketPropertyDetails
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.core.views.HomePriceGuide
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.core.views.Shortlist
import au.com.obtedex.trackingv2.interactions.DeepLinkEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

/**
 * Maps the previous event to a label group. The when branches are tried in order and the first
 * match wins, so an event listed in two groups gets the earlier label. Unmapped events give "".
 */
fun getLabel(prevFiredEvent : EventRecord?): String {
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
            it == Search.SplitPane.ListView.Project.click ->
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
            it == Shortlist.ListView.Property.click ||
            it == Shortlist.ListView.propertyInProject.click ||
            it == Shortlist.Vitals.Property.click ||
            it == Shortlist.Vitals.propertyInProject.click ->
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

    // Reached only when the record or its event is null.
    return ""
}

/**
 * Uses the same first-match order as getLabel, but groups events differently. For example, every
 * search click gives "Search Result" whether it came from the map, list or split pane.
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
            it == Search.SplitPane.ListView.Project.click ||
            it == Search.MapView.Vitals.Project.click ||
            it == Search.SplitPane.MapView.Vitals.Project.click ||
            it == Search.Recommendation.ListView.Project.click ||
            it == Search.SplitPane.Recommendation.ListView.Project.click ||
            it == Search.ListView.Project.click ||
            it == Search.SplitPane.ListView.Project.click ->
                "Search Result"

            // Shortlist
            it == Shortlist.ListView.Property.click ||
            it == Shortlist.ListView.propertyInProject.click ||
            it == Shortlist.Vitals.Property.click ||
            it == Shortlist.Vitals.propertyInProject.click ->
                "Shortlist"

            // Home Price Guide
            it == HomePriceGuide.PropertyCard.click ->
                "Home Price Guide"

            // Property Features
            it == PropertyDetail.Feature.HomeInclusion.click ->
                "Click Property Feature"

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

                // The cast assumes every record whose event is DeepLink.resolve is a
                // DeepLinkEvent; any other record type carrying that event throws
                // ClassCastException here.
                val event: DeepLinkEvent = prevFiredEvent as DeepLinkEvent
                val target = event.navigationData.target
                if (target?.identifier == NavigationTargetIdentifier.PropertyDetails) {
                    val url: String? = target.referralUrl
                    url?.let {
                        // This return exits getSource directly, not just the let. A null referral
                        // URL, or a target other than PropertyDetails, falls through to "".
                        return when {
                            // Checked before utm_source, so a URL carrying both fbclid and
                            // utm_source is reported as "Facebook".
                            url.contains("fbclid=") -> "Facebook"
                            // contains is a plain substring test, so the text may match somewhere
                            // other than a query key; getQueryParameter then gives null and the
                            // result is "". Only the first character is upper-cased, e.g.
                            // "?utm_source=newsletter" gives "Newsletter".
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

    // Reached only when the record or its event is null.
    return ""
}

/**
 * Builds "area, stateShort" strings, e.g. area "Bondi" with stateShort "NSW" gives "Bondi, NSW". A
 * null input gives an empty list. Input order is kept, and duplicates are not removed.
 */
private fun generateSearchFilterAreaList(selectedLocation: List<Location>?): ArrayList<String> =
        ArrayList<String>()
                .also { list ->
                    if (selectedLocation != null) {
                        selectedLocation.forEach {
                            val stateShort = it.stateShort

                            // A location is skipped unless both stateShort and area are non-blank,
                            // so the output may be shorter than the input.
                            if (!stateShort.isNullOrBlank()) {

                                // Read only after stateShort passes, so a location lacking a state
                                // never has its area added.
                                val area = it.area

                                if (!area.isNullOrBlank()) {
                                    list.add(area + ", " + stateShort)
                                }
                            }
                        }
                    }
                }
