/*
 * Does the loan sums on the device and holds the last home loan rates. Both sums run on the IO
 * dispatcher through monthlyRepayment, so refinance savings compare one loan at two rates over the
 * same term.
 */
package au.com.obtedex.homeloansclient.data.local

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceCalculationEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RefinanceSavingsEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.withContext

private const val MONTHS_IN_YEAR = 12

/**
 * Principal-and-interest repayments of a loan paid off in equal monthly amounts:
 * P * r / (1 - (1 + r)^-n), with r the monthly rate and n the number of months.
 */
class HomeLoansLocalDataSourceImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) : HomeLoansLocalDataSource {

    @Volatile
    override var cachedRates: HomeLoanRatesEntity? = null

    override suspend fun calculateMonthlyRepayment(params: RepaymentCalculationEntity): Double =
        withContext(dispatcherProvider.ioDispatcher) {
            monthlyRepayment(params.loanAmount, params.interestRate, params.loanTermInYears)
        }

    override suspend fun calculateRefinanceSavings(params: RefinanceCalculationEntity): RefinanceSavingsEntity =
        withContext(dispatcherProvider.ioDispatcher) {
            val current = monthlyRepayment(params.loanAmount, params.currentInterestRate, params.loanTermInYears)
            val new = monthlyRepayment(params.loanAmount, params.newInterestRate, params.loanTermInYears)
            // This is negative when the new rate is higher. For example, 50 a month over 30 years
            // gives 600 a year and 18000 in total.
            val monthly = current - new
            RefinanceSavingsEntity(
                monthlySavings = monthly,
                yearlySavings = monthly * MONTHS_IN_YEAR,
                totalSavings = monthly * MONTHS_IN_YEAR * params.loanTermInYears
            )
        }

    private fun monthlyRepayment(loanAmount: Double, annualRatePercent: Double, years: Int): Double {
        val months = years * MONTHS_IN_YEAR
        // A zero term returns 0 here instead of dividing by zero.
        if (loanAmount <= 0.0 || months <= 0) return 0.0
        val monthlyRate = annualRatePercent / 100 / MONTHS_IN_YEAR
        // At a zero rate the formula would be 0 / 0, so the amount is spread evenly instead:
        // 120000 over 10 years gives 1000 a month.
        if (monthlyRate == 0.0) return loanAmount / months
        return loanAmount * monthlyRate / (1 - (1 + monthlyRate).pow(-months))
    }
}
