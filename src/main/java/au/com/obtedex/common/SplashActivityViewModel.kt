/*
 * Decides when the splash screen may leave and where it should go. init starts a remote config
 * fetch with a three second timeout and subscribes to the fetch's completion. When the fetch
 * completes, the timeout job is cancelled and getAppStatus classifies the launch, records tracking
 * and update time, then checkOnboardingFlag picks loginExperimentDestination and raises the ready
 * flag. Branch link results arrive separately through handleBranchNavigation. result pairs the
 * ready flag with the latest deep link destination for the activity to observe.
 */
package au.com.obtedex.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.feature.LoginExperimentDestination
import au.com.obtedex.data.feature.LoginExperimentFeature
import au.com.obtedex.data.feature.OnboardingFeature
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.featureflag.remote.firebaseabtesting.FirebaseAbTestingManager
import au.com.obtedex.logging.DeepLinkFlowLogger
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingIsShownUseCase
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingShownDateTimeUseCase
import au.com.obtedex.trackingv3.AppStateTracking
import au.com.obtedex.userclient.businesslogic.usecases.GetLatestAppUpdateTimeUseCase
import au.com.obtedex.userclient.businesslogic.usecases.HasAppInstalledBeenTrackedUseCase
import au.com.obtedex.userclient.businesslogic.usecases.SaveAppInstalledTrackedUseCase
import au.com.obtedex.userclient.businesslogic.usecases.SaveLatestAppUpdateTimeUseCase
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.SaveShortlistRefreshEnabledUseCase
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.ShortlistRefreshEnabledUseCase
import au.com.obtedex.util.AppStatus
import au.com.obtedex.util.InstallHelper
import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2
import au.com.obtedex.utilities.deeplink.DeeplinkDestination
import au.com.obtedex.utilities.deeplink.DeeplinkDestinationProvider

