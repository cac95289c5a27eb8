/*
 * The repository contract the home loans use cases call: one fetch of rates and two loan sums.
 */
package au.com.obtedex.homeloansclient.data.repository

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceCalculationEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceSavingsEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity
import au.com.obtedex.network.util.ResultWrapper

/** Home loan rates and the loan sums built on them. */
interface HomeLoansRepository {
    /**
     * The result wraps a nullable entity, so a Success may carry no rates.
     */
    suspend fun getHomeLoanRates(): ResultWrapper<HomeLoanRatesEntity?>
    suspend fun calculateMonthlyRepayment(params: RepaymentCalculationEntity): Double
    suspend fun calculateRefinanceSavings(params: RefinanceCalculationEntity): RefinanceSavingsEntity
}
