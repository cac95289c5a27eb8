package au.com.obtedex.feature.fcm.model

import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.util.Observable

/**
 * The notification inbox of the signed-in user (or of the anonymous user), stored on the device.
 * Changes are announced through the observables so that badges and lists refresh.
 */
interface NotificationModel {
    /** Emits each notification as it is stored. */
    fun getNewNotificationsUpdates(): Observable<Notification>

    /** Emits the ids of the notifications just marked read. */
    fun getNotificationReadObservable(): Observable<List<Long>>

    /** Emits the ids of the notifications just deleted. */
    fun getNotificationDeletedObservable(): Observable<List<Long>>

    /** Emits, once loaded, the unread notifications stored after [timestamp]. */
    fun getUnreadNotificationsAfterTimestamp(timestamp: Long): Observable<List<Notification>>

    /** Emits, once loaded, every stored notification of the current user, newest first. */
    fun getAllNotifications(): Observable<List<Notification>>

    /** Marks the notification [id] read, then emits its id through the read observable. */
    fun markNotificationRead(id: Long)

    fun markAllNotificationRead()

    fun deleteAllNotifications()

    /** Deletes what was stored while no one was signed in, for example on logout. */
    fun deleteAnonymousNotifications()

    /** Stores a received push message and returns the stored entity, or null if it has no title. */
    suspend fun addNotificationMessage(
        type: NotificationType,
        title: String?,
        body: String?,
        additionalData: String?,
        generator: NotificationGenerator
    ): Notification?
}
