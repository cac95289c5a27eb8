/*
 * Backs the remote settings debug screen. InitScreen reads, on the IO dispatcher, the mock-manager
 * switch and the flags stored in the mock A/B test manager, then marks the screen as loaded.
 * Toggling the switch writes the preference at once. Editing a flag stores its new variant in the
 * mock manager and replaces that one entry in the state's map. Both reading and updating use
 * LinkedHashMap, so the flags keep the order the manager's map yields them in.
 */
package au.com.obtedex.debugui.screen.remotesettings

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.featureflag.remote.firebaseabtesting.VariantType
import au.com.obtedex.firebaseabtesting.MockAbTestManager
import com.valdavio.domain.abtesting.UseMockAbTestManager
import com.valdavio.domain.data.api.BooleanPreference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The remote flags set on this device for the mock A/B test manager, and the switch that makes
 * the app use that manager.
 */
class RemoteSettingsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val mockAbTestManager: MockAbTestManager,
    @UseMockAbTestManager private val enableMockAbTestManager: BooleanPreference,
) : BaseViewModel<RemoteSettingsScreenEvent, RemoteSettingsScreenState, Any>() {

    override fun createInitialState(): RemoteSettingsScreenState = RemoteSettingsScreenState()

    override fun handleEvent(event: RemoteSettingsScreenEvent) {
        when (event) {
            is RemoteSettingsScreenEvent.InitScreen -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                val useMock = enableMockAbTestManager.get()
                val flags = readFlags()
                setState { copy(screenState = ScreenState.SUCCESS, useMockAbTestManager = useMock, remoteFlags = flags) }
            }
            is RemoteSettingsScreenEvent.OnUseMockABTestManagerChanged -> {
                enableMockAbTestManager.set(event.enabled)
                setState { copy(useMockAbTestManager = event.enabled) }
            }
            is RemoteSettingsScreenEvent.OnItemChanged -> {
                mockAbTestManager.setVariant(event.remoteFlag.key, event.remoteFlag.value)
                // Copying into a new LinkedHashMap leaves the previous state's map untouched.
                // Putting a key that is already present replaces that flag in place and keeps its
                // position.
                setState { copy(remoteFlags = LinkedHashMap(remoteFlags).apply { put(event.remoteFlag.key, event.remoteFlag) }) }
            }
        }
    }

    /** The flags stored for the mock manager, keyed by name, typed by their stored values. */
    private fun readFlags(): Map<String, RemoteFlag> =
        mockAbTestManager.getGlobalFeatureFlags().entries.associateTo(LinkedHashMap()) { (key, value) ->
            val name = key.removePrefix("ff-")
            // The variant type follows the stored value's runtime type: an Int counts as LONG and
            // a Float as DOUBLE. Anything else falls back to STRING.
            val variant = when (value) {
                is Boolean -> VariantType.BOOLEAN
                is Long, is Int -> VariantType.LONG
                is Double, is Float -> VariantType.DOUBLE
                else -> VariantType.STRING
            }
            // The key becomes the name with any "ff-" prefix removed, so "ff-darkMode" becomes
            // "darkMode". If two stored keys differ only by that prefix, they collapse into one
            // entry, and the later one wins.
            name to RemoteFlag(name, variant, value)
        }
}
