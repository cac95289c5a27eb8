/*
 * Loads details of a property the user already tracks, found by its slug, and turns them into
 * screen state, then reports analytics. A LoadPropertyDetail event starts the load on the IO
 * dispatcher. A successful use case result is mapped into address, id and media fields through
 * setState, and then a screen-view event and a funnel tap event are sent, each in its own
 * coroutine. A failed result clears the address and media and sends no tracking. The funnel event
 * reads the address back from uiState, so it relies on the state update having happened first.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty

import androidx.lifecycle.viewModelScope

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertyDetailsUseCase
import au.com.obtedex.researchui.presentation.state.trackproperty.AlreadyTrackedPropertyEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.AlreadyTrackedPropertyState
import au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType

import javax.inject.Inject

import kotlinx.coroutines.launch

class AlreadyTrackedPropertyViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getSuggestedPropertyDetailsUseCase: GetSuggestedPropertyDetailsUseCase,
    private val trackPropertyTrackingEventHelper: TrackPropertyTrackingEventHelper,
) : BaseViewModel<
    AlreadyTrackedPropertyEvent,
    AlreadyTrackedPropertyState,
    Any,
    >() {

    /**
     * Starts from a default state with no address or media until a load succeeds.
     */
    override fun createInitialState(): AlreadyTrackedPropertyState {
        return AlreadyTrackedPropertyState()
    }

    override fun handleEvent(event: AlreadyTrackedPropertyEvent) {
        when (event) {
            is AlreadyTrackedPropertyEvent.LoadPropertyDetail -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                loadPropertyDetail(
                    event.propertySlug,
                    event.userAccount,
                    event.claimant,
                )
            }
        }
    }

    private suspend fun loadPropertyDetail(
        propertySlug: String,
        userAccount: UserAccount?,
        claimant: ClaimantType?,
    ) {
        // Only Success and Error are handled. Either branch sets the first state parameter to
        // false by position.
        when (val result = getSuggestedPropertyDetailsUseCase.invoke(propertySlug)) {
            is ResultWrapper.Success -> {
                setState {
                    // Every address field is null-safe, so a Success with null data still produces
                    // an AddressState with all fields null.
                    val addressValue = AddressState(
                        displayAddress = result.data?.address?.displayAddress,
                        suburbName = result.data?.address?.suburbName,
                        state = result.data?.address?.state,
                        postCode = result.data?.address?.postCode,
                    )
                    // The slug comes from the event, not the result. The slug and propertyId are
                    // kept in state for the tracking event that follows.
                    copy(
                        false,
                        address = addressValue,
                        propertySlug = propertySlug,
                        propertyId = result.data?.propertyId,
                        media = result.data?.media,
                    )
                }
                // Both tracking calls launch their own coroutines and return at once. Their
                // relative order of delivery is therefore not fixed.
                submitAlreadyTrackedPropertyScreenView(userAccount)
                submitGA4FunnelEvent(userAccount, claimant)
            }
            is ResultWrapper.Error -> setState { copy(false, address = AddressState(), media = null) }
        }
    }

    /**
     * Records the screen view with the account as given, which may be null. Only a successful load
     * triggers it.
     */
    private fun submitAlreadyTrackedPropertyScreenView(userAccount: UserAccount?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackPropertyTrackingEventHelper.createTrackPropertyScreenViewEvent(
                ScreenTrackingType.VIEW_ALREADY_TRACKED_SCREEN,
                userAccount,
            )
        }
    }

    private fun submitGA4FunnelEvent(
        userAccount: UserAccount?,
        claimant: ClaimantType?,
    ) {
        // This reads uiState rather than the loaded result, so it must be called only after the
        // success setState; otherwise the event carries the previous address. A null state is sent
        // as null.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // State is converted with toString when it is present. A null state stays null instead
            // of becoming the text "null".
            trackPropertyTrackingEventHelper.createGA4TrackPropertyTapEvent(
                eventType = EventTrackingType.TAP_ALREADY_TRACKED_PROPERTY,
                userAccount = userAccount,
                propertyAddress = uiState.address.displayAddress,
                propertySuburb = uiState.address.suburbName,
                propertyState = uiState.address.state?.toString(),
                propertyPostcode = uiState.address.postCode,
                propertyId = uiState.propertyId,
                propertyRelationship = claimant,
            )
        }
    }
}
