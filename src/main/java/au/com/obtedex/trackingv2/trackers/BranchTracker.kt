/*
 * Turns tracking-context updates into Branch events: property-details screen views, successful
 * searches, agent contacts and email sign-ups are wrapped in BranchTrackingEvent and handed to the
 * base tracker's addEvent, and sendEvent later forwards each one to the dispatcher. Whether
 * tracking runs follows the GDPR model's shouldTrack.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Registration
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Reports to Branch the steps its attribution counts: a property viewed, a search run, an agent
 * contacted and a sign-up completed.
 */
class BranchTracker @Inject constructor(
    private val gdprModel: GdprModel,
    private val branchEventDispatcher: BranchEventDispatcher,
    private val tracking: DomainTrackingContext,
    scope: CoroutineScope
) : BaseTracker(scope) {

    /**
     * The event name plus the properties sent with it; every event except VIEW_ITEM is built with
     * the empty default.
     */
    data class BranchTrackingEvent(val name: String, val data: Map<String, String> = emptyMap())

    override fun getEnableTracking(): Boolean? = gdprModel.shouldTrack

    override fun observe() {
        tracking.screenUpdate.add(Observer EventHandler@{ previous, next, _ ->
            if (previous == next) return@EventHandler
            // A null sequence or a sequence with no current record ends the handler with nothing
            // added.
            val record = next?.current ?: return@EventHandler
            if (record.screen == PropertyDetailsScreen.viewed) {
                // Only a PropertyDetailsScreenViewRecord carries an id. For any other record the
                // id is null, mapOfNotNull drops listing_id and VIEW_ITEM goes out with no data.
                // Id 123 gives {listing_id=123}.
                val propertyId = (record as? PropertyDetailsScreenViewRecord)?.propertyId
                addEvent(BranchTrackingEvent(VIEW_ITEM, mapOfNotNull(LISTING_ID to propertyId?.toString())))
            }
        })
        tracking.eventUpdate.add(Observer EventHandler@{ next, _, _ ->
            when (next?.event) {
                Search.Results.success -> addEvent(BranchTrackingEvent(SEARCH))
                // Call, SMS and enquiry clicks all count as one GENERATE_LEAD; any other event, or
                // a null record, adds nothing.
                PropertyDetails.Agent.Call.click,
                PropertyDetails.Agent.Sms.click,
                PropertyDetails.Agent.Enquiry.click -> addEvent(BranchTrackingEvent(GENERATE_LEAD))
                Registration.Email.SignUpSuccess.success -> addEvent(BranchTrackingEvent(COMPLETE_REGISTRATION))
                else -> Unit
            }
        })
    }

    override fun sendEvent(events: List<Any>) {
        // Items of any other type in the list are skipped, and the rest go out in list order.
        events.filterIsInstance<BranchTrackingEvent>().forEach {
            branchEventDispatcher.logEvent(it.name, it.data)
        }
    }

    /**
     * Pairs whose value is null are dropped, and a repeated key keeps its last value.
     */
    private fun mapOfNotNull(vararg pairs: Pair<String, String?>): Map<String, String> =
        pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    private companion object {
        const val VIEW_ITEM = "VIEW_ITEM"
        const val SEARCH = "SEARCH"
        const val GENERATE_LEAD = "GENERATE_LEAD"
        const val COMPLETE_REGISTRATION = "COMPLETE_REGISTRATION"
        const val LISTING_ID = "listing_id"
    }
}
