/*
 * Records a view of one item in a content index as an EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * itemCount and itemPosition are plain Ints with no range check here, and featureFlags defaults to
 * an empty map.
 */
data class ViewContentIndexItemEventRecord(
	val eventType: EventTrackingType,
	override val superProperties: SuperProperties?,
	override val featureFlags: Map<String, Any?> = emptyMap(),
	val itemCount: Int,
	val itemPosition: Int,
	val articleState: ArticleState
) : EventTrackingRecord
