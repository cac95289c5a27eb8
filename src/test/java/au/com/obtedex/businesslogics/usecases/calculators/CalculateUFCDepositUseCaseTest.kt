/*
 * Checks CalculateUFCDepositUseCase. It takes deposit, loan and upfront costs as one Triple and
 * emits, through an Rx test observer, the remaining amount, its share of the loan and the cost
 * total. Errors are checked on two paths: those emitted by the stream and those thrown by the
 * call.
 */
package au.com.obtedex.businesslogics.usecases.calculators

import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import org.junit.Assert.assertThrows
import org.junit.Test

class CalculateUFCDepositUseCaseTest {

    private val useCase = CalculateUFCDepositUseCase()

    @Test
    fun depositLessUpfrontCostsAndItsShareOfTheLoanAreRoundedAsTheCalculatorShowsThem() {
        // Each cost is rounded half up to whole dollars before it is summed: 15001 + 201 + 1500 + 300.
        val costs = UFCEntity(conveyancing = 1500.4, grantAmount = 10000.0, registrationFee = 200.5, stampDuty = 15000.5, transferFee = 300.0)

        useCase(Triple(100000.0, 400000.9, costs)).test()
            // 100000 + 10000 - 17002 over the loan truncated to 400000: 0.232495, two decimals.
            .assertValue(Triple(92998.0, 0.23, 17002.0))
    }

    @Test
    fun aZeroLoanReachesTheSubscriberAsAnError() {
        val costs = UFCEntity(conveyancing = 0.0, grantAmount = 0.0, registrationFee = 0.0, stampDuty = 0.0, transferFee = 0.0)

        // A loan of 0.4 truncates to zero, as in the first test. The resulting ArithmeticException
        // is delivered to the subscriber, not thrown from the call.
        useCase(Triple(50000.0, 0.4, costs)).test().assertError(ArithmeticException::class.java)
    }

    @Test
    fun missingParametersFailBeforeAnyCalculation() {
        // A null parameter throws directly from the invoke call, so no stream is returned to
        // subscribe to.
        assertThrows(IllegalArgumentException::class.java) { useCase(null) }
    }
}
