/*
 * Holds on/off flags for the map's buttons; all default on except domain insights.
 */
package au.com.obtedex.core.ui.commoncomponents.map

data class MapConfiguration(
    val showCurrentLocationButton: Boolean = true,
    val showFingerSearchButton: Boolean = true,
    val showMapLayerButton: Boolean = true,
    val showDomainInsightsButton: Boolean = false,
)
