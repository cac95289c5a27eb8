/*
 * Forwards selected app screen views and user interactions to the Adjust SDK. observe registers
 * two listeners on DomainTrackingContext, one for screen updates and one for event updates. Each
 * listener matches the previous (old) value against known screen or event identifiers, builds an
 * AdjustEvent through AdjustEventsHelper and hands it to addEvent from BaseTracker. sendEvent
 * passes the AdjustEvent items of the list it receives to Adjust.trackEvent, but only while the
 * SDK reports itself enabled. Whether tracking is on comes from the GDPR model's shouldTrack flag.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.trackingv2.DeepLink
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Registration
import au.com.obtedex.trackingv2.SharedShortList
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.screens.HomePriceGuideScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.interactions.DeepLinkEvent
import au.com.obtedex.trackingv2.interactions.PDAddToInspectionPlannerClickEvent
import au.com.obtedex.trackingv2.interactions.PDAgentClickEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsEmailEnquiryClickEvent
import au.com.obtedex.trackingv2.interactions.SearchResultEvent
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class AdjustTracker @Inject constructor(
    private val domainTrackingContext: DomainTrackingContext,
    private val gdprModel: GdprModel,
    coroutineScope: CoroutineScope
) : BaseTracker(coroutineScope) {

    /**
     * The flag may be null and is returned unchanged.
     */
    override fun getEnableTracking(): Boolean? = gdprModel.shouldTrack

    override fun observe() {
        // The listener works on the old value, so a screen view is reported when the record
        // changes away from it, using the outgoing record's data; an update where old equals new
        // reports nothing.
        domainTrackingContext.screenUpdate.add { old, new, _ ->
            when (old?.current?.screen) {
                PropertyDetailsScreen.viewed -> {
                    if (old != new) {
                        (old?.current as? PropertyDetailsScreenViewRecord)?.let {
                            // A null result from the builder adds nothing.
                            AdjustEventsHelper.buildPropertyDetailsScreenViewEvent(
                                listingType = it.listingType,
                                listingId = it.propertyId
                            )?.let { adjustEvent ->
                                addEvent(adjustEvent)
                            }
                        }
                    }
                }
                HomePriceGuideScreen.viewed -> {
                    if (old != new) {
                        addEvent(
                            AdjustEventsHelper.buildEvent(
                                event = Event.HOME_PRICE_GUIDE_SCREEN_VIEW,
                            )
                        )
                    }
                }
                else -> { /* Don't track screens without handling */ }
            }
        }
        // Only the old value is read; the new value and the third argument are ignored, and
        // identifiers not listed below fall through the when with no effect.
        domainTrackingContext.eventUpdate.add { old, _, _ ->

            when (val event = old?.event) {
                DeepLink.resolve -> {

                    (old as? DeepLinkEvent)?.takeIf {
                        // Deep links are reported only when the target has an identifier that is
                        // neither ForOwners nor ExternalBrowser; for example, a link resolving to
                        // ExternalBrowser produces no Adjust event.
                        it.navigationData.target?.identifier != null &&
                        it.navigationData.target?.identifier != NavigationTargetIdentifier.ForOwners &&
                        it.navigationData.target?.identifier != NavigationTargetIdentifier.ExternalBrowser

                    }?.also {
                        AdjustEventsHelper.buildDeepLinkEvent(it.navigationData.url)?.let { event ->
                            addEvent(event)
                        }
                    }
                }
                Search.ListView.Property.Shortlist.Add.click,
                PropertyDetails.Shortlist.Add.click -> {
                    // Both shortlist-add identifiers are cast to Event and passed to buildEvent
                    // with no extra data.
                    addEvent(AdjustEventsHelper.buildEvent(event = event as Event))
                }
                PropertyDetails.Agent.Call.click -> {
                    (old as? PDAgentClickEvent)?.let {
                        // The call, SMS and email enquiry branches send the same inputs: the
                        // listing's type and id, plus the logged-in user's id converted to a
                        // string.
                        AdjustEventsHelper.buildAgentCallEvent(
                            listingType = it.listing.listingType,
                            listingId = it.listing.id,
                            accountId = domainTrackingContext.userLoginRecords.userId.toString()
                        )?.let { adjustEvent ->
                            addEvent(adjustEvent)
                        }
                    }
                }
                PropertyDetails.Agent.Sms.click -> {
                    (old as? PDAgentClickEvent)?.let {
                        AdjustEventsHelper.buildAgentSmsEvent(
                            listingType = it.listing.listingType,
                            listingId = it.listing.id,
                            accountId = domainTrackingContext.userLoginRecords.userId.toString()
                        )?.let { adjustEvent ->
                            addEvent(adjustEvent)
                        }
                    }
                }
                PropertyDetails.Agent.Enquiry.click -> {
                    (old as? PropertyDetailsEmailEnquiryClickEvent)?.let {
                        AdjustEventsHelper.buildAgentEmailEnquiryEvent(
                            listingType = it.listing.listingType,
                            listingId = it.listing.id,
                            accountId = domainTrackingContext.userLoginRecords.userId.toString()
                        )?.let { adjustEvent ->
                            addEvent(adjustEvent)
                        }
                    }
                }

                Search.Results.success -> {
                    // Unlike the other branches, a failed cast does not stop here: the builder is
                    // still called with a null listing type and a null result, and the builder
                    // decides whether to return an event.
                    val searchEvent = old as? SearchResultEvent

                    AdjustEventsHelper.buildSearchResultsEvent(
                        listingType = searchEvent?.searchCriteria?.listingType,
                        searchResult = searchEvent?.searchResult
                    )?.also {
                        addEvent(it)
                    }
                }
                PropertyDetails.Inspection.Add.click -> {
                    (old as? PDAddToInspectionPlannerClickEvent)?.let {
                        // Only the listing type is sent for inspection planner adds.
                        AdjustEventsHelper.buildAddToInspectionPlannerEvent(
                            listingType = it.listing.listingType
                        )?.let { adjustEvent ->
                            addEvent(adjustEvent)
                        }
                    }
                }
                // These invite and registration clicks carry no extra fields and, like the
                // shortlist clicks, are passed on as their Event identifier.
                SharedShortList.SendAnInvite.click,
                Registration.Google.SignIn.click,
                Registration.Google.SignUp.click,
                Registration.Facebook.SignIn.click,
                Registration.Facebook.SignUp.click,
                Registration.Email.SignIn.click,
                Registration.Email.SignUp.click -> {
                    addEvent(AdjustEventsHelper.buildEvent(event = event as Event))
                }
            }
        }
    }

    override fun sendEvent(events: List<Any>) {
        // When Adjust reports itself disabled, the whole batch is skipped and is not kept here;
        // items that are not AdjustEvent are ignored in either case.
        if (Adjust.isEnabled()) {
            events.filterIsInstance<AdjustEvent>()
                .forEach { event -> Adjust.trackEvent(event) }
        }
    }
}
