package com.valdavio.domain.ui.flatnav

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.solsalio.common.exceptions.CannotCompleteException
import au.com.solsalio.common.interfaces.OnProcessComplete
import au.com.solsalio.common.interfaces.ProcessFailed
import com.valdavio.domain.DomainAppLoader
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.DomainDBMgr
import com.valdavio.domain.ui.notifications.NotificationDataModel
import com.valdavio.domain.ui.MainActivity
import com.valdavio.domain.ui.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

/** The older app's flat navigation bar and the screens it opens, each started from its manifest entry. */
@RunWith(RobolectricTestRunner::class)
class FlatNavigationTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    /** The bar counts the unread alerts in the older app's store, which its loader opens. */
    @Before
    fun loadTheApp() {
        DomainAppLoader(app, object : OnProcessComplete {
            override fun onProcessComplete(token: Int, result: Any?) {}
            override fun onProcessFailed(token: Int, why: CannotCompleteException?, vararg results: ProcessFailed?) {}
            override fun onProgressUpdate(token: Int, progress: Int) {}
        }).executeOnExecutor(Executor { it.run() })
    }

    @Test
    fun theMoreScreenShowsItsMenuAndProfileAboveTheBar() {
        val more = start(MoreActivity::class.java)

        assertNotNull(more.supportFragmentManager.findFragmentById(R.id.more_menu_container) as MoreMenuFragment)
        assertNotNull(more.supportFragmentManager.findFragmentById(R.id.more_profile_container) as MoreProfileFragment)
        assertNotNull(textShown(more.findViewById(R.id.flat_navigation_bar), app.getString(R.string.flat_nav_bar_title_search)))
    }

    @Test
    fun aTappedTabStartsTheScreenItNames() {
        val more = start(MoreActivity::class.java)
        val bar = more.findViewById<View>(R.id.flat_navigation_bar)

        (textShown(bar, app.getString(R.string.flat_nav_bar_title_alert))!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(NotificationActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)

        (textShown(bar, app.getString(R.string.flat_nav_bar_title_search))!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(MainActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAlertsTabCountsTheUnreadAlertsUntilTheyAreRead() {
        val alerts = (1..7).map { DomainDBMgr.saveShortlistNotification("Price change", "12 Smith St", null, 2018000000 + it) }
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup()
        val bar = more.get().findViewById<View>(R.id.flat_navigation_bar)
        assertEquals(View.VISIBLE, textShown(bar, " 7 ")!!.visibility)

        alerts.forEach { DomainDBMgr.updateNotificationReadState(it, NotificationDataModel.READ_STATE.READ) }
        more.pause().resume()

        assertEquals(View.GONE, textShown(bar, " 7 ")!!.visibility)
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
