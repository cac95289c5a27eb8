package au.com.obtedex.feature.propertydetails

/** The cards of a property details screen that the screens and trackers name. */
enum class PropertyDetailsCard {
    ENQUIRY_FORM,
    MORTGAGE
}
