/*
 * Holds one inspection planner view event; because it is Serializable, Java serialization works
 * only when the runtime superProperties and featureFlags values are serializable as well.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import java.io.Serializable

data class ViewedInspectionPlannerEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
) : EventTrackingRecord, Serializable
