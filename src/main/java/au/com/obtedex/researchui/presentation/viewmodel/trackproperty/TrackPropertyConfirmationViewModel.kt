/*
 * Drives a property confirmation screen: a load event fetches suggested property details on the IO
 * dispatcher, maps them into screen state, then sends a screen-view event and a tap event. A
 * second event only records which claimant the user picked. State starts with the
 * owner-and-live-here claimant and changes only through setState copies, so each path rewrites
 * just its own fields. The tap event reads address fields back from uiState, so it has to run
 * after the success state is set.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty

import androidx.lifecycle.viewModelScope

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertyDetailsUseCase
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertyConfirmationEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertyConfirmationState
import au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType

import javax.inject.Inject

import kotlinx.coroutines.launch

class TrackPropertyConfirmationViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getSuggestedPropertyDetailsUseCase: GetSuggestedPropertyDetailsUseCase,
    private val trackPropertyTrackingEventHelper: TrackPropertyTrackingEventHelper,
) : BaseViewModel<TrackPropertyConfirmationEvent, TrackPropertyConfirmationState, Any>() {

    /**
     * Claimant starts as OWNER_AND_LIVE_HERE, so a selection exists before the user makes one.
     */
    override fun createInitialState() =
        TrackPropertyConfirmationState(claimant = ClaimantType.OWNER_AND_LIVE_HERE)

    override fun handleEvent(event: TrackPropertyConfirmationEvent) {
        when (event) {
            is TrackPropertyConfirmationEvent.LoadPropertyDetail -> {
                // Each load event starts its own coroutine, so the fetch and the state mapping run
                // off the main thread.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    loadPropertyDetail(event.propertySlug, event.userAccount)
                }
            }
            is TrackPropertyConfirmationEvent.SetClaimant -> {
                // Only the claimant changes here. Address, loading flag and screenState stay as
                // they are.
                setState { copy(claimant = event.selectedClaimant) }
            }
        }
    }

    private suspend fun loadPropertyDetail(
        propertySlug: String,
        userAccount: UserAccount?,
    ) {
        // A Success whose data is null still gives screenState SUCCESS. Every address field,
        // propertyId and media become null, while propertySlug keeps the requested slug.
        when (val detailResponse = getSuggestedPropertyDetailsUseCase(propertySlug)) {
            is ResultWrapper.Success -> {
                setState {
                    copy(
                        isLoading = false,
                        address = AddressState(
                            displayAddress = detailResponse.data?.address?.displayAddress,
                            suburbName = detailResponse.data?.address?.suburbName,
                            state = detailResponse.data?.address?.state,
                            postCode = detailResponse.data?.address?.postCode,
                            unitNumber = detailResponse.data?.address?.unitNumber,
                            streetNumber = detailResponse.data?.address?.streetNumber,
                            street = detailResponse.data?.address?.street,
                            streetType = detailResponse.data?.address?.streetType,
                            streetName = detailResponse.data?.address?.streetName,
                        ),
                        propertyId = detailResponse.data?.propertyId,
                        propertySlug = propertySlug,
                        media = detailResponse.data?.media,
                        screenState = ScreenState.SUCCESS,
                    )
                }
                // Both tracking calls come after setState, so the tap event sees the address and
                // propertyId that were just loaded.
                submitTrackRelationshipScreenView(userAccount)
                submitGA4TrackRelationshipTapEvent(userAccount)
            }
            is ResultWrapper.Error -> {
                // On error the property fields are cleared, so nothing from an earlier load stays
                // on screen. The claimant is left untouched, and no tracking is sent.
                setState {
                    copy(
                        isLoading = false,
                        address = AddressState(),
                        propertyId = null,
                        propertySlug = null,
                        media = null,
                        screenState = ScreenState.ERROR,
                    )
                }
            }
        }
    }

    /**
     * Launches its own coroutine, so loadPropertyDetail goes on without waiting for the event to
     * be created.
     */
    private fun submitTrackRelationshipScreenView(userAccount: UserAccount?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackPropertyTrackingEventHelper.createTrackPropertyScreenViewEvent(
                eventType = ScreenTrackingType.VIEW_RELATIONSHIP_SCREEN,
                userAccount = userAccount,
            )
        }
    }

    /**
     * The state values are read inside the launched coroutine. They reflect uiState when the
     * coroutine runs, not when this method is called.
     */
    private fun submitGA4TrackRelationshipTapEvent(userAccount: UserAccount?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The state field is passed through toString, and a null state stays null because of
            // the safe call.
            trackPropertyTrackingEventHelper.createGA4TrackPropertyTapEvent(
                eventType = EventTrackingType.TAP_SEARCH_PROPERTY_RESULT,
                userAccount = userAccount,
                propertyAddress = uiState.address.displayAddress,
                propertyId = uiState.propertyId,
                propertySuburb = uiState.address.suburbName,
                propertyState = uiState.address.state?.toString(),
                propertyPostcode = uiState.address.postCode,
            )
        }
    }

}
