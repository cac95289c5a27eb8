package au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator

/**
 * The loan a person has now, as the refinance calculator asks for it: the interest rate as a
 * fraction a year (0.065 is 6.5%), the property's price, what is still owed and the years left.
 */
data class RefiLoanEntity(
    val interestRate: Double,
    val propertyPrice: Double,
    val loanAmount: Double,
    val loanTermYears: Double,
    val isInterestOnly: Boolean
)
