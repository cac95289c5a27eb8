/*
 * Turns sale entities into sale states, and those states into points for the owners' graph, with
 * year on x and median sold price on y.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.PropertySaleEntity
import au.com.obtedex.ownersclient.businesslogic.state.OwnersGraphDataState
import au.com.obtedex.ownersclient.businesslogic.state.PropertySaleState

object PropertySaleMapper {

    fun PropertySaleEntity.toState(): PropertySaleState =
        PropertySaleState(
            year = year,
            medianSoldPrice = medianSoldPrice
        )

    /**
     * Returns null when year is missing, because a point needs an x value. Otherwise the year is
     * converted to Long.
     */
    fun PropertySaleState.toOwnersGraphDataState(): OwnersGraphDataState? =
        year?.let {
            OwnersGraphDataState(
                x = it.toLong(),
                y = medianSoldPrice
            )
        }
}
