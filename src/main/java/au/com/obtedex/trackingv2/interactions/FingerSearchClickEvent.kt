/*
 * Click event record that also carries whether finger search mode was on.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class FingerSearchClickEvent(private val fingerSearchClickEvent: DomainEvent, val isFingerSearchModeOn: Boolean)
    : EventRecord(fingerSearchClickEvent)
