/*
 * Builds listing ids from notifications, then reorders a shortlist so notified properties come
 * first under a count row, followed by a read marker and the rest.
 */
package au.com.obtedex.feature.shortlist.helpers

import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistPropertyViewModel
import au.com.obtedex.persistence.notifications.entity.Notification

object ViewModelListBuildingHelper {

    fun getPropertyIdsFromNotificationList(notificationsList: List<Notification>): List<String> {
        val notificationListingIds = ArrayList<String>()
        for (notification in notificationsList) {
            // Notifications with a null reverseId are skipped; order and duplicates are kept.
            notification.reverseId?.let {
                notificationListingIds.add(it)
            }
        }
        return notificationListingIds
    }

    fun setupShortlistViewModelByUnreadNotifications(viewModelList:  List<ShortlistPropertyViewModel>?, notificationIdList: List<String>, days: Int): List<Any> {
        val expiredShortlistProperty = mutableMapOf<String,ShortlistPropertyViewModel>()
        val updatedShortlist = ArrayList<Any>()

        viewModelList?.let {
            for (expiredProperty in viewModelList) {
                // Keyed by the id's string form; a later property with a repeated id replaces the
                // earlier one, and insertion order is kept.
                expiredShortlistProperty[expiredProperty.id.toString()] = expiredProperty
            }
        }
        // match notification with expired property
        for (propertyId in notificationIdList) {
            expiredShortlistProperty[propertyId]?.let { property ->
                updatedShortlist.add(property)
                // Removing the match makes a repeated notification id add its property once and
                // keeps it out of the trailing part.
                expiredShortlistProperty.remove(propertyId)
            }
        }
        //sort shortlists, read notifications and unread notifications
        if (updatedShortlist.size > 0) {
            // Size is read before the insert, so it counts matched properties only. Example: ids
            // A, B, C with notifications C, A, C give count 2, C, A, marker, B.
            updatedShortlist.add(0, ShortlistViewModelHelper.createNotificationCountViewModel(updatedShortlist.size))
            updatedShortlist.add(ShortlistViewModelHelper.createNotificationReadViewModel())
            if (expiredShortlistProperty.size > 0) {
                for (value in expiredShortlistProperty) {
                    if(value.key.isNotBlank()) {
                        updatedShortlist.add(value.value)
                    }
                }
            }
        } else {
            updatedShortlist.clear()
            expiredShortlistProperty.clear()
            return viewModelList ?: emptyList()
        }

        return updatedShortlist
    }
}
