package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import au.com.lanrero.persistenceclient.businesslogic.usecase.notification.model.GetUnreadNotificationsAfterTimestampState
import au.com.lanrero.persistenceclient.data.localdatasource.notification.entity.Notification
import au.com.obtedex.network.util.ResultWrapper

/**
 * Unlike the other notification use case interfaces here, this one declares invoke directly.
 */
interface GetUnreadNotificationsAfterTimestampUseCase {
    suspend operator fun invoke(params: GetUnreadNotificationsAfterTimestampState): ResultWrapper<List<Notification>>
}
