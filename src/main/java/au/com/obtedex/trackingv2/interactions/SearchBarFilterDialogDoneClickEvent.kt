/*
 * Records a press of the filter dialog's done button, holding the display mode and chosen search
 * criteria alongside the domain event.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.DomainEvent

data class SearchBarFilterDialogDoneClickEvent(private val clickEvent: DomainEvent,
                                               val displayMode: DisplayMode?,
                                               val searchCriteria: SearchCriteria?) : EventRecord(clickEvent)
