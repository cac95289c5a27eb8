/*
 * Records a tap on one item of a content index as an immutable EventTrackingRecord, giving the
 * item's position, the item count and an ArticleState.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * itemPosition and itemCount are plain Ints stored as given, while featureFlags defaults to an
 * empty map and the two parameter groups default to null.
 */
data class TapContentIndexEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val itemCount: Int,
    val itemPosition: Int,
    val articleState: ArticleState,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    ) : EventTrackingRecord
