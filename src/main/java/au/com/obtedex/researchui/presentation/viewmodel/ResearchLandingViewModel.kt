/*
 * Turns landing-screen events into state changes and analytics calls. The state keeps the user
 * account and the list of tracked-property cards. Loading and every tracking call run in their own
 * coroutine on the IO dispatcher and read `uiState` when they run, not when the event arrives.
 * `UserAccountChanged` must come before `LoadTrackedProperties`: without a logged-in account, the
 * load clears the card list and never calls the use case.
 */
package au.com.obtedex.researchui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.GetTrackedPropertiesUseCase
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.researchui.presentation.state.ResearchLandingEvent
import au.com.obtedex.researchui.presentation.state.ResearchLandingState
import au.com.obtedex.researchui.tracking.ResearchTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResearchLandingViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getTrackedPropertiesUseCase: GetTrackedPropertiesUseCase,
    private val researchTrackingHelper: ResearchTrackingEventHelper,
) : BaseViewModel<ResearchLandingEvent, ResearchLandingState, Any>() {

    override fun createInitialState(): ResearchLandingState = ResearchLandingState()

    /**
     * Each branch either replaces state at once or starts work in `viewModelScope`, so that work
     * is cancelled when the ViewModel is cleared.
     */
    override fun handleEvent(event: ResearchLandingEvent) {
        when (event) {
            is ResearchLandingEvent.SetInitialState -> setState { ResearchLandingState() }

            is ResearchLandingEvent.UserAccountChanged -> setState {
                copy(userAccount = event.userAccount)
            }

            is ResearchLandingEvent.LoadTrackedProperties -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                loadTrackedProperties()
            }

            is ResearchLandingEvent.TrackResearchScreenView -> submitResearchScreenViewTracking()
            is ResearchLandingEvent.TrackAddPropertyEvent -> {
                // One tap sends two analytics events, a CTA driver event and a home-CTA event,
                // each launched independently, so neither waits for the other.
                submitTrackAddPropertyEvent()
                submitTapHomeCTA()
            }
            is ResearchLandingEvent.TrackLoginButtonEvent -> submitTrackLoginButtonEvent()
            is ResearchLandingEvent.TrackTapTrackedPropertyEvent -> {
                // The event's index is used directly as a position in the current card list by
                // both tracking calls.
                submitTrackTapTrackedPropertyEvent(event.index)
                submitTrackedPropertyTapEvent(event.index)
            }
            is ResearchLandingEvent.CarouselViewed -> {
                submitCarouselViewedEvent()
            }
            is ResearchLandingEvent.TrackedCardViewed -> {
                submitTrackedItemViewedEvent(event.position)
            }
        }
    }

    /**
     * Fetches the tracked properties for the current account and always ends with `isLoading`
     * false, whatever path is taken. A null account or one with `isLoggedIn` false leaves the card
     * list empty without touching the use case.
     */
    private suspend fun loadTrackedProperties() {
        val userAccount = uiState.userAccount
        if (userAccount == null || !userAccount.isLoggedIn) {
            setState {
                copy(
                    isLoading = false,
                    trackedPropertyCarouselCard = emptyList(),
                )
            }
            return
        }

        when (val result = getTrackedPropertiesUseCase.invoke()) {
            is ResultWrapper.Success -> {
                // A success whose data is null is treated the same as an empty list, so the card
                // list is never null.
                val trackedProperties = result.data ?: emptyList()
                setState {
                    copy(
                        isLoading = false,
                        trackedPropertyCarouselCard = trackedProperties,
                    )
                }
            }
            is ResultWrapper.Error -> {
                // A failure is not kept in state; it only empties the card list, so the screen
                // cannot tell it apart from having no tracked properties.
                setState {
                    copy(
                        isLoading = false,
                        trackedPropertyCarouselCard = emptyList(),
                    )
                }
            }
        }
    }

    /**
     * Sends the screen-view event with whatever account is in state when the coroutine runs, which
     * may be null.
     */
    private fun submitResearchScreenViewTracking() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            researchTrackingHelper.createResearchScreenViewEvent(
                screenTrackingType = ScreenTrackingType.VIEW_RESEARCH_LANDING_SCREEN,
                userAccount = uiState.userAccount,
            )
        }
    }

    private fun submitTrackAddPropertyEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The label depends on the card count at send time. With 0 cards it is "Track a
            // property"; with 3 cards it is "Track another property".
            val cta = if (uiState.trackedPropertyCarouselCard.isEmpty()) {
                "Track a property"
            } else {
                "Track another property"
            }
            researchTrackingHelper.createTrackCTAButtonEvent(
                EventTrackingType.CTA_DRIVER,
                uiState.userAccount,
                cta,
            )
        }
    }

    /**
     * Uses a fixed login label with the `CLICK_TAP` type and does not depend on the card list.
     */
    private fun submitTrackLoginButtonEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            researchTrackingHelper.createTrackCTAButtonEvent(
                EventTrackingType.CLICK_TAP,
                uiState.userAccount,
                "Already tracking a home? Log in",
            )
        }
    }

    private fun submitTrackTapTrackedPropertyEvent(cardPosition: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Looks up the tapped card by position so the helper gets both the index and the
            // property it refers to.
            val trackedProperty =
                uiState.trackedPropertyCarouselCard[cardPosition]

            researchTrackingHelper.createTapTrackedPropertyEvent(
                EventTrackingType.CLICK_TAP,
                uiState.userAccount,
                cardPosition,
                trackedProperty,
            )
        }
    }

    private fun submitCarouselViewedEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Sends the count and the property ids in display order. For example, cards with ids A
            // and B give a count of 2 and positions [A, B].
            val carouselItemCount = uiState.trackedPropertyCarouselCard.size
            val listingPosition =
                uiState.trackedPropertyCarouselCard.map { it.propertyId }

            researchTrackingHelper.createCarouselViewedEvent(
                eventType = EventTrackingType.VIEW_TRACKED_PROPERTIES_CAROUSEL,
                userAccount = uiState.userAccount,
                carouselItemCount = carouselItemCount,
                listingPositions = listingPosition,
                carouselPosition = "Research Landing Screen Tracked Properties",
                carouselName = "Properties I\u2019m tracking",
            )
        }
    }

    private fun submitTrackedItemViewedEvent(cardPosition: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // With no cards loaded, nothing is sent, so an item-viewed event always refers to an
            // existing list.
            if (uiState.trackedPropertyCarouselCard.isNotEmpty()) {
                researchTrackingHelper.createTrackedItemViewedEvent(
                    EventTrackingType.VIEW_TRACKED_PROPERTIES_CAROUSEL_ITEM,
                    uiState.userAccount,
                    carouselName = "Research Landing Screen Tracked Properties",
                    carouselItemCount = uiState.trackedPropertyCarouselCard.size,
                    cardPosition = cardPosition,
                    listingId = uiState.trackedPropertyCarouselCard[cardPosition].propertyId,
                    claimantType = uiState.trackedPropertyCarouselCard[cardPosition].claimant?.let {
                        ClaimantMapper.toTrackingValue(it)
                    },
                )
            }
        }
    }

    private fun submitTrackedPropertyTapEvent(cardPosition: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Sends the same carousel name, count, listing id and claimant mapping as the
            // item-viewed event, plus a fixed card URL label, under the tap event type.
            researchTrackingHelper.createTrackedPropertyTapEvent(
                EventTrackingType.TAP_PROPERTY_CAROUSEL_ITEM,
                userAccount = uiState.userAccount,
                carouselName = "Research Landing Screen Tracked Properties",
                carouselItemCount = uiState.trackedPropertyCarouselCard.size,
                cardPosition = cardPosition,
                cardUrl = "View in Research Landing Screen",
                listingId = uiState.trackedPropertyCarouselCard[cardPosition].propertyId,
                claimantType = uiState.trackedPropertyCarouselCard[cardPosition].claimant?.let {
                    ClaimantMapper.toTrackingValue(it)
                },
            )
        }
    }

    private fun submitTapHomeCTA() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Uses the same empty-or-not label rule as `submitTrackAddPropertyEvent`, but sends it
            // through `createTapCTAButtonEvent` with the `TRACK_HOME_CTA` type.
            val cta = if (uiState.trackedPropertyCarouselCard.isEmpty()) {
                "Track a property"
            } else {
                "Track another property"
            }
            researchTrackingHelper.createTapCTAButtonEvent(
                EventTrackingType.TRACK_HOME_CTA,
                uiState.userAccount,
                cta,
            )
        }
    }
}
