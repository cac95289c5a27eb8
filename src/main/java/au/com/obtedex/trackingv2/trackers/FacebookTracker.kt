/*
 * Turns tracking-context updates into Facebook app events and writes them through an
 * AppEventsLogger. observe registers two observers. The screen observer builds view events when
 * the screen it reads is a property details or off-market details screen. The interaction observer
 * builds search, agent-contact, shortlist and inspection-planner events. Every built event goes to
 * the inherited addEvent; sendEvent later gets a list, keeps only FacebookEvent items and logs
 * each one according to its event type. The GDPR model's shouldTrack flag decides whether tracking
 * is on.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.screens.OffMarketPropertyDetailsScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.interactions.ListingViewShortlistEvent
import au.com.obtedex.trackingv2.interactions.PDAddToInspectionPlannerClickEvent
import au.com.obtedex.trackingv2.interactions.PDAgentClickEvent
import au.com.obtedex.trackingv2.interactions.PDShortlistClickEvent
import au.com.obtedex.trackingv2.interactions.SearchResultEvent
import au.com.obtedex.trackingv2.screens.OffMarketPropertyDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer

import com.facebook.appevents.AppEventsLogger
import com.valdavio.domain.tracking.managers.FacebookPartnerTracking

import java.math.BigDecimal
import java.util.Currency

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope only passes through to BaseTracker; nothing in this class launches
 * coroutines itself.
 */
