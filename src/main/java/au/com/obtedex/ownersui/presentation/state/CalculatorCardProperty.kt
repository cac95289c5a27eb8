package au.com.obtedex.ownersui.presentation.state

/** What the calculator card needs of a property: the user's relation to it and its mid value. */
data class CalculatorCardProperty(
    val claimant: ClaimantState,
    val midPrice: Long?,
)
