/*
 * Tells whether a deposit is enough; only EnoughDeposit sets a percentage, so NotEnoughDeposit
 * always reads 0.0.
 */
package au.com.obtedex.feature.dhlui.calculator.model

sealed class UFCDepositStatus(
    val depositValue: Double = 0.0,
    val percentage: Double = 0.0
) {
    class NotEnoughDeposit(depositValue: Double) : UFCDepositStatus(depositValue)
    class EnoughDeposit(depositValue: Double, percentage: Double) : UFCDepositStatus(depositValue, percentage)
}
