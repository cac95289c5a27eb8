package au.com.obtedex.marketinsightsui

import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType
import au.com.obtedex.marketinsightsui.util.BedroomRangeHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a bedrooms choice moves between the search's range and the market insights' house and unit ranges. */
class BedroomRangeHelperTest {

    private val search = listOf(0, 1, 2, 3, 4, 5)
    private val houses = listOf(2, 3, 4, 5)
    private val units = listOf(1, 2, 3)

    @Test
    fun aSearchChoiceTakesItsPlaceInTheRangeOfTheKindOrTheNearestEnd() {
        // 4 beds: index 2 of the house range; for units, beyond the range, its last.
        assertEquals(2, BedroomRangeHelper.convertSearchRangeToMarketInsightsRange(search, houses, units, PropertyType.HOUSE, 4))
        assertEquals(2, BedroomRangeHelper.convertSearchRangeToMarketInsightsRange(search, houses, units, PropertyType.UNIT, 4))
        // A studio is below the house range: its first.
        assertEquals(0, BedroomRangeHelper.convertSearchRangeToMarketInsightsRange(search, houses, units, PropertyType.HOUSE, 0))
        // No choice (-1) stands for 3 bedrooms.
        assertEquals(1, BedroomRangeHelper.convertSearchRangeToMarketInsightsRange(search, houses, units, PropertyType.HOUSE, -1))
    }

    @Test
    fun switchingKindKeepsTheBedroomsOfThePreviousKindsRange() {
        // From units index 1 (2 beds) to houses: 2 beds is index 0.
        assertEquals(0, BedroomRangeHelper.convertMarketInsightsBedroomRange(PropertyType.HOUSE, houses, units, 1))
        // From houses index 3 (5 beds) to units: above the range, its last.
        assertEquals(2, BedroomRangeHelper.convertMarketInsightsBedroomRange(PropertyType.UNIT, houses, units, 3))
        assertEquals(5, BedroomRangeHelper.getSelectedBedroomLabelValue(PropertyType.HOUSE, houses, units, 3))
    }
}
