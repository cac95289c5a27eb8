/*
 * Sends app tracking activity to Tealium. It subscribes to screen updates, event updates,
 * experiment observables and listing-detail models on the tracking context. Screen and experiment
 * signals become Tealium events through TealiumEventsHelper and are queued with BaseTracker's
 * addEvent. sendEvent then merges each queued event's properties with super properties, experiment
 * values and feature flags, drops null values and dispatches the result. Three history sets make
 * each details screen record one view per loaded listing; a new model emission or a restart
 * through start and stop clears them. Listeners are registered only in observe.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.model.FirebaseExperimentsModel
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.util.EnquiryIntentUtil
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Sequence
import au.com.obtedex.trackingv2.UserNotesRecord
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.screens.OffMarketPropertyDetailsScreen
import au.com.obtedex.trackingv2.core.screens.ProjectDetailsScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.util.Observable
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.abtesting.InAppExperimentConfig
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.tealium.core.Tealium
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.TealiumEvent
import com.valdavio.domain.abtesting.ExperimentData
import com.google.gson.GsonBuilder

/**
 * When the injected Tealium instance is null, events are still built and logged, but nothing is
 * dispatched.
 */
class TealiumTracker @Inject constructor(
    private val tealium: Tealium?,
    private val gdprModel: GdprModel,
    private val domainTrackingContext: DomainTrackingContext,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val offMarketPropertyModel: OffMarketPropertyModel,
    private val shortlistModel: ShortlistModel,
    private val enquiryModel: EnquiryModel,
    private val searchModel: SearchModel,
    private val savedNewSearchModel: SavedNewSearchModel,
    private val newListingsFeature: NewListingsFeature,
    private val firebaseExperimentsModel: FirebaseExperimentsModel,
    private val inAppExperimentConfig: InAppExperimentConfig,
    scope: CoroutineScope,
    private val contentFeature: ContentFeature,
    private val application: DomainApplication,
    private val testManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    private val reinventSearchFeature: ReinventSearchFeature
): BaseTracker(scope) {

    private var userNotesRecord: UserNotesRecord? = null

    private val screenNamesOf: Map<DomainScreenViewEvent, String> = mapOf(
        PropertyDetailsScreen.viewed to "PropertyDetails",
        ProjectDetailsScreen.viewed to "ProjectDetails"
    )

    /**
     * Keyed by the converted experiment key and filled from both the Firebase and in-app
     * experiment observables; a concurrent map because those observables and sendEvent may touch
     * it from different threads, and every Track event gets all its entries.
     */
    private val experimentProperties = ConcurrentHashMap<String, String>()
    /**
     * Holds Event.PD_SCREEN_VIEW once a property details view has been queued; while it is
     * present, later screen updates for that screen send nothing until a new non-null property
     * model clears it.
     */
    private val currentPDInteractionHistory: MutableSet<Event> = mutableSetOf()
    /**
     * Same role for project details, marked with Screen.PROJECT_DETAILS_VIEW and cleared by
     * projectDetailsObservable.
     */
    private val currentProjectDetailsInteractionHistory: MutableSet<Screen> = mutableSetOf()
    /**
     * Same role for off-market property details, cleared by offMarketPropertyDetailsObservable.
     */
    private val currentOffMarketPDInteractionHistory: MutableSet<Event> = mutableSetOf()

    /**
     * Tracking enablement follows the GDPR model's shouldTrack flag.
     */
    override fun getEnableTracking(): Boolean? = gdprModel.shouldTrack

    /**
     * stop runs first so a restart releases a held mutex, drops leftover queued events and forgets
     * view history before BaseTracker starts again.
     */
    override fun start() {
        stop()
        super.start()
    }

    private fun addScreenUpdatesEvent() {
        // Dispatches on the screen of the newest record in the current sequence; updates for any
        // other screen fall through the when and are ignored.
        domainTrackingContext.screenUpdate.add { current: Sequence<ScreenViewRecord>?, previous: Sequence<ScreenViewRecord>?, _: Observable<Sequence<ScreenViewRecord>> ->

            when(current?.current?.screen){
                // Example: opening property details sends one Listing View; a later update with
                // the record still open finds PD_SCREEN_VIEW in history and sends nothing.
                PropertyDetailsScreen.viewed ->{
                    // Ignore updates that leave the sequence unchanged
                    if (current == previous)
                        return@add

                    // Only track a screen record that is still open
                    val currentScreenRecord = current?.current as? ScreenViewRecord
                    if (currentScreenRecord == null || currentScreenRecord.ended != null)
                        return@add

                    if (shouldTrackPDScreenView()){
                        // The view event carries the current screen, whether the listing is
                        // shortlisted and the last fired event record as its source; the history
                        // marker below is added even when no property details are loaded.
                        selectedPropertyModel.propertyDetails?.let {
                            addEvent(TealiumEventsHelper.createListingView(it,
                                domainTrackingContext.screenViewRecords.current!!.screen, shortlistModel.isShortlisted(it.id), domainTrackingContext.firedEventRecord.current as EventRecord?))

                        }
                        currentPDInteractionHistory += Event.PD_SCREEN_VIEW
                    }
                }
                ProjectDetailsScreen.viewed ->{
                    // Ignore updates that leave the sequence unchanged
                    if (current == previous)
                        return@add

                    // Only track a screen record that is still open
                    val currentScreenRecord = current?.current as? ScreenViewRecord
                    if (currentScreenRecord == null || currentScreenRecord.ended != null)
                        return@add

                    if (shouldTrackProjectDetailsScreenView()){
                        selectedProjectModel.projectDetails?.let {
                            // Project listings are always reported as not shortlisted.
                            addEvent(TealiumEventsHelper.createListingView(it, domainTrackingContext.screenViewRecords.current!!.screen, false, domainTrackingContext.firedEventRecord.current as EventRecord?))
                        }
                        currentProjectDetailsInteractionHistory += Screen.PROJECT_DETAILS_VIEW
                    }

                }
                OffMarketPropertyDetailsScreen.viewed -> {
                    // Ignore updates that leave the sequence unchanged
                    if (current == previous)
                        return@add

                    // Only track a screen record that is still open
                    val currentScreenRecord = current?.current as? ScreenViewRecord
                    if (currentScreenRecord == null || currentScreenRecord.ended != null)
                        return@add

                    if (shouldTrackOffMarketPDScreenView()){
                        offMarketPropertyModel.propertyDetails?.let {
                            // Off-market views use a separate helper that takes only the listing
                            // and the model's driverSource, not the screen or the fired event
                            // record.
                            addEvent(TealiumEventsHelper.createListingViewPremarketDetail(it, offMarketPropertyModel.driverSource))
                        }
                        currentOffMarketPDInteractionHistory += Event.OFF_MARKET_PD_SCREEN_VIEW
                    }
                }
            }
        }
    }

    private fun addEventUpdates() {
        domainTrackingContext.eventUpdate.add { current: EventRecord?, previous: EventRecord?, observable: Observable<EventRecord> ->
            handleEventUpdate(this, current, previous, observable)
        }
    }

    private fun createEnquiryEvent(event: EventRecord, listing: Listing) {
        addEvent(
            TealiumEventsHelper.createEnquiryEvent(
                event,
                domainTrackingContext.screenViewRecords.current!!.screen,
                listing,
                enquiryModel.enquiryPoints.map {
                    EnquiryIntentUtil.getIntentFromLegacyEnquiryPoint(it).key
                }.toTypedArray(),
                enquiryModel.enquiryFields?.get(EnquiryField.NAME),
                enquiryModel.enquiryFields?.get(EnquiryField.EMAIL),
                !(enquiryModel.enquiryFields?.get(EnquiryField.PHONE)?.isEmpty() ?: true),
                enquiryModel.enquiryFields?.get(EnquiryField.POSTCODE),
                enquiryModel.driverSource
            )
        )
    }

    /**
     * Each of these three checks returns true until its screen-view marker is in the matching
     * history set.
     */
    private fun shouldTrackPDScreenView() : Boolean{
        Timber.d("history contains screen view ${currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW)}")
        return !(currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW))
    }
    private fun shouldTrackOffMarketPDScreenView() : Boolean{
        return !(currentOffMarketPDInteractionHistory.contains(Event.OFF_MARKET_PD_SCREEN_VIEW))
    }
    private fun shouldTrackProjectDetailsScreenView() : Boolean{
        return !(currentProjectDetailsInteractionHistory.contains(Screen.PROJECT_DETAILS_VIEW))
    }
    /**
     * Called from stop, so after a restart the next view of any details screen is sent again.
     */
    private fun clearTrackingHistory(){
        currentPDInteractionHistory.clear()
        currentProjectDetailsInteractionHistory.clear()
        currentOffMarketPDInteractionHistory.clear()
    }

    /**
     * Only TealiumEvent.Track items are handled; anything else in the list is skipped. With Map
     * plus, later maps win on key clashes: feature flags override experiment values, which
     * override super properties, which override the event's own properties.
     */
    override fun sendEvent(events: List<Any?>) {
        events.forEach { trackingEvent ->
            if (trackingEvent is TealiumEvent.Track) {
                val tealiumEvent = trackingEvent.copy(
                    properties = (trackingEvent.properties + tealiumSuperProperties(
                        isLoggedIn = domainTrackingContext.userLoginRecords.isLoggedIn,
                        userToken = domainTrackingContext.userLoginRecords.userToken,
                    ) + experimentProperties + getFeatureFlags()
                    ))

                // Logs the fully merged event, including null values, before nulls are dropped for
                // dispatch.
                printLog(tealiumEvent)

                // Only non-null property values are passed on to Tealium
                val trackEvent = com.tealium.dispatcher.TealiumEvent(
                    trackingEvent.event,
                    tealiumEvent.properties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )

                // Key events are always sent; the rest only when both the QA feature and the A/B variant are on
                if (qaFeatureReleaseManager.getFeature(AppFeature.TEALIUM_EVENTS)
                        .isEnabled && testManager.getBooleanVariant("TRACKING_TEALIUM_EVENTS") || trackEvent.eventName == "Registration Event"
                    || trackEvent.eventName == "Login Event" || trackEvent.eventName == "Session Start"
                    || trackEvent.eventName == "Completed Search" || trackEvent.eventName == "Listing View"
                ) {
                    // Because && binds tighter than ||, the condition reads (QA feature on and A/B
                    // variant on) or the event is one of the five listed names. Example: QA on,
                    // variant off, a "Listing View" event is sent while any other name is not.
                    tealium?.track(
                        trackEvent
                    )
                }
            }
        }
    }

    /**
     * A null list leaves the map unchanged. Keys that are missing from a new list keep their old
     * values, and keys that repeat take the last value. Example: the map holds A, and an update
     * with only B leaves both A and B.
     */
    fun addOrUpdateExperimentDataMap(experiments: List<ExperimentData>?) {
        if (experimentProperties.isEmpty()) {
            experimentProperties.putAll(
                experiments?.associate {
                    convertExperimentKey(it.experiment) to convertExperimentValueToString(it)
                } ?: emptyMap()
            )
        } else {
            experiments?.forEach {
                experimentProperties[convertExperimentKey(it.experiment)] =
                    convertExperimentValueToString(it)
            }
        }
    }

    /**
     * Each non-null started-experiment emission is queued as its own event; null emissions are
     * ignored.
     */
    private fun addOnExperimentStartedEvent() {
        inAppExperimentConfig.observables.onExperimentStartedObservable.add { experimentData, _, _ ->
            experimentData?.let {
                addEvent(TealiumEventsHelper.createExperimentStartedEvent(it))
            }
        }
    }

    /**
     * The three detail-model observers clear history only on non-null emissions, so a null model
     * keeps the current listing marked as viewed.
     */
    override fun observe() {

        firebaseExperimentsModel.observables.tealiumExperimentValuesObservable.add { experimentData, _, _ ->
            this@TealiumTracker.addOrUpdateExperimentDataMap(experimentData)
        }
        inAppExperimentConfig.observables.inAppExperimentsObservable.add { experimentData, _, _ ->
            this@TealiumTracker.addOrUpdateExperimentDataMap(experimentData)
        }
        selectedPropertyModel.propertyDetailsObservable.add { propertyDetailsModel, _, _ ->
            propertyDetailsModel?.let {
                currentPDInteractionHistory.clear()
            }
        }

        selectedProjectModel.observables.projectDetailsObservable.add { projectDetailsModel, _, _ ->
            projectDetailsModel?.let {
                currentProjectDetailsInteractionHistory.clear()
            }
        }

        offMarketPropertyModel.offMarketPropertyDetailsObservable.add { offMarketPropertyDetailsModel, _, _ ->
            offMarketPropertyDetailsModel?.let {
                currentOffMarketPDInteractionHistory.clear()
            }
        }

        // Screen, event and experiment-started listeners are attached after the history-resetting
        // observers.
        this.addScreenUpdatesEvent()
        this.addEventUpdates()
        this.addOnExperimentStartedEvent()
    }

    private fun getAuthSource(): EventSourceValue? =
        domainTrackingContext.getEventSource(EventSourceType.REGISTRATION)
            ?: domainTrackingContext.getEventSource(EventSourceType.CUSTOM_LOGIN)

    /**
     * Builds a pretty-printing Gson on every call, so the cost is paid once per tracked event.
     */
    private fun printLog(event: TealiumEvent.Track) {
        Timber.i("Tealium Tracker - ${GsonBuilder().setPrettyPrinting().create().toJson(event)}")
    }

    /**
     * The lock check is needed because unlocking a kotlinx Mutex that is not locked throws
     * IllegalStateException. Clearing events and nulling eventsFlow discards anything queued but
     * not yet sent.
     */
    private fun stop() {
        if (mutex.isLocked) {
            mutex.unlock()
        }
        events.clear()
        eventsFlow = null
        clearTrackingHistory()
    }

    /**
     * Evaluated on every send, so a flag change shows up in the next event; the key is the
     * reinvent-search flag name with the "ff-DomainLabs-" prefix.
     */
    private fun getFeatureFlags(): Map<String, Any> =
        mapOf<String, Any>(
            "ff-DomainLabs-" + reinventSearchFeature.reinventSearchFeatureFlagName to reinventSearchFeature.isReinventSearchFeatureEnabled()
        )
}
