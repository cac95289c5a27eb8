package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus
import au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState
import au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState

/**
 * What the upfront-costs calculator's form and result screens show and edit: the form's fields
 * (amounts as text) with their option lists, then the result cards' states.
 */
class UFCState(
    val propertyValue: MutableLiveData<String>,
    val savings: MutableLiveData<String>,
    val propertyUse: MutableLiveData<OptionState>,
    val propertyCategory: MutableLiveData<OptionState>,
    val state: MutableLiveData<OptionState>,
    val isFirstHomeBuyer: MutableLiveData<Boolean>,
    val propertyUseOptions: List<OptionState>,
    val propertyCategoryOptions: List<OptionState>,
    val stateOptions: List<OptionState>,
    val totalUpfrontCosts: LiveData<Double?>,
    val ufcBreakdownState: LiveData<UFCBreakdownState>,
    val showBreakDown: LiveData<Boolean>,
    val depositState: LiveData<UFCDepositStatus>,
    val showDepositCardView: LiveData<Boolean>,
    /** The top card's view: 0 loading, 3 the estimate, 4 the error. */
    val topCardViewState: LiveData<Int>
)
