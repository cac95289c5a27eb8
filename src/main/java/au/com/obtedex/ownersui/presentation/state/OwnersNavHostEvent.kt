/*
 * Defines the event that sets the owners navigation graph, which may be null.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.ownersui.model.OwnersNavGraph

sealed class OwnersNavHostEvent : UiEvent {
    data class SetNavGraph(
        val navGraph: OwnersNavGraph?,
    ) : OwnersNavHostEvent()
}
