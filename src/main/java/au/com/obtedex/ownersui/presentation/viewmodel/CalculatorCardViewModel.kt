package au.com.obtedex.ownersui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCase
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCase
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCase
import au.com.obtedex.ownersui.mapper.CalculatorCardMapper.toCalculatorCardTypeState
import au.com.obtedex.ownersui.mapper.ClaimantMapper.toEntity
import au.com.obtedex.ownersui.presentation.state.CalculatorCardProperty
import au.com.obtedex.ownersui.presentation.state.CalculatorCardState
import au.com.obtedex.ownersui.presentation.state.CalculatorCardTypeState
import javax.inject.Inject

/** Picks the calculator card for a property from the user's relation to it. */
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
    }
}
