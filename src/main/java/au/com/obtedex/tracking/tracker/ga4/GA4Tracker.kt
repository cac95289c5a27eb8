/*
 * Receives screen and event records and converts them to GA4Event objects when the GA4 tracker is
 * enabled and tracking is allowed. The converted events are handed to the base tracker through
 * addEvent. The base class later passes batches to sendEvent, which checks the TRACKING_GA4 A/B
 * variant for each record and logs it to Firebase Analytics with its non-null parameters. Calling
 * start while the tracker is already running restarts it.
 */
package au.com.obtedex.tracking.tracker.ga4

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.di.TrackingCoroutineScope
import au.com.obtedex.tracking.di.TrackingDelay
import au.com.obtedex.tracking.setup.GdprCheckV3
import au.com.obtedex.tracking.setup.TrackerType
import au.com.obtedex.tracking.setup.TrackingFeatureV3
import au.com.obtedex.tracking.tracker.BaseTrackerV3
import au.com.obtedex.tracking.util.TrackingDispatcherProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.gson.GsonBuilder

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

@Singleton
class GA4Tracker @Inject constructor(
    dispatcherProvider: TrackingDispatcherProvider,
    @TrackingDelay trackingDelay: Long,
    private val ga4FirebaseAnalytics: FirebaseAnalytics?,
    private val gA4EventTransformer: GA4EventTransformer,
    private val trackingFeatureV3: TrackingFeatureV3,
    private val testManager: AbTestManager,
    gdprCheck: GdprCheckV3,
    @TrackingCoroutineScope trackingCoroutineScope: CoroutineScope
) : BaseTrackerV3(
    dispatcherProvider,
    trackingDelay,
    gdprCheck,
    trackingCoroutineScope
) {
    /**
     * Screen records are logged under Firebase's standard screen_view event rather than under
     * their own name. Their label reaches Firebase only through the screen_name entry in
     * properties. Records that are neither Track nor Screen are ignored.
     */
    override fun sendEvent(trackedItems: List<Any>) {
        trackedItems.forEach { record ->
            when (record) {
                is GA4Event.Track -> {
                    // The variant is read for each record at send time, so a change applies to
                    // records already queued. When the variant is off, the record is skipped and
                    // not re-queued.
                    if (testManager.getBooleanVariant("TRACKING_GA4")) {
                        printLog(record)
                        // If there is no FirebaseAnalytics instance, the record is still printed
                        // but not sent.
                        ga4FirebaseAnalytics?.let { analytics ->
                            analytics.logEvent(
                                record.eventName,
                                ParametersBuilder().apply {
                                    // Null values are skipped because param takes only non-null
                                    // strings; for example, {a=1, b=null} sends only a.
                                    record.eventParameters.forEach { (key, value) ->
                                        value?.let { param(key, value) }
                                    }
                                }.bundle
                            )
                        }
                    }
                }

                is GA4Event.Screen -> {
                    if (testManager.getBooleanVariant("TRACKING_GA4")) {
                        printLog(record)
                        ga4FirebaseAnalytics?.let { analytics ->
                            analytics.logEvent(
                                FirebaseAnalytics.Event.SCREEN_VIEW,
                                ParametersBuilder().apply {
                                    record.properties.forEach { (key, value) ->
                                        value?.let { param(key, value) }
                                    }
                                }.bundle
                            )
                        }
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun start() {
        // If the tracker is already running, it is stopped first, so repeated calls restart it
        // instead of starting it twice.
        if (isStarted()) stop(true)
        Timber.d("Starting GA4Tracker")
        super.start()
    }

    override fun handleScreenView(data: ScreenViewTrackingRecord) {
        // Tracking only happens if the GA4 tracker is enabled and tracking is allowed
        if (trackingFeatureV3.isEnabled(TrackerType.GA4) && isTrackingAllowed()) {
            // A null transform result means the record has no GA4 form, and nothing is queued.
            gA4EventTransformer.transformScreenView(data)?.let(::addEvent)
            Timber.d("Screen view: $data.")
        }
    }

    override fun handleEvent(event: EventTrackingRecord) {
        if (trackingFeatureV3.isEnabled(TrackerType.GA4) && isTrackingAllowed()) {
            gA4EventTransformer.transformEvent(event)?.let(::addEvent)
        }
    }

    private fun printLog(event: GA4Event) {
        // Builds a new Gson on every call and serializes the whole event, so this cost is paid for
        // each sent record.
        Timber.i("GA4Event Tracker - ${GsonBuilder().setPrettyPrinting().create().toJson(event)}")
    }

    companion object
}
