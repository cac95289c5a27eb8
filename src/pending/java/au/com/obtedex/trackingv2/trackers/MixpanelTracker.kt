/*
 * Turns changes in app state into Mixpanel events and sends them to a MixpanelAPI client that may
 * be null. Listeners set up in observe() watch screen changes, login state, experiment starts,
 * user notes and the selected details pages, and they build events that go to addEvent from
 * BaseTracker. sendEvent later receives lists of these events and picks a client call by event
 * type; Screen and Track events first get super properties and global feature flags merged into
 * their properties. Three per-page history sets make sure each details page produces its view
 * event only once; they are cleared on start() and whenever new details are selected. Experiment
 * and feature-flag values are collected into two concurrent maps keyed by converted experiment
 * keys.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.FirebaseExperimentsModel
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.util.EnquiryIntentUtil
import au.com.obtedex.data.feature.NewPropertiesFeature
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.model.UserNoteModel
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import au.com.obtedex.tracking.setup.GdprCheckV3
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.MixpanelEvent
import au.com.obtedex.trackingv2.UserNotesRecord
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.screens.OffMarketPropertyDetailsScreen
import au.com.obtedex.trackingv2.core.screens.ProjectDetailsScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord

import com.valdavio.domain.abtesting.InAppExperimentConfig
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

import timber.log.Timber
import com.valdavio.domain.abtesting.ExperimentData
import au.com.obtedex.featureflag.feature.model.FeatureFlagData
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.EventSourceValue
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Every use of mixpanel goes through a safe call, so with a null client the listeners still build
 * events but sendEvent and the logout flush make no client calls.
 */
