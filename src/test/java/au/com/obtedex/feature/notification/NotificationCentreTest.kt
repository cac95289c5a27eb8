package au.com.obtedex.feature.notification

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationType
import com.valdavio.domain.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {

    @Test
    fun theNotificationCentreListsTheStoredAlerts() {
        store(NotificationType.SAVED_NEW_SEARCH, "3 new homes in Carlton", null)
        val centre = openCentre()

        val list = waitFor { centre.findViewById<RecyclerView>(R.id.notification_list)?.takeIf { it.childCount > 0 } }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("3 new homes in Carlton", title(list).text)
    }

    @Test
    fun tappingAPriceAlertMarksItReadAndOpensItsListing() {
        store(NotificationType.PROPERTY_PRICE, "Price update", """{"listing_id":"2018765432"}""")
        val centre = openCentre()
        val list = waitFor { centre.findViewById<RecyclerView>(R.id.notification_list)?.takeIf { it.childCount > 0 } }
        assertEquals(Typeface.BOLD, title(list).typeface.style)

        list.getChildAt(0).performClick()

        val opened = shadowOf(centre).nextStartedActivity
        assertEquals(PropertyDetailsActivityV2::class.java.name, opened.component!!.className)
        assertEquals(2018765432L, opened.getLongExtra(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID, 0))
        waitFor { title(list).takeIf { it.typeface?.style != Typeface.BOLD } }
    }

    @Test
    fun deleteAllEmptiesTheListAndTellsASignedOutUserToSignIn() {
        store(NotificationType.SHORTLIST_GENERAL, "Inspection today", null)
        val centre = openCentre()
        waitFor { centre.findViewById<RecyclerView>(R.id.notification_list)?.takeIf { it.childCount > 0 } }

        shadowOf(centre).clickMenuItem(R.id.delete_all)

        val empty = waitFor { centre.findViewById<View>(R.id.notification_empty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(
            centre.getString(R.string.notification_empty_signed_out),
            empty.findViewById<TextView>(R.id.notification_empty_message).text.toString()
        )
    }

    @Test
    fun theSettingsScreenTakesTheBarUntilBackReturnsToTheList() {
        val centre = openCentre()

        shadowOf(centre).clickMenuItem(R.id.notification_settings)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(centre.getString(R.string.notification_settings), centre.supportActionBar!!.title)

        centre.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(centre.getString(R.string.notifications_title), centre.supportActionBar!!.title)
        assertEquals(false, centre.isFinishing)
    }

    private fun store(type: NotificationType, title: String, payload: String?) = runBlocking(Dispatchers.IO) {
        DIComponents.modelsComponent.notificationsModel()
            .addNotificationMessage(type, title, null, payload, NotificationGenerator.FCM)
    }

    /** As the more menu's Notifications entry opens it. */
    private fun openCentre() = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

    private fun title(list: RecyclerView) = list.getChildAt(0).findViewById<TextView>(R.id.notification_title)

    /** The inbox loads on a background thread and draws on the main one. */
    private fun <T> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        error("not shown in time")
    }
}
