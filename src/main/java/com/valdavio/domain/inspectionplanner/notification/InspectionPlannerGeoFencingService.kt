/*
 * Prompts the user, five minutes after scheduling, to react to the property they are inspecting.
 * scheduleGeoFencing puts the property id and notification id into an alarm PendingIntent for this
 * service. When the alarm fires, onHandleIntent reads both ids back on the IntentService worker
 * thread. If an app activity is resumed, it opens the reaction dialog directly. Otherwise it loads
 * the schedule synchronously and passes it to NotificationUtils, which posts the reaction
 * notification.
 */
package com.valdavio.domain.inspectionplanner.notification

import android.app.AlarmManager
import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.inspectionplanner.reactions.ReactionDialogActivity
import com.valdavio.domain.inspectionplanner.service.InspectionDataProvider
import com.valdavio.domain.inspectionplanner.utils.ActivityStatusChecker
import com.valdavio.domain.inspectionplanner.utils.getIntExtra
import timber.log.Timber

/**
 * This Service shows the Inspection Reaction Dialog when an activity is resumed,
 * otherwise it shows the Reaction Notification for the current property.
 **/
class InspectionPlannerGeoFencingService : IntentService("InspectionPlannerGeoFencingService") {

    private val inspectionService = DIComponents.apiServiceComponent.inspectionService()
    private val inspectionAdapterService = DIComponents.apiServiceComponent.inspectionAdapterService()
    private val inspectionDataProvider: InspectionDataProvider =
            InspectionDataProvider(inspectionService, inspectionAdapterService,
                    DIComponents.modelsComponent.accountModel())

    /**
     * Runs on the IntentService worker thread, so the blocking load below does not stall the main
     * thread. A null from either id lookup ends the call and nothing is shown.
     */
    override fun onHandleIntent(intent: Intent?) {
        val notificationId = intent.getIntExtra(notificationIdKey)
        val propId = intent.getIntExtra(propIdKey)
        if (notificationId == null || propId == null) return

        if (ActivityStatusChecker.isResume()) {
            startActivity(ReactionDialogActivity.createIntent(this, propId))
        } else {
            // Any failure while loading the schedule or building the notification is only logged
            // at debug level, so no prompt appears for that run.
            try {
                val inspectionDataList = inspectionDataProvider.getInspectionDataIncludePast()
                        .blockingGet()

                NotificationUtils.showCurrentInspectingPropertyNotification(this, inspectionDataList, propId, notificationId)
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
        }

    }

    companion object {
        // keys for passing intent data
        val notificationIdKey = "notificationIdKey"
        val propIdKey = "prodIdKey"

        /**
         * Invokes the [AlarmManager] to start this Service with 5 minutes enqueued
         **/
        @JvmStatic
        fun scheduleGeoFencing(context: Context, prodId: Int, notificationId: Int) {
            val alarmIntent = Intent(context.applicationContext, InspectionPlannerGeoFencingService::class.java)
            alarmIntent.putExtra(propIdKey, prodId)
            alarmIntent.putExtra(notificationIdKey, notificationId)

            // Every call uses request code 0 and an intent that differs only in extras, so it
            // matches the same PendingIntent. FLAG_UPDATE_CURRENT then overwrites the ids from an
            // earlier call, and set replaces the earlier alarm, so only the latest property is
            // prompted.
            val pendingIntent = PendingIntent.getService(context.applicationContext,
                    0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_MUTABLE))
            val am = context.getSystemService(ALARM_SERVICE) as AlarmManager
            // ELAPSED_REALTIME counts from boot and does not wake the device, so the alarm fires
            // 300_000 ms (five minutes) later, or at the next wake-up.
            am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 300_000L,
                    pendingIntent)
        }
    }
}
