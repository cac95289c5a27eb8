/*
 * Forwards the button-click DomainEvent to EventRecord and keeps the nullable SearchCriteria and
 * DisplayMode alongside it.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.DomainEvent

data class LocationSearchButtonEvent(private val buttonClickEvent: DomainEvent, val searchCriteria: SearchCriteria?, val displayMode: DisplayMode?) : EventRecord(buttonClickEvent)
