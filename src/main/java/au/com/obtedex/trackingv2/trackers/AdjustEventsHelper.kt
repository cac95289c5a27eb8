/*
 * Builds Adjust events for tracking. Fixed events come from a lookup keyed by Event. Agent
 * contact, details, search and planner events pick a code from the listing type and return null
 * for any other type, including null. Contact, details, search and deep-link events also get
 * Criteo data added through AdjustCriteo before they are returned.
 */
package au.com.obtedex.trackingv2.trackers

import android.net.Uri
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory
import au.com.obtedex.common.domain.interfaces.Listing.ListingType
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import java.util.EnumMap
import java.util.UUID

/**
 * Build all AdjustEvents from the provided event code as present in the eventMap.
 * Additional events can be added to be handled by adding them to
 * the map at [Event] keys.
 *
 * The build functions will then know how to handle any extra steps (such as building
 * [CriteoProduct]s and injecting them into your event)
 */
object AdjustEventsHelper : DomainEvent {

    private val eventMap: Map<Event, AdjustEvent> = EnumMap<Event, AdjustEvent>(Event::class.java).also { m ->
        // Several events share the same AdjustEvent instance
        val shortlistAdded = AdjustEvent("ptxyq3")
        val registration = AdjustEvent("wdbtuy")
        // Each Event key is listed once, so no entry is overwritten when the pairs are added.
        m += arrayOf<Pair<Event, AdjustEvent>>(
            Event.SEARCH_RESULT_LISTVIEW_SHORTLIST_ADDED to shortlistAdded,
            Event.PD_SHORTLIST_ADD_CLICK to shortlistAdded,
            Event.APP_DEEPLINK_OPEN to AdjustEvent("a621ed"),
            Event.HOME_PRICE_GUIDE_SCREEN_VIEW to AdjustEvent("7wb2b4"),
            Event.SHARED_SHORTLIST_INVITE_BUTTON_CLICK to AdjustEvent("aiznjo"),
            Event.REGISTRATION_GOOGLE_SIGNUP_BUTTON_CLICK to registration,
            Event.REGISTRATION_GOOGLE_SIGNIN_BUTTON_CLICK to registration,
            Event.REGISTRATION_FACEBOOK_SIGNUP_BUTTON_CLICK to registration,
            Event.REGISTRATION_FACEBOOK_SIGNIN_BUTTON_CLICK to registration,
            Event.REGISTRATION_EMAIL_SIGNUP_BUTTON_CLICK to registration,
            Event.REGISTRATION_EMAIL_SIGNIN_BUTTON_CLICK to registration
        )
    }

    /**
     * getValue returns the stored instance rather than a new event, and throws
     * NoSuchElementException for any Event not in eventMap.
     */
    internal fun buildEvent(event: Event) = eventMap.getValue(event)

    /**
     * Creates a new event on each call for the three contact types and adds a confirmed
     * transaction for the listing and account. The SMS and email builders below work the same way
     * with their own codes.
     */
    internal fun buildAgentCallEvent(
        listingType: ListingType?,
        listingId: Long,
        accountId: String
    ) = when (listingType) {
        ListingType.FOR_SELL -> AdjustEvent("ibj0tz")
        ListingType.FOR_RENT -> AdjustEvent("n5wxwr")
        ListingType.NEW_DEVELOPMENT -> AdjustEvent("oskhda")
        else -> null
    }?.also {
        it.injectCriteoTransactionConfirmed(listingId, accountId)
    }

    internal fun buildAgentSmsEvent(
        listingType: ListingType?,
        listingId: Long,
        accountId: String
    ) = when (listingType) {
        ListingType.FOR_SELL -> AdjustEvent("ld9tsh")
        ListingType.FOR_RENT -> AdjustEvent("biow6p")
        ListingType.NEW_DEVELOPMENT -> AdjustEvent("x2hoxy")
        else -> null
    }?.also {
        it.injectCriteoTransactionConfirmed(listingId, accountId)
    }

