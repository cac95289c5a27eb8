/*
 * Serves the notification repository from the DAO: each method turns the integer user id into its
 * decimal string, which the DAO queries take, and runs the query through call, which works on the
 * IO dispatcher and wraps the outcome in a ResultWrapper.
 */
package au.com.lanrero.persistenceclient.data.repository

import au.com.lanrero.persistenceclient.data.localdatasource.notification.dao.NotificationDao
import au.com.lanrero.persistenceclient.data.localdatasource.notification.entity.Notification
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationReadStatus
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads and deletes through [NotificationDao] off the main thread; a database failure comes back as an Error. */
class NotificationRepositoryImpl(
    private val notificationDao: NotificationDao
) : NotificationRepository {

    override suspend fun fetchAllNotifications(userId: Int): ResultWrapper<List<Notification>> =
        call { notificationDao.getAllNotifications(userId.toString()) }

    override suspend fun getUnreadNotificationsByTimestamp(userId: Int, timestamp: Long): ResultWrapper<List<Notification>> =
        call { notificationDao.getUnreadNotificationsByTimestamp(userId.toString(), NotificationReadStatus.UNREAD, timestamp) }

    /**
     * A delete count of 0 gives Success(false), not an Error; a count of 1 or more gives
     * Success(true).
     */
    override suspend fun deleteNotificationById(userId: Int, notificationId: Long): ResultWrapper<Boolean> =
        call { notificationDao.deleteNotificationById(notificationId, userId.toString()) > 0 }

    override suspend fun deleteAllNotifications(userId: Int): ResultWrapper<Boolean> =
        call { notificationDao.deleteAllNotifications(userId.toString()) > 0 }

    private suspend fun <T> call(block: () -> T): ResultWrapper<T> = withContext(Dispatchers.IO) {
        try {
            ResultWrapper.Success(block())
        } catch (e: Exception) {
            ResultWrapper.Error(NetworkException.Unexpected(e.message, e))
        }
    }
}
