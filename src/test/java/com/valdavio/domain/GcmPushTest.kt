package com.valdavio.domain

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message of the older messaging, as Play services hands it to the manifest's GCM receiver: the receiver
 * starts the GCM service, which takes its members from the Dagger 1 object graph and shows the message.
 */
@RunWith(RobolectricTestRunner::class)
class GcmPushTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun aVendorMessageIsShownAsANotification() {
        deliver(vendorMessage())

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(GcmIntentService.VENDOR_NOTIFICATION_ID)
        assertNotNull(shown)
        assertEquals("Your home's estimate changed", shadowOf(shown).contentTitle.toString())
        assertEquals("See the new estimate", shadowOf(shown).contentText.toString())
    }

    @Test
    fun aVendorMessageIsNotShownWhenTheFeedNotificationsAreOff() {
        app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.pref_gcm_feed_key), false).commit()

        deliver(vendorMessage())

        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(GcmIntentService.VENDOR_NOTIFICATION_ID))
    }

    private fun vendorMessage() = Intent("com.google.android.c2dm.intent.RECEIVE")
        .setPackage(app.packageName)
        .putExtra("Type", "4")
        .putExtra("Title", "Your home's estimate changed")
        .putExtra("Content", "See the new estimate")
        .putExtra("HpgId", "hpg-1")

    /** The manifest's receiver takes the message; the service it starts handles it. */
    private fun deliver(message: Intent) {
        val receivers = app.packageManager.queryBroadcastReceivers(message, 0)
        assertTrue(GcmBroadcastReceiver::class.java.name in receivers.map { it.activityInfo.name })
        // Play services, which sends it, holds the permission that the receiver asks of its senders.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
        app.sendOrderedBroadcast(Intent(message).setComponent(ComponentName(app, GcmBroadcastReceiver::class.java)), null)
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GcmIntentService::class.java.name }
        assertEquals(GcmIntentService::class.java.name, started.component?.className)
        Robolectric.buildIntentService(GcmIntentService::class.java, started).create().get().onHandleIntent(started)
    }
}
