/*
 * Holds one set of search filter settings as an immutable data class with defaults for every
 * field. These settings cover listing mode, property types, numeric ranges, exclusions, keywords,
 * sort order and the swipe state. A changed filter is made with copy() rather than by mutating
 * fields.
 */
package au.com.obtedex.searchclient.data.model

import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchclient.businesslogic.state.SwipeState

/**
 * Every min and max bound defaults to -1, not null. Optional choices such as propertySizeUnit,
 * soldDateRange, petsAllowed and sortType default to null. So an empty constructor call gives
 * FOR_SELL mode with HALF_EXPANDED swipe state.
 */
data class LocalSearchFilterCriteria(
    val searchMode: SearchListingType = SearchListingType.FOR_SELL,
    val includeSurroundingSuburb: Boolean = false,
    val propertyTypes: List<SearchHighLevelPropertyType> = listOf(),
    val minPrice: Int = -1,
    val maxPrice: Int = -1,
    val minBed: Int = -1,
    val maxBed: Int = -1,
    val minBath: Int = -1,
    val maxBath: Int = -1,
    val minCarSpace: Int = -1,
    val maxCarSpace: Int = -1,
    val minPropertySize: Int = -1,
    val maxPropertySize: Int = -1,
    val propertySizeUnit: AreaUnits? = null,
    val excludeUnderOffer: Boolean = false,
    val excludeDepositTaken: Boolean = false,
    val soldDateRange: SearchSoldDateRange? = null,
    val keywords: List<String> = listOf(),
    val petsAllowed: Boolean? = null,
    val furnishedOnly: Boolean? = null,
    val showRecentlySoldProperties: Boolean? = null,
    val sortType: SearchSortType? = null,
    val swipeState: SwipeState = SwipeState.HALF_EXPANDED,
) {
    /**
     * The empty companion object lets extension functions be declared on
     * LocalSearchFilterCriteria.Companion.
     */
    companion object
}
