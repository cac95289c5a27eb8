/*
 * Runs the Notifications tab for a signed-in account whose first field comes from signing in to
 * the stub server. Alerts are stored straight through the notifications model from the DI graph.
 * setUp writes the stub addresses and the account before debugRestart, so the restarted app starts
 * signed in; the sign-in test undoes this by clearing the account and restarting again. UI checks
 * poll with waitFor, menu taps go through tapMenuItem, and the model's unread query is read back
 * by unreadAfter.
 */
package au.com.obtedex.feature.notification

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.persistence.DomainAppDatabase
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.persistence.notifications.poko.NotificationDestinationType
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.MembershipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The home shell's Notifications tab (`NotificationFragment` in the notifications graph) lists a signed-in
 * member's stored alerts, and the tab's badge counts the unread ones: a tapped price alert opens its listing, is
 * read and leaves the count, Delete all empties the list and hides the badge, and the settings take the bar until
 * back returns to the list; a member who signs in after the start finds the settings there; the tab shows one list
 * however often it is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTabTest {

    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        // A new stub per test. Its sign-in and stored enquiries are not shared between tests.
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // Committed synchronously so the addresses are in place before the restart at the end of
        // setUp.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Saved before debugRestart, so the restarted app already has the account. The credentials
        // match the ones the sign-in test types into the form.
        storage().saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTabListsTheAlertsAndItsBadgeFollowsTheUnreadOnes() {
        // The price alert's JSON payload carries the listing id that the tap later turns into the
        // opened property's id.
        store(NotificationType.SAVED_NEW_SEARCH, "3 new homes in Carlton")
        store(NotificationType.PROPERTY_PRICE, "Price update", """{"listing_id":"2018765432"}""")
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Both stored alerts are unread, so the badge reads 2 before the tab is ever opened.
        waitFor { tabs.getBadge(R.id.notifications)?.takeIf { it.isVisible && it.number == 2 } }

        tabs.selectedItemId = R.id.notifications
        // Two child views means both rows are laid out on screen, not just held by the adapter.
        val list = waitFor { home.findViewById<RecyclerView>(R.id.notification_list)?.takeIf { it.childCount == 2 } }
        assertEquals(2, list.adapter!!.itemCount)

        // The newest first: the price alert.
        list.getChildAt(0).performClick()
        // The tap is recorded, not started. Its long extra is the payload's listing_id string read
        // as a number.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PropertyDetailsActivityV2::class.java.name, opened.component!!.className)
        assertEquals(2018765432L, opened.getLongExtra(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID, 0))
        // Opening the alert marks it read, so the badge drops from 2 to 1.
        waitFor { tabs.getBadge(R.id.notifications)?.takeIf { it.isVisible && it.number == 1 } }

        tapMenuItem(home, R.id.delete_all)
        // Delete all leaves the empty view showing instead of the list.
        waitFor { home.findViewById<View>(R.id.notification_empty)?.takeIf { it.visibility == View.VISIBLE } }
        // With no unread alerts left, the badge is hidden instead of showing 0.
        waitFor { tabs.getBadge(R.id.notifications)?.takeIf { !it.isVisible } }

        tapMenuItem(home, R.id.notification_settings)
        // The settings page replaces the list's title in the action bar.
        assertEquals(app.getString(R.string.notification_settings), home.supportActionBar!!.title)
        // Back pops the settings and returns to the list; home itself must not finish.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.notifications_title), home.supportActionBar!!.title)
        assertEquals(false, home.isFinishing)
    }

    @Test
    fun aMemberWhoSignsInAfterTheStartFindsTheTabsSettings() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // Clearing the account and restarting undoes setUp's sign-in, so the app starts signed
        // out.
        storage().clearAccount()
        app.debugRestart()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The splash may record several starts. The sequence pops them until the home intent turns
        // up, and first() throws if the queue runs out before that.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        // More → Sign in.
        tabs.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        // Several buttons may carry the same label, so only the one currently shown is tapped.
        allViews(home.window.decorView).filterIsInstance<Button>().first { it.text.toString() == app.getString(R.string.login_sign_in) && it.isShown }.performClick()
        val form = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == MembershipActivity::class.java.name }
        // The recorded sign-in intent is built by hand, since the click above only recorded it.
        val login = Robolectric.buildActivity(MembershipActivity::class.java, form).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("alex.taylor@example.invalid")
        login.findViewById<EditText>(R.id.login_password).setText("harbour-view-1")
        login.findViewById<View>(R.id.login_sign_in).performClick()
        // The form finishes once the stub accepts the credentials. The test then keeps using the
        // same home instance, with no restart.
        waitFor { login.takeIf { it.isFinishing } }

        tabs.selectedItemId = R.id.notifications
        waitFor { home.findViewById<View>(R.id.notification_empty)?.takeIf { it.visibility == View.VISIBLE } }
        // tapMenuItem asserts the item is visible, so the settings must be offered to the newly
        // signed-in member.
        tapMenuItem(home, R.id.notification_settings)
        assertEquals(app.getString(R.string.notification_settings), home.supportActionBar!!.title)
    }

    @Test
    fun theTabShowsOneListHoweverOftenItIsChosen() {
        // Collects uncaught exceptions from every thread not named starting with Firebase. A crash
        // on any other thread while switching tabs therefore fails the final assertion.
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (!thread.name.startsWith("Firebase")) thrown += error }
        // One stored alert, so the list must show exactly one row at the end.
        store(NotificationType.SAVED_NEW_SEARCH, "3 new homes in Carlton")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Starting from the splash, as in the sign-in test, instead of building home directly.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        // Notifications, then every other tab, twice over; then Notifications again.
        repeat(2) {
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }.sortedBy { it != R.id.notifications }
                .forEach { tabs.selectedItemId = it; shadowOf(Looper.getMainLooper()).idle() }
        }
        // Each pass of the loop above ends on another tab, so this brings the tab back once more
        // after all the switching.
        tabs.selectedItemId = R.id.notifications
        waitFor { home.findViewById<RecyclerView>(R.id.notification_list)?.takeIf { it.childCount == 1 } }
        // Counts every view with the list's id across the whole window. More than one would mean
        // the tab's list had been added again on reselection.
        assertEquals(1, allViews(home.window.decorView).count { it.id == R.id.notification_list })
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    /**
     * A new storage object on each call, over the ACCOUNT and domainApplication preference files,
     * so saving and clearing act on the same files.
     */
    private fun storage() = SharedPreferenceAccountStorage(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
    )

    /**
     * Depth-first: the view itself first, then each child's subtree in child order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** Taps an item of the bar's menu, as the member sees it. */
    private fun tapMenuItem(home: HomeActivity, id: Int) {
        // Invalidating the menu and idling rebuilds it for the current screen. Otherwise the
        // visibility check could read a menu from before the last change.
        home.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        // The click is only made on an item the member could actually see.
        assertTrue(shadowOf(home).optionsMenu.findItem(id).isVisible)
        shadowOf(home).clickMenuItem(id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theUnreadCountIsTheMembersUnreadAlertsStoredAfterTheTimeGiven() {
        // Taken from the DI graph after setUp's restart, so it writes to the store the app now
        // uses.
        val model = DIComponents.modelsComponent.notificationsModel()
        // Both are stored unread; the second is marked read below.
        val first = store(NotificationType.SAVED_NEW_SEARCH, "3 new homes in Carlton")!!
        val read = store(NotificationType.SHORTLIST_GENERAL, "Inspection today")!!
        // Another account's unread alert on the same device.
        runBlocking(Dispatchers.IO) {
            // Inserted straight through the DAO with "5002", at first's own timestamp. Only the
            // account filter can keep it out of the results.
            DomainAppDatabase.getInstance(ApplicationProvider.getApplicationContext()).notificationDao().insertOrUpdateNotification(
                Notification("Price update", null, NotificationType.PROPERTY_PRICE, NotificationDestinationType.LIST,
                    NotificationGenerator.FCM, first.timestamp, NotificationReadStatus.UNREAD, null, null, "5002", null)
            )
        }
        // Leaves first as the member's only unread alert.
        model.markNotificationRead(read.id)

        // Timestamp 0 admits every stored time. first remains because read is read and the "5002"
        // row belongs to another account.
        assertEquals(listOf(first.id), unreadAfter(0).map { it.id })
        // Only what was stored after the time given counts.
        assertEquals(emptyList<Notification>(), unreadAfter(first.timestamp!!))

        // After deleting, even the widest query, from 0, finds nothing unread.
        model.deleteAllNotifications()
        assertEquals(emptyList<Notification>(), unreadAfter(0))
    }

    @Test
    fun anAlertStoredWithADestinationAndSourceNoLongerKnownIsReadWithTheFallbacks() {
        store(NotificationType.SAVED_NEW_SEARCH, "3 new homes in Carlton")
        // As an older version of the app stored them: constants since removed.
        runBlocking(Dispatchers.IO) {
            // Writes through the raw database so both columns hold a name no constant has. Reading
            // them back must fall back to SYSTEM_TRAY and FCM rather than fail.
            DomainAppDatabase.getInstance(ApplicationProvider.getApplicationContext()).openHelper.writableDatabase
                .execSQL("UPDATE Notification SET destination = '\"GONE\"', cloud_source = '\"GONE\"'")
        }

        // single() also checks that the odd values did not hide the row or duplicate it.
        val read = unreadAfter(0).single()
        assertEquals("3 new homes in Carlton", read.title)
        assertEquals(NotificationDestinationType.SYSTEM_TRAY, read.destination)
        assertEquals(NotificationGenerator.FCM, read.generator)
    }

    /** The unread alerts the model counts, as it emits them once read from the store. */
    private fun unreadAfter(timestamp: Long): List<Notification> {
        // A new queue per call, so a value left over from an earlier query can never be returned.
        val emitted = LinkedBlockingQueue<List<Notification>>()
        // Each call attaches a fresh observer to a new query, and only its first emission is read.
        // A null value counts as an empty list.
        DIComponents.modelsComponent.notificationsModel().getUnreadNotificationsAfterTimestamp(timestamp)
            .add { value, _, _ -> emitted.put(value.orEmpty()) }
        // poll waits up to 30 seconds and returns null on timeout, which !! turns into a test
        // failure.
        return emitted.poll(30, TimeUnit.SECONDS)!!
    }

    /**
     * Runs the model's store call on Dispatchers.IO and blocks until it returns, handing back
     * whatever addNotificationMessage returns.
     */
    private fun store(type: NotificationType, title: String, payload: String? = null) = runBlocking(Dispatchers.IO) {
        DIComponents.modelsComponent.notificationsModel()
            .addNotificationMessage(type, title, null, payload, NotificationGenerator.FCM)
    }

    /** The inbox is read on a background thread and drawn on the main one. */
    private fun <T> waitFor(find: () -> T?): T {
        // At most 100 tries about 50 ms apart before error() throws.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        error("not shown in time")
    }
}
