/*
 * Sends events to the Dotmetrics SDK wrapper once GDPR consent allows tracking, and passes the
 * device's limit-ad-tracking setting to it as an opt-out. start clears leftover state and then
 * registers a consent listener once; that listener calls initSdk the first time it fires with
 * tracking enabled. Until then sendEvent drops every batch. checkUserSettingsForAdsOptOut reads
 * the advertising ID info on an IO coroutine and compares it with a saved preference, so the SDK
 * hears only about changes.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.model.GdprModel
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.data.api.BooleanPreference
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class IpsosTracker @Inject constructor(
        private val dotmetricsSdkWrapper: DotmetricsSdkWrapper,
        private val gdprModel: GdprModel,
        scope: CoroutineScope,
        private val domainApplication: DomainApplication,
        @Named("QUALIFIER_PREFERENCE_LAST_ADS_OPT_OUT_STATUS") private val lastSavedAdsOptOutStatus: BooleanPreference?) : BaseTracker(scope) {

    private var isSDKInitialised = false

    private var isConsentListenerAdded = false

    override fun getEnableTracking(): Boolean? {
        return gdprModel.shouldTrack
    }

    override fun observe() {
        //Not tracking views
    }

    override fun sendEvent(events: List<Any>) {
        // Events that arrive before initialisation are dropped, not queued; each event is sent as
        // its toString text.
        if (isSDKInitialised) {
            events.forEach {
                dotmetricsSdkWrapper.sendEvent(it.toString())
            }
        }
    }

    override fun start() {
        stop()
        initializeSdk()
        super.start()
    }

    private fun stop() {
        if (mutex.isLocked) mutex.unlock()
        events.clear()
        eventsFlow = null
    }

    private fun initializeSdk() {
        // The listener is added on the first start only. The flag keeps initSdk to a single call.
        if (isConsentListenerAdded) return
        isConsentListenerAdded = true
        gdprModel.observables.shouldTrackObservable.add { _, _, _ ->
            if (!isSDKInitialised && enableTracking == true) {
                dotmetricsSdkWrapper.initSdk()
                isSDKInitialised = true
            }
        }
    }

    fun checkUserSettingsForAdsOptOut() {
        // Does nothing once the SDK is initialised or while tracking is not enabled.
        if (!isSDKInitialised && enableTracking == true) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val adId = AdvertisingIdClient.getAdvertisingIdInfo(domainApplication)
                    val newStatus: Boolean? = adId?.isLimitAdTrackingEnabled
                    // A null status, or one equal to the saved value, leaves the preference and
                    // the SDK untouched; for example, saved false and device true stores true and
                    // opts out.
                    if (newStatus != null && newStatus != lastSavedAdsOptOutStatus?.get()) {
                        lastSavedAdsOptOutStatus?.set(newStatus)
                        dotmetricsSdkWrapper.optOutSdk(newStatus)
                    }
                } catch (e: Exception) {
                    Timber.e("Ipsos Tracker - optout status error - ${e}")
                }
            }

        }
    }
}
