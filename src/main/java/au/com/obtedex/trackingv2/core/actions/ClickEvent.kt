/*
 * EventPath's click defaults to "<path>.click" unless a node overrides it.
 */
package au.com.obtedex.trackingv2.core.actions

import au.com.obtedex.trackingv2.core.DomainEvent

interface ClickEvent {
    val click: DomainEvent
}
