/*
 * Every event the shortlist screen sends, grouped by the comments into lifecycle, map, bottom
 * sheet, listing cards, filters and sort, empty and error states, and shared shortlist. Events
 * without data are singleton objects; the rest are data classes compared by value. Several data
 * classes add a read-only property that returns one of their constructor values, so the same value
 * can be read under either name.
 */
package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.data.user.UserAccount
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

/** What the user does on the shortlist screen, and the screen's own lifecycle moments. */
sealed class ShortlistScreenEvent : UiEvent {
    // Screen lifecycle
    data class TabletMode(val isTabletMode: Boolean) : ShortlistScreenEvent()
    /**
     * userAccount may be null.
     */
    data class ScreenResume(val userAccount: UserAccount?) : ShortlistScreenEvent()
    object PropertyDetailsDismissed : ShortlistScreenEvent()

    // Map
    data class MapPinClicked(val geoLocation: LatLng) : ShortlistScreenEvent()
    object MapClicked : ShortlistScreenEvent()
    object MapTypeOptionsExpanded : ShortlistScreenEvent()
    /**
     * value returns selectedMapType itself, so both names read the same map type.
     */
    data class MapTypeChanged(val selectedMapType: MapType) : ShortlistScreenEvent() {
        val value: MapType get() = selectedMapType
    }
    /**
     * value is nullable; when set it carries where the map settled and what moved it, USER unless
     * given.
     */
    data class MapMoved(val value: ShortlistMapDataState?) : ShortlistScreenEvent()
    /**
     * Carries the camera's new centre and zoom.
     */
    data class CurrentLocationChanged(val newLocation: NewLocation) : ShortlistScreenEvent()
    data class HighlightMyLocationButton(val value: Boolean) : ShortlistScreenEvent()
    object GPSLocationRequested : ShortlistScreenEvent()
    object LocationPermissionDismissed : ShortlistScreenEvent()
    /**
     * DisplayMapMarkers and CancelMapMarkerLoading carry no data.
     */
    object DisplayMapMarkers : ShortlistScreenEvent()
    object CancelMapMarkerLoading : ShortlistScreenEvent()
    data class MapPreviewCardSwiped(val property: PropertyListingState) : ShortlistScreenEvent()
    object DismissPreviewCard : ShortlistScreenEvent()

    // Bottom sheet
    data class SwipeStateChanged(
        val newState: SwipeState,
        val swipeStateChangeSource: SwipeStateChangeSource,
    ) : ShortlistScreenEvent() {
        /**
         * state and source return newState and swipeStateChangeSource, giving each value a second
         * name.
         */
        val state: SwipeState get() = newState
        val source: SwipeStateChangeSource get() = swipeStateChangeSource
    }
    object ViewMapPillClick : ShortlistScreenEvent()

    // Listing cards
    data class ShortlistedItemClicked(
        val shortlistedListingState: PropertyListingState,
        val shortlistedListingType: ListingStatusType?,
    ) : ShortlistScreenEvent() {
        /**
         * property and listingStatusType return the two constructor values; the listing type may
         * be null.
         */
        val property: PropertyListingState get() = shortlistedListingState
        val listingStatusType: ListingStatusType? get() = shortlistedListingType
    }

    /** removeFromShortlist is the listing's shortlisted flag at the tap: true removes it. */
    data class ShortlistStarIconClicked(
        val listing: PropertyListingState,
        val removeFromShortlist: Boolean,
        val isFromPreview: Boolean,
    ) : ShortlistScreenEvent()

