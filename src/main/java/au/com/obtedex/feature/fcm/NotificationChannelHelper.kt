/*
 * Registers the app's notification channels and their groups with Android, maps incoming message
 * types to a channel, and reports whether notifications are switched on for given channels.
 * createChannels first removes the group with the base default id, then creates each channel's
 * group and channel. Below Android O, where channels do not exist, every channel call is skipped.
 * The enabled checks combine the app-wide notification switch with each channel's importance, and
 * they expect the channels to exist, so createChannels should run first.
 */
package au.com.obtedex.feature.fcm

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import au.com.obtedex.persistence.notifications.poko.NotificationType

object NotificationChannelHelper {

    /**
     * Default list for createChannels and the set that areAllChannelsEnabled walks. A new subtype
     * must be added here to be created.
     */
    private val ALL_CHANNELS = listOf(
        NotificationChannel.MySearches,
        NotificationChannel.PriceUpdates,
        NotificationChannel.PropertyAuctionUpdates,
        NotificationChannel.StatusUpdates,
        NotificationChannel.AuctionResults,
        NotificationChannel.SearchUpdates,
        NotificationChannel.OffMarketProperties,
        NotificationChannel.SharedShortlistUpdates,
        NotificationChannel.OffmarketDigest,
        NotificationChannel.ImmediateListing,
        NotificationChannel.MarketHighlights
    )

    /**
     * The channel a received message of [type] is shown on (null where none is set aside for it),
     * and whether the message is one the app handles: an unknown type is not.
     */
    fun getNotificationChannel(type: NotificationType): Pair<NotificationChannel?, Boolean> {
        // Types not listed fall through to null, and two pairs of types share StatusUpdates and
        // SharedShortlistUpdates.
        val channel = when (type) {
            NotificationType.PROPERTY_PRICE -> NotificationChannel.PriceUpdates
            NotificationType.PROPERTY_STATUS,
            NotificationType.LISTING_ENQUIRY -> NotificationChannel.StatusUpdates
            NotificationType.PROPERTY_AUCTION -> NotificationChannel.PropertyAuctionUpdates
            NotificationType.SAVED_NEW_SEARCH -> NotificationChannel.MySearches
            NotificationType.AUCTION_UPDATE -> NotificationChannel.AuctionResults
            NotificationType.OFFMARKET_LISTING -> NotificationChannel.OffMarketProperties
            NotificationType.OFFMARKET_DIGEST -> NotificationChannel.OffmarketDigest
            NotificationType.SHARED_SHORTLIST_UPDATES,
            NotificationType.SHARED_SHORTLIST_PARTNER_MERGED -> NotificationChannel.SharedShortlistUpdates
            NotificationType.IMMEDIATE_LISTING -> NotificationChannel.ImmediateListing
            NotificationType.CONTENT_SUMMARY -> NotificationChannel.MarketHighlights
            else -> null
        }
        // A known type with no channel gives (null, true), and UNKNOWN gives (null, false).
        return channel to (type != NotificationType.UNKNOWN)
    }

    private fun isOreoOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun createChannels(context: Context, channels: List<NotificationChannel> = ALL_CHANNELS) {
        // Runs before any creation so that a channel still filed under the base group is removed
        // before the new groups are built.
        deleteOldChannelGroup(context)

        channels.forEach { notificationChannel ->
            createChannel(context, notificationChannel)
        }
    }

    /**
     * Both branches yield Unit so that the expression-bodied if/else type-checks. The group is
     * deleted only if it is present.
     */
    private fun deleteOldChannelGroup(context: Context) = if (isOreoOrLater()) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val groups = manager.notificationChannelGroups
        val groupExists = groups.any { group -> group.id == "com.valdavio.domain.NOTIFICATIONS" }
        if (groupExists) {
            manager.deleteNotificationChannelGroup("com.valdavio.domain.NOTIFICATIONS")
        } else Unit
    } else Unit

    private fun createChannel(context: Context, notificationChannel: NotificationChannel) {
        if (isOreoOrLater()) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            manager.createNotificationChannelGroup(NotificationChannelGroup(notificationChannel.groupId, notificationChannel.groupName))
            // IMPORTANCE_DEFAULT takes effect only when the id is new; Android keeps the user's
            // importance for an existing channel.
            val channel = android.app.NotificationChannel(notificationChannel.channelId, notificationChannel.channelName, NotificationManager.IMPORTANCE_DEFAULT)

            channel.description = notificationChannel.description
            channel.group = notificationChannel.groupId

            manager.createNotificationChannel(channel)
        }
    }

    /**
     * A null context gives false. Below O only the app-wide switch counts. `and` does not
     * short-circuit, so the channel lookup runs even when app notifications are off.
     */
    fun isChannelEnabled(context: Context?, channelId: String) = context?.let {
        if (isOreoOrLater()) {
            areNotificationsEnabled(context) and isChannelDisabled(context, channelId)
        } else {
            areNotificationsEnabled(context)
        }
    } ?: false


    /**
     * The seed true never changes. The non-local return exits on the first disabled id, so for [a,
     * b, c] with b off it returns false without checking c. An empty list gives true.
     */
    fun areGivenChannelIdsEnabled(context: Context, channelIds: List<String>): Boolean = channelIds.fold(true) { result, channelId ->
        if (!isChannelEnabled(context, channelId)) {
            return false
        }
        result
    }


    // Checks every known channel; channelIds is not consulted.
    fun areAllChannelsEnabled(context: Context?, channelIds: List<String> = ALL_CHANNELS.map { it.channelId }): Boolean = ALL_CHANNELS.fold(true) { result, channel ->
        if (!isChannelEnabled(context, channel.channelId)) {
            // Stops at the first disabled channel in ALL_CHANNELS order; with a null context that
            // is MySearches.
            return false
        }
        result
    }


    /**
     * The app-wide switch, read through the compat wrapper so the pre-O branch of isChannelEnabled
     * can use it too.
     */
    private fun areNotificationsEnabled(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()


    // True when the channel's importance is anything other than none.
    private fun isChannelDisabled(context: Context, channelId: String) = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(channelId)
            .importance != NotificationManager.IMPORTANCE_NONE
}
