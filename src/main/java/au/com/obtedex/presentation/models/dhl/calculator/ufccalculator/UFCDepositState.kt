package au.com.obtedex.presentation.models.dhl.calculator.ufccalculator

sealed class UFCDepositState(
    val depositValue: Double = 0.0,
    val percentage: Double = 0.0
) {
    /**
     * Only the shortfall is kept, so percentage stays at its 0.0 default.
     */
    class NotEnoughDeposit(depositValue: Double) : UFCDepositState(depositValue)
    class EnoughDeposit(depositValue: Double, percentage: Double) : UFCDepositState(depositValue, percentage)
}
