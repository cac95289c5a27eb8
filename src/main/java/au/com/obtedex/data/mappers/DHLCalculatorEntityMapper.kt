/*
 * Converts the upfront-costs query result from the network layer into the domain UFCEntity by
 * copying its five cost fields one for one.
 */
package au.com.obtedex.data.mappers

import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import au.com.obtedex.network.DHLUpfrontCostsQuery

object DHLCalculatorEntityMapper {

    fun DHLUpfrontCostsQuery.DhlCalculateUpfrontCosts.mapToEntity() =
        UFCEntity(
            conveyancing = conveyancing,
            grantAmount = grantAmount,
            registrationFee = registrationFee,
            stampDuty = stampDuty,
            transferFee = transferFee
        )
}
