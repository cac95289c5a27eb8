/*
 * Summarises the My Searches section as an EventRecord. Every field is nullable but none has a
 * default, so callers must pass each one explicitly, even when it is null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class HomeScreenMySearchesViewEvent(
    private val events: DomainEvent,
    val recentSearchCount: Int?,
    val moreEnabled: Boolean?,
    val searchIds: List<String>?,
    val hasAlertEnabled: Boolean?
) : EventRecord(events)
