package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.model.FirebaseExperimentsModel
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.TealiumEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.Screen
import com.valdavio.domain.abtesting.ExperimentData
import com.valdavio.domain.abtesting.InAppExperimentConfig
import com.google.gson.GsonBuilder
import com.tealium.core.Tealium
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class TealiumTracker constructor(
    private val tealium: Tealium?,
    private val domainTrackingContext: DomainTrackingContext,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val offMarketPropertyModel: OffMarketPropertyModel,
    private val firebaseExperimentsModel: FirebaseExperimentsModel,
    private val inAppExperimentConfig: InAppExperimentConfig,
    private val testManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    private val reinventSearchFeature: ReinventSearchFeature,
) : BaseTracker() {

    /**
     * Filled by both the Firebase and the in-app experiment listeners, and read on every sent
     * event.
     */
    private val experimentProperties = ConcurrentHashMap<String, String>()

    /**
     * Cleared each time a new non-null property details model arrives. A null model leaves the
     * history as it is.
     */
    private val currentPDInteractionHistory: MutableSet<Event> = HashSet()

    private val currentProjectDetailsInteractionHistory: MutableSet<Screen> = HashSet()

    private val currentOffMarketPDInteractionHistory: MutableSet<Event> = HashSet()

    override fun sendEvent(events: List<Any?>) {
        events.forEach { trackingEvent ->
            if (trackingEvent is TealiumEvent.Track) {
                // Later maps win on key clashes: super properties override the event's own,
                // experiment values override both, and feature flags are applied last.
                val tealiumEvent = trackingEvent.copy(
                    properties = (trackingEvent.properties + tealiumSuperProperties(
                        isLoggedIn = domainTrackingContext.userLoginRecords.isLoggedIn,
                        userToken = domainTrackingContext.userLoginRecords.userToken,
                    ) + experimentProperties + getFeatureFlags()
                    ))

                // The log shows the merged properties, including null values that are dropped
                // before sending.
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
                    // With no Tealium instance nothing is sent, though the event is still logged.
                    tealium?.track(
                        trackEvent
                    )
                }
            }
        }
    }

    fun addOrUpdateExperimentDataMap(experiments: List<ExperimentData>?) {
        // An empty map is filled in one step. Otherwise entries are upserted one by one, so
        // experiments absent from a later list keep their old values. A null list changes nothing.
        if (experimentProperties.isEmpty()) {
            experimentProperties.putAll(
                experiments?.associate {
                    // If two experiments map to the same key, the last one in the list wins.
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

    private fun addOnExperimentStartedEvent() {
        // Starts with null experiment data are ignored.
        inAppExperimentConfig.observables.onExperimentStartedObservable.add { experimentData, _, _ ->
            experimentData?.let {
                addEvent(TealiumEventsHelper.createExperimentStartedEvent(it))
            }
        }
    }

    override fun observe() {

        firebaseExperimentsModel.observables.tealiumExperimentValuesObservable.add { experimentData, _, _ ->
            this@TealiumTracker.addOrUpdateExperimentDataMap(experimentData)
        }
        inAppExperimentConfig.observables.inAppExperimentsObservable.add { experimentData, _, _ ->
            this@TealiumTracker.addOrUpdateExperimentDataMap(experimentData)
        }
        selectedPropertyModel.propertyDetailsObservable.add { _, propertyDetailsModel, _ ->
            propertyDetailsModel?.let {
                currentPDInteractionHistory.clear()
            }
        }

        selectedProjectModel.observables.projectDetailsObservable.add { _, projectDetailsModel, _ ->
            projectDetailsModel?.let {
                currentProjectDetailsInteractionHistory.clear()
            }
        }

        offMarketPropertyModel.offMarketPropertyDetailsObservable.add { _, offMarketPropertyDetailsModel, _ ->
            offMarketPropertyDetailsModel?.let {
                currentOffMarketPDInteractionHistory.clear()
            }
        }

        this.addScreenUpdatesEvent()
        this.addEventUpdates()
        this.addOnExperimentStartedEvent()
    }

    /**
     * A registration source takes precedence over a custom login source. Returns null when neither
     * is set.
     */
    private fun getAuthSource(): EventSourceValue? =
        domainTrackingContext.getEventSource(EventSourceType.REGISTRATION)
            ?: domainTrackingContext.getEventSource(EventSourceType.CUSTOM_LOGIN)

    private fun printLog(event: TealiumEvent.Track) {
        Timber.i("Tealium Tracker - ${GsonBuilder().setPrettyPrinting().create().toJson(event)}")
    }

    private fun stop() {
        // The unlock is guarded by isLocked, so stop works whether or not the lock is held.
        if (mutex.isLocked) {
            mutex.unlock()
        }
        events.clear()
        eventsFlow = null
        clearTrackingHistory()
    }

    /**
     * Rebuilt on every event, so the current enabled state is always sent under the key
     * "ff-DomainLabs-" plus the flag name.
     */
    private fun getFeatureFlags(): Map<String, Any> =
        mapOf<String, Any>(
            "ff-DomainLabs-" + reinventSearchFeature.reinventSearchFeatureFlagName to reinventSearchFeature.isReinventSearchFeatureEnabled
        )
}
