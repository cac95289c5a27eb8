/*
 * An EventSourceValue for bottom sheet interactions that also carries the related search criteria.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.common.model.searchservice.SearchCriteria

data class PropertyAlertBottomSheetInteractionSourceValue(
    override val value: String,
    override val interactionCta: String?,
    val searchCriteria: SearchCriteria
) : EventSourceValue
