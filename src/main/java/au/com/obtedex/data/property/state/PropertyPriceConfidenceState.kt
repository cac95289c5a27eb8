package au.com.obtedex.data.property.state

/** How sure a property's price estimate is, or why there is none. */
enum class PropertyPriceConfidenceState { LOW, MID, HIGH, RECENTLY_SOLD, RECENTLY_LISTED }
