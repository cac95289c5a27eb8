package au.com.obtedex.homeloansclient.businesslogic.usecase

import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity

/** The monthly principal-and-interest repayment of a loan. */
interface CalculateRepaymentUseCase {
    suspend operator fun invoke(params: RepaymentCalculationEntity): Double
}
