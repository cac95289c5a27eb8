package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.ownersclient.businesslogic.entity.CalculatorTypeEntity
import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity
import javax.inject.Inject

/** Those who own the property may refinance it; everyone else sees what a loan would cost. */
class DetermineCalculatorCardUseCaseImpl @Inject constructor() : DetermineCalculatorCardUseCase {

    override suspend fun invoke(params: ClaimantEntity): CalculatorTypeEntity = when (params) {
        ClaimantEntity.OWNER_AND_LIVE_HERE, ClaimantEntity.LANDLORD -> CalculatorTypeEntity.REFI_CALCULATOR
        ClaimantEntity.TENANT, ClaimantEntity.JUST_CURIOUS -> CalculatorTypeEntity.REPAYMENT_CALCULATOR
    }
}
