package au.com.obtedex.trackingv2.trackers

import androidx.collection.LongSparseArray
import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.feature.propertydetails.PropertyDetailsCard
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.screens.InspectionScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.trackingv2.screens.SearchScreenViewRecord
import au.com.obtedex.trackingv2.screens.ShortlistScreenViewRecord
import com.valdavio.domain.tracking.groupstatv2.StatEvent
import com.valdavio.domain.tracking.groupstatv2.StatisticsRequestV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class GroupStatsTrackerV2(
    private val domainTrackingContext: DomainTrackingContext,
    private val coroutineApiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope
) : BaseTracker() {

    companion object {

    }

    // A flag to note if a user has swiped to a carousel
    private val carouselInteractionHistory: LongSparseArray<Boolean> = LongSparseArray()
    /**
     * Keyed by listing id. Each history is bounded by clearing all entries, not by removing the
     * oldest.
     */
    private val carouselInitialSwipeHistory: LongSparseArray<Boolean> = LongSparseArray()
    private val searchListImpressionHistory: LongSparseArray<Boolean> = LongSparseArray()
    private val currentPDInteractionHistory: MutableSet<Event> = mutableSetOf()
    private val currentProjectDetailsInteractionHistory: MutableSet<Event> = mutableSetOf()

    /**
     * Sends the group stats events of the batch; failures are logged.
     */
    override fun sendEvent(events: List<Any>) {
        // Items that are not StatEvent are dropped; the request is still sent when none remain.
        val statEvents = events.filterIsInstance<StatEvent>()
        printLog(statEvents)

        coroutineScope.launch(errorHandler) {
            try {
                // Failures are caught here, so a failed send is only logged and the batch is not
                // retried.
                coroutineApiService.sendGroupStats(StatisticsRequestV2(statEvents))
            } catch (e: Exception) {
                Timber.e(e, "Send Event failed")
            }
        }
    }

    /**
     * True until the set holds PD_SCREEN_VIEW. The other PD checks follow the same rule for their
     * own event.
     */
    private fun shouldTrackPDScreenView(): Boolean {
        Timber.d("history contains screen view ${currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW)}")
        return !currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW)
    }

    private fun shouldTrackProjectDetailsScreenView(): Boolean {
        return !currentProjectDetailsInteractionHistory.contains(Event.PROJECT_DETAILS_SCREEN_VIEW)
    }

    private fun shouldTrackGalleryView(): Boolean {
        return !currentPDInteractionHistory.contains(Event.PD_GALLERY_VIEW)
    }

    private fun shouldTrackOffMarketPDScreenView(): Boolean {
        Timber.d("history contains screen view ${currentPDInteractionHistory.contains(Event.OFF_MARKET_PD_SCREEN_VIEW)}")
        return !currentPDInteractionHistory.contains(Event.OFF_MARKET_PD_SCREEN_VIEW)
    }



    private fun getDisplayMode(preScreen: ScreenViewRecord?) : DisplayMode? {
        // Null for any other screen type, or when that screen's view state is absent.
        return when (preScreen) {
            is InspectionScreenViewRecord -> domainTrackingContext.viewStates.inspectionPlannerViewState?.currentDisplayMode
            is ShortlistScreenViewRecord -> domainTrackingContext.viewStates.shortlistViewState?.displayMode
            is SearchScreenViewRecord -> domainTrackingContext.viewStates.searchViewState?.currentDisplayMode
            else -> null
        }
    }

    private fun shouldTrackCarousel(listing: Listing): Boolean {
        // the history is cleared once it holds 200 entries
        if (carouselInteractionHistory.size() >= 200) {
            resetCarouselInteractionRecords()
        }
        // A listing id counts only once until the history is cleared. With 200 ids stored, the
        // next call clears them all first, so an id seen earlier returns true again.
        return if (carouselInteractionHistory[listing.id] != true) {
            carouselInteractionHistory.put(listing.id, true)
            true
        } else {
            false
        }
    }

    private fun isInitialCarouselTrack(listing: Listing): Boolean {
        // the history is cleared once it holds 200 entries
        if (carouselInitialSwipeHistory.size() >= 200) {
            resetCarouselInitialSwipeHistory()
        }
        // True only on the first call for a listing id since the last clear. The same clear at 200
        // entries applies, so a listing can count as initial again.
        return if (carouselInitialSwipeHistory[listing.id] != true) {
            carouselInitialSwipeHistory.put(listing.id, true)
            true
        } else {
            false
        }
    }

    private fun shouldTrackingSearchListingImpression(listing: Listing?): Boolean {
        // the history is cleared once it holds 200 entries
        if (searchListImpressionHistory.size() >= 200) {
            resetSearchListingImpressionHistory()
        }

        // A null listing always returns true and records nothing.
        var shouldTrack = true
        listing?.run {
            if (searchListImpressionHistory[listing.id] != true) {
                searchListImpressionHistory.put(listing.id, true)
            } else {
                shouldTrack = false
            }
        }
        return shouldTrack
    }

    private fun resetCarouselInteractionRecords() {
        carouselInteractionHistory.clear()
    }

    private fun resetCarouselInitialSwipeHistory() {
        carouselInitialSwipeHistory.clear()
    }

    private fun resetSearchListingImpressionHistory() {
        searchListImpressionHistory.clear()
    }

    private fun getCardImpressionNameByPDCard(pdCard: PropertyDetailsCard): String {
        return when (pdCard) {
            PropertyDetailsCard.MORTGAGE -> "DLFCardImpression"
            else -> ""
        }
    }

    private fun printLog(statEvents: List<StatEvent>) {
    }
}
