/*
 * Carries the user id and saved-search id that pick the notifications to delete.
 */
package au.com.lanrero.persistenceclient.businesslogic.usecase.notification.model

data class DeleteNotificationsForSavedSearchState(

        val userId: Int,
        val searchId: String
)
