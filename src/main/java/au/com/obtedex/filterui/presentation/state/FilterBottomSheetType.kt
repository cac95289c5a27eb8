package au.com.obtedex.filterui.presentation.state

/** The filter bottom sheet that is open; NONE when no sheet shows. */
enum class FilterBottomSheetType {
    NONE,
    SEARCH_MODE,
    SOLD_DATE_RANGE,
    PRICE_RANGE,
    BEDROOMS,
    BATHROOMS,
    PARKING,
    PROPERTY_TYPE,
}
