package au.com.obtedex.utilities.notification

import android.content.Context
import au.com.obtedex.feature.fcm.NotificationChannelHelper as FcmNotificationChannelHelper

/** Checks notification channels by type: true only when notifications and every given channel are on. */
object NotificationChannelHelper {

    fun areNotificationChannelsEnabled(context: Context, channels: List<NotificationChannelType>): Boolean =
        FcmNotificationChannelHelper.areGivenChannelIdsEnabled(context, channels.map { it.channel.channelId })
}
