package au.com.obtedex.feature.inspection

import au.com.obtedex.common.maplist.DisplayMode

/**
 * How the inspection planner shows its schedule (list or map); the trackers read it while the
 * planner is on show.
 */
interface InspectionViewState {
    val currentDisplayMode: DisplayMode

    fun setCurrentDisplayMode(displayMode: DisplayMode)
}
