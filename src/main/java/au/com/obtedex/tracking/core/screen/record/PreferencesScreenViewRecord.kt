package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * One of the account preferences screens was viewed. [trackingMetadata] is the base of the sent
 * properties; the non-null [contextSource], [menuItem] and [menuItemType] are added to it.
 */
data class PreferencesScreenViewRecord(
    val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties? = null,
    val trackingMetadata: Map<String, Any?>? = null,
    val contextSource: String? = null,
    val menuItem: String? = null,
    val menuItemType: String? = null,
) : ScreenViewTrackingRecord {
    /** The fields under the names the preferences screens' helper gives them. */
    constructor(
        trackingDataId: ScreenTrackingType, superProperties: SuperProperties? = null, businessUnitChannel: String? = null,
        onsiteCategory: String? = null, channelLabel: String? = null,
    ) : this(
        eventType = trackingDataId, superProperties = superProperties, contextSource = businessUnitChannel,
        menuItemType = onsiteCategory, menuItem = channelLabel,
    )
}
