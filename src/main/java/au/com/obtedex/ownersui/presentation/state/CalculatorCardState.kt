package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiState

/**
 * Which calculator card to show for the current property, null until it is known, and the
 * repayment the card shows, null without an estimate or a rate.
 */
data class CalculatorCardState(
    val calculatorCardType: CalculatorCardTypeState? = null,
    val repaymentDescription: String? = null,
) : UiState
