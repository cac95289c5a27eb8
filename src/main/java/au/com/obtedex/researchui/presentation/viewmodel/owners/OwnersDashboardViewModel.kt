/*
 * Runs the owners dashboard: loads and refreshes the followed properties through a use case, keeps
 * them as tabs with a selected index, and manages dialogs, unfollowing and analytics records.
 * Every state change goes through handleEvent. The suspend helpers call the use cases and report
 * each outcome back as a new event. Unfollowing is optimistic: the property leaves the visible
 * list at once and waits in a pending list. An effect hands the property on for removal, and
 * requestToUnfollowRemotely turns the server's answer into UnfollowRemotelyFinished, which either
 * clears the pending entries or keeps the failures and shows an error dialog. Tracking runs in
 * launched coroutines and reads uiState when it runs.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

import androidx.lifecycle.viewModelScope

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDashboardPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.UnfollowPropertyStatusParams
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.UnfollowPropertiesError
import au.com.obtedex.ownersclient.businesslogic.usecase.UnfollowPropertiesUseCase
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper.toTrackingValue
import au.com.obtedex.ownersclient.data.mapper.PropertyMarketStatusMapper.mapToTrackingValue
import au.com.obtedex.researchui.mapper.FollowedPropertyDetailsMapper.mapToTabState
import au.com.obtedex.researchui.mapper.FollowedPropertyDetailsMapper.toOwnersDashboardPropertyDetailsState
import au.com.obtedex.researchui.presentation.state.owners.OverviewFinanceCarouselItemTypeState
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEffect
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardState
import au.com.obtedex.researchui.tracking.OwnersTrackingEventHelper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.utilities.util.GeneralHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The io dispatcher from dispatcherProvider is used for most tracking launches. Pill-click
 * tracking and the load and refresh coroutines run on the default viewModelScope dispatcher.
 */
