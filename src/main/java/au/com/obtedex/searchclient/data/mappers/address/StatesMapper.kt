/*
 * Translates a network-layer States value into the address StateType with the same name, one
 * branch per state or territory, so address data from the network layer can be stored in the
 * address data types.
 */
package au.com.obtedex.searchclient.data.mappers.address

import au.com.obtedex.data.address.type.StateType
import au.com.obtedex.network.type.States

object StatesMapper {

    fun map(data: States): StateType? {
        when (data) {
            States.NSW -> return StateType.NSW
            States.NT -> return StateType.NT
            States.QLD -> return StateType.QLD
            States.SA -> return StateType.SA
            States.TAS -> return StateType.TAS
            States.VIC -> return StateType.VIC
            States.WA -> return StateType.WA
            States.ACT -> return StateType.ACT
            else -> {}
        }
        // Any States value not listed above falls through the when to this line, so callers must
        // handle a null StateType.
        return null
    }
}
