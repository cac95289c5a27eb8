package au.com.obtedex.trackingv2.core

/** A screen leaving the view. */
interface DomainScreenGoneEvent : DomainEvent

/** The gone event of [screen]; two of them are equal when they name the same screen. */
data class ScreenGoneEvent(val screen: DomainScreenViewEvent) : DomainScreenGoneEvent
