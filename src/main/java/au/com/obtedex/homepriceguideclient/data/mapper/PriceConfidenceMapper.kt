/*
 * Converts raw price-confidence strings to PropertyPriceConfidenceState, and that state to an
 * accuracy label, through extension functions scoped to this object.
 */
package au.com.obtedex.homepriceguideclient.data.mapper

import au.com.obtedex.data.property.state.PropertyPriceConfidenceState

object PriceConfidenceMapper {
    /**
     * Matching is exact and case-sensitive: both "Medium" and "Mid" give MID, while a string such
     * as "high" or an unknown value gives null.
     */
    fun String.mapToPropertyPriceConfidenceState(): PropertyPriceConfidenceState? =
        when (this) {
            "RecentlySold" -> PropertyPriceConfidenceState.RECENTLY_SOLD
            "Medium" -> PropertyPriceConfidenceState.MID
            "RecentlyListed" -> PropertyPriceConfidenceState.RECENTLY_LISTED
            "Low" -> PropertyPriceConfidenceState.LOW
            "Mid" -> PropertyPriceConfidenceState.MID
            "High" -> PropertyPriceConfidenceState.HIGH
            else -> null
        }

    /**
     * Every state other than LOW, MID and HIGH, for example RECENTLY_SOLD, yields "not available".
     */
    fun PropertyPriceConfidenceState.mapToEstimateAvailableState(): String =
        when (this) {
            PropertyPriceConfidenceState.LOW -> "Low accuracy"
            PropertyPriceConfidenceState.MID -> "Medium accuracy"
            PropertyPriceConfidenceState.HIGH -> "High accuracy"
            else -> "not available"
        }
}
