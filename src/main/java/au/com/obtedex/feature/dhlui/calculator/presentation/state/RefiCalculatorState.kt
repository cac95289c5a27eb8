package au.com.obtedex.feature.dhlui.calculator.presentation.state

import androidx.lifecycle.MutableLiveData
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase
import au.com.obtedex.feature.dhlui.calculator.mapper.InterestRateEntityToNumericValueState
import au.com.obtedex.feature.dhlui.calculator.mapper.PriceEntityToNumericInputValueState
import au.com.obtedex.feature.dhlui.calculator.mapper.TermEntityToNumericInputValueState
import au.com.obtedex.presentation.models.dhl.calculator.PropertyUse
import au.com.obtedex.presentation.models.dhl.calculator.RepaymentType

/**
 * The refinance calculator's form (amounts as the fields show them; it starts on a 200,000 owner
 * occupied principal-and-interest loan at 2.5% over 30 years on a 1,000,000 property) and its
 * result card: the card's state, the saving and whether the estimate's disclaimer shows.
 */
class RefiCalculatorState : UiState {
    val interestRate = MutableLiveData(InterestRateEntityToNumericValueState.map(0.025))
    val propertyPrice = MutableLiveData(PriceEntityToNumericInputValueState.map(1_000_000.0))
    val loanAmount = MutableLiveData(PriceEntityToNumericInputValueState.map(200_000.0))
    val loanTerm = MutableLiveData(TermEntityToNumericInputValueState.map(30.0))
    val propertyUse = MutableLiveData(PropertyUse.Owner.toOptionState())
    val repaymentType = MutableLiveData(RepaymentType.PrincipalAndInterest.toOptionState())
    val propertyUseOptions: List<OptionState> = PropertyUse.values().map { it.toOptionState() }
    val repaymentTypeOptions: List<OptionState> = RepaymentType.values().map { it.toOptionState() }

    val status = MutableLiveData(DetermineRefiStatusUseCase.DEFAULT)
    val savingsResult = MutableLiveData<RefiSavingsState>()
    /** A View visibility. */
    val disclaimerVisible = MutableLiveData(android.view.View.GONE)
}
