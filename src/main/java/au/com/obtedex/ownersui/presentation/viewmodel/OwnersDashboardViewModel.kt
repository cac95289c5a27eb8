/*
 * Keeps the owners dashboard state and turns use-case results into events that update it. Loading
 * fetches followed property details, maps each one into a tab and a property state, and picks the
 * selected property by slug. The carousel step reads that selected property, so it does nothing
 * until loading has set a valid selection. Every state change goes through handleEvent, which
 * copies the current state with only the event's fields replaced.
 */
package au.com.obtedex.ownersui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase
import au.com.obtedex.ownersui.mapper.ClaimantMapper
import au.com.obtedex.ownersui.mapper.FollowedPropertyDetailsMapper
import au.com.obtedex.ownersui.mapper.OverviewMyFinancesCarouselMapper
import au.com.obtedex.ownersui.presentation.state.OwnersDashboardEffect
import au.com.obtedex.ownersui.presentation.state.OwnersDashboardEvent
import au.com.obtedex.ownersui.presentation.state.OwnersDashboardPropertyState
import au.com.obtedex.ownersui.presentation.state.OwnersDashboardState

import javax.inject.Inject

class OwnersDashboardViewModel @Inject constructor(
    private val getFollowedPropertiesDetailsUseCase: GetFollowedPropertiesDetailsUseCase,
    private val determineOverviewMyFinancesCarouselUseCase: DetermineOverviewMyFinancesCarouselUseCase
) : BaseViewModel<OwnersDashboardEvent, OwnersDashboardState, OwnersDashboardEffect>() {
    override fun createInitialState(): OwnersDashboardState = OwnersDashboardState()

    override fun handleEvent(event: OwnersDashboardEvent) {
        when (event) {
            is OwnersDashboardEvent.SetLoading -> setState { copy(isLoading = event.isLoading) }
            is OwnersDashboardEvent.SetHasError -> setState { copy(hasError = event.hasError) }
            is OwnersDashboardEvent.LoadPropertyDetails -> setState {
                // Selection, tabs and properties are replaced in one copy, so the selected index
                // is never paired with an older list.
                copy(
                    selectedIndex = event.selectedIndex,
                    tabs = event.tabs,
                    properties = event.properties
                )
            }
            is OwnersDashboardEvent.SetSelected -> setState { copy(selectedIndex = event.index) }
            is OwnersDashboardEvent.SetMyFinancesCarouselCards -> setState { copy(myFinancesCarouselCards = event.cards) }
        }
    }

    /**
     * Yields null when nothing is selected or the index is past the end, e.g. selectedIndex 3 with
     * two properties.
     */
    fun currentProperty(): OwnersDashboardPropertyState? =
        uiState.selectedIndex?.let { index ->
            uiState.properties?.getOrNull(index)
        }

    suspend fun loadPropertiesAndSelect(propertySlug: String) {
        val result = getFollowedPropertiesDetailsUseCase(null)

        when (result) {
            is ResultWrapper.Success -> result.data
            is ResultWrapper.Error -> {
                // On error, the flag is set and null is produced, so the mapping block below is
                // skipped.
                handleEvent(OwnersDashboardEvent.SetHasError(true))
                null
            }
        }?.let { followedPropertyDetailsList ->
            val tabs = followedPropertyDetailsList.map {
                with(FollowedPropertyDetailsMapper) { it.toPropertyTabState() }
            }
            // Tabs and properties come from the same list in the same order, so index i names the
            // same property in both.
            val properties = followedPropertyDetailsList.map {
                with(FollowedPropertyDetailsMapper) { it.toOwnersDashboardPropertyState() }
            }
            // Falls back to the first property when no property has the given slug
            val propertySelectedPostActionIndex = properties.indexOfFirst {
                it.propertySlug == propertySlug
            }.let { return@let if (it < 0) 0 else it }

            handleEvent(
                OwnersDashboardEvent.LoadPropertyDetails(
                    properties,
                    tabs,
                    propertySelectedPostActionIndex
                )
            )
        }

        // Runs after both success and error, so loading always ends.
        handleEvent(OwnersDashboardEvent.SetLoading(false))
    }

    suspend fun setMyFinancesCarouselCards() {
        // With no selected property the previous cards are left unchanged.
        val currentProperty = currentProperty() ?: return

        // Each card type returned for the claimant becomes one carousel item, in the order the use
        // case returns them.
        determineOverviewMyFinancesCarouselUseCase(
            with(ClaimantMapper) { currentProperty.claimant.toEntity() }
        ).map { cardType ->
            with(OverviewMyFinancesCarouselMapper) { cardType.toOverviewMyFinancesCarouselItemTypeState() }
        }.also {
            handleEvent(OwnersDashboardEvent.SetMyFinancesCarouselCards(it))
        }
    }
}
