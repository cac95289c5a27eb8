/*
 * Handles the notification screen's three context-menu actions. Each handler first calls the
 * notification model or opens the settings screen, then records a tracking event. The activity is
 * held through a weak reference, so this object does not keep the activity alive. If the activity
 * has been released, opening settings does nothing.
 */
package au.com.obtedex.feature.notification

import androidx.fragment.app.FragmentActivity

import au.com.obtedex.common.view.interactions.OnContextMenuItemClicked
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.notification.settings.NotificationSettingsFragment
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Notifications

import com.valdavio.domain.R

import java.lang.ref.WeakReference

import javax.inject.Inject

class NotificationActivityInteractionImpl @Inject constructor(
    private val weakReference: WeakReference<FragmentActivity>,
    private val notificationModel: NotificationModel,
    private val trackingContext: DomainTrackingContext
) : NotificationActivityInteraction {

    companion object {}

    override val markAllReadMenuClicked: OnContextMenuItemClicked = object : OnContextMenuItemClicked {
        override fun onMenuClick() {
            notificationModel.markAllNotificationRead()
            trackingContext.event(Notifications.MarkAllAsRead.click)
        }
    }
    override val notificationSettingsMenuItemClicked: OnContextMenuItemClicked = object : OnContextMenuItemClicked {
        override fun onMenuClick() {
            openNotificationSettings()
            trackingContext.event(Notifications.OpenNotificationSetting.click)
        }
    }

    override val deleteAllMenuItemClicked: OnContextMenuItemClicked = object : OnContextMenuItemClicked {
        override fun onMenuClick() {
            notificationModel.deleteAllNotifications()
            trackingContext.event(Notifications.DeleteAllNotification.click)
        }
    }

    /**
     * Builds a transaction that adds the settings fragment into fragment_container_view. If the
     * weak reference is empty, every safe call yields null, and nothing is added or committed.
     */
    fun openNotificationSettings() {
        val fragmentManager = weakReference.get()?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.fragment_container_view, NotificationSettingsFragment.newInstance()).also {
                // Putting the transaction on the back stack lets the back action remove the
                // settings fragment and return to the list.
                it?.addToBackStack(null)
            }
        fragmentManager?.commit()
    }
}
