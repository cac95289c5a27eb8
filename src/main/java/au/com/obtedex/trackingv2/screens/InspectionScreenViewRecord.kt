package au.com.obtedex.trackingv2.screens

import au.com.obtedex.trackingv2.core.screens.InspectionScreen

/** The inspection planner; its display mode is read from the planner's view state. */
class InspectionScreenViewRecord(
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(InspectionScreen.viewed, started, ended) {
    override fun endedAt(time: Long) = InspectionScreenViewRecord(started, time)
}
