/*
 * An EventRecord for a successful property alert bottom sheet CTA, carrying an optional saved
 * search and the alert preference data.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.feature.notification.settings.details.PreferenceData
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

/**
 * Private constructor properties such as buttonAction still count in the generated equals,
 * hashCode and toString, though outside callers cannot read them.
 */
data class PropertyAlertBottomSheetCtaOnSuccessEvent(
    private val propertyAlertBottomSheetCtaOnSuccessEvent: DomainEvent,
    val interactionCta: String?,
    val eventSourceType: EventSourceType,
    val searchResult: SearchResult?,
    val propertyAlertPreferenceData: List<PreferenceData>,
    val savedSearch: SavedSearch?,
    private val buttonAction: String
) : EventRecord(propertyAlertBottomSheetCtaOnSuccessEvent)
