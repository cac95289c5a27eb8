/*
 * Copies annual growth, days on market and median sold price, unchanged, from a profile entity
 * into a profile state.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.ProfileEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.ProfileState

object ProfileStateMapper {
    fun map(data: ProfileEntity): ProfileState = ProfileState(
        data.annualGrowth,
        data.daysOnMarket,
        data.medianSoldPrice
    )
}
