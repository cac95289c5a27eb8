package com.valdavio.domain.tracking

import au.com.obtedex.analytics.core.Action
import au.com.obtedex.analytics.core.TrackingObject
import au.com.obtedex.analytics.core.trackable.StringTrackable
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager

/** Reports the time the user spent on a screen before an action. */
object TrackTimeSpent {

    @JvmField
    val TIME_SPENT = StringTrackable("time_spent_seconds")

    /**
     * Tracks [action] with [label] and the whole seconds since [pageStartTime] (in milliseconds); a
     * [trackingObject] goes with the event, holding the seconds too.
     */
    fun trackTimeSpentForActionsInPropertyDetails(action: Action, label: String, pageStartTime: Long,
                                                  trackingManager: DomainTrackingManager,
                                                  trackingObject: TrackingObject?) {
        val seconds = (System.currentTimeMillis() - pageStartTime) / 1000L
        if (trackingObject == null) {
            trackingManager.event(action, label, seconds)
        } else {
            trackingObject.put(TIME_SPENT, seconds.toString())
            trackingManager.event(action, label, null, null, trackingObject)
        }
    }
}
