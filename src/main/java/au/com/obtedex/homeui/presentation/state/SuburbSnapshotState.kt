/*
 * Describes one suburb snapshot: its sold price and growth figures, held as strings, along with
 * its growth status.
 */
package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.data.map.MapBoundState

/**
 * Only the first six fields are required. The rest have defaults, including no map bounds and a
 * zoom of 3.
 */
data class SuburbSnapshotState(
    val title: String,
    val medianSoldPrice: String,
    val priceGrowthPercentage: String,
    val priceGrowthStatus: GrowthStatus,
    val pricePeriod: String,
    val suburbName: String,
    val propertyType: String = "",
    val bedrooms: Int = 0,
    val mapBounds: MapBoundState? = null,
    val mapZoomLevel: Float = 3f,
    val suburbSlug: String = "",
)
