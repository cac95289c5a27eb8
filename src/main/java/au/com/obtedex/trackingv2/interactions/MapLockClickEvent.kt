/*
 * Click event record carrying whether the map was locked.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class MapLockClickEvent(private val mapLockClickEvent: DomainEvent, val isLocked: Boolean)
    : EventRecord(mapLockClickEvent)
