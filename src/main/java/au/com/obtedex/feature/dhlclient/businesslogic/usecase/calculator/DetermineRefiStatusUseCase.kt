package au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.RefiLoanEntity
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.RefiSavingsEntity
import javax.inject.Inject

/**
 * Which of the refinance result card's states a calculation comes to (the card's own numbering).
 */
class DetermineRefiStatusUseCase @Inject constructor() {

    /**
     * [loan] is null while the form is not complete; [savings] is null when the rates could not be
     * had. The rates offered are for loans of at most 80% of the property's value.
     */
    operator fun invoke(loan: RefiLoanEntity?, savings: RefiSavingsEntity?): Int = when {
        loan == null -> DEFAULT
        loan.loanAmount > loan.propertyPrice * MAX_LOAN_TO_VALUE -> NO_SUITABLE_RATES
        savings == null -> ERROR
        savings.monthlySaving > 0 -> SAVINGS_AVAILABLE
        else -> GOOD_RATE
    }

    companion object {
        const val LOADING = 0
        const val DEFAULT = 1
        const val SAVINGS_AVAILABLE = 2
        const val GOOD_RATE = 3
        const val NO_SUITABLE_RATES = 4
        const val ERROR = 5
        const val MAX_LOAN_TO_VALUE = 0.8
    }
}