class MixpanelTracker @Inject constructor(
    private val domainTrackingContext: DomainTrackingContext,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val shortlistModel: ShortlistModel,
    private val userNoteModel: UserNoteModel,
    gdprCheckV3: GdprCheckV3,
    private val enquiryModel: EnquiryModel,
    private val savedNewSearchModel: SavedNewSearchModel,
    private val searchModel: SearchModel,
    private val firebaseExperimentsModel: FirebaseExperimentsModel,
    private val inAppExperimentConfig: InAppExperimentConfig,
    private val offMarketPropertyModel: OffMarketPropertyModel,
    trackingCoroutineScope: CoroutineScope,
    private val reinventSearchFeature: ReinventSearchFeature,
    private val testManager: AbTestManager,
    private val newPropertiesFeature: NewPropertiesFeature,
    private val mixpanel: MixpanelAPI?,
) : BaseTracker(trackingCoroutineScope, gdprCheckV3) {
    /**
     * Holds the latest non-null notes update from userNoteModel; it goes back to null only after
     * an "Add Notes" Track event has been sent.
     */
    private var userNotesRecord: UserNotesRecord? = null

    /**
     * Holds markers for the property details page now selected; a PD_SCREEN_VIEW marker here stops
     * further view-listing events until different property details are selected.
     */
    private val currentPDInteractionHistory = mutableSetOf<Event>()

    /**
     * Works like the property set but for project details, keyed by the PROJECT_DETAILS_VIEW
     * screen marker.
     */
    private val currentProjectDetailsInteractionHistory = mutableSetOf<Screen>()

    /**
     * Works like the property set for off-market details; the OFF_MARKET_PD_SCREEN_VIEW marker
     * suppresses repeat premarket view events.
     */
    private val currentOffMarketPDInteractionHistory = mutableSetOf<Event>()

    /**
     * stop() runs before the base start so a restart begins with the mutex released, no buffered
     * events, no flow and empty page histories.
     */
    override fun start() {
        stop()
        super.start()
    }

    /**
     * The mutex is unlocked only when it is held, because unlocking a free kotlinx Mutex throws.
     */
    private fun stop() {
        if (mutex.isLocked) mutex.unlock()
        events.clear()
        eventsFlow = null
        clearTrackingHistory()
    }

    private fun clearTrackingHistory() {
        currentPDInteractionHistory.clear()
        currentProjectDetailsInteractionHistory.clear()
        currentOffMarketPDInteractionHistory.clear()
    }

    private fun createEnquiryEvent(event: EventRecord, listing: Listing) {
        addEvent(
            MixpanelEventsHelper.createEnquiryEvent(
                event,
                (domainTrackingContext.screenViewRecords.current as ScreenViewRecord).screen,
                listing,
                enquiryModel.enquiryPoints.map {
                    EnquiryIntentUtil.getIntentFromLegacyEnquiryPoint(it).key
                }.toTypedArray(),
                enquiryModel.enquiryFields?.get(EnquiryField.NAME),
                enquiryModel.enquiryFields?.get(EnquiryField.EMAIL),
                !enquiryModel.enquiryFields?.get(EnquiryField.PHONE).isNullOrEmpty(),
                enquiryModel.enquiryFields?.get(EnquiryField.POSTCODE),
                enquiryModel.driverSource,
            ),
        )
    }

    /**
     * Returns true until the marker is recorded for the current page, and logs the check each
     * time.
     */
    private fun shouldTrackPDScreenView(): Boolean {
        Timber.d("history contains screen view ${currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW)}")
        return !currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW)
    }

    private fun shouldTrackProjectDetailsScreenView() =
        !currentProjectDetailsInteractionHistory.contains(Screen.PROJECT_DETAILS_VIEW)

    private fun shouldTrackOffMarketPDScreenView() =
        !currentOffMarketPDInteractionHistory.contains(Event.OFF_MARKET_PD_SCREEN_VIEW)

    /**
     * The listener works from the old screen state, so an event is emitted when the tracked screen
     * changes away from a details view whose record has not ended yet. For example, the first
     * change away from property details emits one view-listing event and records the marker. Later
     * changes away from the same page emit nothing until propertyDetailsObservable delivers new
     * non-null details, which clears the set.
     */
    private fun addScreenUpdatesEvent() {
        domainTrackingContext.screenUpdate.add { old, new, _ ->
            when (old?.current?.screen) {
                PropertyDetailsScreen.viewed -> {
                    if (old != new &&
                        old?.current is ScreenViewRecord // interested only in screen view records
                    ) {
                        val target = (old.current as ScreenViewRecord)
                        // return@add leaves the whole listener, so a record that has already ended
                        // is skipped for every branch.
                        if (target.ended != null) return@add

                        if (shouldTrackPDScreenView()) {
                            // The screen passed along is the record current in screenViewRecords
                            // at the moment the listener runs, not the old target.
                            selectedPropertyModel.propertyDetails?.let { listing ->
                                addEvent(
                                    MixpanelEventsHelper.createViewListingDetail(
                                        listing,
                                        (domainTrackingContext.screenViewRecords.current as ScreenViewRecord).screen,
                                        shortlistModel.isShortlisted(listing.id),
                                        domainTrackingContext.firedEventRecord.current as EventRecord,
                                    ),
                                )
                            }
                            // The marker is recorded even when no property details are loaded, so
                            // a missed event is not retried for this page.
                            currentPDInteractionHistory.add(Event.PD_SCREEN_VIEW)
                        }
                    }
                }
                ProjectDetailsScreen.viewed -> {
                    if (old != new &&
                        old?.current is ScreenViewRecord
                    ) {
                        val target = (old.current as ScreenViewRecord)
                        if (target.ended != null) return@add

                        if (shouldTrackProjectDetailsScreenView()) {
                            // A Screen event named from screenNamesOf is queued before the
                            // listing-detail event, so project views produce two events in that
                            // order.
                            screenNamesOf[target.screen]?.let { screenName ->
                                addEvent(MixpanelEvent.Screen(screenName))
                            }
                            // Project listings are never shortlist-checked; false is always
                            // passed.
                            selectedProjectModel.projectDetails?.let { projectDetails ->
                                addEvent(
                                    MixpanelEventsHelper.createViewListingDetail(
                                        projectDetails,
                                        (domainTrackingContext.screenViewRecords.current as ScreenViewRecord).screen,
                                        false,
                                        domainTrackingContext.firedEventRecord.current as EventRecord,
                                    ),
                                )
                            }
                            currentProjectDetailsInteractionHistory.add(Screen.PROJECT_DETAILS_VIEW)
                        }
                    }
                }

                OffMarketPropertyDetailsScreen.viewed -> {
                    if (old != new &&
                        old?.current is ScreenViewRecord
                    ) {
                        val target = (old.current as ScreenViewRecord)
                        if (target.ended != null) return@add

                        if (shouldTrackOffMarketPDScreenView()) {
                            // The driver source comes from the off-market model itself, not from
                            // the tracking context.
                            offMarketPropertyModel.propertyDetails?.let { stub ->
                                addEvent(
                                    MixpanelEventsHelper.createViewPremarketDetail(
                                        stub,
                                        offMarketPropertyModel.driverSource,
                                    ),
                                )
                            }
                            currentOffMarketPDInteractionHistory.add(Event.OFF_MARKET_PD_SCREEN_VIEW)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the project details view has a Mixpanel screen name; a lookup for any other screen
     * gives null and emits nothing.
     */
    private val screenNamesOf: Map<DomainScreenViewEvent, String> = mapOf(
        ProjectDetailsScreen.viewed to "ProjectDetails",
    )
    /**
     * Concurrent maps, because writes come from observable callbacks and from a coroutine in the
     * tracking scope.
     */
    private val experimentProperties = ConcurrentHashMap<String, String>()
    private val featureFlagProperties = ConcurrentHashMap<String, String>()


    /**
     * The first call with an empty map loads everything at once, and later calls upsert by key; no
     * key is ever removed, and a null list adds nothing. For example, [a=1, b=2] into an empty map
     * gives {a=1, b=2}, and then [b=3] gives {a=1, b=3}. If two flags convert to the same key,
     * associate keeps the last one.
     */
    internal fun addOrUpdateFeatureFlagDataMap(featureFlagList: List<FeatureFlagData>?) {
        if (featureFlagProperties.isEmpty()) {
            val experimentMap = featureFlagList?.associate {
                convertExperimentKey(it.key) to convertFeatureFlagValueToString(it)
            } ?: mapOf()
            featureFlagProperties.putAll(experimentMap)
        } else {
            featureFlagList?.forEach {
                featureFlagProperties[convertExperimentKey(it.key)] = convertFeatureFlagValueToString(it)
            }
        }
    }

    /**
     * Writes into experimentProperties, the same map that addOrUpdateExperimentDataMap fills.
     * Whichever source arrives first loads the empty map, and values from either source overwrite
     * each other on equal keys.
     */
    fun addOrUpdateFeatureFlagExperimentDataMap(featureFlags: List<FeatureFlagData>?) {
        if (experimentProperties.isEmpty()) {
            val experimentMap = featureFlags?.associate {
                convertExperimentKey(it.key) to convertFeatureFlagValueToString(it)
            } ?: mapOf()
            experimentProperties.putAll(experimentMap)
        } else {
            featureFlags?.forEach {
                experimentProperties[convertExperimentKey(it.key)] = convertFeatureFlagValueToString(it)
            }
        }
    }

    /**
     * Keys come from the experiment name rather than a flag key; otherwise the fill and upsert
     * rules match the feature-flag variants.
     */
    fun addOrUpdateExperimentDataMap(experiments: List<ExperimentData>?) {
        if (experimentProperties.isEmpty()) {
            val experimentMap = experiments?.associate {
                convertExperimentKey(it.experiment) to convertExperimentValueToString(it)
            } ?: mapOf()
            experimentProperties.putAll(experimentMap)
        } else {
            experiments?.forEach {
                experimentProperties[convertExperimentKey(it.experiment)] = convertExperimentValueToString(it)
            }
        }
    }

    private fun getAuthSource(): EventSourceValue? =
        domainTrackingContext.getEventSource(EventSourceType.REGISTRATION)
            ?: domainTrackingContext.getEventSource(EventSourceType.CUSTOM_LOGIN)

    /**
     * A logged-in record with a user id queues an Identity event whose people properties hold
     * profileId and, when present, subjectId. A logged-out state, including a null record, flushes
     * the client at once and then queues an Alias for the user token, if there is one.
     */
    private fun addLoginUpdateEvent() {
        domainTrackingContext.loginUpdate.add { userLoginRecords, _, _ ->
            if (userLoginRecords?.isLoggedIn == true) {

                val userId: Int? = userLoginRecords.userId?.toInt()
                userId?.let { user ->
                    val people = mutableMapOf<String, String>()
                    people["profileId"] = user.toString()
                    userLoginRecords.subjectId?.let {
                        people["subjectId"] = it
                    }

                    addEvent(
                        MixpanelEvent.Identity(
                            userId = user.toString(),
                            properties = people
                        )
                    )
                }

            } else {
                // The flush is a direct client call, so it runs before the queued Alias is
                // dispatched.
                mixpanel?.flush()

                userLoginRecords?.userToken?.let { user ->
                    Timber.d("mixpanel alias: $user")
                    addEvent(MixpanelEvent.Alias(userToken = user))
                }
            }
        }
    }

    private fun addOnExperimentStartedEvent() {
        inAppExperimentConfig.observables.onExperimentStartedObservable.add { experimentData, _, _ ->
            experimentData?.let {
                addEvent(MixpanelEventsHelper.createExperimentStartedEvent(it))
            }
        }
    }

    /**
     * Registers every listener and starts collecting the feature-flag flow in the tracking scope.
     * That collection lasts as long as the scope does, and each update is upserted into
     * featureFlagProperties.
     */
    override fun observe() {

        firebaseExperimentsModel.observables.mixpanelExperimentValuesObservable.add { experiments, _, _ ->
            addOrUpdateFeatureFlagExperimentDataMap(experiments)
        }
        inAppExperimentConfig.observables.inAppExperimentsObservable.add { experiments, _, _ ->
            addOrUpdateExperimentDataMap(experiments)
        }

        // collect suspends for as long as the flow emits, so it gets its own launch and does not
        // block the registrations that follow.
        scope.launch {
            firebaseExperimentsModel.mixpanelFeatureFlagObservable.collect { featureFlagList ->
                addOrUpdateFeatureFlagDataMap(featureFlagList)
            }
        }

        // Null updates are ignored, so the record is cleared only by sendEvent.
        userNoteModel.userNotesUpdate.add { notesModel, _, _ ->
            notesModel?.let {
                userNotesRecord = notesModel
            }
        }

        // A newly selected details page starts a fresh interaction history
        selectedPropertyModel.propertyDetailsObservable.add { _, detailsNew, _ ->
            detailsNew?.let {
                currentPDInteractionHistory.clear()
            }
        }

        // New non-null project details reset the project history so the next project view is
        // tracked.
        selectedProjectModel.observables.projectDetailsObservable.add { _, detailsNew, _ ->
            detailsNew?.let {
                currentProjectDetailsInteractionHistory.clear()
            }
        }

        offMarketPropertyModel.offMarketPropertyDetailsObservable.add { _, detailsNew, _ ->
            detailsNew?.let {
                currentOffMarketPDInteractionHistory.clear()
            }
        }
        // These registrations come after the history-reset listeners, and all of them attach to
        // observables in the shared tracking context.
        addScreenUpdatesEvent()
        addEventUpdatesEvent()
        addLoginUpdateEvent()
        addOnExperimentStartedEvent()
    }

    /**
     * Dispatches each event by subtype, and any other type is ignored. For Identity with a user
     * id, the client identifies the user, sets people properties and aliases the context's
     * subjectId to the current distinct id. Without a user id, only the people properties are set.
     * Alias links the user token to the current distinct id.
     */
    override fun sendEvent(events: List<Any>) {
        events.forEach { event ->
            when (event) {
                is MixpanelEvent.Identity -> {
                    // mixpanel.distinctId inside the safe call is evaluated only when the client
                    // is non-null, since mixpanel is a val and smart-casts there.
                    event.userId?.let { userId ->
                        mixpanel?.identify(userId)
                        mixpanel?.people?.setMap(event.properties)
                        mixpanel?.alias(
                            domainTrackingContext.userLoginRecords.subjectId,
                            mixpanel.distinctId
                        )
                    } ?: run {
                        mixpanel?.people?.setMap(event.properties)
                    }
                }
                is MixpanelEvent.Alias -> {
                    event.userToken?.let { userToken ->
                        mixpanel?.alias(userToken, mixpanel.distinctId)
                    }
                }

                is MixpanelEvent.Screen -> {
                    // putAll runs after the event's own properties are copied in, so super
                    // properties and feature flags overwrite event keys of the same name. For
                    // example, an event with isLoggedIn=false while the context reports true is
                    // sent with true.
                    val eventProperties = event.properties.toMutableMap().apply {
                        putAll(
                            superProperties(
                                isLoggedIn = domainTrackingContext.userLoginRecords.isLoggedIn,
                                userToken = domainTrackingContext.userLoginRecords.userToken,
                                lastTouchUtm = domainTrackingContext.lastTouchUtm,
                                subjectId = domainTrackingContext.userLoginRecords.subjectId,
                                userGoals = domainTrackingContext.userLoginRecords.userGoals
                            ) + featureFlags
                        )
                    }
                    val updatedEvent = event.copy(properties = eventProperties)

                    // The original event's screen name is used; the copy only carries the merged
                    // properties.
                    mixpanel?.track(event.screen, JSONObject(updatedEvent.properties))
                }
                is MixpanelEvent.Track -> {
                    val eventProperties = event.properties.toMutableMap().apply {
                        putAll(
                            superProperties(
                                isLoggedIn = domainTrackingContext.userLoginRecords.isLoggedIn,
                                userToken = domainTrackingContext.userLoginRecords.userToken,
                                lastTouchUtm = domainTrackingContext.lastTouchUtm,
                                subjectId = domainTrackingContext.userLoginRecords.subjectId,
                                userGoals = domainTrackingContext.userLoginRecords.userGoals
                            ) + featureFlags
                        )
                    }
                    // Track events get the same merge as Screen events, using the current login
                    // record, last-touch UTM and feature flags at send time, not at the time the
                    // event was built.
                    val updatedEvent = event.copy(properties = eventProperties)

                    // The merged event is logged as pretty-printed JSON before it is tracked.
                    printLog(updatedEvent)
                    mixpanel?.track(event.event, JSONObject(updatedEvent.properties))
                    // The comparison ignores case, so "add notes" also clears the notes record
                    // after tracking.
                    if (event.event.equals("Add Notes", ignoreCase = true)) {
                        userNotesRecord = null
                    }
                }

            }
        }
    }

    private fun printLog(event: MixpanelEvent.Track) {
        val gsonLog = GsonBuilder().setPrettyPrinting().create()
        Timber.i("Mixpanel Tracker - ${gsonLog.toJson(event)}")
    }

    /**
     * Read again on each access, so every sent event carries the global feature flags current at
     * that moment.
     */
    private val featureFlags: Map<String, Any>
        get() = testManager.globalFeatureFlags
}
