/*
 * Connects NewListingsSheetContent to NewListingsViewModel: the view model's uiState drives the
 * content, and each user action on the sheet goes back as a NewListingsScreenEvent through
 * setEvent. Navigation is left to the caller's callbacks, and taps report OnViewListings to the
 * view model before navigating. The events from photos, agent cards and street view are all tagged
 * ListingType.PROPERTY_LISTING.
 */
package au.com.obtedex.newproperties.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.state.ListingType
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.newproperties.screen.components.NewListingsSheetContent
import au.com.obtedex.newproperties.state.NewListingsScreenEvent
import au.com.obtedex.newproperties.viewmodel.NewListingsViewModel

/**
 * The new listings of a saved or recent search, as the results screen shows them over its results: the sheet's
 * content bound to its view model. A tapped listing opens its details ([onOpenListing] with its id, [onOpenProject]
 * for a project); back closes the sheet on the results.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewListingsSheet(
    viewModel: NewListingsViewModel,
    onBack: () -> Unit,
    onOpenListing: (String) -> Unit,
    onOpenProject: (String) -> Unit,
) {
    val state = viewModel.uiState
    // The pull-refresh indicator shows only while screenState is REFRESHING; a pull and the retry
    // button both send ScreenRefreshed, so they take the same path in the view model.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.screenState == ScreenState.REFRESHING,
        onRefresh = { viewModel.setEvent(NewListingsScreenEvent.ScreenRefreshed) },
    )
    // A ProjectListingState tap opens onOpenProject and any other listing opens onOpenListing,
    // both with listing.id. A tap on a project's child records the parent project in
    // OnViewListings but opens the child's own id as a listing. The empty-state action closes the
    // sheet the same way back does.
    NewListingsSheetContent(
        state = state,
        pullRefreshState = pullRefreshState,
        handleBackNavigation = onBack,
        onRetry = { viewModel.setEvent(NewListingsScreenEvent.ScreenRefreshed) },
        onListingClick = { listing ->
            viewModel.setEvent(NewListingsScreenEvent.OnViewListings(listing))
            if (listing is ProjectListingState) onOpenProject(listing.id) else onOpenListing(listing.id)
        },
        onProjectClick = { project, child ->
            viewModel.setEvent(NewListingsScreenEvent.OnViewListings(project))
            onOpenListing(child.id)
        },
        onItemSaved = { id, saved, onAnimationApproved ->
            viewModel.setEvent(NewListingsScreenEvent.HandleShortListClick(id, saved, onAnimationApproved))
        },
        onSwipeStateChanged = { _, listing, source ->
            viewModel.setEvent(NewListingsScreenEvent.PropertyListingPhotoCarouselSwiped(listing, source))
        },
        onPhotoViewed = {
            viewModel.setEvent(NewListingsScreenEvent.FirePhotoViewedEvent(it.listing, ListingType.PROPERTY_LISTING, it.mediaType, it.eventSource))
        },
        onAgentContact = { listing, source ->
            viewModel.setEvent(NewListingsScreenEvent.FireAgentCardViewedEvent(listing, ListingType.PROPERTY_LISTING, source))
        },
        onPropertyClick = { listing, source ->
            viewModel.setEvent(NewListingsScreenEvent.StreetViewPreviewViewedEvent(listing, ListingType.PROPERTY_LISTING, source))
        },
        onStreetViewChanged = { viewModel.setEvent(NewListingsScreenEvent.OnShowStreetView(it, ListingType.PROPERTY_LISTING)) },
        onEmptyStateAction = onBack,
    )
}
