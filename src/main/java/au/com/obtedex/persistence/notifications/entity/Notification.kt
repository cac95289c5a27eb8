/*
 * Holds one locally kept notification: its title, type, destination and generator, plus optional
 * body, timestamp, read status, payload, user and images, with an id that can be set after
 * construction.
 */
package au.com.obtedex.persistence.notifications.entity

import au.com.obtedex.persistence.notifications.poko.NotificationDestinationType
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationImages
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus
import au.com.obtedex.persistence.notifications.poko.NotificationType

/**
 * Represents the actual local notification stored on disk.
 */
data class Notification(val title: String,
                   val body: String?,
                   val type: NotificationType,
                   val destination: NotificationDestinationType,
                   val generator: NotificationGenerator,
                   val timestamp: Long?,
                   val readStatus: NotificationReadStatus?,
                   val reverseId: String?,
                   val payload: String?,
                   val userId: String?,
                   val notificationImages: NotificationImages?) {

        /**
         * Declared outside the constructor, so the generated equals, hashCode and toString ignore
         * it, and copy() returns an instance whose id is back to 0.
         */
        var id: Long = 0
    }
