/*
 * Lists the off-market property details tracking nodes. MapView, StreetView, OptOut and
 * ReportListing map some of their actions to Event constants. Every other action reports a path
 * event of this tree.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of off market property details, named by their place in this tree. */
object OffMarketPropertyDetails : EventPath() {
    object Agent : EventPath() {
        object Call : EventPath()
        object Enquiry : EventPath()
        object Sms : EventPath()
    }
    object GalleryViewCard : EventPath() {
        object FloorPlanIcon : EventPath()
    }
    object ListingStatus : EventPath() {
        object InMarketListing : EventPath()
        object SimilarListings : EventPath()
    }
    object MapView : EventPath() {
        /**
         * MapView's click mapping does not pass to its children. MapView.Directions.click stays
         * "OffMarketPropertyDetails.MapView.Directions.click", while StreetView sets its own
         * constant.
         */
        override val click: DomainEvent = Event.OFF_MARKET_PD_MAP_VIEW_CLICKED
        object Directions : EventPath()
        object StreetView : EventPath() {
            override val click: DomainEvent = Event.OFF_MARKET_PD_MAP_STREET_VIEW_CLICKED
        }
    }
    object OnboardingBottomSheet : EventPath() {
        object FAQ : EventPath()
        object FullScreen : EventPath()
    }
    object OptOut : EventPath() {
        override val click: DomainEvent = Event.OFF_MARKET_PD_OPT_OUT_CLICKED
    }
    object ReportListing : EventPath() {
        override val click: DomainEvent = Event.OFF_MARKET_PD_REPORT_LISTING_CLICKED
        /**
         * ReportListing maps both click and impression; its other actions, such as scroll, remain
         * path events.
         */
        override val impression: DomainEvent = Event.OFF_MARKET_PD_REPORT_LISTING_IMPRESSION
    }
    object Shared : EventPath() {
        object ShareModal : EventPath()
        object SharedIcon : EventPath()
    }
}
