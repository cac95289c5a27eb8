/*
 * Each push test gives a data bundle straight to a Robolectric-built
 * `BrazeFirebaseMessagingService`. It then runs the main looper until the tray, read through the
 * notification manager's shadow, or the notification store shows the result. Stored notifications
 * are read by adding an observer to the notifications model. The tap test skips delivery: it
 * builds tap intents with `NotificationHelper` and reads the intents saved in each
 * `PendingIntent`. Index 0 is the base one and index 1 carries the destination.
 */
package au.com.obtedex.feature.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.persistence.notifications.poko.NotificationDestinationType
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.util.Observer
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valdavio.domain.DomainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message reaches the manifest's messaging service as Firebase delivers it; Braze hands it to the app's
 * notification factory, which stores it in the notification centre and posts the tray notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()
    /**
     * Obtained once; its shadow records every posted notification.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * `extra` is raw JSON spliced in after the type field, so callers pass fields with their
     * quotes, such as `"listing_id":"…"`.
     */
    private fun deliver(type: String, title: String = "Auction clearance rates", extra: String = """"articleId":"77"""") {
        val data = Bundle().apply {
            putString("_ab", "true")
            putString("t", title)
            putString("a", "Read the weekend's results")
            putString("uri", "https://example.com/clearance")
            putString("cid", "campaign-1")
            putString("extra", """{"type":"$type",$extra}""")
        }
        // `onMessageReceived` is called directly on the created service; Firebase itself takes no
        // part.
        Robolectric.buildService(BrazeFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(data))
    }

    @Test
    fun aContentSummaryPushIsStoredAndShownInTheTrayOpeningItsArticle() {
        deliver("CONTENT_SUMMARY")

        val posted = waitFor { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals("market_highlights", posted.channelId)
        // The tap `PendingIntent` holds two intents, both for `HomeActivity`. The second one
        // carries the article's id, its web URL and the campaign id from the bundle.
        val opens = shadowOf(posted.contentIntent).savedIntents.toList()
        assertEquals(listOf(HomeActivity::class.java.name, HomeActivity::class.java.name), opens.map { it.component!!.className })
        assertEquals("77", opens[1].getStringExtra("CONTENT_SUMMARY_ARTICLE_ID"))
        assertEquals("https://example.com/clearance", opens[1].getStringExtra("CONTENT_SUMMARY_WEB_URL"))
        assertEquals("campaign-1", opens[1].getStringExtra("cid"))

        val stored = stored()
        assertEquals(listOf("Auction clearance rates"), stored.map { it.title })
        // It came through the Braze service, so the stored notification is marked BRAZE.
        assertEquals(NotificationGenerator.BRAZE, stored.single().generator)
    }

    @Test
    fun aListingEnquiryPushIsShownOnTheListingsChannelAndItsTapOpensTheListing() {
        deliver("LISTING_ENQUIRY", "Still keen on 14 Crown Street?", """"listing_id":"2018000001"""")

        val posted = waitFor { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals(NotificationChannel.StatusUpdates.channelId, posted.channelId)
        val opens = shadowOf(posted.contentIntent).savedIntents.toList()
        // The bundle's string "2018000001" becomes a long extra on the tap intent, but stays a
        // string as the stored `reverseId`.
        assertEquals(2018000001L, opens[1].getLongExtra("EXTRA_PROPERTY_ID", -1))
        assertEquals("2018000001", stored().single().reverseId)
    }

    @Test
    fun aPushOfAnotherTypeFromBrazeOrWithoutATitleIsNeitherStoredNorBuiltByTheApp() {
        deliver("PROPERTY_PRICE")
        // A title of only a space counts as no title.
        deliver("CONTENT_SUMMARY", title = " ")
        // Absence cannot be polled for, so the main looper runs for a fixed 20 × 50 ms, about 1 s,
        // before checking.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertEquals(emptyList<Notification>(), stored())
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun aTappedAlertOpensWhatItsTypeAndPayloadName() {
        // Counter for unique ids. Giving each `Notification` its own id keeps the `PendingIntent`s
        // apart.
        var id = 0L
        // Each stored notification has its own id, which keeps its tap intent apart from the others'.
        fun opens(type: NotificationType, reverseId: String?, payload: String?) =
            shadowOf(NotificationHelper.createNotificationPendingIntent(app, Notification("t", null, type,
                NotificationDestinationType.SYSTEM_TRAY, NotificationGenerator.FCM, 0, null, reverseId, payload, null, null)
                .apply { this.id = ++id })).savedIntents.toList()

        val search = opens(NotificationType.SAVED_NEW_SEARCH, "s-9", """{"last_run_timestamp":"1700000000000"}""")
        assertEquals("s-9", search[1].getStringExtra("SAVED_SEARCH_ID"))
        // The base intent carries the type as the enum's ordinal, while the search id goes on the
        // second intent.
        assertEquals(NotificationType.SAVED_NEW_SEARCH.ordinal, search[0].getIntExtra("NOTIFICATION_TYPE", -1))
        // A saved-search alert without a usable run time, or a listing alert without its id, opens only the base.
        assertEquals(1, opens(NotificationType.SAVED_NEW_SEARCH, "s-9", """{"last_run_timestamp":"soon"}""").size)
        assertEquals(1, opens(NotificationType.PROPERTY_PRICE, null, null).size)
        // A listing alert with reverse id "2018" gets the long extra 2018.
        assertEquals(2018L, opens(NotificationType.PROPERTY_PRICE, "2018", null)[1].getLongExtra("EXTRA_PROPERTY_ID", 0))
        // `shared_user_id` is taken from the JSON payload and sent on as the shortlist extra.
        val merged = opens(NotificationType.SHARED_SHORTLIST_PARTNER_MERGED, null, """{"shared_user_id":"u-5"}""")[1]
        assertEquals("DESTINATION_SHORTLIST_MERGED", merged.getStringExtra("DESTINATION"))
        assertEquals("u-5", merged.getStringExtra("SHORTLIST_SHARED_USER_ID"))
        // An unreadable payload is no destination, not a crash.
        assertNull(opens(NotificationType.CONTENT_SUMMARY, null, "{not json").getOrNull(1))
    }

    /**
     * The observer receives the model's list, and `waitFor` returns once it has fired, including
     * with an empty list. Each call adds another observer that is never removed.
     */
    private fun stored(): List<Notification> {
        var all: List<Notification>? = null
        DIComponents.modelsComponent.notificationsModel().getAllNotifications().add(Observer { value, _, _ -> all = value })
        return waitFor { all }
    }

    /**
     * Up to 200 tries with 50 ms sleeps, about 10 s; `error` throws `IllegalStateException`.
     */
    private fun <T> waitFor(find: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        error("not in time")
    }
}
