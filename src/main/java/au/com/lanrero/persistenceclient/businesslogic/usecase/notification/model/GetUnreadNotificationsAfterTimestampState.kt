/*
 * Carries a user id and a timestamp that bound a lookup of unread notifications.
 */
package au.com.lanrero.persistenceclient.businesslogic.usecase.notification.model

data class GetUnreadNotificationsAfterTimestampState(
        val userId: Int,
        val timestamp: Long
)
