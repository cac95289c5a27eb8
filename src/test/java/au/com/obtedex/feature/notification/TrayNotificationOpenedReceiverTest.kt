package au.com.obtedex.feature.notification

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.Notifications
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.ui.AuctionResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tapped off-market tray notification: the manifest's receiver gets the intent the tray sends (the type as its
 * ordinal, the prelisting and RTA ids), opens home with the listing over home, and tracks the status-bar click.
 */
@RunWith(RobolectricTestRunner::class)
class TrayNotificationOpenedReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    private fun tap(type: NotificationType, extras: Intent.() -> Unit = {}): List<Intent> {
        val intent = Intent(app, TrayNotificationOpenedReceiver::class.java)
            .putExtra("NOTIFICATION_TYPE", type.ordinal).apply(extras)
        TrayNotificationOpenedReceiver().onReceive(app, intent)
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun tappingAnOffMarketListingOpensItOverHomeAndTracksTheClick() {
        // The manifest declares the receiver, so the tray's intent reaches it.
        app.packageManager.getReceiverInfo(ComponentName(app, TrayNotificationOpenedReceiver::class.java), 0)

        val started = tap(NotificationType.OFFMARKET_LISTING) {
            putExtra("PRELISTING_ID", "pre-42")
            putExtra("RTA_ID", "rta-7")
        }

        assertEquals(listOf(HomeActivity::class.java.name, HomeActivity::class.java.name), started.map { it.component!!.className })
        assertEquals(1, started.count { it.getStringExtra("OFFMARKET_LISTING_ID") == "pre-42" })
        val fired = DIComponents.modelsComponent.trackingContext().firedEventRecord.current
        assertEquals(Notifications.StatusBar.click, fired?.event)
    }

    @Test
    fun aDigestTapWithoutItsIdOpensPlainHomeAndStillTracksTheClick() {
        val started = tap(NotificationType.OFFMARKET_DIGEST)

        // The target falls back to a second plain home intent: no digest id to open.
        assertEquals(listOf(HomeActivity::class.java.name, HomeActivity::class.java.name), started.map { it.component!!.className })
        started.forEach { assertNull(it.extras?.get("EXTRA_OFFMARKET_DIGEST_ID")) }
        val fired = DIComponents.modelsComponent.trackingContext().firedEventRecord.current
        assertEquals(Notifications.StatusBar.click, fired?.event)
    }

    @Test
    fun eachTypeOpensTheScreenItsExtrasNameOverHome() {
        val home = HomeActivity::class.java.name
        val details = PropertyDetailsActivityV2::class.java.name
        // The started intents come back newest first: the target, then home beneath it.
        fun opened(type: NotificationType, extras: Intent.() -> Unit = {}) = tap(type, extras).also {
            assertEquals(home, it.last().component!!.className)
        }.dropLast(1)

        assertEquals(AuctionResultsActivity::class.java.name, opened(NotificationType.AUCTION_UPDATE).single().component!!.className)
        listOf(NotificationType.IMMEDIATE_LISTING, NotificationType.PROPERTY_PRICE, NotificationType.PROPERTY_STATUS, NotificationType.PROPERTY_AUCTION).forEach { type ->
            val target = opened(type) { putExtra("PROPERTY_ID", 2018765432L) }.single()
            assertEquals(details, target.component!!.className)
            assertEquals(2018765432L, target.getLongExtra(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID, 0))
            // Without the listing's id only home opens.
            assertEquals(emptyList<Intent>(), opened(type))
        }
        assertEquals("shortlist", opened(NotificationType.SHARED_SHORTLIST_UPDATES).single().getStringExtra("DESTINATION"))
        assertEquals(77L, opened(NotificationType.OFFMARKET_DIGEST) { putExtra("OFFMARKET_DIGEST_ID", 77L) }
            .single().getLongExtra("EXTRA_OFFMARKET_DIGEST_ID", 0))
        // A saved search's push without the date it lists from opens plain home.
        val search = opened(NotificationType.SAVED_NEW_SEARCH) { putExtra("SAVED_SEARCH_ID", "s-9") }.single()
        assertEquals(home, search.component!!.className)
        assertNull(search.getStringExtra("SAVED_SEARCH_ID"))
        // A type with no screen of its own opens home alone.
        assertEquals(emptyList<Intent>(), opened(NotificationType.CONTENT_SUMMARY))
    }
}