class OwnersDashboardViewModel @Inject constructor(
    private val getFollowedPropertiesDetailsUseCase: GetFollowedPropertiesDetailsUseCase,
    private val unfollowPropertiesUseCase: UnfollowPropertiesUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel<OwnersDashboardEvent, OwnersDashboardState, OwnersDashboardEffect>() {

    /**
     * OnReset also uses this, so a reset drops every field, including the pending-removal list and
     * the correlation id.
     */
    override fun createInitialState(): OwnersDashboardState = OwnersDashboardState()

    /**
     * The UI calls this, and so do the private load, refresh and unfollow helpers, so each
     * transition is defined once here whoever triggers it.
     */
    override fun handleEvent(event: OwnersDashboardEvent) {
        when (event) {
            is OwnersDashboardEvent.UserAccountChanged -> setState {
                copy(userAccount = event.userAccount)
            }
            is OwnersDashboardEvent.StartLoadingProperties -> setState {
                // isEmpty comes from the properties already held rather than being forced to true,
                // and any open dialog is closed before the request starts.
                copy(isEmpty = uiState.properties.isEmpty(), dialog = null)
            }

            is OwnersDashboardEvent.OnLoadingPropertiesFailed -> setState {
                copy(
                    isEmpty = uiState.properties.isEmpty(),
                    dialog = OwnersDashboardDialog.DATA_LOADING_ERROR_DIALOG
                )
            }

            is OwnersDashboardEvent.OnLoadingPropertiesSucceed -> {
                // The selection is worked out against the property selected before this load, so
                // it follows that property if its position moves. Each successful load issues a
                // new correlationId, which the tracking records then carry.
                setState {
                    copy(
                        isEmpty = event.properties.isEmpty(),
                        tabs = event.properties.map { it.mapToTabState() },
                        properties = event.properties,
                        selectedIndex = getSelectedIndexOnLoading(event.properties, event.initialPropertySlug),
                        dialog = null,
                        correlationId = GeneralHelper.uniqueId()
                    )
                }

                // Nothing followed and nothing pending removal: show the empty screen
                if (uiState.properties.isEmpty() && uiState.propertiesToBeConfirmedBeenRemovedRemotely.isEmpty()) {
                    setState { copy(screenState = ScreenState.DATA_NOT_FOUND) }
                }

                // The same effect is emitted after a successful load, a successful refresh and a
                // finished remote unfollow.
                setEffect { OwnersDashboardEffect.RefreshPropertyFollowingStatusInRoot }
            }

            is OwnersDashboardEvent.StartRefreshingProperties -> setState {
                // Only refreshes touch isRefreshing. The loading path leaves it alone and works
                // through isEmpty.
                copy(isRefreshing = true, dialog = null)
            }

            is OwnersDashboardEvent.OnRefreshingPropertiesFailed -> setState {
                // A failed refresh keeps the current properties, tabs and selection. Only the flag
                // and the dialog change.
                copy(isRefreshing = false, dialog = OwnersDashboardDialog.DATA_LOADING_ERROR_DIALOG)
            }

            is OwnersDashboardEvent.OnRefreshingPropertiesSucceed -> {
                setState {
                    copy(
                        isRefreshing = false,
                        tabs = event.properties.map { it.mapToTabState() },
                        properties = event.properties,
                        selectedIndex = getSelectedIndexOnRefreshing(event.properties),
                        dialog = null,
                        correlationId = GeneralHelper.uniqueId()
                    )
                }

                // Nothing followed and nothing pending removal: show the empty screen
                if (uiState.properties.isEmpty() && uiState.propertiesToBeConfirmedBeenRemovedRemotely.isEmpty()) {
                    setState { copy(screenState = ScreenState.DATA_NOT_FOUND) }
                }

                setEffect { OwnersDashboardEffect.RefreshPropertyFollowingStatusInRoot }
            }

            is OwnersDashboardEvent.SetSelected -> setState {
                // The index is stored unchecked. currentProperty uses getOrNull, so an
                // out-of-range index just reads as having no selection.
                copy(selectedIndex = event.index)
            }
            is OwnersDashboardEvent.TrackPillClick -> {
                // Unlike the other tracking launches, this one does not pass the io dispatcher.
                viewModelScope.launch {
                    trackPillClick()
                }
            }

            is OwnersDashboardEvent.SetMyFinancesCarouselCards -> setState {
                copy(myFinancesCarouselCards = event.cards)
            }

            is OwnersDashboardEvent.ToggleUnfollowFlow -> {
                // The confirmation dialog opens or closes with isOn. Tracking only happens when
                // the flow is switched on and a property is selected.
                setState {
                    copy(dialog = if (event.isOn) OwnersDashboardDialog.CONFIRMATION_DIALOG else null)
                }

                if (event.isOn) {
                    currentProperty()?.let { property ->
                        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                            trackUnfollowIconClick(EventTrackingType.TAP_UNFOLLOW_ICON, property)
                        }
                    }
                }
            }

            is OwnersDashboardEvent.UnfollowConfirmed -> {
                // With no selected property the event is dropped, the state is left as it is, and
                // the confirmation dialog stays open.
                val unfollowedProperty = currentProperty() ?: return
                val unfollowedList = uiState.properties.filter { it.propertyId != unfollowedProperty.propertyId }

                // Inside copy, selectedIndex and properties refer to the old state. Example: with
                // [A,B,C] and B at 1 selected, the new list is [A,C] and index 1 now points at C.
                // With C at 2, the old lastIndex, the index resets to 0, which is A. Any earlier
                // pending entry with the same id is removed before this property is appended, so
                // an id appears only once.
                setState {
                    copy(
                        isEmpty = unfollowedList.isEmpty(),
                        tabs = unfollowedList.map { it.mapToTabState() },
                        properties = unfollowedList,
                        selectedIndex = if (selectedIndex == properties.lastIndex) 0 else selectedIndex,
                        propertiesToBeConfirmedBeenRemovedRemotely = propertiesToBeConfirmedBeenRemovedRemotely.filterNot { it.propertyId == unfollowedProperty.propertyId } + unfollowedProperty,
                        dialog = null
                    )
                }

                // The effect carries just this property, not the whole pending list.
                setEffect { OwnersDashboardEffect.RequestToUnfollowRemotely(listOf(unfollowedProperty)) }

                // The property captured before the state change is passed in, because after
                // removal currentProperty() points at a different property.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackUnfollowIconClick(EventTrackingType.TAP_CONFIRM_UNFOLLOW, unfollowedProperty)
                }
            }

            is OwnersDashboardEvent.UnfollowRemotelyFinished -> {
                // Pending entries whose ids are not in the succeeded list are kept as failures.
                // Example: pending [A,B] with succeeded [A] leaves [B] and opens
                // UNFOLLOW_ERROR_DIALOG. Succeeded ids that are not pending are ignored, and the
                // visible properties are not changed.
                setState {
                    val succeedPropertiesIds = event.succeedProperties.map { it.propertyId }
                    val failedProperties = propertiesToBeConfirmedBeenRemovedRemotely.filterNot {
                        it.propertyId in succeedPropertiesIds
                    }
                    copy(
                        isEmpty = uiState.properties.isEmpty(),
                        propertiesToBeConfirmedBeenRemovedRemotely = failedProperties,
                        dialog = failedProperties.takeIf { it.isNotEmpty() }?.let { OwnersDashboardDialog.UNFOLLOW_ERROR_DIALOG }
                    )
                }

                // Nothing followed and nothing pending removal: show the empty screen
                if (uiState.properties.isEmpty() && uiState.propertiesToBeConfirmedBeenRemovedRemotely.isEmpty()) {
                    setState { copy(screenState = ScreenState.DATA_NOT_FOUND) }
                }

                setEffect { OwnersDashboardEffect.RefreshPropertyFollowingStatusInRoot }
            }

            is OwnersDashboardEvent.RetryFailedUnfollowed -> {
                // The whole pending list is sent again, not just the last property. The list stays
                // until the next UnfollowRemotelyFinished trims it.
                setState {
                    copy(
                        isEmpty = uiState.properties.isEmpty(),
                        dialog = null
                    )
                }

                setEffect {
                    OwnersDashboardEffect.RequestToUnfollowRemotely(
                        uiState.propertiesToBeConfirmedBeenRemovedRemotely
                    )
                }
            }

            is OwnersDashboardEvent.AbortRetry -> {
                // Pending properties are put back at the end of the visible list, and
                // selectedIndex is left as it was. Example: properties [A,C] with pending [B]
                // become [A,C,B].
                val allProperties = uiState.properties + uiState.propertiesToBeConfirmedBeenRemovedRemotely
                setState {
                    copy(
                        isEmpty = allProperties.isEmpty(),
                        tabs = allProperties.map { it.mapToTabState() },
                        properties = allProperties,
                        propertiesToBeConfirmedBeenRemovedRemotely = emptyList(),
                        dialog = null
                    )
                }
            }

            is OwnersDashboardEvent.OnReset -> setState {
                // The whole state is replaced by a fresh default.
                createInitialState()
            }
            is OwnersDashboardEvent.LoadPropertiesAndSelect -> {
                // The coroutine runs on the default viewModelScope dispatcher. The use-case call
                // inside it suspends rather than blocking.
                viewModelScope.launch {
                    loadPropertiesAndSelect(event.propertySlug, event.isLoggedIn)
                }
            }

            is OwnersDashboardEvent.RefreshPropertiesAndSelect -> {
                viewModelScope.launch {
                    refreshPropertiesAndSelect()
                }
            }

            is OwnersDashboardEvent.TrackAddPropertyClick -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackAddPropertyClick()
                }
            }

            is OwnersDashboardEvent.TrackFinanceCardClick -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackFinanceCardClick(event.itemType)
                }
            }

            is OwnersDashboardEvent.TrackEstimatedValueCardClick -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackEstimatedValueCardClick()
                }
            }

            is OwnersDashboardEvent.TrackToolkitButtonClick -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackToolkitButtonClick(event.elementName)
                }
            }

            is OwnersDashboardEvent.TrackDemandCardClick -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackDemandCardClick()
                }
            }

            is OwnersDashboardEvent.TrackLocalActivityCardClick -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackLocalActivityCardClick()
                }
            }
        }
    }

    /**
     * Returns null when nothing is selected or when the stored index is past the end, for example
     * after the list has shrunk.
     */
    fun currentProperty(): OwnersDashboardPropertyState? = uiState.selectedIndex?.let {
        uiState.properties.getOrNull(it)
    }

    private suspend fun loadPropertiesAndSelect(
        initialPropertySlug: String?,
        isLoggedIn: Boolean
    ) {
        // A logged-out user gets the state reset instead of a load.
        if (isLoggedIn.not()) {
            handleEvent(OwnersDashboardEvent.OnReset)
            return
        }

        handleEvent(OwnersDashboardEvent.StartLoadingProperties)

        // The use case gets a null argument. The error branch has already dispatched the failure
        // event and yields null, so the let block below is skipped.
        when (val result = getFollowedPropertiesDetailsUseCase(null)) {
            is ResultWrapper.Success -> result.data
            is ResultWrapper.Error -> {
                handleEvent(OwnersDashboardEvent.OnLoadingPropertiesFailed)
                null
            }
        }?.let { followedPropertyDetailsStates ->
            if (followedPropertyDetailsStates.isEmpty()) {
                // An empty result is handled here rather than through OnLoadingPropertiesSucceed.
                // So there is no following-status effect, no new correlationId and no screen view,
                // and the pending list is not consulted.
                setState { copy(isEmpty = true, tabs = emptyList(), properties = emptyList(), screenState = ScreenState.DATA_NOT_FOUND) }
            } else {
                val properties = followedPropertyDetailsStates.map { it.toOwnersDashboardPropertyDetailsState() }
                handleEvent(OwnersDashboardEvent.OnLoadingPropertiesSucceed(properties, initialPropertySlug))
                // This runs after the success event, so currentProperty() reflects the selection
                // made for the newly loaded list.
                trackScreenView()
            }
        }
    }

    /**
     * Unlike loading, there is no login check, and an empty result still goes through
     * OnRefreshingPropertiesSucceed.
     */
    private suspend fun refreshPropertiesAndSelect() {
        handleEvent(OwnersDashboardEvent.StartRefreshingProperties)

        when (val result = getFollowedPropertiesDetailsUseCase(null)) {
            is ResultWrapper.Success -> result.data
            is ResultWrapper.Error -> {
                handleEvent(OwnersDashboardEvent.OnRefreshingPropertiesFailed)
                null
            }
        }?.let {
            val properties = it.map { it.toOwnersDashboardPropertyDetailsState() }
            handleEvent(OwnersDashboardEvent.OnRefreshingPropertiesSucceed(properties))
        }
    }

    /**
     * The when has no else branch, so it must name every ClaimantType for this expression to
     * compile. Owner-occupiers and landlords get no finance cards. The other two types get the
     * buying guide and deposit-saving cards.
     */
    fun getFinanceCarouselItems(params: ClaimantType): List<OverviewFinanceCarouselItemTypeState> = when (params) {
        ClaimantType.OWNER_AND_LIVE_HERE, ClaimantType.LANDLORD -> listOf()
        ClaimantType.JUST_CURIOUS, ClaimantType.TENANT -> listOf(
            OverviewFinanceCarouselItemTypeState.BUYING_GUIDE,
            OverviewFinanceCarouselItemTypeState.SAVING_FOR_A_DEPOSIT
        )
    }

    private suspend fun trackFinanceCardClick(typeState: OverviewFinanceCarouselItemTypeState) {
        trackingSubmission.event(
            OwnersTrackingEventHelper.createOwnersMyFinanceCardRecord(
                typeState,
                uiState.correlationId.toString(),
                uiState.userAccount
            )
        )
    }

    /**
     * currentProperty() is read once for each field. With no selection, both fields are null and
     * the record is still sent.
     */
    private suspend fun trackPillClick() {
        trackingSubmission.event(
            OwnersTrackingEventHelper.createOwnersPillRecord(
                propertyId = currentProperty()?.propertyId,
                propertyAddress = currentProperty()?.address?.displayAddress,
                correlationId = uiState.correlationId.toString(),
                userAccount = uiState.userAccount
            )
        )
    }

    /**
     * Example: for [X(id 1, slug a), Y(id 2, slug b)] with id 2 selected, the result is 1. If no
     * id matches but the slug is b, the result is 1 as well. If neither matches, the result is 0.
     * An empty list also gives 0, which currentProperty then treats as no selection.
     */
    fun getSelectedIndexOnLoading(properties: List<OwnersDashboardPropertyState>, initialPropertySlug: String?): Int {
        // Keep selected index if possible
        val selectedPropertyIndex = properties.indexOfFirst { it.propertyId == currentProperty()?.propertyId }
        if (selectedPropertyIndex >= 0) return selectedPropertyIndex

        // Otherwise, select the property matching the initial slug
        val initialPropertyIndex = properties.indexOfFirst { it.propertySlug == initialPropertySlug }
        if (initialPropertyIndex >= 0) return initialPropertyIndex

        return 0
    }

    /**
     * This works like the loading variant but has no slug fallback, so a property that is no
     * longer followed moves the selection to the first tab.
     */
    fun getSelectedIndexOnRefreshing(properties: List<OwnersDashboardPropertyState>): Int {
        // Keep selected index if possible
        val selectedPropertyIndex = properties.indexOfFirst { it.propertyId == currentProperty()?.propertyId }
        if (selectedPropertyIndex >= 0) return selectedPropertyIndex
        return 0
    }

    private suspend fun trackAddPropertyClick() {
        trackingSubmission.event(
            OwnersTrackingEventHelper.createOwnersAddPropertyRecord(
                correlationId = uiState.correlationId.toString(),
                userAccount = uiState.userAccount
            )
        )
    }

    /**
     * The card counts as having a result when any one of the lower, mid or upper valuation prices
     * is present.
     */
    private suspend fun trackEstimatedValueCardClick() {
        val hasValue = (currentProperty()?.valuation?.lowerPrice != null) ||
                (currentProperty()?.valuation?.midPrice != null) ||
                (currentProperty()?.valuation?.upperPrice != null)
        trackingSubmission.event(
            OwnersTrackingEventHelper.createOwnersValueCardRecord(
                hasResult = hasValue,
                correlationId = uiState.correlationId.toString(),
                userAccount = uiState.userAccount
            )
        )
    }

    /**
     * Without a selected property, no record is sent.
     */
    private suspend fun trackToolkitButtonClick(elementName: String) {
        currentProperty()?.let { property ->
            trackingSubmission.event(
                OwnersTrackingEventHelper.createOwnersToolkitButtonRecord(
                    elementName = elementName,
                    correlationId = uiState.correlationId.toString(),
                    userAccount = uiState.userAccount,
                    propertyBedrooms = property.feature.bedrooms.toString(),
                    propertyBathrooms = property.feature.bathrooms.toString(),
                    propertyParking = property.feature.carSpaces.toString(),
                    propertyAddress = property.address.displayAddress,
                    propertyPostcode = property.address.postCode,
                    propertyType = property.feature.type?.value,
                    marketStatus = property.feature.marketStatus?.mapToTrackingValue(),
                    propertyId = property.propertyId,
                    userPropertyRelationship = property.claimant.toTrackingValue()
                )
            )
        }
    }

    /**
     * The screen view is only recorded when a property is selected. It is launched separately so
     * the load coroutine does not wait for it.
     */
    private fun trackScreenView() {
        currentProperty()?.let { property ->
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                trackingSubmission.screenView(
                    OwnersTrackingEventHelper.createScreenViewRecord(
                        ScreenTrackingType.VIEW_OWNERS_SCREEN,
                        infoPageName = "dashboard",
                        userClaim = property.claimant.toTrackingValue(),
                        propertyId = property.propertyId,
                        propertyType = property.feature.type.toString(),
                        propertyBedrooms = property.feature.bedrooms.toString(),
                        propertyBathrooms = property.feature.bathrooms.toString(),
                        propertyParking = property.feature.carSpaces.toString(),
                        propertyState = property.address.state.toString(),
                        postcode = property.address.postCode,
                        correlationId = uiState.correlationId.toString(),
                        userAccount = uiState.userAccount
                    )
                )
            }
        }
    }

    /**
     * A success reports every requested property as removed. An error reports only those the
     * server did not name as failing.
     */
    suspend fun requestToUnfollowRemotely(
        properties: List<OwnersDashboardPropertyState>
    ) {
        when (
            val result = unfollowPropertiesUseCase(
                UnfollowPropertyStatusParams(
                    properties.map { it.propertyId }
                )
            )
        ) {
            is ResultWrapper.Success -> {
                handleEvent(OwnersDashboardEvent.UnfollowRemotelyFinished(properties))
            }
            is ResultWrapper.Error -> {
                // An error that isn't an `UnfollowPropertiesError` names no ids. In that case no
                // requested property is passed on as succeeded.
                val error = result.exception.error as? UnfollowPropertiesError
                // Each error's param is compared with propertyId. Example: a request for ids
                // [1,2,3] with one error for 2 reports [1,3] as succeeded, leaving 2 pending.
                val errorPropertiesIds = error?.errors?.map { it.param } ?: emptyList()
                val onlySuccessProperties = if (error == null) emptyList() else properties.filterNot { it.propertyId in errorPropertiesIds }
                handleEvent(OwnersDashboardEvent.UnfollowRemotelyFinished(onlySuccessProperties))
            }
        }
    }

    private suspend fun trackDemandCardClick() {
        // The demand card counts as having a result whenever the selected property has a
        // marketTemperature.
        val hasDemand = (currentProperty()?.marketTemperature != null)
        trackingSubmission.event(
            OwnersTrackingEventHelper.createDashboardDemandCardRecord(
                hasResult = hasDemand,
                correlationId = uiState.correlationId.toString(),
                userAccount = uiState.userAccount
            )
        )
    }

    private suspend fun trackLocalActivityCardClick() {
        trackingSubmission.event(
            OwnersTrackingEventHelper.createDashboardLocalActivityCardRecord(
                correlationId = uiState.correlationId.toString(),
                userAccount = uiState.userAccount
            )
        )
    }

    /**
     * The property is passed in rather than read from the selection, so the confirm-unfollow
     * record describes the property that was removed. The parameter name shadows the
     * currentProperty() function inside this body.
     */
    private suspend fun trackUnfollowIconClick(
        eventType: EventTrackingType,
        currentProperty: OwnersDashboardPropertyState
    ) {
        trackingSubmission.event(
            OwnersTrackingEventHelper.createUnfollowIconClickRecord(
                eventType = eventType,
                infoPageName = "dashboard",
                correlationId = uiState.correlationId.toString(),
                propertyId = currentProperty.propertyId,
                propertyBedrooms = currentProperty.feature.bedrooms.toString(),
                propertyBathrooms = currentProperty.feature.bathrooms.toString(),
                propertyParking = currentProperty.feature.carSpaces.toString(),
                propertyAddress = currentProperty.address.displayAddress,
                propertyPostcode = currentProperty.address.postCode,
                propertyType = currentProperty.feature.type.toString(),
                propertyState = currentProperty.address.state.toString(),
                propertySuburb = currentProperty.address.suburbName,
                userAccount = uiState.userAccount,
                userPropertyRelationship = currentProperty.claimant.toTrackingValue()
            )
        )
    }
}
