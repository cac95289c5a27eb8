/*
 * Defines the event that starts the follow-home funnel, optionally carrying a URL and a prefilled
 * property.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent

sealed class OwnersFollowHomeFunnelEvent : UiEvent {
    data class Init(
        val url: String? = null,
        val prefilledProperty: OwnersFollowHomeFunnelPrefilledProperty? = null,
    ) : OwnersFollowHomeFunnelEvent()
}
