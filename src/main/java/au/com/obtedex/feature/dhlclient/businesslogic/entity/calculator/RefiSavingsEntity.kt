package au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator

/**
 * What a loan at the rates offered now would save each month on the repayments of the current
 * loan (negative when the current loan is the cheaper), with those rates in percent a year.
 */
data class RefiSavingsEntity(
    val monthlySaving: Double,
    val interestRate: Double,
    val comparisonRate: Double
)
