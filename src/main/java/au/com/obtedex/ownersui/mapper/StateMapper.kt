/*
 * Maps each state or territory entity to the same-named UI value, for example StateEntity.QLD to
 * StateState.QLD. The when has no else branch, so it will not compile while any constant lacks a
 * branch.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.businesslogic.entity.StateEntity
import au.com.obtedex.ownersui.presentation.state.StateState

object StateMapper {
    fun StateEntity.toState(): StateState {
        return when (this) {
            StateEntity.ACT -> StateState.ACT
            StateEntity.NSW -> StateState.NSW
            StateEntity.NT -> StateState.NT
            StateEntity.QLD -> StateState.QLD
            StateEntity.SA -> StateState.SA
            StateEntity.TAS -> StateState.TAS
            StateEntity.VIC -> StateState.VIC
            StateEntity.WA -> StateState.WA
        }
    }
}
