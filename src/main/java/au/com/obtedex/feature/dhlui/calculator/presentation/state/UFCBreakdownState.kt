/*
 * Holds the up-front cost breakdown for the calculator as two groups of pre-formatted strings: the
 * costs with their total, and the savings left once the grant is added and those costs are taken
 * away.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.state

data class UFCBreakdownState(
    val upfrontCosts: UpfrontCosts,
    val remainingSavings: RemainingSavings,
) {
    data class UpfrontCosts(
        val stampDuty: String,
        val mortgageFee: String,
        val transferFee: String,
        val conveyancing: String,
        val total: String,
    )

    data class RemainingSavings(
        val savings: String,
        val firstHomeOwnerGrant: String,
        val subtractUpfrontCosts: String,
        val total: String,
    )
}
