/*
 * Lists the analytics actions for taps on search filter options, each with a fixed label. Every
 * constant reports under Category.SEARCH_FILTER and returns the label it was declared with, so
 * BEDROOMS reports "bedroom option tapped" and MORE_OPTIONS reports "show more options".
 */
package au.com.obtedex.analytics.actions

import au.com.obtedex.analytics.core.Action
import au.com.obtedex.analytics.core.Category
import au.com.obtedex.analytics.core.EventCategory

enum class FilterSearchActions(private val mLabel: String) : Action {
    PURCHASE("purchase option tapped"),
    LOCATION("location option tapped"),
    SURROUNDING_SUBURBS("surrounding suburbs option tapped"),
    PRICE("price option tapped"),
    PROPERTY_TYPE("property type option tapped"),
    FEATURES("features option tapped"),
    DATE_RANGE("sold date range option tapped"),
    BEDROOMS("bedroom option tapped"),
    BATHROOMS("bathroom option tapped"),
    PARKING("parking option tapped"),
    LAND_SIZE("land size option tapped"),
    KEYWORDS("keywords option tapped"),
    INSPECTIONS("inspections option tapped"),
    AUCTIONS("auctions option tapped"),
    EXCLUDE_OFFERS("exclude under offer option tapped"),
    EXCLUDE_DEPOSIT("exclude deposit taken option tapped"),
    ALLOW_PETS("allow pets option tapped"),
    FURNISHED("furnished option tapped"),
    MORE_OPTIONS("show more options"),
    LESS_OPTIONS("show less options");

    /**
     * The category is fixed for the whole enum, so no constant can report under a different one.
     */
    override fun getCategory(): EventCategory = Category.SEARCH_FILTER

    override fun getActionLabel() = mLabel
}
