/*
 * Builds the real repayment use case on a real repository and local data source, with a remote
 * source that throws if called. Each check therefore shows the figure comes from the loan, rate
 * and term alone. monthly() runs the suspending call with runBlocking and returns its result.
 */
package au.com.obtedex.homeloansclient.businesslogic.usecase

import au.com.obtedex.businesslogic.dispatcher.DispatcherProviderImpl
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSourceImpl
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSource
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepositoryImpl
import au.com.obtedex.network.util.ResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The monthly principal-and-interest repayment the owners' calculator card shows, with figures worked out by hand. */
class CalculateRepaymentRulesTest {

    private val dispatchers = DispatcherProviderImpl()
    private val repayment = CalculateRepaymentUseCaseImpl(
        dispatchers,
        HomeLoansRepositoryImpl(
            dispatchers,
            object : HomeLoansRemoteDataSource {
                // Throwing instead of returning a result makes any path that fetches rates fail
                // the test.
                override suspend fun getHomeLoanRates(): ResultWrapper<HomeLoanRatesEntity?> = throw AssertionError("the sum needs no rates")
            },
            HomeLoansLocalDataSourceImpl(dispatchers),
        ),
    )

    private fun monthly(loan: Double, ratePercent: Double, years: Int) =
        runBlocking { repayment(RepaymentCalculationEntity(loan, ratePercent, years)) }

    /**
     * The 0.005 tolerance lets the hand-worked figure differ from the computed one by under half a
     * cent.
     */
    @Test
    fun theLoanIsPaidOffInEqualMonthlyAmounts() {
        // 100,000 at 12% a year is 1% a month over 12 months: 1,000 / (1 − 1.01^−12) = 1,000 / 0.112551 = 8,884.88.
        assertEquals(8_884.88, monthly(100_000.0, 12.0, 1), 0.005)
    }

    @Test
    fun withoutInterestTheLoanIsSharedOverTheMonthsAndWithoutALoanOrATermNothingIsOwed() {
        // 360,000 over 30 × 12 = 360 months with no interest is exactly 1,000 a month, so no
        // tolerance is allowed.
        assertEquals(1_000.0, monthly(360_000.0, 0.0, 30), 0.0)
        assertEquals(0.0, monthly(0.0, 6.0, 30), 0.0)
        // A zero-year term means zero months; the expected result is exactly 0.0.
        assertEquals(0.0, monthly(100_000.0, 6.0, 0), 0.0)
    }
}
