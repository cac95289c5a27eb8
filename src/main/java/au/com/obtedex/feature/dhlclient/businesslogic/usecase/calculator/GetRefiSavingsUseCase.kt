package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.RefiLoanEntity
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.RefiSavingsEntity
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.SingleUseCase
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.pow
import timber.log.Timber

/**
 * The monthly saving of moving the loan to the home loan rate offered now: the repayment at the
 * loan's own rate less the repayment of the same amount, term and repayment type at that rate.
 */
class GetRefiSavingsUseCase @Inject constructor(
    private val repository: CalculatorsRepository
) : SingleUseCase<RefiLoanEntity, RefiSavingsEntity>() {

    override fun execute(params: RefiLoanEntity?): Single<RefiSavingsEntity> {
        requireNotNull(params)
        return repository.getHomeLoanRates()
            .map { rates ->
                RefiSavingsEntity(
                    monthlySaving = monthlyRepayment(params, params.interestRate) -
                        monthlyRepayment(params, rates.interestRate / 100),
                    interestRate = rates.interestRate,
                    comparisonRate = rates.comparisonRate
                )
            }
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.e(it) }
    }

    /**
     * Interest only: a month's interest. Principal and interest: the level payment that repays
     * the amount over the term, amount x r / (1 - (1 + r)^-months) for the monthly rate r.
     */
    fun monthlyRepayment(loan: RefiLoanEntity, yearlyRate: Double): Double {
        val monthlyRate = yearlyRate / 12
        val months = loan.loanTermYears * 12
        return when {
            loan.isInterestOnly -> loan.loanAmount * monthlyRate
            monthlyRate == 0.0 -> loan.loanAmount / months
            else -> loan.loanAmount * monthlyRate / (1 - (1 + monthlyRate).pow(-months))
        }
    }
}
