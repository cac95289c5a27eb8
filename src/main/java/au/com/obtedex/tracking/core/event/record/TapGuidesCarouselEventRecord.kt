/*
 * Carries one guides carousel tap as an immutable EventTrackingRecord value.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only featureFlags has a default, so every other field, nullable superProperties included, must
 * be passed; equality compares all fields.
 */
data class TapGuidesCarouselEventRecord(

    val eventType: EventTrackingType,

    override val superProperties: SuperProperties?,

    override val featureFlags: Map<String, Any?> = emptyMap(),

    val carouselName: String,

    val carouselTitle: String,

    val itemCount: Int,

    val itemPosition: Int,

    val articleId: Int,

    val readLength: String,

    val guideArticleTitle: String


) : EventTrackingRecord
