/*
 * Copies a valuation entity into its UI state field by field. Only price confidence is converted,
 * through PriceConfidenceMapper.toState.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.PropertyValuationEntity
import au.com.obtedex.ownersclient.businesslogic.state.PropertyValuationState
import au.com.obtedex.ownersclient.data.mapper.PriceConfidenceMapper.toState

object PropertyProfileValuationMapper {

    /**
     * Price confidence stays null when the entity has none, and every other field passes through
     * with its nullability unchanged.
     */
    fun PropertyValuationEntity.toValuationState(): PropertyValuationState =
        PropertyValuationState(
            lowerPrice = lowerPrice,
            midPrice = midPrice,
            upperPrice = upperPrice,
            priceConfidence = priceConfidence?.toState(),
            date = date,
            rentPerWeek = rentPerWeek,
            rentYield = rentYield,
            source = source
        )
}
