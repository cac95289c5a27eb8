/*
 * Records a display-mode toggle click; targetDisplayMode is required while searchResult may be
 * null, and the DomainEvent is passed to EventRecord.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

data class ToggleViewClickEvent(
    private val toggleViewClickEvent: DomainEvent,
    val targetDisplayMode: DisplayMode,
    val searchResult: SearchResult?
) : EventRecord(toggleViewClickEvent)
