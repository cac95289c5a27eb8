package au.com.obtedex.ownersui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.homeloansclient.businesslogic.entity.RepaymentCalculationEntity
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCase
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCase
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCase
import au.com.obtedex.ownersui.mapper.CalculatorCardMapper.toCalculatorCardTypeState
import au.com.obtedex.ownersui.mapper.ClaimantMapper.toEntity
import au.com.obtedex.ownersui.presentation.state.CalculatorCardProperty
import au.com.obtedex.ownersui.presentation.state.CalculatorCardState
import au.com.obtedex.ownersui.presentation.state.CalculatorCardTypeState
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToLong

/** A loan of 80% of the estimate (a 20% deposit), over 30 years. */
private const val LOAN_TO_VALUE = 0.8
private const val LOAN_TERM_IN_YEARS = 30

/**
 * Picks the calculator card for a property from the user's relation to it, and works out the
 * monthly repayment of a loan on the property's estimate at the rate on offer.
 */
class CalculatorCardViewModel @Inject constructor(
    private val getHomeLoansRatesUseCase: GetHomeLoanRatesUseCase,
    private val calculateRefinanceSavingsUseCase: CalculateRefinanceSavingsUseCase,
    private val calculateRepaymentUseCase: CalculateRepaymentUseCase,
    private val determineCalculatorCardUseCase: DetermineCalculatorCardUseCase,
) : BaseViewModel<CalculatorCardTypeState, CalculatorCardState, Any>() {

    override fun createInitialState(): CalculatorCardState = CalculatorCardState()

    override fun handleEvent(event: CalculatorCardTypeState) {
        setState { copy(calculatorCardType = event) }
    }

    suspend fun load(property: CalculatorCardProperty) {
        handleEvent(determineCalculatorCardUseCase(property.claimant.toEntity()).toCalculatorCardTypeState())
        setState { copy(repaymentDescription = createInitialState().repaymentDescription) }
        // Without an estimate or a rate the card shows no repayment.
        val midPrice = property.midPrice ?: return
        val rates = (getHomeLoansRatesUseCase() as? ResultWrapper.Success)?.data ?: return
        val repayment = calculateRepaymentUseCase(
            RepaymentCalculationEntity(midPrice * LOAN_TO_VALUE, rates.interestRate, LOAN_TERM_IN_YEARS)
        )
        setState {
            copy(
                repaymentDescription = String.format(
                    Locale.US, "About $%,d a month at %s%%", repayment.roundToLong(), rates.interestRate
                )
            )
        }
    }
}
