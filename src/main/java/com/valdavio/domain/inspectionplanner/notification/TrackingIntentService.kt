/*
 * Wraps a notification tap in a PendingIntent that passes through this service before reaching its
 * real target. create packs the analytics action, the schedule item, an optional PendingIntent to
 * forward and an optional notification id to cancel. onHandleIntent unpacks them on the worker
 * thread, cancels the notification, sends the forwarded intent and then logs the event.
 */
package com.valdavio.domain.inspectionplanner.notification

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import au.com.obtedex.analytics.actions.InspectionAction
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.inspectionplanner.utils.getIntExtra
import com.valdavio.domain.inspectionplanner.utils.notificationTrackingLabel
import javax.inject.Inject

class TrackingIntentService : IntentService("TrackingIntentService") {
    @Inject
    lateinit var trackingManager: DomainTrackingManager

    companion object {
        private val trackingActionKey = "trackingActionKey"
        private val scheduleItemKey = "scheduleItemKey"
        private val intentBeforeTrackingKey = "intentBeforeTrackingKey"
        private val cancelNotificationIdKey = "cancelNotificationIdKey"

        fun create(context: Context, trackingAction: InspectionAction, scheduleItem: ScheduleItem,
                   pendingIntentBeforeTracking: PendingIntent?, cancelNotificationId: Int? = null): PendingIntent {
            val intent = Intent(context.applicationContext, TrackingIntentService::class.java)
            // The action string keeps intents for different tracking actions from being equal.
            // With request code 0 and FLAG_UPDATE_CURRENT, each action therefore gets its own
            // PendingIntent. Two create calls with the same action share one PendingIntent, and
            // the latest extras win.
            intent.action = "Tracking" + trackingAction.actionLabel
            intent.putExtra(trackingActionKey, trackingAction)
            intent.putExtra(scheduleItemKey, scheduleItem)
            pendingIntentBeforeTracking?.let {
                intent.putExtra(intentBeforeTrackingKey, pendingIntentBeforeTracking)
            }

            cancelNotificationId?.let {
                intent.putExtra(cancelNotificationIdKey, it)
            }

            return PendingIntent.getService(context.applicationContext,
                    0, intent, PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_MUTABLE))
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // Must run first: trackingManager is lateinit, and reading it before injection throws.
        DomainApplication.mainComponent.inject(this)
        val cancelNotificationId = intent?.getIntExtra(cancelNotificationIdKey)
        // setAutoCancel does not dismiss a notification after an action-button tap, so this cancel
        // is what clears it then.
        if (cancelNotificationId != null) {
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            manager?.cancel(cancelNotificationId)
        }

        val action = intent?.getSerializableExtra(trackingActionKey) as? InspectionAction
        val scheduleItem = intent?.getParcelableExtra<ScheduleItem>(scheduleItemKey)
        val intentBeforeTracking = intent?.getParcelableExtra<PendingIntent>(intentBeforeTrackingKey)

        // The forwarded target starts before the event is logged. The event is logged only when
        // both the action and the schedule item were read back.
        intentBeforeTracking?.send()

        if (action != null && scheduleItem != null) {
            trackingManager.event(action, scheduleItem.notificationTrackingLabel, ListingType.PROPERTY,
                    scheduleItem.longPropertyId)
        }
    }

}
