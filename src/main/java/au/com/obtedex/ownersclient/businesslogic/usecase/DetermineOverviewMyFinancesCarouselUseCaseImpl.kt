/*
 * Maps the user's relation to a property to the ordered list of finance cards for the dashboard
 * carousel. Owners and landlords get refinance first, while tenants and the curious get
 * affordability first.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.ownersclient.businesslogic.entity.ActionCardTypeEntity
import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity
import javax.inject.Inject

/** Owners get the cards about the home they hold; tenants and the curious get those about buying. */
class DetermineOverviewMyFinancesCarouselUseCaseImpl @Inject constructor() :
    DetermineOverviewMyFinancesCarouselUseCase {

    /**
     * The when covers all four ClaimantEntity values with no else branch, so a new value will not
     * compile until it is given a list. BORROWING_POWER appears in both lists, third for owners
     * and second for others.
     */
    override suspend fun invoke(params: ClaimantEntity): List<ActionCardTypeEntity> = when (params) {
        ClaimantEntity.OWNER_AND_LIVE_HERE, ClaimantEntity.LANDLORD -> listOf(
            ActionCardTypeEntity.REFINANCE_CALCULATOR,
            ActionCardTypeEntity.EQUITY_CALCULATOR,
            ActionCardTypeEntity.BORROWING_POWER,
            ActionCardTypeEntity.BOOK_AN_APPOINTMENT,
        )
        ClaimantEntity.TENANT, ClaimantEntity.JUST_CURIOUS -> listOf(
            ActionCardTypeEntity.AFFORDABILITY_CALCULATOR,
            ActionCardTypeEntity.BORROWING_POWER,
            ActionCardTypeEntity.SAVING_FOR_A_DEPOSIT,
            ActionCardTypeEntity.BUYING_GUIDE,
        )
    }
}
