/*
 * Notifications are kept per user id through NotificationDao, and changes are announced on three
 * shared BehaviourSubjects. Reads, marks and deletes are queued on one single-thread executor, so
 * they run off the caller's thread and in call order. Each query returns a new subject that emits
 * when its task finishes. The user id is read on the caller's thread when the call is made, so a
 * later sign-in or sign-out does not change which rows a queued task touches.
 * addNotificationMessage runs on the calling coroutine rather than on the executor.
 */
package au.com.obtedex.feature.fcm.model

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.persistence.notifications.dao.NotificationDao
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.persistence.notifications.poko.NotificationDestinationType
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationPayload
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.google.gson.Gson
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Keeps the inbox in the Room table through [NotificationDao], keyed by the account id; without
 * an account the anonymous id is used. Database work runs on one background thread, in order.
 */
class NotificationModelImpl @Inject constructor(
    private val notificationDao: NotificationDao,
    private val gson: Gson,
    private val accountModel: DomainAccountModel
) : NotificationModel {

    /**
     * One thread means queued tasks never overlap, and a mark queued after a query sees that query
     * finished.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Emits on whichever thread did the work: the executor, or the coroutine in
     * addNotificationMessage.
     */
    private val newNotifications = BehaviourSubject<Notification>()
    private val readNotifications = BehaviourSubject<List<Long>>()
    private val deletedNotifications = BehaviourSubject<List<Long>>()

    /**
     * A missing account gives ANONYMOUS_USER_ID, so rows stored while signed out carry the user id
     * "0".
     */
    private val currentUserId: String
        get() = (accountModel.domainAccount?.accountId ?: ANONYMOUS_USER_ID).toString()

    override fun getNewNotificationsUpdates(): Observable<Notification> = newNotifications

    override fun getNotificationReadObservable(): Observable<List<Long>> = readNotifications

    override fun getNotificationDeletedObservable(): Observable<List<Long>> = deletedNotifications

    override fun getUnreadNotificationsAfterTimestamp(timestamp: Long): Observable<List<Notification>> {
        // A new subject per call, so each caller receives only its own query's answer.
        val result = BehaviourSubject<List<Notification>>()
        val userId = currentUserId
        executor.execute {
            // Every unread notification of the user stored after [timestamp]; the dao's timestamp query
            // matches only the cloud's own rows of one instant.
            result.emit(
                notificationDao.getAllNotifications(userId).orEmpty()
                    .filter { it.readStatus == NotificationReadStatus.UNREAD && (it.timestamp ?: return@filter false) > timestamp }
            )
        }
        return result
    }

    override fun getAllNotifications(): Observable<List<Notification>> {
        val result = BehaviourSubject<List<Notification>>()
        val userId = currentUserId
        // A null from the dao becomes an empty list, so subscribers always get a list.
        executor.execute { result.emit(notificationDao.getAllNotifications(userId) ?: emptyList()) }
        return result
    }

    override fun markNotificationRead(id: Long) {
        val userId = currentUserId
        executor.execute {
            // Nothing is emitted when no row changed, for example for an unknown id or another
            // user's notification.
            if (notificationDao.updateReadStatus(userId, id, NotificationReadStatus.READ) > 0) {
                readNotifications.emit(listOf(id))
            }
        }
    }

    override fun markAllNotificationRead() {
        val userId = currentUserId
        executor.execute {
            // The dao's id list is emitted even when it is empty; a null becomes an empty list.
            readNotifications.emit(notificationDao.updateAllNotificationsAsRead(userId) ?: emptyList())
        }
    }

    override fun deleteAllNotifications() = deleteAllFor(currentUserId)

    /**
     * This always targets the anonymous rows, whoever is signed in at the time.
     */
    override fun deleteAnonymousNotifications() = deleteAllFor(ANONYMOUS_USER_ID.toString())

    private fun deleteAllFor(userId: String) {
        executor.execute {
            // The ids are read before the delete because they cannot be listed afterwards.
            val ids = notificationDao.getAllNotifications(userId)?.map { it.id } ?: emptyList()
            notificationDao.deleteAllNotifications(userId)
            deletedNotifications.emit(ids)
        }
    }

    override suspend fun addNotificationMessage(
        type: NotificationType,
        title: String?,
        body: String?,
        additionalData: String?,
        generator: NotificationGenerator
    ): Notification? {
        // A null, empty or whitespace-only title stores and emits nothing.
        if (title.isNullOrBlank()) return null
        // The timestamp is in epoch milliseconds, the clock getUnreadNotificationsAfterTimestamp
        // compares against; malformed JSON leaves reverseId null but keeps the raw payload.
        val notification = Notification(
            title = title,
            body = body,
            type = type,
            destination = NotificationDestinationType.LIST,
            generator = generator,
            timestamp = System.currentTimeMillis(),
            readStatus = NotificationReadStatus.UNREAD,
            // The listing (or other item) the message is about, as its payload names it; its tap opens it.
            reverseId = additionalData?.let { runCatching { gson.fromJson(it, NotificationPayload::class.java) }.getOrNull()?.id },
            payload = additionalData,
            userId = currentUserId,
            notificationImages = null
        )
        // The id the dao returns is written back, so the emitted and returned object carries its
        // row id.
        notification.id = notificationDao.insertOrUpdateNotification(notification)
        newNotifications.emit(notification)
        return notification
    }

    private companion object {
        /**
         * Stored as a String through currentUserId's toString, so it becomes "0".
         */
        const val ANONYMOUS_USER_ID = 0
    }
}
