/*
 * Launches HomeActivity with the launch counter preset in the app's default preferences file, and
 * looks for the rating prompt as a RateAppDialog tagged "dialog". Each launch reads and updates
 * the counter. The tests then check the counter and the doNotShowRate flag, which the prompt's
 * buttons set in the "isFirstLoad" preferences. Each test sets the counter before the launch whose
 * behaviour it checks.
 */
package com.valdavio.domain.ui.dialogs

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home counts its launches and asks for a rating once the count reaches ten (no remote count is set here), then
 * counts again from none; a member who answered the prompt is not asked again.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppPromptTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()
    /**
     * This is a getter, so each read returns the preferences as they are at that moment.
     */
    private val counter get() = app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE)

    @Test
    fun theTenthLaunchSinceTheLastPromptAsksForARatingUntilItIsAnswered() {
        // With 9 stored, this launch only raises the count to 10. The next launch reaches the
        // threshold, shows the prompt and resets the count to 0.
        counter.edit().putInt("PREFERENCES_SHOW_RATE_DIALOG", 9).commit()
        assertNull(ratingPrompt(launchHome()))
        assertEquals(10, counter.getInt("PREFERENCES_SHOW_RATE_DIALOG", 0))

        val prompt = ratingPrompt(launchHome())!!
        assertEquals(0, counter.getInt("PREFERENCES_SHOW_RATE_DIALOG", -1))
        prompt.requireView().findViewById<android.view.View>(R.id.dismiss).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getSharedPreferences("isFirstLoad", Context.MODE_PRIVATE).getBoolean("doNotShowRate", false))

        // The count is at the threshold again, but doNotShowRate now keeps the prompt away.
        counter.edit().putInt("PREFERENCES_SHOW_RATE_DIALOG", 10).commit()
        assertNull(ratingPrompt(launchHome()))
    }

    @Test
    fun rateOnADeviceWithNoStoreAppClosesThePromptAndIsNotAskedAgain() {
        counter.edit().putInt("PREFERENCES_SHOW_RATE_DIALOG", 10).commit()
        val prompt = ratingPrompt(launchHome())!!
        // With checkActivities on, starting an activity that nothing on the device can handle
        // throws, as it would on a phone without a store app. The rate button must cope with that
        // and still set the flag.
        shadowOf(app).checkActivities(true)
        prompt.requireView().findViewById<android.view.View>(R.id.rate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getSharedPreferences("isFirstLoad", Context.MODE_PRIVATE).getBoolean("doNotShowRate", false))
    }

    private fun launchHome(): HomeActivity {
        // Each call builds a new Home, so each call is a new launch that the counter sees.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Idling runs work that Home posts on start, including showing the prompt.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun ratingPrompt(home: HomeActivity): RateAppDialog? =
        home.supportFragmentManager.findFragmentByTag("dialog") as? RateAppDialog
}
