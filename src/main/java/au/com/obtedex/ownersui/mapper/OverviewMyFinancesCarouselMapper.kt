/*
 * Maps each action card type from the business layer onto the item type rendered by the overview
 * finances carousel, one constant to the same-named constant.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.ActionCardTypeEntity
import au.com.obtedex.ownersui.presentation.state.OverviewFinanceCarouselItemTypeState

object OverviewMyFinancesCarouselMapper {
    /**
     * Seven branches and no else cover every entity constant, so the mapping is total. A new
     * action card type must be given a carousel type here before the module compiles, and a
     * carousel type with no entity counterpart is never produced by this function.
     */
    fun ActionCardTypeEntity.toOverviewMyFinancesCarouselItemTypeState(): OverviewFinanceCarouselItemTypeState {
        return when (this) {
            ActionCardTypeEntity.EQUITY_CALCULATOR -> {
                OverviewFinanceCarouselItemTypeState.EQUITY_CALCULATOR
            }

            ActionCardTypeEntity.BORROWING_POWER -> {
                OverviewFinanceCarouselItemTypeState.BORROWING_POWER
            }

            ActionCardTypeEntity.BOOK_AN_APPOINTMENT -> {
                OverviewFinanceCarouselItemTypeState.BOOK_AN_APPOINTMENT
            }

            ActionCardTypeEntity.AFFORDABILITY_CALCULATOR -> {
                OverviewFinanceCarouselItemTypeState.AFFORDABILITY_CALCULATOR
            }

            ActionCardTypeEntity.BUYING_GUIDE -> {
                OverviewFinanceCarouselItemTypeState.BUYING_GUIDE
            }

            ActionCardTypeEntity.SAVING_FOR_A_DEPOSIT -> {
                OverviewFinanceCarouselItemTypeState.SAVING_FOR_A_DEPOSIT
            }

            ActionCardTypeEntity.REFINANCE_CALCULATOR -> {
                OverviewFinanceCarouselItemTypeState.REFINANCE_CALCULATOR
            }
        }
    }
}
