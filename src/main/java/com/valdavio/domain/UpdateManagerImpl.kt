/*
 * Runs Google Play in-app updates, gated by a remote A/B test config that is read once when the
 * object is built. checkForUpdate and resume each ask Play for AppUpdateInfo asynchronously, cache
 * it, and then choose a flow. An immediate flow is used when the configured wait days are zero or
 * less. Otherwise a flexible flow starts once the installed version has been stale for that many
 * days and the wait after any earlier cancel has passed. One shared install-state listener follows
 * flexible downloads, prompts for install when they finish and stores a timestamp in preferences
 * when they are cancelled.
 */
package com.valdavio.domain

import android.app.Activity
import android.content.SharedPreferences

import au.com.obtedex.common.ui.SnackBarUtil
import au.com.obtedex.firebaseabtesting.AbTestManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

/**
 * The Activity is held through a WeakReference, so each use calls get() and skips the work once it
 * has been cleared.
 */
class UpdateManagerImpl @Inject constructor(
    private val activity: WeakReference<Activity>,
    @Named("PREFERENCES_GLOBAL")
    private val pref: SharedPreferences,
    private val abTestManager: AbTestManager
) : UpdateManager {
    /**
     * Stays null if the Activity was already gone at construction, and every Play call below then
     * does nothing through ?.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * The eligibility checks read this cached value, so they are only meaningful after
     * handleCheckForUpdate or handleResume has stored it.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    private val updateListener: InstallStateUpdatedListener
    /**
     * Evaluated once, before the init block runs, so later flag changes are not seen by this
     * instance.
     */
    private var inAppUpdateConfig: InAppUpdateConfig = getInAppUpdateConfig()

    init {
        activity.get()?.let {
            appUpdateManager = AppUpdateManagerFactory.create(it)
        }

        // A single listener instance is kept so that register and unregister always refer to the
        // same object.
        updateListener = InstallStateUpdatedListener { state ->
            onInstallStateUpdated(
                state
            )
        }
    }

    companion object {
        /**
         * A value of -1 in this preference means no cancel has been recorded.
         */
        const val FLEXIBLE_UPDATE_CANCELED_TIME_STAMP = "flexibleUpdateCanceledTimeStamp"
        internal const val FORCE_UPDATE_REQUEST_CODE = 111
        private const val FLEXIBLE_UPDATE_REQUEST_CODE = 112
    }

    override fun checkForUpdate() {
        if (!isInAppUpdateFeatureEnabled()) return

        // Only a success listener is attached, so a failed query leaves the cached info and the UI
        // unchanged.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            handleCheckForUpdate(appUpdateInfo)
        }
    }

    private fun handleCheckForUpdate(appUpdateInfo: AppUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo
        when {
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                when {
                    // Immediate and flexible eligibility need opposite signs of waitDaysForUpdate,
                    // so at most one branch can match.
                    isEligibleForImmediateUpdate() -> {
                        startUpdateFlowForResult(AppUpdateType.IMMEDIATE)
                    }
                    isEligibleForFlexibleUpdate() -> {
                        // For example, with 3 wait days and a cancel 1 day ago, this returns
                        // without prompting.
                        if (isFlexibleUpdateWaitTimeExpired().not()) return

                        // A flexible update is already being downloaded or waiting to be installed
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED ||
                            appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING
                        ) {
                            return
                        }

                        // Registered before the flow starts so that the first download states
                        // reach onInstallStateUpdated.
                        registerFlexibleUpdateListener()
                        startUpdateFlowForResult(AppUpdateType.FLEXIBLE)
                    }
                }
            }
        }
    }

    override fun unRegisterFlexibleUpdateListener() {
        if (!isInAppUpdateFeatureEnabled()) return
        appUpdateManager?.unregisterListener(updateListener)
    }

    override fun clearFlexibleUpdateCanceledTimeStamp() {
        if (!isInAppUpdateFeatureEnabled()) return
        // Writes -1 so that the next flexible check treats the wait as already expired.
        pref.edit()
            .putLong(FLEXIBLE_UPDATE_CANCELED_TIME_STAMP, -1)
            .apply()
    }

    override fun setFlexibleUpdateCanceledTimeStamp() {
        if (!isInAppUpdateFeatureEnabled()) return
        pref.edit()
            .putLong(FLEXIBLE_UPDATE_CANCELED_TIME_STAMP, Calendar.getInstance().timeInMillis)
            .apply()
        unRegisterFlexibleUpdateListener()
    }

    override fun resume() {
        if (!isInAppUpdateFeatureEnabled()) return

        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            handleResume(appUpdateInfo)
        }
    }

    private fun handleResume(appUpdateInfo: AppUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo
        if (isEligibleForImmediateUpdate()) {
            // Restarts only an immediate update that is still in progress. It returns even when
            // nothing is in progress, so the flexible checks are never reached in that case.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlowForResult(AppUpdateType.IMMEDIATE)
            }
            return
        }

        if (isEligibleForFlexibleUpdate()) {
            // A download that finished while the app was in the background gets the install prompt
            // again here.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                onDownloadComplete()
                unRegisterFlexibleUpdateListener()
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING) {
                registerFlexibleUpdateListener()
            }
        }
    }

    private fun isEligibleForImmediateUpdate(): Boolean {
        // For example, with waitDays 0 and immediate updates allowed, this returns true regardless
        // of staleness.
        return (appUpdateInfo?.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ?: false) && inAppUpdateConfig.waitDaysForUpdate <= 0
    }

    private fun isEligibleForFlexibleUpdate(): Boolean {
        // For example, with waitDays 7, staleness 10 passes and staleness 5 fails. A missing
        // staleness becomes -1, which always fails because waitDays is above 0 here.
        return (appUpdateInfo?.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ?: false) &&
            inAppUpdateConfig.waitDaysForUpdate > 0 &&
            (appUpdateInfo?.clientVersionStalenessDays() ?: -1) >= inAppUpdateConfig.waitDaysForUpdate
    }

    private fun startUpdateFlowForResult(appUpdateType: Int) {
        // Returns without starting a flow when the Activity has been cleared or no info is cached
        // yet.
        if (activity.get() == null || appUpdateInfo == null) return

        startUpdateFlow(
            activity.get()!!,
            appUpdateInfo!!,
            appUpdateType,
            when (appUpdateType) {
                // The request code lets the Activity's result callback tell an immediate flow from
                // a flexible one.
                AppUpdateType.IMMEDIATE -> FORCE_UPDATE_REQUEST_CODE
                else -> FLEXIBLE_UPDATE_REQUEST_CODE
            }
        )
    }

    private fun registerFlexibleUpdateListener() {
        appUpdateManager?.registerListener(updateListener)
    }

    private fun isFlexibleUpdateWaitTimeExpired(): Boolean {
        val flexibleUpdateCanceledTimeStamp =
            pref.getLong(FLEXIBLE_UPDATE_CANCELED_TIME_STAMP, -1)
        val waitTime =
            inAppUpdateConfig.waitDaysForUpdate * TimeUnit.DAYS.toMillis(1)

        // With no cancel recorded, there is nothing to wait for.
        if (flexibleUpdateCanceledTimeStamp == -1L) return true

        // For example, with 2 wait days the wait is 172,800,000 ms, so a cancel at time T blocks
        // prompts until just after T + 172,800,000.
        return Calendar.getInstance().timeInMillis > flexibleUpdateCanceledTimeStamp + waitTime
    }

    private fun startUpdateFlow(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
        appUpdateType: Int,
        requestCode: Int
    ) {
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            appUpdateType,
            activity,
            requestCode
        )
    }

    private fun onInstallStateUpdated(state: InstallState) {
        // Any other status, such as pending or installing, is ignored and the listener stays
        // registered.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                onDownloadComplete()
                unRegisterFlexibleUpdateListener()
            }

            InstallStatus.CANCELED -> {
                // Storing the current time starts the wait window that
                // isFlexibleUpdateWaitTimeExpired checks.
                setFlexibleUpdateCanceledTimeStamp()
                unRegisterFlexibleUpdateListener()
            }

            InstallStatus.FAILED -> {
                unRegisterFlexibleUpdateListener()
            }
        }
    }

    private fun completeFlexibleUpdate() {
        // Asks Play to install the already-downloaded flexible update.
        appUpdateManager?.completeUpdate()
    }

    private fun onDownloadComplete() {
        activity.get()?.let {
            SnackBarUtil.showSnackBar(
                activity = it,
                snackBarMessage = it.getString(R.string.flexible_app_update_download_complete_message),
                snackBarLength = Snackbar.LENGTH_INDEFINITE,
                actionMessage = it.getString(R.string.install),
                action = { completeFlexibleUpdate() }
            )
        }
    }

    private fun isInAppUpdateFeatureEnabled() = inAppUpdateConfig.isEnabled

    private fun getInAppUpdateConfig(): InAppUpdateConfig {
        val inAppUpdateAbFlagData = abTestManager.getStringVariant("InAppUpdate")

        // An empty or whitespace-only flag falls back to the default config.
        if (inAppUpdateAbFlagData.isBlank() || inAppUpdateAbFlagData.isEmpty()) {
            return InAppUpdateConfig()
        }

        return try {
            // A null parse result or a JsonParseException also yields the default config. Other
            // exception types are not caught here.
            Gson().fromJson(
                inAppUpdateAbFlagData,
                InAppUpdateConfig::class.java
            ) ?: InAppUpdateConfig()
        } catch (e: JsonParseException) {
            InAppUpdateConfig()
        }
    }
}
