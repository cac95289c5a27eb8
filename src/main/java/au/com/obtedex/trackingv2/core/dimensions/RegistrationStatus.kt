package au.com.obtedex.trackingv2.core.dimensions

import au.com.obtedex.trackingv2.core.DomainEvent

/** Whether the user is signed in, as the session-level dimension the context reports on login changes. */
enum class RegistrationStatus : DomainEvent {
    LoggedIn,
    LoggedOut;

    /** The event the context fires on its custom-dimension updates for this status. */
    val status: DomainEvent get() = this
}
