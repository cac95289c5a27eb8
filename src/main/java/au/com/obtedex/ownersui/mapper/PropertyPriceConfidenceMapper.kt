/*
 * Converts the valuation confidence level from the business entity to the UI state, mapping LOW,
 * MID and HIGH each to its namesake. With no else, a new level must be mapped before this
 * compiles.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.PropertyPriceConfidenceEntity
import au.com.obtedex.ownersui.presentation.state.PropertyPriceConfidenceState

object PropertyPriceConfidenceMapper {
    fun PropertyPriceConfidenceEntity.toState(): PropertyPriceConfidenceState {
        return when (this) {
            PropertyPriceConfidenceEntity.LOW -> {
                PropertyPriceConfidenceState.LOW
            }

            PropertyPriceConfidenceEntity.MID -> {
                PropertyPriceConfidenceState.MID
            }

            PropertyPriceConfidenceEntity.HIGH -> {
                PropertyPriceConfidenceState.HIGH
            }
        }
    }
}
