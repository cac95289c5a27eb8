/*
 * Records a visit to the shortlist with its display mode; endedAt keeps mode and start time in the
 * closed copy.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.trackingv2.core.Screen

/** The shortlist screen in [displayMode]. */
class ShortlistScreenViewRecord(
    val displayMode: DisplayMode?,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.SHORTLIST_VIEW, started, ended) {
    override fun endedAt(time: Long) = ShortlistScreenViewRecord(displayMode, started, time)

    /**
     * The cast cannot fail since the base equals already required the same class.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as ShortlistScreenViewRecord).displayMode == displayMode

    override fun hashCode() = super.hashCode() * 31 + (displayMode?.hashCode() ?: 0)
}
