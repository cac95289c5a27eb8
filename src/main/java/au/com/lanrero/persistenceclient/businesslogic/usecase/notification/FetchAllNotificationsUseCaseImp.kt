package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import au.com.lanrero.persistenceclient.data.localdatasource.notification.entity.Notification
import au.com.lanrero.persistenceclient.data.repository.NotificationRepository
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper

import javax.inject.Inject

class FetchAllNotificationsUseCaseImp @Inject constructor(
    private val repository: NotificationRepository
) : BaseUseCase<Int, ResultWrapper<List<Notification>>>, FetchAllNotificationsUseCase {

    /**
     * params is the user id; the repository's ResultWrapper for that user is returned unchanged,
     * Success or Error.
     */
    override suspend operator fun invoke(params: Int): ResultWrapper<List<Notification>> =
        repository.fetchAllNotifications(params)
}
