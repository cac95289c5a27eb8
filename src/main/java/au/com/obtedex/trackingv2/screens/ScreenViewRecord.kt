package au.com.obtedex.trackingv2.screens

import au.com.obtedex.trackingv2.core.DomainScreenViewEvent

/**
 * A screen shown at [started] (ms); once the screen has gone, [ended] holds when. Subclasses add
 * what the trackers report of their screen. Two records are equal when their class, screen, times
 * and data match, so a record delivered again is told apart from a new visit.
 */
open class ScreenViewRecord(
    val screen: DomainScreenViewEvent,
    val started: Long = System.currentTimeMillis(),
    val ended: Long? = null,
) {
    /** This visit closed at [time]. */
    open fun endedAt(time: Long): ScreenViewRecord = ScreenViewRecord(screen, started, time)

    override fun equals(other: Any?): Boolean =
        other is ScreenViewRecord && other.javaClass == javaClass && other.screen == screen &&
            other.started == started && other.ended == ended

    override fun hashCode(): Int = (screen.hashCode() * 31 + started.hashCode()) * 31 + (ended?.hashCode() ?: 0)

    /** The screen's name, which trackers without a name of their own for it report. */
    override fun toString(): String = screen.toString()
}
