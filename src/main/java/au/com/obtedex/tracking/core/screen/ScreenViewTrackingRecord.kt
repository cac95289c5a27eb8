package au.com.obtedex.tracking.core.screen

import au.com.obtedex.tracking.core.SuperProperties

/**
 * A screen-view record of tracking V3, submitted when a screen opens. Each record keeps its own
 * screen type; the transformers read it from the record types they know.
 */
interface ScreenViewTrackingRecord {
    val superProperties: SuperProperties?
}
