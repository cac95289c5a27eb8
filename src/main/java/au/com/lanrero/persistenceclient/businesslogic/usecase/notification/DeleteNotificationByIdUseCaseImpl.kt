package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import au.com.lanrero.persistenceclient.data.repository.NotificationRepository
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper

import javax.inject.Inject

class DeleteNotificationByIdUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : BaseUseCase<Any, ResultWrapper<Boolean>>, DeleteNotificationByIdUseCase {

    // params carries the user id and the notification id
    override suspend operator fun invoke(params: Any): ResultWrapper<Boolean> {
        // params must be a Pair of an Int user id and a Long notification id; any other shape
        // throws before the repository is called.
        val (userId, notificationId) = params as Pair<*, *>
        return repository.deleteNotificationById(userId as Int, notificationId as Long)
    }
}
