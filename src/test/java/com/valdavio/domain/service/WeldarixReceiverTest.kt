/*
 * Sends the beacon SDK's invalid-token broadcast to the receiver and checks for the signed-out
 * notification. The test first checks that exactly this receiver is registered for the action. It
 * then sends an ordered broadcast addressed to the receiver's component and idles the main looper
 * so onReceive runs. Finally it reads notification id 5 from the shadow NotificationManager and
 * compares its title with the logged-out heading.
 */
package com.valdavio.domain.service

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The beacon SDK's broadcasts to the older app's receiver, from its manifest entry: a session that the SDK finds
 * invalid tells the member that they were signed out.
 */
@RunWith(RobolectricTestRunner::class)
class WeldarixReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun anInvalidBeaconSessionTellsTheMemberTheyWereSignedOut() {
        val broadcast = Intent(WeldarixReceiver.WELDARIX_INVALID_TOKEN_ACTION).setPackage(app.packageName)
        // The list must hold this receiver and no other, so a second receiver on the same action
        // also fails the test.
        assertEquals(listOf(WeldarixReceiver::class.java.name), app.packageManager.queryBroadcastReceivers(broadcast, 0).map { it.activityInfo.name })

        app.sendOrderedBroadcast(Intent(broadcast).setComponent(ComponentName(app, WeldarixReceiver::class.java)), null)
        shadowOf(Looper.getMainLooper()).idle()

        // Looked up by id 5; a notification posted under any other id reads as null here and fails
        // assertNotNull.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(5)
        assertNotNull(shown)
        assertEquals(app.getString(R.string.logged_out_heading), shadowOf(shown).contentTitle.toString())
    }
}
