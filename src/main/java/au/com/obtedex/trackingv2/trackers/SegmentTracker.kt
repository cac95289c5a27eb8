/*
 * Reports listing-detail views and experiment starts to Segment through the base tracker's queue.
 * Observers on the experiment sources keep experimentProperties current. Observers on the selected
 * property, project and off-market models clear that listing's view history when new details
 * arrive. The screen observer queues a view event only if the history lacks its marker. sendEvent
 * then merges each event's properties with the super properties, experiment values and feature
 * flags before calling Analytics.track.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.model.FirebaseExperimentsModel
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.model.UserNoteModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.SegmentEvent
import au.com.obtedex.trackingv2.Sequence
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.screens.OffMarketPropertyDetailsScreen
import au.com.obtedex.trackingv2.core.screens.ProjectDetailsScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.util.Observable
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.valdavio.domain.abtesting.ExperimentData
import com.valdavio.domain.abtesting.InAppExperimentConfig
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Sends the V2 tracking context's listing views and experiment starts to Segment. Each details
 * screen (property, project, off-market) is reported once per loaded listing; every event carries
 * the super properties, the experiments' values and the feature flags.
 */
class SegmentTracker @Inject constructor(
    private val analytics: Analytics,
    private val domainTrackingContext: DomainTrackingContext,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val shortlistModel: ShortlistModel,
    private val userNoteModel: UserNoteModel,
    private val gdprModel: GdprModel,
    private val enquiryModel: EnquiryModel,
    private val savedNewSearchModel: SavedNewSearchModel,
    private val searchModel: SearchModel,
    private val firebaseExperimentsModel: FirebaseExperimentsModel,
    private val inAppExperimentConfig: InAppExperimentConfig,
    private val newListingsFeature: NewListingsFeature,
    private val offMarketPropertyModel: OffMarketPropertyModel,
    scope: CoroutineScope,
    private val contentFeature: ContentFeature,
    private val reinventSearchFeature: ReinventSearchFeature,
) : BaseTracker(scope) {

    /**
     * Maps each experiment key to its value and is merged into every sent event; stop leaves it as
     * it is, so the values survive a restart.
     */
    private val experimentProperties = ConcurrentHashMap<String, String>()
    /**
     * Each set holds at most the one marker its screen adds; a present marker means the view of
     * that listing was already handled.
     */
    private val currentPDInteractionHistory: MutableSet<Event> = mutableSetOf()
    private val currentProjectDetailsInteractionHistory: MutableSet<Screen> = mutableSetOf()
    private val currentOffMarketPDInteractionHistory: MutableSet<Event> = mutableSetOf()

    override fun getEnableTracking(): Boolean? = gdprModel.shouldTrack

    override fun start() {
        // stop runs first, so a repeated start begins with no queued events, no held lock and
        // empty view histories.
        stop()
        super.start()
    }

    override fun observe() {
        // Both experiment sources write into one map, so a key seen in both keeps the value from
        // whichever list arrived last.
        firebaseExperimentsModel.observables.tealiumExperimentValuesObservable.add { experiments, _, _ ->
            addOrUpdateExperimentDataMap(experiments)
        }
        inAppExperimentConfig.observables.inAppExperimentsObservable.add { experiments, _, _ ->
            addOrUpdateExperimentDataMap(experiments)
        }
        // A null experiment start adds nothing.
        inAppExperimentConfig.observables.onExperimentStartedObservable.add { experimentData, _, _ ->
            experimentData?.let { addEvent(SegmentEventsHelper.createExperimentStartedEvent(it)) }
        }
        // Only non-null details clear the history. A null update keeps it, so a later view of the
        // same listing is not reported again.
        selectedPropertyModel.propertyDetailsObservable.add { details, _, _ ->
            details?.let { currentPDInteractionHistory.clear() }
        }
        selectedProjectModel.observables.projectDetailsObservable.add { details, _, _ ->
            details?.let { currentProjectDetailsInteractionHistory.clear() }
        }
        offMarketPropertyModel.offMarketPropertyDetailsObservable.add { details, _, _ ->
            details?.let { currentOffMarketPDInteractionHistory.clear() }
        }
        domainTrackingContext.screenUpdate.add { current: Sequence<ScreenViewRecord>?, previous: Sequence<ScreenViewRecord>?, _: Observable<Sequence<ScreenViewRecord>> ->
            if (current == previous) return@add
            val record = current?.current ?: return@add
            if (record.ended != null) return@add
            // The last fired event at the moment of the view is passed to the view-event builder.
            val previousEvent = domainTrackingContext.firedEventRecord.current as EventRecord?
            when (record.screen) {
                // The marker is added even when no details are loaded, so a view that comes before
                // its details is never reported for that listing. Details load and a view follows:
                // one event is sent. A second view sends none. The next details object clears the
                // marker.
                PropertyDetailsScreen.viewed -> if (Event.PD_SCREEN_VIEW !in currentPDInteractionHistory) {
                    selectedPropertyModel.propertyDetails?.let {
                        addEvent(SegmentEventsHelper.createViewListingDetail(it, record.screen, shortlistModel.isShortlisted(it.id), previousEvent))
                    }
                    currentPDInteractionHistory += Event.PD_SCREEN_VIEW
                }
                ProjectDetailsScreen.viewed -> if (Screen.PROJECT_DETAILS_VIEW !in currentProjectDetailsInteractionHistory) {
                    selectedProjectModel.projectDetails?.let {
                        // Project views always report as not shortlisted.
                        addEvent(SegmentEventsHelper.createViewListingDetail(it, record.screen, false, previousEvent))
                    }
                    currentProjectDetailsInteractionHistory += Screen.PROJECT_DETAILS_VIEW
                }
                OffMarketPropertyDetailsScreen.viewed -> if (Event.OFF_MARKET_PD_SCREEN_VIEW !in currentOffMarketPDInteractionHistory) {
                    offMarketPropertyModel.propertyDetails?.let {
                        // Off-market views use their own builder, with the model's driver source
                        // in place of a previous event.
                        addEvent(SegmentEventsHelper.createViewPremarketDetail(it, offMarketPropertyModel.driverSource))
                    }
                    currentOffMarketPDInteractionHistory += Event.OFF_MARKET_PD_SCREEN_VIEW
                }
            }
        }
    }

    /**
     * The maps are joined left to right. On a shared key, a feature flag beats an experiment
     * value, which beats a super property, which beats the event's own property. Null values are
     * left out of the Properties sent.
     */
    override fun sendEvent(events: List<Any?>) {
        events.filterIsInstance<SegmentEvent.Track>().forEach { event ->
            val properties = event.properties + superProperties(
                isLoggedIn = domainTrackingContext.userLoginRecords.isLoggedIn,
                userToken = domainTrackingContext.userLoginRecords.userToken,
                lastTouchUtm = domainTrackingContext.lastTouchUtm,
            ) + experimentProperties + getFeatureFlags()
            Timber.i("Segment Tracker - %s %s", event.name, properties)
            analytics.track(event.name, Properties().apply {
                properties.forEach { (key, value) -> value?.let { putValue(key, it) } }
            })
        }
    }

    /** Later lists update the values of the experiments they hold; a null list changes nothing. */
    private fun addOrUpdateExperimentDataMap(experiments: List<ExperimentData>?) {
        // Each experiment's name and data are converted to a string key and value, and an existing
        // key is overwritten.
        experiments?.forEach {
            experimentProperties[convertExperimentKey(it.experiment)] = convertExperimentValueToString(it)
        }
    }

    /**
     * One flag: its key is ff-DomainLabs- plus the flag name, and its value is whether the feature
     * is enabled.
     */
    private fun getFeatureFlags(): Map<String, Any> = mapOf(
        "ff-DomainLabs-" + reinventSearchFeature.reinventSearchFeatureFlagName to reinventSearchFeature.isReinventSearchFeatureEnabled()
    )

    private fun stop() {
        // Mutex.unlock throws on a mutex that is not locked, so the mutex is unlocked only while
        // it is held.
        if (mutex.isLocked) mutex.unlock()
        events.clear()
        eventsFlow = null
        currentPDInteractionHistory.clear()
        currentProjectDetailsInteractionHistory.clear()
        currentOffMarketPDInteractionHistory.clear()
    }
}
