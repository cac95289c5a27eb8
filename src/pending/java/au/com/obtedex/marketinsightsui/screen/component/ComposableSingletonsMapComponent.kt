package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.runtime.Composable

import au.com.obtedex.marketinsightsui.screen.map.InsightsClusterMarker
import au.com.obtedex.marketinsightsui.screen.state.InsightsClusterItem

import com.google.maps.android.clustering.Cluster

/**
 * The cluster marker lambda is held once here. An empty cluster passes a size of 0.
 */
internal object `ComposableSingletons$MapComponentKt` {
    // Marker drawn for a cluster, labelled with the number of items it holds
    internal val `lambda$629166137`: @Composable (Cluster<InsightsClusterItem>) -> Unit = { cluster: Cluster<InsightsClusterItem> ->
        InsightsClusterMarker(
            clusterSize = cluster.items.size
        )
    }
}
