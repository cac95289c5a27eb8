package au.com.obtedex.searchui.presentation.state

/** The filter a filter pill opens on the all-filters screen. */
enum class AllFilterType {
    PRICE,
    BEDROOMS,
    BATHROOMS,
    PARKING,
    PROPERTY_TYPE,
    SOLD_DATE_RANGE,
    MORE_FILTERS,
}
