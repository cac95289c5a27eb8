/*
 * Events for the remote settings screen: load it, report an edited flag, or switch the mock A/B
 * test manager on or off.
 */
package au.com.obtedex.debugui.screen.remotesettings

import au.com.obtedex.core.ui.base.UiEvent

sealed class RemoteSettingsScreenEvent : UiEvent {
    data object InitScreen : RemoteSettingsScreenEvent()

    data class OnItemChanged(
        val remoteFlag: RemoteFlag
    ) : RemoteSettingsScreenEvent()

    data class OnUseMockABTestManagerChanged(
        val enabled: Boolean
    ) : RemoteSettingsScreenEvent()
}
