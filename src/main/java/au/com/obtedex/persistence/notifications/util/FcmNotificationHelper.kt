package au.com.obtedex.persistence.notifications.util

import au.com.obtedex.persistence.notifications.poko.NotificationType

/** Reads the type of a received push message, named as the stored types are. */
object FcmNotificationHelper {

    /** A missing or unknown type is UNKNOWN. */
    fun getNotificationType(type: String?): NotificationType =
        type?.let { FcmNotificationTypeConverter().stringToType(it) } ?: NotificationType.UNKNOWN
}
