/*
 * Bundles a DomainEvent and a CTA string with optional shortlist context: a share target, the
 * shortlist results, subscription state, display mode, category and filter. All eight constructor
 * values take part in equality, hashing and the text form, and each optional one may be null, in
 * which case it adds 0 to the hash and compares equal only to another null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * shareObject defaults to null but sits before parameters that have no defaults, so a caller
 * leaving it out must pass the later arguments by name.
 */
class ShortlistScreenCTAClickEvent(
    private val events: DomainEvent,
    val interactionCta: String,
    val shareObject: String? = null,
    val shortlistResults: List<ShortlistResult>?,
    val shortlistSubscriptionState: ShortlistSubscriptionState?,
    val displayMode: DisplayMode?,
    val category: ShortlistCategory?,
    val filter: ShortlistFilter?
) : EventRecord(events) {

    override fun hashCode(): Int {
        var result = events.hashCode()
        result = 31 * result + interactionCta.hashCode()
        result = 31 * result + (shareObject?.hashCode() ?: 0)
        // A null list hashes as 0, while an empty list hashes as 1 under the List contract, so
        // null results and empty results are kept apart.
        result = 31 * result + (shortlistResults?.hashCode() ?: 0)
        result = 31 * result + (shortlistSubscriptionState?.hashCode() ?: 0)
        result = 31 * result + (displayMode?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortlistScreenCTAClickEvent) return false

        if (events != other.events) {
            return false
        }
        if (interactionCta != other.interactionCta) {
            return false
        }
        if (shareObject != other.shareObject) {
            return false
        }
        // Lists compare element by element in order, so the same results in a different order make
        // the events unequal.
        if (shortlistResults != other.shortlistResults) {
            return false
        }
        if (shortlistSubscriptionState != other.shortlistSubscriptionState) {
            return false
        }
        if (displayMode != other.displayMode) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (filter != other.filter) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "ShortlistScreenCTAClickEvent(events=$events, interactionCta=$interactionCta, shareObject=$shareObject, " +
                "shortlistResults=$shortlistResults, shortlistSubscriptionState=$shortlistSubscriptionState, " +
                "displayMode=$displayMode, category=$category, filter=$filter)"
    }
}
