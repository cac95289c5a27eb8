package au.com.obtedex.core.ui.state

/** The search filters that have a pill or a slider, with the label each is known by. */
enum class FilterTypes(val label: String) {
    PRICE("Price"),
    BED_COUNT("Bed Count"),
    BATH_COUNT("Bath Count"),
    PARKING("Parking"),
    PROPERTY_TYPE("Property Type"),
    SOLD_DATE_RANGE("Sold Date Range"),
    MORE_FILTERS("More Filters"),
    PROPERTY_SIZE_METRE("Property Size"),
    PROPERTY_SIZE_ACRE("Property Size"),
    PROPERTY_SIZE_HECTARE("Property Size"),
}
