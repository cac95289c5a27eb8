package au.com.obtedex.trackingv2.core

/** A screen coming into view. */
interface DomainScreenViewEvent : DomainEvent
