package au.com.obtedex.homeui.mapper

import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.homeui.presentation.state.GrowthStatus
import au.com.obtedex.homeui.presentation.state.SuburbSnapshotState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsStatePropertyType
import au.com.obtedex.marketinsightsclient.businesslogic.state.PersonalisedSuburbInsightsState
import au.com.obtedex.utilities.helper.PriceHelper
import kotlin.math.abs

object SuburbSnapshotMapper {
    /** Half the side of the map window the snapshot opens on, around the suburb's centre, in degrees. */
    private const val WINDOW_DEGREES = 0.02

    /**
     * A suburb of the member's searches as its snapshot card shows it, with the kind and bedrooms its market
     * insights open with. A suburb without a name, a median sale price or a centre has no card.
     */
    fun PersonalisedSuburbInsightsState.toSuburbSnapshotState(): SuburbSnapshotState? {
        val name = suburbInsights.suburbName ?: return null
        val profile = suburbInsights.profile ?: return null
        val median = profile.medianSoldPrice ?: return null
        val centre = suburbInsights.suburbShape?.center ?: return null
        val growth = (profile.annualGrowth ?: 0.0) * 100
        val units = propertyType == MarketInsightsStatePropertyType.UNIT
        fun corner(latitude: Double, longitude: Double) =
            GeoLocationState(centre.latitude + latitude, centre.longitude + longitude)
        return SuburbSnapshotState(
            title = "$bedrooms bed ${if (units) "apartments" else "houses"} in $name",
            medianSoldPrice = PriceHelper.formatToCurrencyKeepPrecision(median.toLong()).toString(),
            priceGrowthPercentage = String.format("%.1f%%", abs(growth)),
            priceGrowthStatus = if (growth < 0) GrowthStatus.DOWN else GrowthStatus.UP,
            pricePeriod = profile.annualStats.orEmpty().mapNotNull { it.year }.maxOrNull()?.toString().orEmpty(),
            suburbName = name,
            propertyType = if (units) "APARTMENT" else "HOUSE",
            bedrooms = bedrooms,
            mapBounds = MapBoundState(
                northWest = corner(WINDOW_DEGREES, -WINDOW_DEGREES),
                northEast = corner(WINDOW_DEGREES, WINDOW_DEGREES),
                southEast = corner(-WINDOW_DEGREES, WINDOW_DEGREES),
                southWest = corner(-WINDOW_DEGREES, -WINDOW_DEGREES),
            ),
            suburbSlug = suburbInsights.suburbSlug.orEmpty(),
        )
    }
}
