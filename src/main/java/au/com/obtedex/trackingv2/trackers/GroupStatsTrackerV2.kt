/*
 * Turns screen changes reported by the tracking context into group stats events: observe registers
 * listeners whose callbacks build events through GroupStatsEventsHelper and queue them with
 * addEvent, and sendEvent later posts batches through the API service on the injected coroutine
 * scope. Repeat events are suppressed by per-details event sets and by id-keyed maps for carousel
 * and search impressions. Each model observable clears the matching history when new data arrives.
 * start clears all queued and recorded state before the base start runs. Whether tracking is
 * enabled comes straight from the GDPR model.
 */
package au.com.obtedex.trackingv2.trackers

import androidx.collection.LongSparseArray
import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.FilterScreen
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.Screen.NOTIFICATION_BAR_VIEW
import au.com.obtedex.trackingv2.core.screens.NotificationsScreen
import au.com.obtedex.trackingv2.core.screens.OffMarketPropertyDetailsScreen
import au.com.obtedex.trackingv2.core.screens.ProjectDetailsScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.core.screens.SchoolDetailsScreen
import au.com.obtedex.trackingv2.ownertab.OwnerScreen
import au.com.obtedex.trackingv2.screens.FilterScreenViewRecord
import au.com.obtedex.trackingv2.screens.ProjectDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.SchoolDetailsScreenViewRecord
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.feature.propertydetails.PropertyDetailsCard
import au.com.obtedex.trackingv2.screens.InspectionScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.trackingv2.screens.SearchScreenViewRecord
import au.com.obtedex.trackingv2.screens.ShortlistScreenViewRecord
import com.valdavio.domain.tracking.groupstatv2.StatEvent
import com.valdavio.domain.tracking.groupstatv2.StatisticsRequestV2
import kotlinx.coroutines.launch

