/*
 * Maps the network States enum onto the address StateType, giving null for any value outside the
 * eight listed states.
 */
package au.com.obtedex.homepriceguideclient.data.mapper

import au.com.obtedex.data.address.type.StateType
import au.com.obtedex.network.type.States

object StateMapper {
    /**
     * The else branch returns null for any other States value.
     */
    fun States.mapToStateType(): StateType? =
        when (this) {
            States.NSW -> StateType.NSW
            States.NT -> StateType.NT
            States.QLD -> StateType.QLD
            States.SA -> StateType.SA
            States.TAS -> StateType.TAS
            States.VIC -> StateType.VIC
            States.WA -> StateType.WA
            States.ACT -> StateType.ACT
            else -> null
        }
}