import io.branch.referral.BranchError

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class SplashActivityViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val abTestingManager: FirebaseAbTestingManager,
    private val onboardingFeature: OnboardingFeature,
    private val loginExperimentFeature: LoginExperimentFeature,
    private val branchLinkResolverV2: BranchLinkResolverV2,
    private val deeplinkDestinationProvider: DeeplinkDestinationProvider,
    private val logger: DeepLinkFlowLogger,
    private val installHelper: InstallHelper,
    private val appStateTracking: AppStateTracking,
    private val saveAppInstalledTrackedUseCase: SaveAppInstalledTrackedUseCase,
    private val hasAppInstalledBeenTrackedUseCase: HasAppInstalledBeenTrackedUseCase,
    private val saveLatestAppUpdateTimeUseCase: SaveLatestAppUpdateTimeUseCase,
    private val getLatestAppUpdateTimeUseCase: GetLatestAppUpdateTimeUseCase,
    private val getShortlistEnabledUseCase: ShortlistRefreshEnabledUseCase,
    private val setOnboardingIsShownUseCase: SetOnboardingIsShownUseCase,
    private val setOnboardingShownDateTimeUseCase: SetOnboardingShownDateTimeUseCase,
    private val saveShortlistRefreshEnabledUseCase: SaveShortlistRefreshEnabledUseCase,
) : ViewModel() {

    private val _onReadyToNavigate = MutableLiveData(false)
    private val onReadyToNavigate: LiveData<Boolean> = _onReadyToNavigate
    private val _deepLinkDestination = MutableLiveData<DeeplinkDestination>()
    private val deepLinkDestination: LiveData<DeeplinkDestination> = _deepLinkDestination
    /**
     * Emits whenever either source changes, so a link arriving before readiness gives Pair(false,
     * destination) and the later ready signal gives Pair(true, destination); a missing ready value
     * is read as false.
     */
    val result = MediatorLiveData<Pair<Boolean?, DeeplinkDestination?>>().apply {
        addSource(onReadyToNavigate) { value = Pair(it, _deepLinkDestination.value) }
        addSource(deepLinkDestination) { value = Pair(_onReadyToNavigate.value ?: false, it) }
    }

    /**
     * Milliseconds, as consumed by delay, so navigation is allowed after three seconds even if
     * remote config never reports completion.
     */
    private val remoteConfigTimeoutDelay = 3_000L
    /**
     * Holds the timeout coroutine so a completed fetch can cancel it before it forces readiness.
     */
    private var job: Job? = null

    private lateinit var appStatus: AppStatus
    /**
     * Read by the splash screen after result reports ready; if the timeout fires first it still
     * holds its current value, HOME on a first run.
     */
    var loginExperimentDestination: LoginExperimentDestination =
        LoginExperimentDestination.HOME
        private set

    /**
     * The default status keeps appStatus initialised before any coroutine reads it. getAppStatus
     * runs on each true emission; also runs even when job is null.
     */
    fun init() {
        appStatus = AppStatus.ALREADY_INSTALLED
        abTestingManager.isFirebaseFetchComplete()
            .subscribe { if (it) job?.cancel().also { getAppStatus() } }
        fetchRemoteConfig()
        fetchDomainLabsFeatureFlagValue()
    }

    /**
     * Pushes the stored shortlist refresh flag into the shared shortlist model, independently of
     * the navigation decision.
     */
    private fun fetchDomainLabsFeatureFlagValue() {
        viewModelScope.launch {
            val isShortlistEnabled = getShortlistEnabledUseCase()
            DIComponents.modelsComponent
                .shortlistModel().setShortlistRefreshEnabled(isShortlistEnabled)
        }
    }

    /**
     * A failed read of the stored update time passes null to installHelper, which returns both the
     * status and the current update time to persist.
     */
    private fun getAppStatus() {
        viewModelScope.launch {
            val latestAppUpdateTime = latestAppUpdateTime()
            val (status, currentAppUpdateTime) = installHelper.getAppStatus(latestAppUpdateTime)
            appStatus = status
            when (appStatus) {
                AppStatus.FRESH_INSTALL -> {
                    // Already tracked means the install event was sent on an earlier launch, so it
                    // is not sent again and the update time is left as is.
                    if (hasAppInstalledBeenTracked()) {
                        checkOnboardingFlag()
                        return@launch
                    } else {
                        // For new installed users, Shortlist should be enabled by default
                        setNewShortlistEnableByDefault()
                        appStateTracking.submitAppInstalled()
                        saveAppInstalledTrackedUseCase(true)
                        saveLatestAppUpdateTimeUseCase(latestAppUpdateTime, currentAppUpdateTime)
                        checkOnboardingFlag()
                        return@launch
                    }
                }

                AppStatus.APP_UPDATED -> {
                    appStateTracking.submitAppUpdated()
                    saveLatestAppUpdateTimeUseCase(latestAppUpdateTime, currentAppUpdateTime)
                    checkOnboardingFlag()
                    return@launch
                }

                AppStatus.ALREADY_INSTALLED -> {
                    saveLatestAppUpdateTimeUseCase(latestAppUpdateTime, currentAppUpdateTime)
                    checkOnboardingFlag()
                    return@launch
                }

                else -> throw Exception("Invalid app status")
            }
        }
    }

    /**
     * Order matters: a valid deep link wins over onboarding, onboarding applies only to fresh
     * installs whose feature allows it, and everything else defers to the login experiment. It
     * reads the destination's current value, so a link posted but not yet applied counts as
     * absent.
     */
    private fun checkOnboardingFlag() {
        viewModelScope.launch {
            if (_deepLinkDestination.value?.isValidDestination() == true) {
                // Launched without waiting, so readiness is raised while the onboarding flags are
                // still being written.
                skipOnboardingAndLoginExperiment()
                loginExperimentDestination = LoginExperimentDestination.HOME
                _onReadyToNavigate.value = true
                return@launch
            } else if (appStatus == AppStatus.FRESH_INSTALL &&
                onboardingFeature.shouldShowOnboarding()
            ) {
                loginExperimentDestination = LoginExperimentDestination.ONBOARDING
                _onReadyToNavigate.value = true
                return@launch
            }
            loginExperimentDestination = loginExperimentFeature.getLoginExperimentNavigationDestination()
            _onReadyToNavigate.value = true
        }
    }

    /**
     * Both remote variants must be true; with master true and new users false, nothing is saved
     * and the model keeps its current value. Reached only after the fetch has completed, so
     * fetched variants are read.
     */
    fun setNewShortlistEnableByDefault(){
        val isShortlistRefreshEnabledForNewUsers =
            abTestingManager.getBooleanVariant("ShortlistUINewUsers")
        val shortlistRefreshEnabledMaster =
            abTestingManager.getBooleanVariant("ShortlistUIMaster")
        if (shortlistRefreshEnabledMaster && isShortlistRefreshEnabledForNewUsers) {
            viewModelScope.launch {
                saveShortlistRefreshEnabledUseCase(true)
                DIComponents.modelsComponent
                    .shortlistModel().setShortlistRefreshEnabled(true)
            }
        }
    }

    fun skipOnboardingAndLoginExperiment() {
        // Runs on the IO dispatcher and marks onboarding as shown with the current epoch
        // milliseconds, so a deep-linked user is not sent to onboarding later.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            setOnboardingIsShownUseCase()
            setOnboardingShownDateTimeUseCase(System.currentTimeMillis())
        }
    }

    /**
     * The fetch result is delivered through the isFirebaseFetchComplete subscription made in init,
     * not here.
     */
    private fun fetchRemoteConfig() {
        abTestingManager.fetchAndActivateVariants()
        job = viewModelScope.launch {
            delay(remoteConfigTimeoutDelay)
            _onReadyToNavigate.value = true
        }
    }

    /**
     * Any Branch error replaces the link data with an UnknownDestination, which is still posted so
     * observers of result are updated.
     */
    fun handleBranchNavigation(linkData: JSONObject?, branchError: BranchError? = null) {
        logger.traceLinkData(linkData)
        val destination: DeeplinkDestination = if(branchError == null){
            branchLinkResolverV2.handleLink(linkData,deeplinkDestinationProvider)

        }else{
            logger.traceBranchError(branchError)
            DeeplinkDestination.UnknownDestination("")
        }
        logger.traceDestination(destination)
        // postValue lets this be called off the main thread; the value is applied later on the
        // main thread.
        _deepLinkDestination.postValue(destination)
    }

    /**
     * A read error counts as not tracked, so the install branch submits the event and saves the
     * flag.
     */
    private suspend fun hasAppInstalledBeenTracked() =
        when (val appInstalledHasBeenTrackedResult = hasAppInstalledBeenTrackedUseCase()) {
            is ResultWrapper.Success -> appInstalledHasBeenTrackedResult.data
            is ResultWrapper.Error -> false
        }

    /**
     * A read error yields null, letting installHelper decide the status without a stored time.
     */
    private suspend fun latestAppUpdateTime() =
        when (val latestAppUpdateTimeResult = getLatestAppUpdateTimeUseCase()) {
            is ResultWrapper.Success -> latestAppUpdateTimeResult.data
            is ResultWrapper.Error -> null
        }
}
