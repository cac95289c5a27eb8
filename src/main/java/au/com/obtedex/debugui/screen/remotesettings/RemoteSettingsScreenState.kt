/*
 * State of the remote settings screen: its loading phase, the mock A/B manager switch with its
 * optional preference, and flags keyed by string, defaulting to an insertion-ordered map.
 */
package au.com.obtedex.debugui.screen.remotesettings

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import com.valdavio.domain.data.api.BooleanPreference

data class RemoteSettingsScreenState(
    var screenState: ScreenState = ScreenState.INITIAL,
    var useMockAbTestManager: Boolean = false,
    private var useMockAbTestManagerPreference: BooleanPreference? = null,
    var remoteFlags: Map<String, RemoteFlag> = LinkedHashMap()
) : UiState
