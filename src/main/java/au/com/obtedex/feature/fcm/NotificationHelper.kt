/*
 * Turns stored notification entities into tap actions for the system tray and creates new unread
 * tray entities from raw push data. createNotificationPendingIntent parses the entity's JSON
 * payload, picks a destination intent by notification type, and stacks it on top of a base intent
 * that describes the notification itself. createNotification produces entities whose reverseId and
 * images come from the same payload format, so the two methods share the NotificationPayload
 * shape: reverseId is read back as a property, listing, digest or search id depending on type.
 */
package au.com.obtedex.feature.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.lanrero.persistenceclient.data.localdatasource.notification.model.NotificationImages
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationDestinationType
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationGenerator
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationReadStatus
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationType
import au.com.obtedex.data.search.type.SourceType
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.persistence.notifications.poko.NotificationPayload

import com.valdavio.domain.lite.manager.TrackingManagerUtils
import com.valdavio.domain.lite.utils.DateUtils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object NotificationHelper {

    /**
     * Creates a [PendingIntent] to be used when a user clicks an individual notification in system tray
     * There are two [TaskStackBuilder] intents. One with base notification packed, which remains on the
     * back stack, and one with the destination, which is opened on top of it
     */
    fun createNotificationPendingIntent(context: Context, notification: Notification, campaignId: String? = null): PendingIntent {
        // A missing or unparseable payload leaves notificationPayload null, which only blocks
        // types that need payload fields.
        val jsonPayload = notification.payload
        val notificationPayload = jsonPayload?.let {
            try {
                TrackingManagerUtils.gson.fromJson(jsonPayload, NotificationPayload::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // Each branch returns null when its required id or field is absent; a null destination
        // still yields a working pending intent holding only the base stack.
        val destinationIntent: Intent? = when (notification.type) {
            NotificationType.LISTING_ENQUIRY -> {
                // reverseId "123" becomes property id 123; a missing reverseId maps to the -1
                // sentinel and no destination.
                val propertyId = notification.reverseId?.toLong() ?: -1
                val listingActionType = notificationPayload?.type
                if (propertyId != -1L) {
                    Intent(context, HomeActivity::class.java)
                        .apply {
                            putExtra("EXTRA_PROPERTY_ID", propertyId)
                            putExtra("EXTRA_LISTING_ACTION_TYPE", listingActionType)
                            putExtra(("PUSH_NOTIFICATION_ORIGIN"), notification.generator.name)

                            campaignId?.let { putExtra("cid", campaignId) }
                        }
                } else {
                    null
                }
            }
            // The off-market id is passed as the raw string, unlike the numeric ids of the other
            // listing types.
            NotificationType.OFFMARKET_LISTING -> {
                val offMarketListingId = notification.reverseId
                if (offMarketListingId != null && offMarketListingId.isNotEmpty()) {
                    Intent(context, HomeActivity::class.java)
                        .apply {
                            putExtra("OFFMARKET_LISTING_ID", offMarketListingId)
                        }
                } else {
                    null
                }
            }
            // These four types share one destination: the property screen opened by id, with no
            // action type, origin or campaign id.
            NotificationType.IMMEDIATE_LISTING,
            NotificationType.PROPERTY_AUCTION,
            NotificationType.PROPERTY_PRICE,
            NotificationType.PROPERTY_STATUS -> {
                val propertyId = notification.reverseId?.toLong() ?: -1
                if (propertyId != -1L) {
                    Intent(context, HomeActivity::class.java)
                        .apply {
                            putExtra("EXTRA_PROPERTY_ID", propertyId)
                        }
                } else {
                    null
                }
            }
            NotificationType.OFFMARKET_DIGEST -> {
                val digestId = notification.reverseId?.toLong()?: -1
                if (digestId != -1L) {
                    Intent(context, HomeActivity::class.java)
                        .apply {
                            putExtra("EXTRA_OFFMARKET_DIGEST_ID", digestId)
                        }
                } else {
                    null
                }
            }
            NotificationType.SAVED_NEW_SEARCH -> {
                val searchId = notification.reverseId
                // A numeric lastRunTimestamp string is converted to an ISO date by DateUtils; a
                // non-numeric one gives null and so no destination.
                val listedSince = notificationPayload?.lastRunTimestamp?.toLongOrNull()?.let {
                    DateUtils.toIsoDateString(it)
                }
                // Both the search id and the listed-since date are required; either missing drops
                // the destination.
                if (!searchId.isNullOrBlank() && !listedSince.isNullOrBlank()) {
                    Intent(context, HomeActivity::class.java)
                        .apply {
                            putExtra("SAVED_SEARCH_ID", notification.reverseId)
                            putExtra("SAVED_SEARCH_LISTED_SINCE", listedSince)
                            putExtra("SAVED_SEARCH_SOURCE", SourceType.PUSH)
                        }
                } else {
                    null
                }
            }
            // Auction and shortlist updates need no id, so they always produce a destination.
            NotificationType.AUCTION_UPDATE -> {
                Intent(context, HomeActivity::class.java)
                    .apply {
                        putExtra("DESTINATION", "DESTINATION_AUCTION_RESULTS")
                    }
            }
            NotificationType.SHARED_SHORTLIST_UPDATES -> {
                Intent(context, HomeActivity::class.java)
                    .apply {
                        putExtra("DESTINATION", "DESTINATION_SHORTLIST")
                    }
            }
            // The shared user id may be null; the intent is still built and the extra is then
            // absent or null.
            NotificationType.SHARED_SHORTLIST_PARTNER_MERGED -> {
                val shortlistUserId = notificationPayload?.sharedUserId
                Intent(context, HomeActivity::class.java)
                    .apply {
                        putExtra("DESTINATION", "DESTINATION_SHORTLIST_MERGED")
                        putExtra("SHORTLIST_SHARED_USER_ID", shortlistUserId)
                    }
            }
            NotificationType.CONTENT_SUMMARY -> {
                // Either a web URL or an article id is enough; when both exist both sets of extras
                // are written, and the shared origin and cid keys are simply put twice with the
                // same values.
                if (notificationPayload?.contentWebUrl != null || notificationPayload?.contentArticleId != null) {
                    Intent(context, HomeActivity::class.java).apply {
                        notificationPayload?.contentWebUrl?.let {
                            putExtra("CONTENT_SUMMARY_WEB_URL", it)
                            putExtra(("PUSH_NOTIFICATION_ORIGIN"), notification.generator.name)
                            campaignId?.let { putExtra("cid", campaignId) }
                        }
                        notificationPayload?.contentArticleId?.let {
                            putExtra("CONTENT_SUMMARY_ARTICLE_ID", it)
                            putExtra("PUSH_NOTIFICATION_TITLE", notification.title)
                            putExtra(("PUSH_NOTIFICATION_ORIGIN"), notification.generator.name)
                            campaignId?.let { putExtra("cid", campaignId) }
                        }
                    }
                } else {
                    null
                }
            }
            else -> null
        }?.apply {
            // Applied only to a non-null destination intent.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // base intent on the notification itself for displaying the notification represented in the destination
        val baseIntent = Intent(context, HomeActivity::class.java).apply {
            // The type travels as its enum ordinal, so the receiver must read it with the same
            // NotificationType ordering.
            putExtra("NOTIFICATION_TYPE", notification.type.ordinal)
            putExtra("NOTIFICATION_REVERSE_ID", notification.reverseId)
            putExtra("NOTIFICATION_PAYLOAD", notification.payload)
            putExtra("PUSH_NOTIFICATION_TITLE", notification.title)
        }

        // addNextIntentWithParentStack inserts the base intent after any declared parent
        // activities; the destination, when present, is last and therefore shown first. The
        // request code is the entity id truncated to Int, and FLAG_UPDATE_CURRENT makes a later
        // notification with the same code replace the extras of the earlier pending intent.
        val taskStackBuilder = TaskStackBuilder.create(context).apply {
            addNextIntentWithParentStack(baseIntent)
            destinationIntent?.let { addNextIntent(destinationIntent) }
        }

        // pendingIntent requires unique request code to be stored in the notification tap intent
        // so if you add multiple pending intents, they must all have a unique id, otherwise it will
        // override the same intent
        return taskStackBuilder.getPendingIntent(notification.id.toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }

    /**
     * Creates a new unread system-tray entity stamped with the current UTC time in milliseconds;
     * null title, body and payload become empty strings.
     */
    fun createNotification(title: String?, body: String?, type: NotificationType, payload: String?, origin: NotificationGenerator, accountId: String): Notification {
        // Gson returns null for a null payload string, so reverseId and images are then null.
        val notificationPayload = TrackingManagerUtils.gson.fromJson(payload, NotificationPayload::class.java)

        // Images prefer the payload's notificationImages; otherwise a single mediaUrl is wrapped
        // as a one-item list, and with neither the field is null.
        return Notification(
            title = title ?: "",
            body = body ?: "",
            destination = NotificationDestinationType.SYSTEM_TRAY,
            type = type,
            timestamp = DateTime.now(DateTimeZone.UTC).millis,
            readStatus = NotificationReadStatus.UNREAD,
            reverseId = notificationPayload?.id,
            payload = payload ?: "",
            userId = accountId,
            notificationImages = notificationPayload?.notificationImages ?: notificationPayload?.mediaUrl?.let { NotificationImages(listOf(it)) },
            generator = origin
        )
    }
}
