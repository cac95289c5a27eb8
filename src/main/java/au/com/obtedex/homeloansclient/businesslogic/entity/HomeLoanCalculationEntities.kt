package au.com.obtedex.homeloansclient.businesslogic.entity

/** A loan to work the repayment out for; the rate is in percent a year. */
data class RepaymentCalculationEntity(
    val loanAmount: Double,
    val interestRate: Double,
    val loanTermInYears: Int
)

/** A loan at its current rate, to compare with the rate on offer. Rates are in percent a year. */
data class RefinanceCalculationEntity(
    val loanAmount: Double,
    val currentInterestRate: Double,
    val newInterestRate: Double,
    val loanTermInYears: Int
)

/** What moving the loan to the new rate saves: each month, each year and over the whole term. */
data class RefinanceSavingsEntity(
    val monthlySavings: Double,
    val yearlySavings: Double,
    val totalSavings: Double
)
