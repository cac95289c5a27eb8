package au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator

/** The home loan rates offered now, in percent a year. */
data class HomeLoanRatesEntity(
    val interestRate: Double,
    val comparisonRate: Double
)
