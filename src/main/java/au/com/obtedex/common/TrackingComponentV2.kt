/*
 * Lets code outside the graph fetch the component's GaTrackingManager.
 */
package au.com.obtedex.common

import com.valdavio.domain.lite.tracking.GaTrackingManager

interface TrackingComponentV2 {
    fun gaTrackingManager(): GaTrackingManager
}
