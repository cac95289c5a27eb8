package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

import au.com.lanrero.persistenceclient.businesslogic.usecase.notification.model.DeleteNotificationsForSavedSearchState

interface DeleteNotificationsForSavedSearchUseCase {
    /**
     * Returns Unit, so outcomes are visible only through side effects.
     */
    suspend operator fun invoke(params: DeleteNotificationsForSavedSearchState)
}
