/*
 * Copies a valuation's three prices unchanged into the card state. The confidence goes through the
 * UI confidence mapper and stays null when the entity has none.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.PropertyValuationEntity
import au.com.obtedex.ownersui.mapper.PropertyPriceConfidenceMapper.toState
import au.com.obtedex.ownersui.presentation.state.ValuationCardState

object PropertyValuationMapper {
    fun PropertyValuationEntity.toState(): ValuationCardState = ValuationCardState(
        lowerPrice = lowerPrice,
        midPrice = midPrice,
        upperPrice = upperPrice,
        priceConfidence = priceConfidence?.toState(),
    )
}
