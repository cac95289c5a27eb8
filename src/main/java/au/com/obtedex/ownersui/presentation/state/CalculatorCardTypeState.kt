package au.com.obtedex.ownersui.presentation.state

/**
 * The calculator a calculator card opens.
 */
enum class CalculatorCardTypeState {
    REFI_CALCULATOR,
    REPAYMENT_CALCULATOR,
}
