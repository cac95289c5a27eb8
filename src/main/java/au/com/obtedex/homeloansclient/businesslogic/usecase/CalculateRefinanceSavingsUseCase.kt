package au.com.obtedex.homeloansclient.businesslogic.usecase

import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceCalculationEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceSavingsEntity

/** What refinancing a loan at the new rate saves. */
interface CalculateRefinanceSavingsUseCase {
    suspend operator fun invoke(params: RefinanceCalculationEntity): RefinanceSavingsEntity
}
