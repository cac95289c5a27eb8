/*
 * Turns QA toggle events into state: loading fetches all features from the release manager, and
 * toggling writes one flag through it and mirrors the change in state, both on the IO dispatcher.
 */
package au.com.obtedex.debugui.screen.qafeaturetoggle

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class QAFeatureToggleViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : BaseViewModel<QAFeatureToggleEvent, QAFeatureToggleState, Any>() {

    override fun createInitialState(): QAFeatureToggleState = QAFeatureToggleState()

    override fun handleEvent(event: QAFeatureToggleEvent) = when (event) {
        is QAFeatureToggleEvent.InitScreen -> initScreen()
        is QAFeatureToggleEvent.ToggleFeature -> toggleFeature(event.feature, event.enabled)
    }

    private fun initScreen() {
        // LOADING is set before the launch, so the screen shows progress while features are
        // fetched.
        setState { copy(screenState = ScreenState.LOADING) }

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            setState {
                copy(
                    screenState = ScreenState.SUCCESS,
                    features = qaFeatureReleaseManager.getFeatures().toSortedMap(compareBy { it.name }),
                )
            }
        }
    }

    private fun toggleFeature(feature: AppFeature, enabled: Boolean) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            setState { copy(screenState = ScreenState.REFRESHING) }
            // The manager is written before the state changes, so SUCCESS follows the completed
            // write.
            qaFeatureReleaseManager.enableFeature(feature, enabled)

            val features = uiState.features.toMutableMap()
            // A feature missing from the map leaves the flags in state unchanged, though the
            // manager was still called.
            features[feature]?.enabled = enabled

            setState { copy(screenState = ScreenState.SUCCESS, features = features) }
        }
    }
}
