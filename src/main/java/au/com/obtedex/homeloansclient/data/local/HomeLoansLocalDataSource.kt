package au.com.obtedex.homeloansclient.data.local

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceCalculationEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceSavingsEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity

/** What the app keeps and works out on the device: the last rates fetched and the loan sums. */
interface HomeLoansLocalDataSource {
    var cachedRates: HomeLoanRatesEntity?
    suspend fun calculateMonthlyRepayment(params: RepaymentCalculationEntity): Double
    suspend fun calculateRefinanceSavings(params: RefinanceCalculationEntity): RefinanceSavingsEntity
}
