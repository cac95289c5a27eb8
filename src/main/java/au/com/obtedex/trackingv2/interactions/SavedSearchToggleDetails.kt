/*
 * Bundles a saved search, its event source, an optional interactionCta and the addSuccessEvent
 * flag, and unlike the event classes here it does not extend EventRecord.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.trackingv2.EventSourceType

data class SavedSearchToggleDetails(
    val savedSearch: SavedSearch,
    val source: EventSourceType,
    val interactionCta: String?,
    val addSuccessEvent: Boolean
)
