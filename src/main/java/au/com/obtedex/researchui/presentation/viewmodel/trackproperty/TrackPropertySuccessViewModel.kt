/*
 * Turns track-property success-screen events into a claim update and analytics calls. An
 * UpdateUserPropertyClaim event maps the claimant text to a ClaimantType and sends it through the
 * claim use case on the IO dispatcher. A success stores the returned address, slug and property
 * id, and an error clears them. A success also launches a screen-view event and a GA4 tap event,
 * and both read property fields back from uiState. The tap-funnel event also reads uiState, so it
 * does nothing until an update has stored a property id.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty

import androidx.lifecycle.viewModelScope

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.UpdatePropertyStatusParams
import au.com.obtedex.ownersclient.businesslogic.usecase.UpdateUserPropertyClaimUseCase
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySuccessEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySuccessState
import au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType

import javax.inject.Inject

import kotlinx.coroutines.launch

class TrackPropertySuccessViewModel@Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val updateUserPropertyClaimUseCase: UpdateUserPropertyClaimUseCase,
    private val trackPropertyTrackingEventHelper: TrackPropertyTrackingEventHelper
) : BaseViewModel<TrackPropertySuccessEvent, TrackPropertySuccessState, Any>() {
    override fun createInitialState(): TrackPropertySuccessState = TrackPropertySuccessState()

    override fun handleEvent(event: TrackPropertySuccessEvent) {
        when (event) {
            is TrackPropertySuccessEvent.UpdateUserPropertyClaim -> {
                val propertyId = event.propertyId
                val claimant = event.claimant
                val userAccount = event.userAccount
                // The mapping and the suspend use-case call run on the IO dispatcher within
                // viewModelScope, so they are cancelled if the view model is cleared.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    val claimantType = if (claimant != null) ClaimantMapper.mapToClaimantState(claimant) else null
                    updateUserClaim(propertyId, claimantType, userAccount)
                }
            }
            is TrackPropertySuccessEvent.SubmitTapFunnelSuccess -> {
                submitTapFunnelSuccessEvent(event.claimant, event.userAccount)
            }
        }
    }

    private suspend fun updateUserClaim(propertyId: String, claimant: ClaimantType?, userAccount: UserAccount?) {
        // A null claimant is sent as JUST_CURIOUS, whether the event had none or mapping was
        // skipped. For example, an event with claimant null produces params (propertyId,
        // JUST_CURIOUS).
        val params = UpdatePropertyStatusParams(propertyId, claimant ?: ClaimantType.JUST_CURIOUS)
        val res = updateUserPropertyClaimUseCase(params)
        when (res) {
            is ResultWrapper.Success -> {
                setState {
                    // Each field is read through res.data?, so a success with null data still sets
                    // SUCCESS but leaves address, urlSlug and propertyId null. The leading
                    // positional false is passed the same way in both branches.
                    copy(
                        false,
                        address = res.data?.address,
                        urlSlug = res.data?.urlSlug,
                        propertyId = res.data?.propertyId,
                        screenState = ScreenState.SUCCESS
                    )
                }
                submitTrackPropertySuccessScreenView(userAccount)
                // GA4 receives the claimant before the JUST_CURIOUS default, so it may get null
                // even when the use case was sent JUST_CURIOUS.
                submitGA4TrackPropertySuccessEvent(userAccount,claimant)
            }
            is ResultWrapper.Error -> {
                // An error wipes property data from any earlier success, so a later tap-funnel
                // event finds propertyId null and sends nothing.
                setState {
                    copy(
                        false,
                        address = null,
                        urlSlug = null,
                        propertyId = null,
                        screenState = ScreenState.ERROR,
                    )
                }
            }
        }
    }

    private fun submitTrackPropertySuccessScreenView(userAccount: UserAccount?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackPropertyTrackingEventHelper.createTrackPropertyScreenViewEvent(
                ScreenTrackingType.VIEW_SUCCESS_SCREEN, userAccount
            )
        }
    }

    private fun submitTapFunnelSuccessEvent(claimant: String?, userAccount: UserAccount?) {

        // This check runs before the launch. The coroutine then reads uiState again, so it uses
        // whatever values the state holds when it runs.
        if (uiState.propertyId != null) {
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                val address = uiState.address?.displayAddress!!
                val propertyId = uiState.propertyId!!
                val claimantType = if (claimant != null) ClaimantMapper.mapToClaimantState(claimant) else null
                trackPropertyTrackingEventHelper.createTapFunnelSuccessEvent(
                    EventTrackingType.TAP_FUNNEL_SUCCESS_CTA, userAccount, address,
                    propertyId, claimantType
                )
            }
        }
    }

    private fun submitGA4TrackPropertySuccessEvent(userAccount: UserAccount?, claimant: ClaimantType?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // These values come from uiState as it stands when this coroutine runs, not directly
            // from the use-case result.
            val propertyId = uiState.propertyId
            val displayAddress = uiState.address?.displayAddress
            val suburbName = uiState.address?.suburbName
            // A missing address or state gives null, as for the other address fields.
            val state = uiState.address?.state?.toString()
            val postcode = uiState.address?.postCode

            trackPropertyTrackingEventHelper.createGA4TrackPropertyTapEvent(
                EventTrackingType.TAP_CONFIRM_TRACK_PROPERTY,
                userAccount, displayAddress, suburbName, state, postcode, propertyId, claimant
            )
        }
    }
}
