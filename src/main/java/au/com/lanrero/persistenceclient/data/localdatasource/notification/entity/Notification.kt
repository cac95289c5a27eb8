/*
 * Room entity for one stored notification, with one column per constructor property; the DAO
 * filters these rows by userId, readStatus, reverseId and timestamp.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import au.com.lanrero.persistenceclient.data.localdatasource.notification.model.NotificationImages
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationDestinationType
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationGenerator
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationReadStatus
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationType

/**
 * The reverseId index serves the DAO's lookups by reference id.
 */
@Entity(indices = [Index("reverseId"), Index("id")])
data class Notification constructor(
    val title: String,
    val body: String?,
    val type: NotificationType,
    val destination: NotificationDestinationType,
    val generator: NotificationGenerator,
    val timestamp: Long?,
    val readStatus: NotificationReadStatus?,
    val reverseId: String?,
    val payload: String?,
    val userId: String?,
    val notificationImages: NotificationImages?
) {
    /**
     * Because id is declared outside the constructor, it is left out of the data class equals,
     * hashCode and copy, so a copy starts at 0 and inserts as a new row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
