package com.valdavio.domain.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** More → About us (the settings screen) shows the app's version and opens the audience measurement opt-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun theMoreTabsSettingsShowTheVersionAndTheOptOutStatus() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        idle()
        tap(views<TextView>(home.window.decorView).first { it.text.toString() == app.getString(R.string.about_us) })
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // The version that the More tab's footer and App info give, which the installed package carries too.
        assertEquals(app.getString(R.string.instant_app_version, "13.0.0"), settings.findViewById<TextView>(R.id.settings_version).text.toString())
        val installed = app.packageManager.getPackageInfo(app.packageName, 0)
        assertEquals("13.0.0" to 2023071401L, installed.versionName to installed.longVersionCode)

        settings.findViewById<View>(R.id.settings_nielsen_opt_out).performClick()
        assertEquals(NielsenOptOutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row the text sits in: the text itself or the nearest parent that takes clicks. */
    private fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
