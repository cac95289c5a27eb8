package au.com.obtedex.feature.notification

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.home.DIComponents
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
        runBlocking(Dispatchers.IO) {
            DIComponents.modelsComponent.notificationsModel().addNotificationMessage(
                NotificationType.SAVED_NEW_SEARCH, "3 new homes in Carlton", "Your saved search has new listings",
                null, NotificationGenerator.FCM
            )
        }
        // As the more menu's Notifications entry opens it.
        val home = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

        val list = waitFor { home.findViewById<RecyclerView>(R.id.notification_list)?.takeIf { it.childCount > 0 } }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("3 new homes in Carlton", list.getChildAt(0).findViewById<TextView>(R.id.notification_title).text)
    }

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
