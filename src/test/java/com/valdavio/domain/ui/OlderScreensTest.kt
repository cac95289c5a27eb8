package com.valdavio.domain.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.AccountMgr
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older screens that take their members from the Dagger 1 object graph, each started from its manifest entry.
 */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun theIntroGalleryShowsItsFirstPage() {
        val intro = start(IntroActivity::class.java)
        assertNotNull(textShown(intro.window.decorView, app.getString(R.string.intro_next)))
    }

    @Test
    fun theBeaconIntroOffersToEnableTheBeacons() {
        val intro = start(WeldarixIntroActivity::class.java)
        assertNotNull(textShown(intro.window.decorView, app.getString(R.string.enable)))
    }

    @Test
    fun theSignedInScreenWelcomesTheMemberByName() {
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                "code", 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // The sign-in that opens it has made the graph's account manager.
        app.getObjectFromGraph(AccountMgr::class.java)

        val signedIn = start(SignedInActivity::class.java)

        assertNotNull(textShown(signedIn.window.decorView, "Welcome back, Alex"))
    }

    @Test
    fun theSignedInScreenClosesWhenNobodyIsSignedIn() {
        app.getObjectFromGraph(AccountMgr::class.java)

        val signedIn = Robolectric.buildActivity(SignedInActivity::class.java, Intent(app, SignedInActivity::class.java)).create().get()

        assertTrue(signedIn.isFinishing)
    }

    private fun <T : Activity> start(type: Class<T>): T {
        val intent = Intent(app, type)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun textShown(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { textShown(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
