/*
 * Tracks a click on the search location screen, with display mode, search criteria and whether
 * surrounding suburbs are included.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * suggestedLocation defaults to null, so callers may omit it. Being private, it is visible outside
 * only through the generated equals, hashCode and toString.
 */
data class SearchLocationScreenClickEvent(private val events: DomainEvent,
                                          val displayMode: DisplayMode?,
                                          val searchCriteria: SearchCriteria?,
                                          val isSurroundingSuburbOn: Boolean,
                                          private val suggestedLocation: SuggestedLocation? = null) : EventRecord(events)
