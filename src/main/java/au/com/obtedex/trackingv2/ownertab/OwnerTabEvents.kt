package au.com.obtedex.trackingv2.ownertab

import au.com.obtedex.trackingv2.core.DomainEvent

/** The two calls to action of the owners tab: track your home, and already following a property. */
enum class OwnerTabEvents : DomainEvent {
    MainButtonClick,
    SecondButtonClick,
}
