package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Pairs a latest-value unread count with a stream of one-off refresh signals.
 */
interface NotificationObserversUseCase {
    fun updateUnreadNotificationCount(count: Int)
    val getUnreadNotificationCount: StateFlow<Int>

    suspend fun sendNotificationsRefresh()
    val shouldRefreshNotifications: SharedFlow<Boolean>
}
