/*
 * Keeps a toolbar DomainEvent, which is passed to EventRecord, together with the
 * currentButtonStatus boolean and a SearchResult that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

internal data class MapToolbarItemStatusClickEvent constructor(private val toolbarItemClickEvent: DomainEvent,
                                                               val currentButtonStatus: Boolean,
                                                               val searchResult: SearchResult?
) : EventRecord(toolbarItemClickEvent)
