/*
 * Builds and posts two inspection notifications: one asking for a reaction to the property being
 * inspected, and one pointing to the next inspection in the schedule. Both find their schedule
 * item by property id and share the channel and icon setup. Both post under the caller's
 * notification id, so each replaces whatever was shown under that id. Most taps and action buttons
 * are wrapped in TrackingIntentService PendingIntents, which dismiss the notification, forward to
 * the real target and log an analytics event. Loading the large icon blocks, so callers run these
 * methods off the main thread.
 */
package com.valdavio.domain.inspectionplanner.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import au.com.obtedex.analytics.actions.InspectionAction
import com.bumptech.glide.Glide
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.inspectionplanner.reactions.ReactionDialogActivity
import com.valdavio.domain.inspectionplanner.utils.IntentUtils
import com.valdavio.domain.inspectionplanner.utils.getCurrentScheduleItem
import com.valdavio.domain.inspectionplanner.utils.getNextScheduleItem
import com.valdavio.domain.inspectionplanner.utils.notificationTrackingLabel
import com.valdavio.domain.pojo.ReactionMode
import timber.log.Timber

object NotificationUtils {
    private val CHANNEL = "domain_channel"
    /**
     * Used as the icon id of every action button added below.
     */
    val noneIcon = 0

    /**
     * Posts nothing if no schedule item matches currentPropertyId. A tap on the body goes through
     * TrackingIntentService, which cancels notificationId, opens the reaction dialog and logs the
     * open. Like and Dislike are built by UpdateReactionIntentService, which receives the whole
     * schedule.
     */
    fun showCurrentInspectingPropertyNotification(context: Context, schedules: ArrayList<ScheduleItem>, currentPropertyId: Int, notificationId: Int) {
        val scheduleItem = schedules.getCurrentScheduleItem(currentPropertyId) ?: return

        val builder = NotificationCompat.Builder(context, CHANNEL)
        builder.setContentTitle(String.format(context.getString(R.string.inspecting_this), scheduleItem.address))
        builder.setContentText(context.getString(R.string.tell_us_what_you_think_of_it))
        builder.setAutoCancel(true)
        setIcons(builder, context, scheduleItem.image)
        val reactionIntent = ReactionDialogActivity.createPendingIntent(context, scheduleItem.intPropertyId)
        val reactionTrackingIntent = TrackingIntentService.create(context, InspectionAction.OPEN_REACTION_DIALOG_FROM_NOTIFICATION, scheduleItem, reactionIntent, notificationId)
        builder.setContentIntent(reactionTrackingIntent)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val likeIntent = UpdateReactionIntentService.getReactionIntent(context, scheduleItem, schedules, ReactionMode.LIKE, notificationId)
        builder.addAction(noneIcon, context.getString(R.string.like), likeIntent)
        val dislikeIntent = UpdateReactionIntentService.getReactionIntent(context, scheduleItem, schedules, ReactionMode.DISLIKE, notificationId)
        builder.addAction(noneIcon, context.getString(R.string.dislike), dislikeIntent)
        // No forwarded intent is given, so this button only dismisses the notification and logs
        // the cancel event.
        val iAmNotHereIntent = TrackingIntentService.create(context, InspectionAction.CANCEL_REACTION_FROM_NOTIFICATION, scheduleItem, null, notificationId)
        builder.addAction(noneIcon, context.getString(R.string.i_am_not_here), iAmNotHereIntent)

        manager?.notify(notificationId, builder.build())
    }

    /**
     * The large icon is fetched with a blocking Glide get() as a 200x200 centre-cropped bitmap. A
     * null URL or a failed load leaves only the small icon and the green accent colour.
     */
    private fun setIcons(builder: NotificationCompat.Builder, context: Context, largeIconUrl: String?) {
        builder.setSmallIcon(R.drawable.ic_domain_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.green))

        val bitmap: Bitmap? = if (largeIconUrl != null) try {
            Glide.with(context).load(largeIconUrl).asBitmap().centerCrop().into(200, 200).get()
        } catch (e: Exception) {
            Timber.w(e, "Failure on image load.")
            null
        } else null

        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
    }

    /**
     * A null schedule is passed straight to getNextScheduleItem. The shown event is logged only
     * when a notification is actually posted.
     */
    fun showNextInspectProperty(context: Context, schedules: ArrayList<ScheduleItem>?, currentPropertyId: Int, notificationId: Int, trackingManager: DomainTrackingManager) {
        val nextInspectingItem = schedules.getNextScheduleItem(currentPropertyId)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (nextInspectingItem != null) {
            val builder = NotificationCompat.Builder(context, CHANNEL)
            builder.setContentTitle(context.getString(R.string.ready_for_next_inspection))
            builder.setContentText(nextInspectingItem.address)
            builder.setAutoCancel(true)

            setIcons(builder, context, nextInspectingItem.image)

            val bigTextStyle = NotificationCompat.BigTextStyle().bigText(getNotificationContent(nextInspectingItem, context))

            builder.setStyle(bigTextStyle)

            val inspectionPendingIntent = IntentUtils.getInspectionPendingIntent(context)
            val inspectionTrackingIntent = TrackingIntentService.create(context, InspectionAction.SEE_OTHER_PROPERTIES_FROM_NOTIFICATION, nextInspectingItem, inspectionPendingIntent, notificationId)
            builder.addAction(noneIcon, context.getString(R.string.see_other_properties), inspectionTrackingIntent)
            val directionsPendingIntent = IntentUtils.getDirectionsPendingIntent(context, nextInspectingItem.address)
            val directionTrackingIntent = TrackingIntentService.create(context, InspectionAction.DIRECTION_CLICKED, nextInspectingItem, directionsPendingIntent, notificationId)
            builder.addAction(noneIcon, context.getString(R.string.directions), directionTrackingIntent)
            // A tap on the body opens directions directly, without going through tracking. It logs
            // no event, and setAutoCancel is what dismisses the notification.
            builder.setContentIntent(directionsPendingIntent)

            manager?.notify(notificationId, builder.build())
            trackingManager.event(InspectionAction.REACTION_NOTIFICATION_SHOWN, nextInspectingItem.notificationTrackingLabel, ListingType.PROPERTY, nextInspectingItem.longPropertyId)
        } else {
            // Cancel the existing notification if no one is available.
            manager?.cancel(notificationId)
        }
    }

    /**
     * Produces up to three lines: display time, address and a room summary. For example, 3
     * bedrooms, 2 bathrooms and -1 car spaces give the plural strings for 3 and 2 joined by three
     * spaces, and the parking part is dropped. If all three counts are negative, the summary line
     * is left out.
     */
    private fun getNotificationContent(scheduleItem: ScheduleItem, context: Context): String {
        val infos = concatString("   ", getPluralStr(context, R.plurals.beds, scheduleItem.bedrooms.toInt()),
                getPluralStr(context, R.plurals.baths, scheduleItem.bathrooms.toInt()),
                getPluralStr(context, R.plurals.parking, scheduleItem.carspaces.toInt()))

        return concatString("\n", scheduleItem.displayTime, scheduleItem.address, infos)
    }

    /**
     * A negative count returns "" so concatString drops it, while zero is still formatted. The
     * quantity picks the plural form and is also the format argument.
     */
    private fun getPluralStr(context: Context, resourceId: Int, quantity: Int): String {
        return if (quantity < 0) ""
        else String.format(context.resources.getQuantityString(resourceId, quantity), quantity)
    }

    /**
     * Empty items are dropped; if every item is empty the result is "".
     */
    private fun concatString(splitter: String, vararg items: String): String =
            items.filterNot { it == "" }.joinToString(splitter)
}
