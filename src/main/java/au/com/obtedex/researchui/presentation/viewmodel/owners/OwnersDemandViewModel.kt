/*
 * Drives the demand screen. LoadDemandDetails runs loadDemandDetails on the IO dispatcher. That
 * method resets the state when signed out, shows the loading error without params, and otherwise
 * fetches supply and demand details through the use case. On success it stores the details with a
 * fresh correlation id and then records the screen view. The sheet and carousel records read that
 * id, the params and the account from the current state, so before a successful load they carry an
 * empty id. Tracking from event handlers is launched through submit, so handleEvent returns at
 * once.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertySupplyDemandDetailsUseCase
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.ownersclient.data.mapper.PropertyMarketStatusMapper.mapToTrackingValue
import au.com.obtedex.ownersclient.data.model.FetchPropertySupplyDemandDetailsParams
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenState
import au.com.obtedex.researchui.tracking.OwnersTrackingEventHelper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.utilities.util.GeneralHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads the buyer demand around the property the demand screen was opened for, and tracks the screen and its taps. */
class OwnersDemandViewModel @Inject constructor(
    private val getPropertySupplyDemandDetailsUseCase: GetPropertySupplyDemandDetailsUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<OwnersDemandScreenEvent, OwnersDemandScreenState, Any>() {

    override fun createInitialState(): OwnersDemandScreenState = OwnersDemandScreenState()

    override fun handleEvent(event: OwnersDemandScreenEvent) {
        when (event) {
            is OwnersDemandScreenEvent.UserAccountChanged -> setState { copy(userAccount = event.userAccount) }
            is OwnersDemandScreenEvent.LoadDemandDetails -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                // This runs in viewModelScope, so the load is cancelled along with the view model.
                loadDemandDetails(event.params, event.isLoggedIn)
            }
            is OwnersDemandScreenEvent.SetInfoBottomSheet -> {
                setState { copy(infoBottomSheet = event.infoBottomSheet) }
                // Only opening a sheet is recorded. The sheet is named by its lowercased enum
                // name, so LIKELY_TO_BUY gives likely_to_buy.
                event.infoBottomSheet?.let { sheet ->
                    submit {
                        trackingSubmission.event(
                            OwnersTrackingEventHelper.createOwnersBottomSheetViewRecord(
                                INFO_PAGE_NAME, sheet.name.lowercase(), uiState.params?.suburb,
                                uiState.correlationId.orEmpty(), uiState.userAccount,
                            )
                        )
                    }
                }
            }
            is OwnersDemandScreenEvent.TrackDemandCarouselClick -> submit {
                // The carousel item is named the same way, by its lowercased enum name.
                trackingSubmission.event(
                    OwnersTrackingEventHelper.createOwnersDemandScreenCarouselRecord(
                        INFO_PAGE_NAME, event.item.name.lowercase(), uiState.correlationId.orEmpty(), uiState.userAccount,
                    )
                )
            }
        }
    }

    /** Signed out, the state goes back to its start; without a property, the loading error shows. */
    private suspend fun loadDemandDetails(params: OwnersDemandScreenParams?, isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            // Params, details, dialog and correlation id return to null and isLoading to false,
            // but the current account is kept.
            setState { createInitialState().copy(userAccount = userAccount) }
            return
        }
        if (params == null) {
            // Params are stored only after this check, so a null here leaves any earlier params in
            // the state.
            setState { copy(isLoading = false, dialog = OwnersDemandScreenDialog.DATA_LOADING_ERROR) }
            return
        }
        // Clears an earlier error dialog and stores the params before the call, so sheet records
        // made during the load can already read the suburb.
        setState { copy(isLoading = true, dialog = null, params = params) }
        when (val result = getPropertySupplyDemandDetailsUseCase(params.toFetchParams())) {
            is ResultWrapper.Success -> {
                // Each successful load gets a new correlation id. The screen view below reads it
                // back from uiState after this setState.
                setState { copy(isLoading = false, demandDetails = result.data, correlationId = GeneralHelper.uniqueId()) }
                // Missing values are sent as empty text, so bedrooms null gives "" and 3 gives
                // "3". The postcode is passed as it is.
                trackingSubmission.screenView(
                    OwnersTrackingEventHelper.createDemandScreenViewRecord(
                        ScreenTrackingType.VIEW_OWNERS_SCREEN, INFO_PAGE_NAME, params.suburb.orEmpty(),
                        params.propertyType?.name.orEmpty(), params.bathrooms?.toString().orEmpty(),
                        params.bedrooms?.toString().orEmpty(), params.carSpaces?.toString().orEmpty(),
                        params.state.orEmpty(), params.postcode, uiState.correlationId.orEmpty(), uiState.userAccount,
                    )
                )
            }
            is ResultWrapper.Error -> setState { copy(isLoading = false, dialog = OwnersDemandScreenDialog.DATA_LOADING_ERROR) }
        }
    }

    /**
     * Launches the block in viewModelScope on the IO dispatcher and does not wait for it.
     */
    private fun submit(block: suspend () -> Unit) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) { block() }
    }

    /**
     * Missing text becomes empty, and missing bathrooms and car spaces become 0, while bedrooms
     * passes through as it is. For example, bathrooms null and bedrooms null give bathrooms 0 and
     * bedrooms null. The claimant and market status are sent as their mapped values.
     */
    private fun OwnersDemandScreenParams.toFetchParams() = FetchPropertySupplyDemandDetailsParams(
        suburb = suburb.orEmpty(),
        postcode = postcode.orEmpty(),
        state = state.orEmpty(),
        propertyType = propertyType?.name.orEmpty(),
        bathrooms = bathrooms ?: 0,
        carSpaces = carSpaces ?: 0,
        bedrooms = bedrooms,
        address = address.orEmpty(),
        claimant = claimant?.let { ClaimantMapper.toClaimantValue(it) }.orEmpty(),
        propertyId = propertyId.orEmpty(),
        marketStatus = marketStatus?.mapToTrackingValue().orEmpty(),
    )

    private companion object {
        // The page name shared by the screen view, sheet and carousel records.
        const val INFO_PAGE_NAME = "demand"
    }
}
