/*
 * Holds the upfront cost amounts and grant that the deposit calculation rounds and sums.
 */
package au.com.obtedex.businesslogics.entities.calculators

data class UFCEntity(
    val conveyancing: Double,
    val grantAmount: Double,
    val registrationFee: Double,
    val stampDuty: Double,
    val transferFee: Double
)
