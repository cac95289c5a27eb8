/*
 * Hands a toolbar click DomainEvent to EventRecord and keeps the SearchResult beside it, which
 * callers may pass as null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

internal data class MapToolbarItemClickEvent constructor(private val toolbarItemClickEvent: DomainEvent,
                                                         val searchResult: SearchResult?
) : EventRecord(toolbarItemClickEvent)
