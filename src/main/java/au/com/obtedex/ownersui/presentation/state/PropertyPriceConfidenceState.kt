package au.com.obtedex.ownersui.presentation.state

/**
 * How confident a followed property's price estimate is.
 */
enum class PropertyPriceConfidenceState {
    LOW,
    MID,
    HIGH,
}
