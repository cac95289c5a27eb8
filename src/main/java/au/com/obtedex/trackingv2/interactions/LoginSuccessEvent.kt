/*
 * Wraps a DomainEvent for EventRecord with a nullable login method.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

internal data class LoginSuccessEvent(
    val events: DomainEvent,
    val loginMethod: String?
) : EventRecord(events)
