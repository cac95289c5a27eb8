/*
 * Internal event constants backing NewListings; each value is a DomainEvent.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent

internal enum class NewListingsConsts : DomainEvent {
    SEE_ALL_RESULTS_IMPRESSION,
    SEE_ALL_RESULTS_BUTTON_CLICK,
    SEE_ALL_RESULTS_ICON_CLICK
}
