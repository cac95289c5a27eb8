/*
 * Handles a reaction picked from a notification. onHandleIntent reads the reaction, current
 * schedule item, schedule list and notification id that getReactionIntent packed under the
 * companion keys. It then moves the notification on to the next property, tracks the reaction and
 * posts the new property status. A successful post passes the returned status to
 * PropertyStatusManager, while a failure is logged and shown as a toast on the main thread.
 */
package com.valdavio.domain.inspectionplanner.notification

import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.inspectionplanner.AccountInterface
import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.inspectionplanner.reactions.ReactionEventSource
import com.valdavio.domain.inspectionplanner.service.InspectionService
import com.valdavio.domain.inspectionplanner.service.PropertyStatusManager
import com.valdavio.domain.inspectionplanner.service.PropertyStatusRequest
import com.valdavio.domain.inspectionplanner.utils.getIntExtra
import com.valdavio.domain.inspectionplanner.utils.trackReaction
import com.valdavio.domain.pojo.ReactionMode
import java.util.ArrayList
import javax.inject.Inject
import timber.log.Timber

class UpdateReactionIntentService : IntentService("UpdateReactionIntentService") {

    @Inject
    lateinit var accountInterface: AccountInterface
    @Inject
    lateinit var inspectionService: InspectionService
    @Inject
    lateinit var trackingManager: DomainTrackingManager

    override fun onHandleIntent(intent: Intent?) {
        // Injection runs on every intent before any injected field is read, since reading an unset
        // lateinit field throws.
        DomainApplication.mainComponent.inject(this)
        val reactionMode = intent?.getSerializableExtra(reactionKey) as? ReactionMode ?: ReactionMode.EMPTY
        // Without a current item the intent is dropped, so nothing is shown, tracked or posted.
        val currentInspection = intent?.getParcelableExtra<ScheduleItem>(currentInspectionKey) ?: return
        val currentInspectionId = currentInspection.intPropertyId
        val inspections = intent!!.getParcelableArrayListExtra<ScheduleItem>(inspectionArrayKey)
        val notificationId = intent!!.getIntExtra(notificationIdKey) ?: return
        // The notification switches to the next property before the request is sent, so it changes
        // even when the post later fails.
        NotificationUtils.showNextInspectProperty(this, inspections, currentInspectionId, notificationId, trackingManager)
        trackingManager.trackReaction(ReactionEventSource.FROM_NOTIFICATION, reactionMode, currentInspection)
        val request = PropertyStatusRequest(
                reactionMode,
                accountInterface.accountId.toString(),
                propertyId = currentInspection.propertyId.toString()
        )

        // No subscribeOn or observeOn is applied here, so both handlers run on whatever thread the
        // returned observable emits on.
        inspectionService.postPropertyStatus(request)
                .subscribe(
                        { PropertyStatusManager.setPropertyStatus(it.propertyStatus) },
                        {
                            // The application context is captured for the posted toast, since the
                            // service can be stopped once its queued intents are handled.
                            val appContext = applicationContext
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(appContext, appContext.getString(R.string.fail_to_update_reaction), Toast.LENGTH_SHORT).show()
                            }
                            Timber.d(it.toString())
                        }
                )
    }

    companion object {
        val reactionKey = "reactionKey"
        val currentInspectionKey = "currentInspectionKey"
        val inspectionArrayKey = "inspectionArrayKey"
        val notificationIdKey = "notificationIdKey"

        fun getReactionIntent(context: Context,
                              scheduleItem: ScheduleItem,
                              schedules: ArrayList<ScheduleItem>,
                              reactionMode: ReactionMode,
                              notificationId: Int): PendingIntent {
            val intent = Intent(context, UpdateReactionIntentService::class.java)
            // Intent matching compares the action but ignores extras, and the request code below
            // is always 0. An action such as "LIKE 42" versus "DISLIKE 42" is therefore what keeps
            // each reaction and property on its own PendingIntent.
            intent.action = "${reactionMode.name} ${scheduleItem.intPropertyId}"
            intent.putExtra(currentInspectionKey, scheduleItem)
            intent.putParcelableArrayListExtra(inspectionArrayKey, schedules)
            intent.putExtra(reactionKey, reactionMode)
            intent.putExtra(notificationIdKey, notificationId)

            // FLAG_UPDATE_CURRENT swaps the new extras into an existing matching PendingIntent, so
            // a rebuilt notification carries the latest list and id.
            return PendingIntent.getService(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }
    }
}
