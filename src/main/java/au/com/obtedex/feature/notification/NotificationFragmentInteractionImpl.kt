/*
 * Handles the notification screen's three menu actions. Each handler does its work first, through
 * NotificationModel or a fragment transaction, and then records a tracking event. Opening settings
 * adds NotificationSettingsFragment to the host's child back stack, which is the change the host's
 * back-stack listener reacts to.
 */
package au.com.obtedex.feature.notification

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import au.com.obtedex.common.view.interactions.OnContextMenuItemClicked
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.notification.settings.NotificationSettingsFragment
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Notifications
import com.valdavio.domain.R
import java.lang.ref.WeakReference
import javax.inject.Inject

class NotificationFragmentInteractionImpl @Inject constructor(
    private val weakReference: WeakReference<FragmentActivity>,
    private val weakFragmentManager: WeakReference<FragmentManager>,
    private val notificationModel: NotificationModel,
    private val trackingContext: DomainTrackingContext,
) : NotificationFragmentInteraction {

    override val markAllReadMenuClicked = object : OnContextMenuItemClicked {
        override fun onMenuClick() {
            notificationModel.markAllNotificationRead()
            trackingContext.event(Notifications.MarkAllAsRead.click)
        }
    }

    override val notificationSettingsMenuItemClicked = object : OnContextMenuItemClicked {
        override fun onMenuClick() {
            openNotificationSettings()
            trackingContext.event(Notifications.OpenNotificationSetting.click)
        }
    }

    override val deleteAllMenuItemClicked = object : OnContextMenuItemClicked {
        override fun onMenuClick() {
            notificationModel.deleteAllNotifications()
            trackingContext.event(Notifications.DeleteAllNotification.click)
        }
    }

    /**
     * If the fragment manager has already been collected, nothing opens, yet the caller still logs
     * the event. addToBackStack lets back pop the settings screen, and commit runs asynchronously.
     */
    fun openNotificationSettings() {
        val fragmentManager = weakFragmentManager.get()
        fragmentManager?.beginTransaction()
            ?.add(R.id.fragment_container_view, NotificationSettingsFragment.newInstance())
            ?.addToBackStack(null)
            ?.commit()
    }

    companion object
}
