/*
 * Wraps one suburb's insights state with a map coordinate so the map clustering library can place
 * and group it as a marker.
 */
package au.com.obtedex.marketinsightsui.screen.state

import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

internal data class InsightsClusterItem(
    private val location: LatLng,
    val suburb: SuburbInsightsState,
) : ClusterItem {

    override fun getPosition(): LatLng = location

    /**
     * No title or snippet is supplied, and the Nothing? return type allows only null.
     */
    override fun getTitle(): Nothing? = null

    override fun getSnippet(): Nothing? = null

    override fun getZIndex(): Float = 0f
}
