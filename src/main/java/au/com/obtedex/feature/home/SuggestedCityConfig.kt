package au.com.obtedex.feature.home

import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.common.model.searchservice.SearchLocationInfoImpl

/**
 * A capital city offered as a one-tap search on the card-list home screen. Some cities are
 * searched as an area and the others as a region; exactly one of the two is set.
 */
data class SuggestedCityConfig(
    val label: String,
    val regionKey: String,
    val stateKey: String,
    val isArea: Boolean = false,
) {
    /** The single location a search for this city runs on, e.g. "Perth & Surrounds, WA". */
    fun asSearchLocationInfo(): SearchLocationInfo = SearchLocationInfoImpl(
        area = if (isArea) regionKey else null,
        region = if (!isArea) regionKey else null,
        category = if (isArea) SearchLocationInfo.LocationCategory.AREA else SearchLocationInfo.LocationCategory.REGION,
        displayName = "$regionKey, $stateKey",
        name = regionKey,
        stateShort = stateKey,
        state = stateKey,
    )
}
