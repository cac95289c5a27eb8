package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import au.com.lanrero.persistenceclient.businesslogic.usecase.notification.model.DeleteNotificationsForSavedSearchState
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationReadStatus
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationType
import au.com.lanrero.persistenceclient.data.repository.NotificationRepository
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper

import com.google.gson.Gson
import com.google.gson.JsonElement

import javax.inject.Inject

import timber.log.Timber

class DeleteNotificationsForSavedSearchUseCaseImpl @Inject constructor(
    private val gson: Gson,
    private val repository: NotificationRepository,
    private val observers: NotificationObserversUseCase
) : BaseUseCase<DeleteNotificationsForSavedSearchState, Unit>, DeleteNotificationsForSavedSearchUseCase {

    override suspend operator fun invoke(params: DeleteNotificationsForSavedSearchState) {
        // On a fetch error nothing is deleted and observers are not notified; the exception is
        // only logged.
        when (val result = repository.fetchAllNotifications(params.userId)) {
            is ResultWrapper.Success -> {
                val notifications = result.data
                // Counts unread notifications that survive this pass, so observers get the
                // post-deletion total.
                var unreadCount = 0

                for (notification in notifications) {
                    // Only these four types can be deleted here; any other type is kept and
                    // counted if unread.
                    if (notification.type == NotificationType.IMMEDIATE_LISTING ||
                        notification.type == NotificationType.OFFMARKET_DIGEST ||
                        notification.type == NotificationType.OFFMARKET_LISTING ||
                        notification.type == NotificationType.SAVED_NEW_SEARCH
                    ) {
                        // Determine we can delete the notification
                        val json = gson.fromJson(notification.payload, JsonElement::class.java).asJsonObject
                        // Prefers saved_search_id and falls back to id; a missing key or a value
                        // that cannot be read as a string yields null instead of throwing.
                        val savedSearchId = try {
                            when {
                                json.has("saved_search_id") -> json["saved_search_id"].asString
                                json.has("id") -> json["id"].asString
                                else -> null
                            }
                        } catch (e: Exception) { null }

                        // A matched notification is left out of unreadCount whether or not it was
                        // read.
                        if (params.searchId == savedSearchId) {
                            // We're good to go - delete the notification
                            repository.deleteNotificationById(params.userId, notification.id)
                        } else if (notification.readStatus == NotificationReadStatus.UNREAD) {
                            unreadCount += 1
                        }
                    } else if (notification.readStatus == NotificationReadStatus.UNREAD) {
                        unreadCount += 1
                    }
                }

                // Notify observers
                observers.updateUnreadNotificationCount(unreadCount)
                // The count is set before the refresh is sent, so listeners that reload on refresh
                // already see the new count.
                observers.sendNotificationsRefresh()
            }
            is ResultWrapper.Error -> Timber.e(result.exception)
        }
    }
}
