package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.filter.FilterOption
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * A filter option was changed: [filterOption] is null for a dialog's own button. [updatedSearchCriteria]
 * holds the criteria after the change.
 */
data class FilterOptionClickEvent(
    private val clickType: DomainEvent,
    val filterOption: FilterOption?,
    val updatedSearchCriteria: SearchCriteria?,
) : EventRecord(clickType)
