package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import au.com.lanrero.persistenceclient.businesslogic.usecase.notification.model.GetUnreadNotificationsAfterTimestampState
import au.com.lanrero.persistenceclient.data.localdatasource.notification.entity.Notification
import au.com.lanrero.persistenceclient.data.repository.NotificationRepository
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper

import javax.inject.Inject

class GetUnreadNotificationsAfterTimestampUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : BaseUseCase<GetUnreadNotificationsAfterTimestampState, ResultWrapper<List<Notification>>>,
    GetUnreadNotificationsAfterTimestampUseCase {

    /**
     * Passes the state's userId and timestamp to getUnreadNotificationsByTimestamp. This code does
     * no unread or timestamp filtering itself, and the repository's result is returned unchanged.
     */
    override suspend operator fun invoke(params: GetUnreadNotificationsAfterTimestampState): ResultWrapper<List<Notification>> =
        repository.getUnreadNotificationsByTimestamp(params.userId, params.timestamp)
}
