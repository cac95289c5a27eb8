/*
 * Flattens a followed property's value details into the state shown on the value screen, including
 * a small CalculatorCardProperty for the calculator card. The address falls back from the display
 * address to the slug and then to an empty string. A missing valuation makes every price field
 * null.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.core.ui.helper.PercentageHelper
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyValueDetailsEntity
import au.com.obtedex.ownersui.mapper.ClaimantMapper.toState
import au.com.obtedex.ownersui.mapper.PropertyTypeMapper.toState
import au.com.obtedex.ownersui.mapper.PropertyValuationMapper.toState
import au.com.obtedex.ownersui.mapper.StateMapper.toState
import au.com.obtedex.ownersui.presentation.state.CalculatorCardProperty
import au.com.obtedex.ownersui.presentation.state.OwnersPropertyValueDetailsState

object FollowedPropertyValueDetailsMapper {
    fun FollowedPropertyValueDetailsEntity.toOwnersPropertyValueDetailsState(): OwnersPropertyValueDetailsState {
        // The valuation is converted once and reused for the four price fields, so all four come
        // from the same mapped valuation.
        val valuationState = this.valuation?.toState()
        // Rent, yield and the calculator's midPrice read the raw entity valuation rather than
        // valuationState, so the calculator gets the entity's midPrice, not the mapped one. Both
        // helpers receive null when the valuation is missing.
        return OwnersPropertyValueDetailsState(
            address = this.address.displayAddress ?: this.urlSlug.orEmpty(),
            bedrooms = this.bedrooms,
            propertyType = this.type?.toState(),
            suburb = this.address.suburb,
            state = this.address.state?.toState(),
            postcode = this.address.postcode,
            lowerPrice = valuationState?.lowerPrice,
            midPrice = valuationState?.midPrice,
            upperPrice = valuationState?.upperPrice,
            priceConfidence = valuationState?.priceConfidence,
            weeklyRentalValue = PriceHelper.formatRentCurrency(valuation?.rentPerWeek),
            rentalYield = PercentageHelper.format(this.valuation?.rentalYield),
            calculatorCardProperty = CalculatorCardProperty(
                claimant = this.claimant.toState(),
                midPrice = this.valuation?.midPrice
            )
        )
    }
}
