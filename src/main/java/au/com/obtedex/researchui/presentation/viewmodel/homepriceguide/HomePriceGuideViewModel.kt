/*
 * Runs a property profile screen. Each UI event goes through handleEvent, which changes state,
 * starts a profile load on the IO dispatcher, or fires an analytics event. A load fetches the
 * profile by slug and then looks up the property in the user's followed properties to attach a
 * claimant type before it publishes the result. All of these paths share the state held through
 * uiState and setState. Each tracking call reads uiState when its coroutine runs, not when the
 * event arrived, so it reports whatever user account and property details are current at that
 * moment.
 */
package au.com.obtedex.researchui.presentation.viewmodel.homepriceguide

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.usecase.GetPropertyProfileUseCase
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.GetPropertyFollowingStatusParams
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingStatusState
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase
import au.com.obtedex.researchui.presentation.state.homepriceguide.HomePriceGuideEvent
import au.com.obtedex.researchui.presentation.state.homepriceguide.HomePriceGuideState
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The type parameters bind this model to HomePriceGuideEvent input and HomePriceGuideState output.
 * The third parameter, Any, is not narrowed here.
 */
class HomePriceGuideViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getPropertyProfileUseCase: GetPropertyProfileUseCase,
    private val getPropertyFollowingStatusUseCase: GetPropertyFollowingStatusUseCase,
    private val hpgTrackingHelper: HPGTrackingEventHelper
) : BaseViewModel<HomePriceGuideEvent, HomePriceGuideState, Any>() {

    override fun createInitialState(): HomePriceGuideState = HomePriceGuideState()

    /**
     * Only LoadPropertyProfile and CheckClaimant do any fetching. The other branches either set
     * state synchronously or start a tracking coroutine that does not change state.
     */
    override fun handleEvent(event: HomePriceGuideEvent) {
        when (event) {
            is HomePriceGuideEvent.SetInitialState -> setState { HomePriceGuideState() }
            is HomePriceGuideEvent.UserAccountChanged -> setState { copy(userAccount = event.userAccount) }
            is HomePriceGuideEvent.LoadPropertyProfile -> {
                // The old profile is cleared before the fetch begins, so the screen never shows
                // the previous property while the new one loads. If the fetch is slow, a second
                // load event can start a second coroutine, and the state set by whichever finishes
                // last is what remains.
                setState { copy(isLoading = true, propertyDetails = null) }
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    loadPropertyProfile(
                        propertySlug = event.propertySlug,
                        isTracking = event.isTracking
                    )
                }
            }
            is HomePriceGuideEvent.SetShowEstimateModal -> {
                // Tracking is sent only when the modal opens, not when it closes. It is launched
                // before the state change, but because it runs in its own coroutine it may read
                // the state after the flag has already been set.
                if (event.showEstimateModal) submitTapEstimateCard()
                setState { copy(showEstimateModal = event.showEstimateModal) }
            }
            is HomePriceGuideEvent.TrackFloorPlanIconClick -> {
                submitTapFloorPlanIcon()
            }
            is HomePriceGuideEvent.TrackPropertyCTA -> {
                submitTrackPropertyCTA()
            }
            is HomePriceGuideEvent.TrackTapAgentCall -> {
                submitTrackTapAgentContact()
            }
            is HomePriceGuideEvent.TrackTapGallery -> {
                submitTrackTapGalleryEvent()
            }
            is HomePriceGuideEvent.TrackTapPhotoHistory -> {
                submitTrackTapPhotoHistoryEvent()
            }
            is HomePriceGuideEvent.TrackTapAgentEmail -> {
                submitTrackTapAgentEmail()
            }
            is HomePriceGuideEvent.TrackShowMore -> {
                submitTrackShowMore()
            }
            is HomePriceGuideEvent.TrackAppraisalLink -> {
                submitTrackAppraisalLink()
            }
            is HomePriceGuideEvent.CheckClaimant -> {
                // Rechecks the claimant type against the profile already in state. If no profile
                // is loaded yet, the result is null and propertyDetails stays null.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    updateClaimant()
                }
            }
            is HomePriceGuideEvent.TrackListingCTA -> submitListingCTA()
            is HomePriceGuideEvent.TrackTapSearchIcon -> {
                // Tapping search also closes the estimate modal, so the modal cannot stay open
                // behind the search screen.
                setState { copy(showEstimateModal = false) }
                submitTrackTapSearchIcon()
            }
        }
    }

    /**
     * The lookup uses the propertyId current at the time of the call. The state update also clears
     * screenState and the loading flag, so an earlier ERROR or DATA_NOT_FOUND screen state is
     * reset by this call as well.
     */
    private suspend fun updateClaimant() {
        val claimantType = getPropertyClaim(uiState.propertyDetails?.propertyId)
        setState {
            copy(
                isLoading = false,
                propertyDetails = propertyDetails?.copy(claimantType = claimantType),
                screenState = null
            )
        }
    }

    private suspend fun loadPropertyProfile(
        propertySlug: String,
        isTracking: Boolean?
    ) {
        // Error and Success are the only two branches. Both early returns skip the screen-view
        // tracking at the end.
        when (val result = getPropertyProfileUseCase(propertySlug)) {
            is ResultWrapper.Error -> {
                setState {
                    copy(
                        isLoading = false,
                        propertyDetails = null,
                        screenState = ScreenState.ERROR
                    )
                }
                return
            }
            is ResultWrapper.Success -> {
                // A successful call that returns no data is shown as DATA_NOT_FOUND, not as an
                // error.
                if (result.data == null) {
                    setState {
                        copy(
                            isLoading = false,
                            propertyDetails = null,
                            screenState = ScreenState.DATA_NOT_FOUND
                        )
                    }
                    return
                }
                // The claim lookup finishes before the profile is published. On an unexpected
                // network error this can add a 500 ms delay plus a second request before the
                // loading flag turns off.
                val claimantType = getPropertyClaim(propertyId = result.data?.propertyId)
                setState {
                    copy(
                        isLoading = false,
                        propertyDetails = result.data?.copy(claimantType = claimantType),
                        screenState = null
                    )
                }
            }
        }

        // A null isTracking counts as false. Screen views are therefore tracked only when a
        // profile has actually been set.
        if (isTracking == true) {
            submitScreenViewTracking()
        }
    }

    /**
     * Returns the claimant type of the matching followed property, or null in several cases: the
     * user is logged out, the id is null, both fetches fail, the status is not
     * HasFollowedProperties, or the property is not followed. For example, with followed [A, B]
     * and propertyId B, it returns B's claimantType, which may itself be null.
     */
    private suspend fun getPropertyClaim(propertyId: String?): ClaimantType? {
        // The check compares with == false, so a null userAccount or null isLoggedIn does not
        // short-circuit, and the following status is still requested.
        if (uiState.userAccount?.isLoggedIn == false || propertyId == null) return null

        // forceRefresh is true on every call. This means each load and each CheckClaimant event
        // triggers a fresh following-status request.
        val currentFollowingStatus = getPropertyFollowingStatusUseCase(
            GetPropertyFollowingStatusParams(forceRefresh = true)
        ).let { response ->
            when (response) {
                is ResultWrapper.Success -> (response.data as? PropertyFollowingStatusState.HasFollowedProperties)
                    ?.followedProperties
                is ResultWrapper.Error -> {
                    // Only NetworkException.Unexpected is retried, and only once after 500 ms. Any
                    // other error returns null at once.
                    if (response.exception is NetworkException.Unexpected) {
                        // On an unexpected network error, retry once before giving up
                        delay(500)
                        val retryResponse = getPropertyFollowingStatusUseCase(
                            GetPropertyFollowingStatusParams(forceRefresh = true)
                        )
                        if (retryResponse is ResultWrapper.Success) {
                            (retryResponse.data as? PropertyFollowingStatusState.HasFollowedProperties)
                                ?.followedProperties
                        } else {
                            // Because let is inline, this return exits getPropertyClaim itself,
                            // not just the lambda, so the code after the let block is skipped.
                            return null
                        }
                    } else {
                        return null
                    }
                }
            }
        } ?: return null

        // The any check followed by firstOrNull means duplicate entries for the same id resolve to
        // the first match's claimantType.
        return currentFollowingStatus.any { followedProperty ->
            followedProperty.propertyId == propertyId
        }.takeIf { it }?.let {
            currentFollowingStatus.firstOrNull { it.propertyId == propertyId }?.claimantType
        }
    }

    /**
     * The screen view reports isValue as false, whereas floor-plan taps pass true.
     */
    private fun submitScreenViewTracking() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createHomePriceGuideScreenViewEvent(
                eventType = ScreenTrackingType.VIEW_PROPERTY_PROFILE_SCREEN,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails,
                isValue = false
            )
        }
    }

    private fun submitTapEstimateCard() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_ESTIMATE_CARD,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }

    private fun submitTapFloorPlanIcon() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Among the createTapCard calls here, the floor-plan tap is the only one that passes
            // isValue. The others use the helper's default.
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_FLOOR_PLAN_ICON,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails,
                isValue = true
            )
        }
    }

    private fun submitTrackPropertyCTA() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_TRACK_PROPERTY_BUTTON,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }

    private fun submitTrackTapAgentContact() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Phone and email taps both go through createTapAgentContact and are told apart only
            // by their eventType.
            hpgTrackingHelper.createTapAgentContact(
                eventType = EventTrackingType.TAP_AGENT_PHONE,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails,
            )
        }
    }

    private fun submitTrackTapGalleryEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_PHOTO_GALLERY,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }

    private fun submitTrackTapAgentEmail() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createTapAgentContact(
                eventType = EventTrackingType.TAP_AGENT_EMAIL,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails,
            )
        }
    }

    private fun submitTrackShowMore() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_SHOW_MORE,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }

    private fun submitTrackTapPhotoHistoryEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_PHOTO_HISTORY,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }

    private fun submitTrackAppraisalLink() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_APPRAISAL_LINK,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }

    private fun submitListingCTA() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Listing CTA taps use their own helper method, createTapListingCTA, not
            // createTapCard.
            hpgTrackingHelper.createTapListingCTA(
                eventType = EventTrackingType.TAP_LISTING_CTA,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }

    private fun submitTrackTapSearchIcon() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The search-icon event is launched after the modal flag is cleared. Since it runs
            // asynchronously, the state it reads already has showEstimateModal set to false.
            hpgTrackingHelper.createTapSearchIconEvent(
                eventType = EventTrackingType.TAP_SEARCH_ICON,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails
            )
        }
    }
}