class FacebookTracker @Inject constructor(
    private val tracking: DomainTrackingContext,
    private val gdprModel: GdprModel,
    private val tracker: AppEventsLogger,
    coroutineScope: CoroutineScope
) : BaseTracker(coroutineScope) {

    /**
     * Returns the GDPR flag unchanged, null included; the class itself never reads it.
     */
    override fun getEnableTracking(): Boolean? = gdprModel.shouldTrack

    override fun observe() {

        // The handler reads the screen from the first argument's current record and only compares
        // the second argument with it; the third is ignored. A null first argument leaves screen
        // null, so neither branch matches.
        tracking.screenUpdate.add(Observer EventHandler@{ prevRecord, nextRecord, _ ->
            val screen = prevRecord?.current?.screen
            when {
                screen == PropertyDetailsScreen.viewed -> {
                    // Records that are equal by == produce no event; both branches use the same
                    // guard.
                    if (prevRecord == nextRecord) return@EventHandler
                    // A property details record of any other type makes the safe cast null, and
                    // that record is skipped.
                    val screenInfo = prevRecord.current as? PropertyDetailsScreenViewRecord

                    screenInfo?.let {
                        val event = FacebookEventsHelper.buildPropertyDetailsScreenViewEvent(
                            listingId = screenInfo.propertyId,
                            addressInfo = screenInfo.addressInfo,
                            listingType = screenInfo.listingType
                        )
                        // The builder may return null, and then no view event is added.
                        event?.let { this.addEvent(it) }
                    }
                }
                screen == OffMarketPropertyDetailsScreen.viewed -> {
                    if (prevRecord == nextRecord) return@EventHandler
                    val prevScreenInfo = prevRecord.current as? OffMarketPropertyDetailsScreenViewRecord

                    prevScreenInfo?.let {
                        val event = FacebookEventsHelper.buildOffMarketPropertyDetailsScreenViewEvent(
                            preListingId = prevScreenInfo.preListingId,
                            addressInfo = prevScreenInfo.addressInfo
                        )
                        event?.let { this.addEvent(it) }
                    }
                }
            }

        })

        // Only the first argument is used. Its event value picks the branch, and a null argument
        // or an unlisted event matches nothing.
        tracking.eventUpdate.add(Observer EventHandler@{ next, _, _ ->

            when (next?.event) {

                Search.Results.success -> {
                    // An object that is not a SearchResultEvent gives null here, and no event is
                    // added.
                    val searchResultEvent = next as? SearchResultEvent
                    searchResultEvent?.let {
                        val event = FacebookEventsHelper.buildSearchResultEvent(
                            searchCriteria = searchResultEvent.searchCriteria
                        )
                        // This builder's result goes to addEvent without the null check the other
                        // builders get.
                        this.addEvent(event)
                    }
                }

                // Call, SMS and enquiry taps share this branch, so each tap adds two events in
                // order: a purchase event, then a conversion event for the same listing.
                PropertyDetails.Agent.Call.click,
                PropertyDetails.Agent.Sms.click,
                PropertyDetails.Agent.Enquiry.click -> {
                    val pdAgentClickEvent = next as? PDAgentClickEvent
                    pdAgentClickEvent?.let {
                        val purchaseEvent = FacebookEventsHelper.buildPurchaseEvent(
                            listingId = pdAgentClickEvent.listing.id,
                            addressInfo = pdAgentClickEvent.listing.addressInfo,
                            listingType = pdAgentClickEvent.listing.listingType
                        )
                        this.addEvent(purchaseEvent)

                        // Unlike the purchase builder, the conversion builder also gets the tapped
                        // event. It is cast with a hard cast, which throws ClassCastException for
                        // a value that is not an Event. A null result adds nothing.
                        val conversionEvent = FacebookEventsHelper.buildConversionEvent(
                            event = pdAgentClickEvent.event as Event,
                            listingId = pdAgentClickEvent.listing.id,
                            addressInfo = pdAgentClickEvent.listing.addressInfo,
                            listingType = pdAgentClickEvent.listing.listingType
                        )
                        conversionEvent?.let { this.addEvent(it) }
                    }
                }

                Search.ListView.Property.Shortlist.Add.click -> {
                    val listingViewShortlistEvent = next as? ListingViewShortlistEvent
                    listingViewShortlistEvent?.let {
                        // A shortlist event without a listing still builds: the id falls back to
                        // 0, and the address and listing type are passed as null.
                        val event = FacebookEventsHelper.buildShortListEvent(
                            listingId = listingViewShortlistEvent.listing?.id ?: 0,
                            addressInfo = listingViewShortlistEvent.listing?.addressInfo,
                            listingType = listingViewShortlistEvent.listing?.listingType
                        )
                        event?.let { this.addEvent(it) }

                    }
                }

                // Adding to the shortlist builds a shortlist event, and removing adds none.
                PropertyDetails.Shortlist.Remove.click -> {}

                PropertyDetails.Shortlist.Add.click -> {
                    val pdShortlistClickEvent = next as? PDShortlistClickEvent
                    pdShortlistClickEvent?.let {
                        val event = FacebookEventsHelper.buildShortListEvent(
                            listingId = pdShortlistClickEvent.listing.id,
                            addressInfo = pdShortlistClickEvent.listing.addressInfo,
                            listingType = pdShortlistClickEvent.listing.listingType
                        )
                        event?.let { this.addEvent(it) }
                    }
                }

                // Adds an inspection-planner event only when the builder returns a non-null value.
                PropertyDetails.Inspection.Add.click -> {
                    val pdAddToInspectionClickEvent = next as? PDAddToInspectionPlannerClickEvent
                    pdAddToInspectionClickEvent?.let {

                        val event = FacebookEventsHelper.buildAddToInspectionPlannerEvent(
                            listingId = pdAddToInspectionClickEvent.listing.id,
                            addressInfo = pdAddToInspectionClickEvent.listing.addressInfo,
                            listingType = pdAddToInspectionClickEvent.listing.listingType
                        )
                        event?.let { this.addEvent(it) }
                    }
                }

            }

        })


    }

    override fun sendEvent(events: List<Any>) {
        // The list is typed Any, so anything that is not a FacebookEvent is dropped without error;
        // an empty result logs nothing.
        val facebookEvents = events.filterIsInstance<FacebookEvent>()

        facebookEvents.forEach { fbEvent ->
            when (fbEvent.eventType) {
                // View content events are logged with their own name, a value to sum of 0.00 and
                // their bundle.
                FacebookEventType.VIEW_CONTENT ->
                    tracker.logEvent(
                        fbEvent.eventName,
                        0.00,
                        fbEvent.bundle
                    )

                // Purchase events ignore the event name and log a purchase of zero in the currency
                // code held by the FacebookPartnerTracking constant. Currency.getInstance throws
                // IllegalArgumentException if that code is not a valid ISO 4217 currency.
                FacebookEventType.PURCHASE ->
                    tracker.logPurchase(
                        BigDecimal.valueOf(0.00),
                        Currency.getInstance(FacebookPartnerTracking.Companion.Country.CURRENCY),
                        fbEvent.bundle
                    )

                else ->
                    tracker.logEvent(fbEvent.eventName, fbEvent.bundle)

            }
        }


    }


}
