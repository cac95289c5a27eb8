package au.com.obtedex.trackingv2.core

/** Anything the app reports to the tracking context: an event constant, a path event or a screen. */
interface DomainEvent
