/*
 * Records a visit to a saved search's new properties with its display mode; endedAt keeps the mode
 * and start time.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.trackingv2.core.Screen

/** The new properties of a saved search, in [displayMode]. */
class SavedNewSearchViewRecord(
    val displayMode: DisplayMode?,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.SAVED_NEW_SEARCH_VIEW, started, ended) {
    override fun endedAt(time: Long) = SavedNewSearchViewRecord(displayMode, started, time)

    /**
     * The cast cannot fail because the base equals already demanded the same class; a null mode
     * equals only another null mode.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as SavedNewSearchViewRecord).displayMode == displayMode

    override fun hashCode() = super.hashCode() * 31 + (displayMode?.hashCode() ?: 0)
}
