/*
 * Handles a tap on a tray notification by reading the notification type from the broadcast extras,
 * choosing a destination screen for it and recording tracking. A when over the type may build a
 * target intent and fills the shared NotificationEventDetails with reference ids and payload data.
 * Some branches also send their own tracking first. A task stack is then started with the home
 * screen under the target, so going back from the target lands on home. A status-bar click event
 * carrying the collected details is sent last.
 */
package au.com.obtedex.feature.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.persistence.notifications.poko.NotificationPayload
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.ImmediateListingNotification
import au.com.obtedex.trackingv2.Notifications
import au.com.obtedex.trackingv2.ViewNewPropertiesSourceValue
import au.com.obtedex.trackingv2.interactions.ImmediateListingNotificationDetails
import au.com.obtedex.trackingv2.interactions.NotificationEventDetails
import au.com.obtedex.trackingv2.trackers.getGson
import com.valdavio.domain.ui.AuctionResultsActivity

class TrayNotificationOpenedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val homeIntent = Intent(context, HomeActivity::class.java)
        var targetIntent: Intent? = null

        // The extra holds the enum ordinal, and when it is absent the default 0 selects the first
        // constant.
        val type = NotificationType.values()[intent.getIntExtra("NOTIFICATION_TYPE", 0)]
        // The branches below fill in these details, and they are sent once with the click event at
        // the end.
        val eventDetails = NotificationEventDetails(type)
        when (type) {
            NotificationType.SAVED_NEW_SEARCH -> {
                val searchId = intent.getStringExtra("SAVED_SEARCH_ID")
                val listedSince = intent.getStringExtra("SAVED_SEARCH_LISTED_SINCE")
                val json = intent.getStringExtra("PAYLOAD")

                // Both extras must be non-blank before they are forwarded; otherwise only a plain
                // home intent is built.
                if (!searchId.isNullOrBlank() && !listedSince.isNullOrBlank()) {
                    val payload = json?.let {
                        // Malformed JSON yields a null payload rather than failing, so navigation
                        // and tracking still go ahead.
                        try {
                            getGson().fromJson(json, NotificationPayload::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    }

                    eventDetails.payload = payload

                    eventDetails.apply {
                        this.referenceId = searchId
                    }
                    // Records that new properties are being viewed from a push before the home
                    // screen opens.
                    DIComponents.modelsComponent.trackingContext()
                        .addEventSource(
                            EventSourceType.VIEW_NEW_PROPERTIES,
                            ViewNewPropertiesSourceValue("Push", null)
                        )
                    targetIntent = Intent(context, HomeActivity::class.java).apply {
                        putExtra("SAVED_SEARCH_ID", searchId)
                        putExtra("SAVED_SEARCH_LISTED_SINCE", listedSince)
                    }
                } else {
                    targetIntent = Intent(context, HomeActivity::class.java)
                }

            }
            NotificationType.AUCTION_UPDATE -> {
                targetIntent = Intent(context, AuctionResultsActivity::class.java)
            }
            NotificationType.IMMEDIATE_LISTING -> {
                // -1 marks a missing id, because getLongExtra returns the default when the key is
                // absent.
                val propertyId = intent.getLongExtra("PROPERTY_ID", -1)
                val json = intent.getStringExtra("PAYLOAD")
                val payload = json?.let {
                    try {
                        getGson().fromJson(json, NotificationPayload::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }

                // These details are built even when the id is -1, but they are only sent in the
                // guarded block below.
                val immediateListingNotificationDetails = ImmediateListingNotificationDetails(
                    type,
                    propertyId,
                    payload?.savedSearchId,
                    payload?.createdDate,
                    payload?.searchMode,
                    "Push"
                )

                // Without a valid id, no target is set and only the home screen opens.
                if (propertyId != -1L) {
                    DIComponents.modelsComponent.trackingContext()
                        .event(
                            ImmediateListingNotification.Open.impression,
                            immediateListingNotificationDetails
                        )
                    eventDetails.referenceId = propertyId.toString()
                    targetIntent = PropertyDetailsActivityV2.intentForPropertyId(context, propertyId)
                }
            }
            // The three property update types share one path: open the property details for the
            // id, with no payload parsing.
            NotificationType.PROPERTY_AUCTION,
            NotificationType.PROPERTY_PRICE,
            NotificationType.PROPERTY_STATUS -> {
                val propertyId = intent.getLongExtra("PROPERTY_ID", -1)
                if (propertyId != -1L) {
                    eventDetails.referenceId = propertyId.toString()
                    targetIntent = PropertyDetailsActivityV2.intentForPropertyId(context, propertyId)
                }
            }
            NotificationType.SHARED_SHORTLIST_UPDATES -> {
                targetIntent = Intent(context, HomeActivity::class.java).apply {
                    putExtra("DESTINATION", "shortlist")
                }
            }
            NotificationType.OFFMARKET_LISTING -> {
                    val prelistingId = intent.getStringExtra("PRELISTING_ID")
                    // Unlike the saved-search check, isNullOrEmpty lets a whitespace-only id
                    // through.
                    if (!prelistingId.isNullOrEmpty()) {
                        eventDetails.referenceId = prelistingId
                        // The RTA id is copied as is and may be null.
                        eventDetails.rtaID = intent.getStringExtra("RTA_ID")
                        targetIntent = Intent(context, HomeActivity::class.java).apply {
                            putExtra("OFFMARKET_LISTING_ID", prelistingId)
                        }
                } else {
                    targetIntent = Intent(context, HomeActivity::class.java)
                }
            }
            NotificationType.OFFMARKET_DIGEST -> {
               // -1 again marks an absent digest id, and in that case the plain home intent is
               // built.
               val offMarketDigestId = intent.getLongExtra("OFFMARKET_DIGEST_ID", -1)
                if (offMarketDigestId != -1L) {
                    eventDetails.referenceId = offMarketDigestId.toString()
                    // The property count arrives as a string extra and is stored unchanged.
                    eventDetails.numberOfProperties =  intent.getStringExtra("OFFMARKET_DIGEST_NO_OF_PROPERTIES")
                    targetIntent = Intent(context, HomeActivity::class.java).apply {
                        putExtra("EXTRA_OFFMARKET_DIGEST_ID", offMarketDigestId)
                    }
                } else {
                    targetIntent = Intent(context, HomeActivity::class.java)
                }
            }
            else -> {}
        }

        targetIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The stack holds any declared parents of HomeActivity, then the home intent, then the
        // target when one exists. For example, an AUCTION_UPDATE ends with AuctionResultsActivity
        // on top of home.
        TaskStackBuilder.create(context).apply {
            addParentStack(HomeActivity::class.java)
            addNextIntent(homeIntent)
            targetIntent?.let { addNextIntent(it) }

            startActivities()
        }

        // Sent after the launch for every type, including those the when leaves without a target.
        DIComponents.modelsComponent.trackingContext()
            .event(Notifications.StatusBar.click, eventDetails)
    }
}
