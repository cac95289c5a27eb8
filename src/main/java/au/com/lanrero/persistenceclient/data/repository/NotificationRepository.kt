package au.com.lanrero.persistenceclient.data.repository

import au.com.lanrero.persistenceclient.data.localdatasource.notification.entity.Notification
import au.com.obtedex.network.util.ResultWrapper

/** The member's stored notifications, read and deleted per user id. */
interface NotificationRepository {
    suspend fun fetchAllNotifications(userId: Int): ResultWrapper<List<Notification>>

    /** The unread notifications stored after [timestamp]. */
    suspend fun getUnreadNotificationsByTimestamp(userId: Int, timestamp: Long): ResultWrapper<List<Notification>>

    /** Success(true) when a row was deleted. */
    suspend fun deleteNotificationById(userId: Int, notificationId: Long): ResultWrapper<Boolean>

    /** Success(true) when any row was deleted. */
    suspend fun deleteAllNotifications(userId: Int): ResultWrapper<Boolean>
}
