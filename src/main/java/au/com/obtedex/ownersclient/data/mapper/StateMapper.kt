package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.businesslogic.entity.StateEntity
import au.com.obtedex.network.type.States
import au.com.obtedex.data.address.type.StateType

object StateMapper {
    /**
     * Any States value not listed below maps to null, so callers must handle a missing state.
     */
    fun States.mapToEntity() = when (this) {
        States.NSW -> StateEntity.NSW
        States.NT -> StateEntity.NT
        States.QLD -> StateEntity.QLD
        States.SA -> StateEntity.SA
        States.TAS -> StateEntity.TAS
        States.VIC -> StateEntity.VIC
        States.WA -> StateEntity.WA
        States.ACT -> StateEntity.ACT
        else -> null
    }

    /** The state of an address as the screens show it; a value not listed gives null. */
    fun mapToStateType(state: States): StateType? = StateType.entries.firstOrNull { it.name == state.rawValue }
}