class GroupStatsTrackerV2 @Inject constructor(
    private val domainTrackingContext: DomainTrackingContext,
    private val coroutineApiService: CoroutineApiService,
    private val searchModel: SearchModel,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val shortlistModel: ShortlistModel,
    private val gdprModel: GdprModel,
    private val coroutineScope: CoroutineScope,
    private val offMarketPropertyModel: OffMarketPropertyModel,
) : BaseTracker(coroutineScope) {

    /**
     * Passes the GDPR model's shouldTrack through unchanged, so a null stays null for BaseTracker
     * to interpret.
     */
    override fun getEnableTracking(): Boolean? = gdprModel.shouldTrack

    /**
     * Keyed by a long id; an entry marks that the item has already been tracked.
     */
    // A flag to note if a user has swiped to a carousel
    private val carouselInteractionHistory = LongSparseArray<Boolean>()
    /**
     * Uses the same id-keyed scheme as carouselInteractionHistory, but is checked by
     * isInitialCarouselTrack; it is also emptied on every new search result and by
     * clearTrackingHistory.
     */
    private val carouselInitialSwipeHistory = LongSparseArray<Boolean>()
    /**
     * Holds the ids of listings whose search-list impression was already recorded. Unlike the two
     * carousel maps, neither clearTrackingHistory nor a new search result empties it; only the
     * 200-entry cap in shouldTrackingSearchListingImpression does.
     */
    private val searchListImpressionHistory = LongSparseArray<Boolean>()
    /**
     * Events already fired for the property details now loaded, both on-market (PD_SCREEN_VIEW)
     * and off-market. It is cleared when non-null property details or any off-market details
     * arrive, so a screen view fires once per loaded property rather than once per screen visit.
     */
    private val currentPDInteractionHistory = mutableSetOf<Event>()
    /**
     * Plays the same role as currentPDInteractionHistory for project details, and is cleared on
     * every project details update.
     */
    private val currentProjectDetailsInteractionHistory = mutableSetOf<Event>()

    /**
     * stop runs first, so a restart begins with no queued events, no events flow, the mutex
     * released and empty histories; only then does the base start run.
     */
    override fun start() {
        stop()
        super.start()
    }

    private fun stop() {
        // The isLocked check means unlock is only called on a held lock.
        if (mutex.isLocked) mutex.unlock()
        events.clear()
        eventsFlow = null
        // searchListImpressionHistory is not part of this reset.
        clearTrackingHistory()
    }

    private fun clearTrackingHistory() {
        resetCarouselInteractionRecords()
        resetCarouselInitialSwipeHistory()
        currentPDInteractionHistory.clear()
        currentProjectDetailsInteractionHistory.clear()
    }

    override fun observe() {
        searchModel.observables.searchResultObservable.add { _, _, _ ->
            resetCarouselInteractionRecords()
            resetCarouselInitialSwipeHistory()
        }

        // A null details value leaves the history as it is; only a loaded property starts a fresh
        // one.
        selectedPropertyModel.propertyDetailsObservable.add { details, _, _ ->
            if (details != null) currentPDInteractionHistory.clear() else Unit
        }

        offMarketPropertyModel.offMarketPropertyDetailsObservable.add { _, _, _ ->
            currentPDInteractionHistory.clear()
        }

        selectedProjectModel.observables.projectDetailsObservable.add { _, _, _ ->
            currentProjectDetailsInteractionHistory.clear()
        }

        // Each branch below returns early when latest equals old, so a notification that repeats
        // the same records adds no event. Screens not listed in the when add nothing.
        domainTrackingContext.screenUpdate.add { latest, old, _ ->
            val currentScreen = latest?.current?.screen

            when (currentScreen) {
                FilterScreen.FilterScreenView.viewed -> {
                    if (latest == old) return@add
                    Timber.d("Filter start viewed event")
                    // A record of another type ends the callback without an event.
                    val record = latest.current as? FilterScreenViewRecord ?: return@add
                    val event = GroupStatsEventsHelper.buildFilterScreenViewEvent(
                        userId = domainTrackingContext.userLoginRecords.userId,
                        adid = domainTrackingContext.userLoginRecords.userToken,
                        listingType = record.listingType,
                    )
                    event?.let { addEvent(it) }
                }
                SchoolDetailsScreen.viewed -> {
                    if (latest == old) return@add
                    Timber.d("School Detaills start viewed event")
                    val record = latest.current as SchoolDetailsScreenViewRecord
                    val event = GroupStatsEventsHelper.buildSchoolDetailsViewEvent(
                        userId = domainTrackingContext.userLoginRecords.userId,
                        adid = domainTrackingContext.userLoginRecords.userToken,
                        previousScreen = (latest.prev?.screen ?: NOTIFICATION_BAR_VIEW) as Screen,
                        previousScreenDisplayMode = getDisplayMode(domainTrackingContext.screenViewRecords.prev),
                        schoolId = record.schoolId,
                        lastFiredEvent = domainTrackingContext.firedEventRecord.current
                    )
                    event?.let { addEvent(it) }
                }
                // Viewed and gone share this branch because the record's ended timestamp decides
                // the case: when it is set, a gone event with a duration is built; when it is
                // null, a view event is considered.
                PropertyDetailsScreen.viewed, PropertyDetailsScreen.gone -> {
                    if (latest == old) return@add
                    val el = latest.current as? PropertyDetailsScreenViewRecord ?: return@add
                    el.ended?.let {
                        addEvent(
                            GroupStatsEventsHelper.buildPDScreenGoneEvent(
                                userId = domainTrackingContext.userLoginRecords.userId,
                                adid = domainTrackingContext.userLoginRecords.userToken,
                                from = (latest.prev?.screen ?: NOTIFICATION_BAR_VIEW) as Screen,
                                phone = selectedPropertyModel.propertyDetails,
                                lastPdpScreenDisplayMode = getDisplayMode(domainTrackingContext.screenViewRecords.prev),
                                duration = TimeUnit.MILLISECONDS.toSeconds(it.toLong() - el.started),
                                isPropertySaved = shortlistModel.isShortlisted(selectedPropertyModel.propertyDetails?.id
                                    ?: 0)
                            )
                        )
                    } ?: run {
                        // The view fires only if PD_SCREEN_VIEW is not yet in the history since
                        // the last property details load, so coming back to the same property
                        // without a new load does not fire it again.
                        if (shouldTrackPDScreenView()) {
                            addEvent(
                                GroupStatsEventsHelper.buildPDScreenViewEvent(
                                    userId = domainTrackingContext.userLoginRecords.userId,
                                    adid = domainTrackingContext.userLoginRecords.userToken,
                                    previousScreen = (latest.prev?.screen ?: NOTIFICATION_BAR_VIEW) as Screen,
                                    propertyId = (domainTrackingContext.screenViewRecords.current as PropertyDetailsScreenViewRecord).propertyId,
                                    projectId = null,
                                    phone = selectedPropertyModel.propertyDetails,
                                    isPropertySaved = shortlistModel.isShortlisted(selectedPropertyModel.propertyDetails?.id
                                        ?: 0),
                                    previousPDScreenDisplayMode = getDisplayMode(domainTrackingContext.screenViewRecords.prev),
                                    lastFiredEvent = domainTrackingContext.firedEventRecord.current,
                                    campaign = domainTrackingContext.lastTouchUtm,
                                )
                            )
                            // Recording the event after queuing it keeps shouldTrackPDScreenView
                            // false until the next property details load clears the set.
                            currentPDInteractionHistory.add(Event.PD_SCREEN_VIEW)
                        }
                    }
                }
                OffMarketPropertyDetailsScreen.viewed -> {
                    if (latest == old) return@add
                    // This shares currentPDInteractionHistory with on-market views but checks its
                    // own event key, so an earlier PD_SCREEN_VIEW does not suppress it.
                    if (shouldTrackOffMarketPDScreenView()) {
                        val event = Event.OFF_MARKET_PD_SCREEN_VIEW
                        addEvent(
                            GroupStatsEventsHelper.buildOffMarketListingEvent(
                                event = event,
                                userId = domainTrackingContext.userLoginRecords.userId,
                                adid = domainTrackingContext.userLoginRecords.userToken,
                                selectedOffMarketListing = offMarketPropertyModel.propertyDetails,
                            )
                        )
                        currentPDInteractionHistory.add(event)
                    }
                }
                OwnerScreen.viewed -> {
                    if (latest == old) return@add
                    addEvent(
                        GroupStatsEventsHelper.buildOwnerScreenEvent(domainTrackingContext.userLoginRecords.userToken)
                    )
                }
                NotificationsScreen.viewed -> {
                    if (latest == old) return@add
                    // The full list size goes into totalUnreadBefore and the UNREAD count into
                    // filterUnreadAfter, both as strings; e.g. 5 notifications with 2 unread give
                    // "5" and "2".
                    val total = domainTrackingContext.currentNotificationList.size
                    val unread = domainTrackingContext.currentNotificationList.filter { it.readStatus == NotificationReadStatus.UNREAD }.size
                    addEvent(
                        GroupStatsEventsHelper.buildNotificationScreenEvent(
                            userId = domainTrackingContext.userLoginRecords.userId,
                            adid = domainTrackingContext.userLoginRecords.userToken,
                            totalUnreadBefore = total.toString(),
                            filterUnreadAfter = unread.toString()
                        )
                    )
                }
                // Follows the same ended-or-not split as the property details branch, with its own
                // dedup set.
                ProjectDetailsScreen.viewed, ProjectDetailsScreen.gone -> {
                    if (latest == old) return@add
                    val el = latest.current as? ProjectDetailsScreenViewRecord ?: return@add
                    el.ended?.let {
                        addEvent(
                            GroupStatsEventsHelper.buildProjectDetailsScreenGoneEvent(
                                userId = domainTrackingContext.userLoginRecords.userId,
                                adid = domainTrackingContext.userLoginRecords.userToken,
                                projectDetails = selectedProjectModel.projectDetails,
                                duration = TimeUnit.MILLISECONDS.toSeconds(it.toLong() - el.started),
                            )
                        )
                    } ?: run {
                        // The view fires only once per project details load; the set is cleared on
                        // the next projectDetailsObservable update.
                        if (shouldTrackProjectDetailsScreenView()) {
                            addEvent(
                                GroupStatsEventsHelper.buildProjectDetailsScreenViewEvent(
                                    userId = domainTrackingContext.userLoginRecords.userId,
                                    adid = domainTrackingContext.userLoginRecords.userToken,
                                    from = (latest.prev?.screen ?: NOTIFICATION_BAR_VIEW) as Screen,
                                    projectDetail = (domainTrackingContext.screenViewRecords.current as? ProjectDetailsScreenViewRecord)?.listing,
                                    lastPdpScreenDisplayMode = getDisplayMode(domainTrackingContext.screenViewRecords.prev),
                                    lastFiredEvent = domainTrackingContext.firedEventRecord.current,
                                    campaign = domainTrackingContext.lastTouchUtm
                                )
                            )

                            currentProjectDetailsInteractionHistory.add(Event.PROJECT_DETAILS_SCREEN_VIEW)
                        }
                    }
                }
            }
        }

        domainTrackingContext.eventUpdate.add { _, _, _ ->
        }
    }

    /**
     * Sends the group stats events of the batch; failures are logged.
     */
    override fun sendEvent(events: List<Any>) {
        // Items in the batch that are not StatEvent are dropped; if none remain, a request with an
        // empty list is still sent.
        val statEvents = events.filterIsInstance<StatEvent>()
        printLog(statEvents)

        // The request runs on the injected scope, so sendEvent returns before the network call
        // finishes. Exceptions thrown by the call are caught and logged below, and errorHandler
        // receives anything else that escapes the coroutine.
        coroutineScope.launch(errorHandler) {
            try {
                coroutineApiService.sendGroupStats(StatisticsRequestV2(statEvents))
            } catch (e: Exception) {
                Timber.e(e, "Send Event failed")
            }
        }
    }

    /**
     * Logs the lookup, then returns its negation; true means no property view has fired yet for
     * the loaded property.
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

    /**
     * Picks the display mode from the view state that matches the previous record's type. Other
     * record types, or a missing view state, give null.
     */
    private fun getDisplayMode(preScreen: ScreenViewRecord?) : DisplayMode? {
        return when (preScreen) {
            is InspectionScreenViewRecord -> domainTrackingContext.viewStates.inspectionPlannerViewState?.currentDisplayMode
            is ShortlistScreenViewRecord -> domainTrackingContext.viewStates.shortlistViewState?.displayMode
            is SearchScreenViewRecord -> domainTrackingContext.viewStates.searchViewState?.currentDisplayMode
            else -> null
        }
    }

    /**
     * Returns true and records the id on the first call for a listing; later calls with the same
     * id return false until the map is reset.
     */
    private fun shouldTrackCarousel(listing: Listing): Boolean {
        // the history is cleared once it holds 200 entries
        if (carouselInteractionHistory.size() >= 200) {
            resetCarouselInteractionRecords()
        }
        // The != true test treats a missing entry (null) the same as a stored false.
        return if (carouselInteractionHistory[listing.id] != true) {
            carouselInteractionHistory.put(listing.id, true)
            true
        } else {
            false
        }
    }

    /**
     * Shares its logic with shouldTrackCarousel: true and recorded on the first call per id, false
     * after that, with the same 200-entry full reset.
     */
    private fun isInitialCarouselTrack(listing: Listing): Boolean {
        // the history is cleared once it holds 200 entries
        if (carouselInitialSwipeHistory.size() >= 200) {
            resetCarouselInitialSwipeHistory()
        }
        return if (carouselInitialSwipeHistory[listing.id] != true) {
            carouselInitialSwipeHistory.put(listing.id, true)
            true
        } else {
            false
        }
    }

    /**
     * A null listing returns true without recording anything, so impressions for null listings are
     * never deduplicated. Otherwise this follows the first-call-per-id rule of the carousel
     * checks.
     */
    private fun shouldTrackingSearchListingImpression(listing: Listing?): Boolean {
        // the history is cleared once it holds 200 entries
        if (searchListImpressionHistory.size() >= 200) {
            resetSearchListingImpressionHistory()
        }

        // Starts at true so that both a null listing and an id not yet in the map report an
        // impression; only an id already present sets it to false.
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

    /**
     * Only the MORTGAGE card maps to an impression name; every other card gives an empty string.
     */
    private fun getCardImpressionNameByPDCard(pdCard: PropertyDetailsCard): String {
        return when (pdCard) {
            PropertyDetailsCard.MORTGAGE -> "DLFCardImpression"
            else -> ""
        }
    }

    private fun printLog(statEvents: List<StatEvent>) {
    }
}
