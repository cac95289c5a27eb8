/*
 * Turns a deposit, a loan amount and a set of upfront costs into the money left after costs, its
 * ratio to the loan, and the cost total. Each input goes through its decimal string into
 * BigDecimal and is rounded to whole units before any sum, so binary floating-point error does not
 * carry into the results.
 */
package au.com.obtedex.businesslogics.usecases.calculators

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.SingleUseCase
import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import io.reactivex.Single
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class CalculateUFCDepositUseCase @Inject constructor()
    : SingleUseCase<Triple<Double, Double, UFCEntity>, Triple<Double, Double, Double>>() {

    // Emits (deposit + grant - upfront costs, that amount divided by the loan, total upfront costs)
    override fun execute(params: Triple<Double, Double, UFCEntity>?): Single<Triple<Double, Double, Double>> {
        // A null argument throws here, before the Single exists, so the failure reaches the caller
        // directly rather than as an error emission.
        requireNotNull(params)
        return Single.create { emitter ->

            val stampDuty = BigDecimal(params.third.stampDuty.toString()).setScale(0, RoundingMode.HALF_UP)
            val registrationFee = BigDecimal(params.third.registrationFee.toString()).setScale(0, RoundingMode.HALF_UP)
            val stampAndRegistration = stampDuty.add(registrationFee)
            val conveyancing = BigDecimal(params.third.conveyancing.toString()).setScale(0, RoundingMode.HALF_UP)
            val grandTotal = stampAndRegistration.add(conveyancing)
            val transferFee = BigDecimal(params.third.transferFee.toString()).setScale(0, RoundingMode.HALF_UP)
            val ufcValue = grandTotal.add(transferFee).setScale(0, RoundingMode.HALF_UP)

            val deposit = BigDecimal(params.first.toString()).setScale(0, RoundingMode.HALF_UP)
            val grantAmount = BigDecimal(params.third.grantAmount.toString()).setScale(0, RoundingMode.HALF_UP)
            // This can be negative when costs exceed deposit plus grant; for example, 50000 +
            // 10000 - 20000 gives 40000.
            val upFront = deposit.add(grantAmount).subtract(ufcValue).setScale(0, RoundingMode.HALF_UP)

            // The loan is truncated with DOWN rather than HALF_UP, so 400000.9 becomes 400000.
            val loan = BigDecimal(params.second.toString()).setScale(0, RoundingMode.DOWN)
            // Kept to two decimals: 40000 / 400000 gives 0.10. A zero loan makes divide throw, and
            // Single.create delivers that as onError.
            val loanToValuePercentage = (upFront.divide(loan, 2, RoundingMode.HALF_UP))

            emitter.onSuccess(Triple(upFront.toDouble(), loanToValuePercentage.toDouble(), ufcValue.toDouble()))
        }


    }
}
