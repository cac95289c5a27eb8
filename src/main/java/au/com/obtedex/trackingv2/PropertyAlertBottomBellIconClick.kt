/*
 * An EventRecord for a click on the property alert bell icon, wrapping the domain event passed in
 * as clickToCreatePropertyAlertEvent.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.feature.notification.settings.details.PreferenceData
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

/**
 * Carries the search request body and the alert preference list, along with the source type, an
 * optional CTA label and an optional search result.
 */
data class PropertyAlertBottomBellIconClick(
    private val clickToCreatePropertyAlertEvent: DomainEvent,
    val interactionCta: String?,
    val eventSourceType: EventSourceType,
    val searchResult: SearchResult?,
    val searchRequestBody: SearchServiceRequestBody,
    val propertyAlertPreferenceData: List<PreferenceData>
) : EventRecord(clickToCreatePropertyAlertEvent)
