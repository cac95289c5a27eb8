/*
 * Loads a followed property's value details for the owners valuation screen and keeps the loading
 * flag, error dialog, info panels, user account and tracking id together in one state object.
 * Every state change goes through handleEvent. LoadValueDetails launches loadValueDetails on
 * viewModelScope, and that method reports its outcome back as start, success or failure events, so
 * all changes follow the same copy-based path. A successful load also creates a fresh correlation
 * id and sends a screen view. A later TrackRequestAppraisal event reuses that id and the loaded
 * details for its own tracking record.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

import androidx.lifecycle.viewModelScope

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUseCase
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.ownersclient.data.mapper.PropertyMarketStatusMapper.mapToTrackingValue
import au.com.obtedex.ownersclient.data.mapper.PropertyTypeMapper
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationState
import au.com.obtedex.researchui.tracking.OwnersTrackingEventHelper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.utilities.util.GeneralHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Takes the use case that fetches value details by property slug, and the tracking sink that
 * receives both screen views and appraisal events.
 */
internal class OwnersValuationViewModel @Inject constructor(
    private val getFollowedPropertyValueDetailsUseCase: GetFollowedPropertyValueDetailsUseCase,
    private val trackingSubmission: TrackingSubmissionV3
) : BaseViewModel<OwnersValuationEvent, OwnersValuationState, Any>() {

    /**
     * OnReset also uses this default, so a reset drops the loaded details, the correlation id and
     * the user account.
     */
    override fun createInitialState(): OwnersValuationState = OwnersValuationState()

    override fun handleEvent(event: OwnersValuationEvent) {
        when (event) {
            is OwnersValuationEvent.UserAccountChanged -> setState { copy(userAccount = event.userAccount) }
            is OwnersValuationEvent.StartLoadingValueDetails -> setState {
                // Clears any open dialog, so a retry after a failure does not keep the error
                // dialog up while it loads.
                copy(
                    isLoadingValueDetails = true,
                    showDialog = null,
                )
            }

            is OwnersValuationEvent.OnLoadingValueDetailsFailed -> setState {
                // Keeps the loading flag on only when nothing was loaded before. For example, a
                // failing first load leaves isLoadingValueDetails true and shows the error dialog,
                // while a failed reload keeps the old details with the flag off.
                copy(
                    isLoadingValueDetails = valueDetails == null,
                    showDialog = OwnersValuationDialog.DATA_LOADING_ERROR_DIALOG,
                )
            }

            is OwnersValuationEvent.OnLoadingValueDetailsSuccess -> setState {
                // Each successful load gets a new correlation id, so the screen view and any later
                // appraisal request for these details share one id.
                copy(
                    isLoadingValueDetails = false,
                    valueDetails = event.valueDetails,
                    correlationId = GeneralHelper.uniqueId(),
                    showDialog = null,
                )
            }

            is OwnersValuationEvent.SetShowEstimateOvertimeDetails -> setState {
                copy(showEstimateOvertimeInfoDetails = event.showEstimateOvertimeInfoDetails)
            }

            is OwnersValuationEvent.SetLearnMoreEstimateValue -> setState {
                copy(showLearnMoreEstimateValue = event.showLearnMoreEstimateValue)
            }

            is OwnersValuationEvent.LoadValueDetails -> viewModelScope.launch { loadValueDetails(event.propertySlug, event.isLoggedIn) }
            is OwnersValuationEvent.OnReset -> setState { createInitialState() }
            is OwnersValuationEvent.TrackRequestAppraisal -> trackRequestAppraisal()
        }
    }

    /**
     * Logged-out users get a full reset instead of a request. A null or empty slug counts as a
     * failed load and never reaches the use case.
     */
    private suspend fun loadValueDetails(propertySlug: String?, isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            handleEvent(OwnersValuationEvent.OnReset)
            return
        }
        // takeIf keeps the slug only when it is neither null nor empty, so both "" and null end up
        // as null here.
        val validPropertySlug = propertySlug.takeIf { !it.isNullOrEmpty() }
        if (validPropertySlug == null) {
            handleEvent(OwnersValuationEvent.OnLoadingValueDetailsFailed)
            return
        }
        // Sets the loading state before the suspend call, so the UI shows progress while the use
        // case runs.
        handleEvent(OwnersValuationEvent.StartLoadingValueDetails)
        // Only a Success carrying non-null data counts as loaded. An Error, or a Success whose
        // data is null, both end in the failure event.
        when (val result = getFollowedPropertyValueDetailsUseCase.invoke(validPropertySlug)) {
            is ResultWrapper.Success -> {
                val valueDetails = result.data
                if (valueDetails != null) {
                    // The success event is handled before the tracking coroutine starts, so the
                    // screen view can read the correlation id created for this load.
                    handleEvent(OwnersValuationEvent.OnLoadingValueDetailsSuccess(valueDetails))
                    result.data?.let {
                        viewModelScope.launch {
                            // Runs in its own coroutine, so sending the screen view does not hold
                            // up loadValueDetails. It reads userAccount and correlationId from the
                            // state at the moment it runs.
                            trackingSubmission.screenView(
                                OwnersTrackingEventHelper.createScreenViewRecord(
                                    eventType = ScreenTrackingType.VIEW_OWNERS_SCREEN,
                                    infoPageName = "value",
                                    userClaim = ClaimantMapper.toTrackingValue(it.claimant),
                                    propertyId = it.propertyId,
                                    propertyType = it.type.toString(),
                                    propertyBedrooms = it.bedrooms.toString(),
                                    propertyBathrooms = it.bathrooms.toString(),
                                    propertyParking = it.carSpaces.toString(),
                                    propertyState = it.address.state.toString(),
                                    postcode = it.address.postCode.toString(),
                                    correlationId = uiState.correlationId.toString(),
                                    userAccount = uiState.userAccount
                                )
                            )
                        }
                    } ?: handleEvent(OwnersValuationEvent.OnLoadingValueDetailsFailed)
                } else {
                    handleEvent(OwnersValuationEvent.OnLoadingValueDetailsFailed)
                }
            }

            is ResultWrapper.Error -> handleEvent(OwnersValuationEvent.OnLoadingValueDetailsFailed)
        }
    }

    /**
     * Builds the appraisal record from whatever details are in state at the time. With nothing
     * loaded, each ?. chain yields null. Fields passed through toString then become the text
     * "null", and propertySlug falls back to an empty string.
     */
    private fun trackRequestAppraisal() {
        viewModelScope.launch {
            trackingSubmission.event(
                OwnersTrackingEventHelper.createRequestAppraisalRecord(
                    correlationId = uiState.correlationId.toString(),
                    corePropertyID = uiState.valueDetails?.propertyId,
                    address = uiState.valueDetails?.displayAddress,
                    userAccount = uiState.userAccount,
                    bedrooms = uiState.valueDetails?.bedrooms.toString(),
                    bathrooms = uiState.valueDetails?.bathrooms.toString(),
                    parking = uiState.valueDetails?.carSpaces.toString(),
                    postcode = uiState.valueDetails?.postcode.toString(),
                    state = uiState.valueDetails?.state.toString(),
                    propertySlug = uiState.valueDetails?.propertySlug ?: "",
                    propertyType = uiState.valueDetails?.type?.let { PropertyTypeMapper.mapStateToString(it) },
                    suburb = uiState.valueDetails?.suburbName,
                    marketStatus = uiState.valueDetails?.marketStatus?.mapToTrackingValue(),
                    userPropertyRelationship = uiState.valueDetails?.claimant?.let { ClaimantMapper.toTrackingValue(it) }
                )
            )
        }
    }
}
