/*
 * Drives the Labs screen state. LoadData and a cancel both reread the stored shortlist-refresh
 * setting, rebuild the feature list from it and close the dialog. Switching a feature changes only
 * the list on screen and opens the confirm dialog; nothing is stored until Confirm. Confirming
 * closes the dialog, saves each listed feature's shown value in turn, and only then asks the debug
 * settings helper, on the main dispatcher, to apply and restart.
 */
package au.com.obtedex.domainlabsui.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.debugui.screen.action.DebugSettingsHelper
import au.com.obtedex.domainlabsui.DomainLabsFeature
import au.com.obtedex.domainlabsui.DomainLabsFeatureName
import au.com.obtedex.domainlabsui.DomainLabsScreenEvent
import au.com.obtedex.domainlabsui.DomainLabsScreenState
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.SaveShortlistRefreshEnabledUseCase
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.ShortlistRefreshEnabledUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Labs screen: the features on offer with their stored switch. Switching one asks first,
 * because the app restarts to apply it: confirming stores the choice and restarts, cancelling
 * puts the stored choice back on the screen.
 */
class DomainLabsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val saveShortlistRefreshEnabledUseCase: SaveShortlistRefreshEnabledUseCase,
    private val getShortlistRefreshEnabledUseCase: ShortlistRefreshEnabledUseCase,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    private val abTestManager: AbTestManager,
    private val debugSettingsHelper: DebugSettingsHelper,
) : BaseViewModel<DomainLabsScreenEvent, DomainLabsScreenState, Any>() {

    override fun createInitialState() = DomainLabsScreenState()

    override fun handleEvent(event: DomainLabsScreenEvent) {
        when (event) {
            is DomainLabsScreenEvent.LoadData -> loadData()
            is DomainLabsScreenEvent.SetFeatureEnabled -> setFeatureEnabled(event.name, event.enabled)
            is DomainLabsScreenEvent.ConfirmClick -> applyAndRestart()
            is DomainLabsScreenEvent.CancelClick -> loadData()
            is DomainLabsScreenEvent.HideDialog -> setState { copy(showAlertDialog = false) }
            is DomainLabsScreenEvent.UserAccountChanged -> setState { copy(userAccount = event.userAccount) }
            is DomainLabsScreenEvent.GiveFeedbackClicked -> Unit
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // The read runs in viewModelScope, so it is cancelled together with the view model.
            val shortlistRefresh = getShortlistRefreshEnabledUseCase()
            setState {
                copy(
                    showAlertDialog = false,
                    currentShortlistExperience = shortlistRefresh,
                    availableFeatures = listOf(DomainLabsFeature(DomainLabsFeatureName.SHORTLIST_REFRESH, shortlistRefresh)),
                )
            }
        }
    }

    private fun setFeatureEnabled(name: DomainLabsFeatureName, enabled: Boolean) {
        setState {
            // Only the feature with the matching name gets the new value; every other entry is
            // kept as it is.
            copy(
                showAlertDialog = true,
                availableFeatures = availableFeatures.map { if (it.name == name) it.copy(enabled = enabled) else it },
            )
        }
    }

    private fun applyAndRestart() {
        // The list is captured before the state changes and before the coroutine starts. What gets
        // saved is therefore the list as shown when Confirm was pressed.
        val features = uiState.availableFeatures
        setState { copy(showAlertDialog = false) }
        viewModelScope.launch {
            features.forEach { feature ->
                when (feature.name) {
                    // Each save here finishes before the loop moves on, and the loop ends before
                    // the restart is requested.
                    DomainLabsFeatureName.SHORTLIST_REFRESH -> saveShortlistRefreshEnabledUseCase(feature.enabled)
                }
            }
            // The helper is called on the main dispatcher, and only after every save in the loop
            // has returned.
            withContext(dispatcherProvider.mainDispatcher) { debugSettingsHelper.onApplyAndRestartClicked() }
        }
    }
}