    internal fun buildAgentEmailEnquiryEvent(
        listingType: ListingType?,
        listingId: Long,
        accountId: String
    ) = when (listingType) {
        ListingType.FOR_SELL -> AdjustEvent("hce67i")
        ListingType.FOR_RENT -> AdjustEvent("90er3g")
        ListingType.NEW_DEVELOPMENT -> AdjustEvent("8j6f1u")
        else -> null
    }?.also {
        it.injectCriteoTransactionConfirmed(listingId, accountId)
    }

    /**
     * The result is null when listingId is null, even for a known type, because the outer let
     * returns the inner result. For example, FOR_RENT with id 42 yields an event carrying view
     * product "42".
     */
    internal fun buildPropertyDetailsScreenViewEvent(
        listingType: ListingType?,
        listingId: Long?
    ) = when (listingType) {
        ListingType.FOR_SELL -> AdjustEvent("thaomx")
        ListingType.FOR_RENT -> AdjustEvent("bs86i2")
        ListingType.NEW_DEVELOPMENT -> AdjustEvent("prn16c")
        else -> null
    }?.let { event ->
        listingId?.let { event.injectCriteoViewProduct(it) }
    }

    /**
     * Adds the parsed URL to the instance stored for APP_DEEPLINK_OPEN and returns that same
     * instance.
     */
    internal fun buildDeepLinkEvent(url: String) =
        eventMap.getValue(Event.APP_DEEPLINK_OPEN).also {
            AdjustCriteo.injectDeeplinkIntoEvent(it, Uri.parse(url))
        }

    /**
     * Only FOR_SELL and FOR_RENT produce an event; NEW_DEVELOPMENT falls to null here.
     */
    internal fun buildSearchResultsEvent(
        listingType: ListingType?,
        searchResult: SearchResult?
    ): AdjustEvent? =
        when (listingType) {
            ListingType.FOR_SELL -> "ae66g4"
            ListingType.FOR_RENT -> "jty5nl"
            else -> null
        }?.let { adjustEventCode ->
            AdjustEvent(adjustEventCode).also { event ->
                val listingIds =
                    searchResult?.listings?.filter {
                        // Keeps property and advertisement listings, then takes the first three in
                        // order. For example, categories PROPERTY 1, other 2, ADVERTISEMENT 3,
                        // PROPERTY 4, PROPERTY 5 give ids "1", "3", "4".
                        val isProperty = it.listingCategory == ListingCategory.PROPERTY
                        val isAdvertisement = it.listingCategory == ListingCategory.ADVERTISEMENT

                        return@filter isProperty || isAdvertisement
                    }
                        ?.take(3)?.map {
                            it.listing.id.toString()
                        }

                // With a null result, null listings or no matching listings, the event is still
                // returned, just without listing data.
                if (null != listingIds && listingIds.isNotEmpty()) {
                    AdjustCriteo.injectViewListingIntoEvent(
                        event,
                        listingIds
                    )
                }
            }
        }

    /**
     * Unlike the contact builders, nothing is injected here; the event carries only its code.
     */
    internal fun buildAddToInspectionPlannerEvent(listingType: ListingType?) =
        when (listingType) {
            ListingType.FOR_SELL -> "ryo6ne"
            ListingType.FOR_RENT -> "j39ofi"
            ListingType.NEW_DEVELOPMENT -> "stz48x"
            else -> null
        }?.let { adjustEventCode ->
            AdjustEvent(adjustEventCode)
        }

    /**
     * Adds the listing id as a string view product and returns the same event for chaining.
     */
    private fun AdjustEvent.injectCriteoViewProduct(listingId: Long) =
        this.also {
            AdjustCriteo.injectViewProductIntoEvent(it, listingId.toString())
        }

    /**
     * Wraps the listing as a single CriteoProduct with the fixed values 1F and 1. Each call uses a
     * fresh random UUID as the transaction id and passes the account id as the customer id.
     * Returns the same event for chaining.
     */
    private fun AdjustEvent.injectCriteoTransactionConfirmed(
        listingId: Long,
        customerId: String
    ) =
        this.also {
            AdjustCriteo.injectTransactionConfirmedIntoEvent(
                it,
                listOf(CriteoProduct(1F, 1, listingId.toString())),
                UUID.randomUUID().toString(),
                customerId
            )
        }

}