    /**
     * Carries the address text together with the listing it belongs to.
     */
    data class DirectionsButtonClicked(val address: String, val listing: PropertyListingState) :
        ShortlistScreenEvent()
    /**
     * These three carry only the property id.
     */
    data class AgentCardCallButtonClicked(val propertyId: String) : ShortlistScreenEvent()
    data class AgentCardEnquiryButtonClicked(val propertyId: String) : ShortlistScreenEvent()
    data class EnquireCTAClicked(val propertyId: String) : ShortlistScreenEvent()
    data class RequestInspectionFromListingDetailsClicked(
        val listingId: String,
        val enquiryType: EnquireAndDirectionsHelper.EnquireButtonLabelKey,
    ) : ShortlistScreenEvent() {
        /**
         * propertyId returns listingId, matching the name the other enquiry events above use.
         */
        val propertyId: String get() = listingId
    }
    data class BookOrRequestInspectionViaThirdPartyClicked(
        val listing: PropertyListingState,
        val thirdPartyRentalFormProvider: ThirdPartyRentalFormProviderState,
        val interaction: String,
    ) : ShortlistScreenEvent()
    data class ShortlistListingPhotoCarouselSwiped(
        val swipeStateChangeSource: SwipeStateChangeSource,
        val propertyListingState: PropertyListingState,
        val eventSource: String,
    ) : ShortlistScreenEvent() {
        /**
         * listing and eventSourceDetailsString return propertyListingState and eventSource,
         * matching the names FireAgentCardViewedEvent and StreetViewViewedEvent use.
         */
        val listing: PropertyListingState get() = propertyListingState
        val eventSourceDetailsString: String get() = eventSource
    }
    data class FirePhotoViewedEvent(val eventData: PhotoViewedEventData) : ShortlistScreenEvent()
    /**
     * Like StreetViewViewedEvent, carries the listing and an event-source string.
     */
    data class FireAgentCardViewedEvent(
        val listing: PropertyListingState,
        val eventSourceDetailsString: String,
    ) : ShortlistScreenEvent()
    data class StreetViewViewedEvent(
        val listing: PropertyListingState,
        val eventSourceDetailsString: String,
    ) : ShortlistScreenEvent()
    data class ShowStreetView(val streetViewState: StreetViewState) : ShortlistScreenEvent()
    object HideStreetView : ShortlistScreenEvent()
    /**
     * Carries the id of one viewed listing.
     */
    data class TrackingScrollViewedListings(val id: String) : ShortlistScreenEvent()
    /** A null listing closes the inspection times sheet. */
    data class ShowHideInspectionBottomSheet(val listing: PropertyListingState?) : ShortlistScreenEvent()

    // Filters and sort
    data class OnFilterPillClick(val shortlistFilterPill: ShortlistFilterPillState) : ShortlistScreenEvent()
    /**
     * Carries the tapped pill, of the same ShortlistSecondaryFilterPillState type that
     * ShortlistedListingResponse uses for both secondary and inspection pills.
     */
    data class SecondaryFilterClick(val subFilterClickPill: ShortlistSecondaryFilterPillState) :
        ShortlistScreenEvent()
    object OnResetClick : ShortlistScreenEvent()
    /**
     * Carries the chosen suburb names as one list.
     */
    data class ApplySuburbFilters(val selectedSuburbs: List<String>) : ShortlistScreenEvent()
    object SuburbScreenDismissed : ShortlistScreenEvent()
    object SortByClicked : ShortlistScreenEvent()
    object SortBySheetDismissed : ShortlistScreenEvent()
    /**
     * Carries the chosen ShortlistSortOrder; SortBySheetDismissed is the separate event that
     * carries none.
     */
    data class ApplySortOrder(val sortOrder: ShortlistSortOrder) : ShortlistScreenEvent()

    // Empty, logged-out and error states
    object StartShortlistingClicked : ShortlistScreenEvent()
    object LoginCTAClicked : ShortlistScreenEvent()
    /**
     * errorState may be null, as in ErrorToastActionClicked below.
     */
    data class ShowErrorMessage(val errorState: ErrorUIState?) : ShortlistScreenEvent()
    object HideErrorToastCard : ShortlistScreenEvent()
    data class ErrorToastActionClicked(val errorState: ErrorUIState?) : ShortlistScreenEvent()

    // Shared shortlist
    object ShowSharedShortlistScreen : ShortlistScreenEvent()
    object HideSharedShortlistScreen : ShortlistScreenEvent()
    object MarkUserHasInteractedWithInviteCTAs : ShortlistScreenEvent()
    object SendAnInviteClicked : ShortlistScreenEvent()
    object ShareInvitationDialogDismissed : ShortlistScreenEvent()
    /**
     * Toasts come in success, error and warning kinds, each carrying its message text and each
     * with a matching Hide event below.
     */
    data class ShowSharedShortlistSuccessToastMessage(val message: String) : ShortlistScreenEvent()
    data class ShowSharedShortlistErrorToastMessage(val message: String) : ShortlistScreenEvent()
    data class ShowSharedShortlistWarningToastMessage(val message: String) : ShortlistScreenEvent()
    object HideSharedShortlistToastMessage : ShortlistScreenEvent()
    object HideSharedShortlistErrorToastMessage : ShortlistScreenEvent()
    object HideSharedShortlistWarningToastMessage : ShortlistScreenEvent()
    /**
     * The accept animation has a matching Show and Hide pair, both without data.
     */
    object ShowSharedShortlistAcceptAnimation : ShortlistScreenEvent()
    object HideSharedShortlistAcceptAnimation : ShortlistScreenEvent()
}
