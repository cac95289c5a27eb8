/*
 * Decides from a server flag whether analytics and tracking stay on, and keeps the Crashlytics
 * user id in step with login state. initialise fetches the tracking status on the io scheduler.
 * Success stores and applies the server's doNotTrack flag, while an error or an empty result
 * stores and applies true. disableAllTracking switches Facebook, Firebase Analytics, GA
 * advertising id collection, the gdpr model and MetaTrackingManager together. Construction
 * registers the instance on the Otto bus, which is how the login handlers receive events.
 */
package com.valdavio.domain

import android.app.Application
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.feature.home.DIComponents
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.lite.manager.MetaTrackingManager
import com.valdavio.domain.pojo.AppConfigData
import com.valdavio.domain.rest.AdapterApiService
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class GdprCheck @Inject constructor(private val context: Application,
                                    private val adapterApiService: AdapterApiService,
                                    private val domainAccountModel: DomainAccountModel,
                                    private val firebaseAnalytics: FirebaseAnalytics,
                                    private val gaTracker: Tracker,
                                    private val bus: Bus, @param:Named("disableAllTracking") internal var mShouldDisableTracking: BooleanPreference) {

    /**
     * Registration must happen before events are posted, or onLogin and onLogout miss them.
     */
    init {
        bus.register(this)
    }


    fun initialise() {
        // The app version name is sent with the status check.
        adapterApiService.checkTrackingStatus(BuildConfig.VERSION_NAME)
                .subscribeOn(Schedulers.io())
                .subscribe(object : MaybeObserver<AppConfigData> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(appConfigData: AppConfigData) {
                        Timber.d("server: do_not_track: %s", appConfigData.doNotTrack)

                        // The flag is persisted before it is applied, so the preference matches
                        // the state being switched to.
                        mShouldDisableTracking.set(appConfigData.doNotTrack)
                        disableAllTracking(appConfigData.doNotTrack)

                    }

                    override fun onError(e: Throwable) {
                        //assume do not track on Error
                        mShouldDisableTracking.set(true)
                        disableAllTracking(true)

                    }

                    override fun onComplete() {
                        Timber.e("No response returned!")
                        //assume do not track when nothing is returned
                        mShouldDisableTracking.set(true)
                        disableAllTracking(true)
                    }
                })
    }

    @Subscribe
    fun onLogin(arg: String) {
        // Logged-out users get the id "0". Otto picks handlers by parameter type, so any String
        // posted on the bus calls both this and onLogout, which compute the same id.
        FirebaseCrashlytics.getInstance().setUserId(if (domainAccountModel.isLoggedIn) domainAccountModel.domainAccount?.accountId.toString() else "0")
    }

    @Subscribe
    fun onLogout(arg: String) {
        FirebaseCrashlytics.getInstance().setUserId(if (domainAccountModel.isLoggedIn) domainAccountModel.domainAccount?.accountId.toString() else "0")
    }


    /**
     * shouldDisable true turns every listed tracker off; false turns them on and restores user ids
     * for a logged-in account.
     */
    private fun disableAllTracking(shouldDisable: Boolean) {

        initialiseFacebookSdk(shouldDisable)
        firebaseAnalytics.setAnalyticsCollectionEnabled(!shouldDisable)
        gaTracker.enableAdvertisingIdCollection(!shouldDisable)
        // The gdpr model receives the inverse flag, i.e. whether tracking is allowed.
        DIComponents.modelsComponent.gdprModel().setShouldTrack(!shouldDisable)

        // Disable tracking and logging
        if (shouldDisable) {
            // Off-path drops what MetaTrackingManager holds; the on-path only resumes it, so
            // nothing dropped comes back.
            MetaTrackingManager.dropAllAndTurnOff()
        } else {
            // Enable tracking and logging
            MetaTrackingManager.resumeAll()
            if (domainAccountModel.isLoggedIn)
                FirebaseCrashlytics.getInstance().setUserId(domainAccountModel.domainAccount?.accountId.toString())
        }

    }


    private fun initialiseFacebookSdk(shouldDisable: Boolean) {

        // Does nothing when the Facebook SDK has not been initialised, so its state is set only if
        // it is already running.
        if (FacebookSdk.isInitialized()) {
            FacebookSdk.setLimitEventAndDataUsage(context, shouldDisable)

            if (shouldDisable) {
                AppEventsLogger.clearUserID()
            } else {
                if (domainAccountModel.isLoggedIn) {
                    AppEventsLogger.setUserID(domainAccountModel.domainAccount?.accountId.toString())
                }
            }
        }
    }


}
