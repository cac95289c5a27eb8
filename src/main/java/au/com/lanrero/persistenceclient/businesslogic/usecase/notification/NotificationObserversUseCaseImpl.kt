package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class NotificationObserversUseCaseImpl @Inject constructor() : NotificationObserversUseCase {

    /**
     * Held in the companion object, so all instances share one count and one refresh stream.
     */
    companion object {
        private val _unreadNotificationCount = MutableStateFlow(0)
        private val unreadNotificationCount: StateFlow<Int> = _unreadNotificationCount

        /**
         * Zero replay and buffer: emit waits for current subscribers, and values sent with none
         * are dropped.
         */
        private val _refreshNotifications = MutableSharedFlow<Boolean>()
        private val refreshNotifications: SharedFlow<Boolean> = _refreshNotifications
    }
    override fun updateUnreadNotificationCount(count: Int) {
        _unreadNotificationCount.value = count
    }

    override val getUnreadNotificationCount: StateFlow<Int>
        get() = unreadNotificationCount

    override suspend fun sendNotificationsRefresh() {
        _refreshNotifications.emit(true)
    }

    override val shouldRefreshNotifications: SharedFlow<Boolean>
        get() = refreshNotifications
}
