/*
 * Immutable valuation details for one property, carried into valuation state by
 * OwnersValuationEvent.LoadPropertyValueDetails.
 */
package au.com.obtedex.ownersui.presentation.state

/**
 * Only address is required; the prices, rental figures and location parts may each be null.
 */
data class OwnersPropertyValueDetailsState(
    val address: String,
    val bedrooms: Int?,
    val propertyType: PropertyTypeState?,
    val suburb: String?,
    val state: StateState?,
    val postcode: String?,
    val lowerPrice: Long?,
    val midPrice: Long?,
    val upperPrice: Long?,
    val priceConfidence: PropertyPriceConfidenceState?,
    val weeklyRentalValue: String?,
    val rentalYield: String?,
    val calculatorCardProperty: CalculatorCardProperty?
)
