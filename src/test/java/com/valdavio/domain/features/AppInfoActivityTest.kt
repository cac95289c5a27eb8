/*
 * Builds AppInfoActivity with no extras and reads its app_info text, then checks that the share
 * button sends that same text. A change to either the shown text or the shared text breaks the
 * equality.
 */
package com.valdavio.domain.features

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app info screen started from its manifest entry, as the host starts it. */
@RunWith(RobolectricTestRunner::class)
class AppInfoActivityTest {

    @Test
    fun appInfoShowsTheSignedOutInstallAndSharesWhatItShows() {
        val activity = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        val shown = activity.findViewById<TextView>(R.id.app_info).text.toString()
        assertTrue(shown, shown.startsWith("Account: Logged out"))
        // No messaging token exists in a test run, so the line prints null.
        assertTrue(shown, shown.contains("FCM Token: null"))
        // Only a non-empty install id is required, since its value is not fixed here.
        assertTrue(shown, Regex("Install Id: \\S+").containsMatchIn(shown))

        activity.findViewById<Button>(R.id.share_info).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(shown, sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
