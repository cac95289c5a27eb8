/*
 * Lists the messages NewListingsViewModel receives: set-up, refresh and resume, account changes,
 * shortlist taps, viewing and analytics reports, notification and alert results, errors and street
 * view. Events that carry nothing are singleton objects, and the rest are data classes.
 */
package au.com.obtedex.newproperties.state

import au.com.obtedex.core.ui.state.ListingType
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.propertyalerts.PropertyAlertResponse

/** What the new-listings sheet hands its view model. */
sealed class NewListingsScreenEvent {
    data class InitScreen(
        val searchId: String?,
        val isSavedSearch: Boolean,
        val lastRunDate: String?,
        val source: String?,
        val areNotificationsEnabled: Boolean,
    ) : NewListingsScreenEvent()

    /**
     * NewListingsSheet sends this both on pull-to-refresh and on the retry button.
     */
    object ScreenRefreshed : NewListingsScreenEvent()
    object OnScreenResume : NewListingsScreenEvent()
    data class UserAccountChanged(val userAccount: UserAccount?) : NewListingsScreenEvent()
    /**
     * As a data class holding a lambda, two of these with the same id and flag are equal only when
     * they share the same onAnimationApproved instance.
     */
    data class HandleShortListClick(
        val id: String,
        val isShortList: Boolean,
        val onAnimationApproved: suspend () -> Unit,
    ) : NewListingsScreenEvent()

    /**
     * Sent for every listing or project tap before the sheet navigates; for a project's child, the
     * parent project is the one carried here.
     */
    data class OnViewListings(val listing: SearchListingState) : NewListingsScreenEvent()
    data class PropertyListingPhotoCarouselSwiped(
        val listing: SearchListingState,
        val eventSourceDetailsString: String?,
    ) : NewListingsScreenEvent()

    data class FirePhotoViewedEvent(
        val listing: SearchListingState,
        val listingType: ListingType,
        val mediaType: String?,
        val eventSourceDetailsString: String?,
    ) : NewListingsScreenEvent()

    data class FireAgentCardViewedEvent(
        val listing: SearchListingState,
        val listingType: ListingType,
        val eventSourceDetailsString: String?,
    ) : NewListingsScreenEvent()

    data class StreetViewPreviewViewedEvent(
        val listing: SearchListingState,
        val listingType: ListingType,
        val eventSourceDetailsString: String?,
    ) : NewListingsScreenEvent()

    data class NotificationBellClickEvent(val checkboxState: Boolean) : NewListingsScreenEvent()
    data class HandlePropertyAlertScreen(val data: PropertyAlertResponse) : NewListingsScreenEvent()
    /**
     * functionToRetry defaults to null when no retry is offered.
     */
    data class ShowErrorMessage(val errorState: ErrorState, val functionToRetry: (() -> Unit)? = null) : NewListingsScreenEvent()
    object BottomSheetDismissed : NewListingsScreenEvent()
    data class OnShowStreetView(val streetViewState: StreetViewState, val listingType: ListingType) : NewListingsScreenEvent()
    object OnHideStreetView : NewListingsScreenEvent()
}
