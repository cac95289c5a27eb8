/*
 * Records a click on a suggested address from location search, holding the property id and
 * optional search criteria with the domain event.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.DomainEvent

data class SearchLocationSuggestAddressClickEvent(private val events: DomainEvent,
                                                  val searchCriteria: SearchCriteria?,
                                                  val propertyId: String) : EventRecord(events)
