package au.com.obtedex.feature.dhlui.calculator.presentation.state

/**
 * The saving a refinance would bring, with the interest and comparison rates it is based on, as
 * the result card shows them.
 */
data class RefiSavingsState(
    val saving: String,
    val interestRate: String,
    val comparisonRate: String
)
