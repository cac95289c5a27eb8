package au.com.obtedex.feature.notification

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.model.navigation.NavigationDestinationModel
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Notifications
import java.lang.ref.WeakReference

/**
 * Opens what a tapped notification is about: a listing's details for listing updates, the
 * article for a content summary. The activity is held weakly; once it is gone nothing opens.
 */
class NotificationViewInteractionImpl(
    private val weakActivity: WeakReference<FragmentActivity>,
    private val fragmentManager: WeakReference<FragmentManager>,
    private val notificationModel: NotificationModel,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val extraDestinationModel: NavigationDestinationModel,
    private val trackingContext: DomainTrackingContext,
    private val newListingsFeature: NewListingsFeature
) : NotificationViewInteraction {

    override fun onNotificationClicked(notification: Notification) {
        notificationModel.markNotificationRead(notification.id)
        trackingContext.event(Notifications.ListCard.click, notification.type)
        val activity = weakActivity.get() ?: return
        val payload = notification.parsedPayload()
        when (notification.type) {
            NotificationType.PROPERTY_PRICE,
            NotificationType.PROPERTY_STATUS,
            NotificationType.PROPERTY_AUCTION,
            NotificationType.IMMEDIATE_LISTING -> {
                val listingId = payload?.id?.toLongOrNull() ?: notification.reverseId?.toLongOrNull() ?: return
                // The details screen reads the listing from the selected-property model.
                selectedPropertyModel.selectedPropertyId = listingId
                activity.startActivity(PropertyDetailsActivityV2.intentForPropertyId(activity, listingId))
            }
            NotificationType.CONTENT_SUMMARY -> {
                payload?.contentWebUrl?.takeIf { it.isNotBlank() }?.let {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            else -> Unit
        }
    }

    override fun onExploreMorePropertiesClicked() {
        trackingContext.event(Notifications.ExploreMorePropertiesCTA.click)
    }
}
