package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import au.com.lanrero.persistenceclient.data.repository.NotificationRepository
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper

import javax.inject.Inject

class DeleteAllNotificationsUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : BaseUseCase<Int, ResultWrapper<Boolean>>, DeleteAllNotificationsUseCase {

    /**
     * params is the user id; the repository's ResultWrapper is returned unchanged, Success or
     * Error.
     */
    override suspend operator fun invoke(params: Int): ResultWrapper<Boolean> =
        repository.deleteAllNotifications(params)
}
