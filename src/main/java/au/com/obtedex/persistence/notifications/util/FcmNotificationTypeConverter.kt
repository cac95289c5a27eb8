package au.com.obtedex.persistence.notifications.util

import au.com.obtedex.persistence.notifications.poko.NotificationDestinationType
import au.com.obtedex.persistence.notifications.poko.NotificationGenerator
import au.com.obtedex.persistence.notifications.poko.NotificationImages
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus
import au.com.obtedex.persistence.notifications.poko.NotificationType
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Converts the notification enum types and images to and from their stored String representations.
 */
class FcmNotificationTypeConverter {

    private val gson = Gson()

    fun destinationToJsonString(data: NotificationDestinationType): String {
        // Gson writes the enum as a quoted JSON string, unlike type and read status, which are
        // stored as bare names; the two formats are not interchangeable.
        return gson.toJson(data)
    }

    fun jsonStringToDestination(data: String): NotificationDestinationType {
        return try {
            gson.fromJson(data, NotificationDestinationType::class.java)
                ?: NotificationDestinationType.SYSTEM_TRAY
        } catch (e: JsonParseException) {
            // Falls back to the system tray when the stored value can't be parsed.
            NotificationDestinationType.SYSTEM_TRAY
        }
    }

    fun generatorToJsonString(data: NotificationGenerator): String {
        return gson.toJson(data)
    }

    fun jsonStringToGenerator(data: String): NotificationGenerator {
        return try {
            gson.fromJson(data, NotificationGenerator::class.java)
                ?: NotificationGenerator.FCM
        } catch (e: JsonParseException) {
            NotificationGenerator.FCM
        }
    }

    fun typeToString(type: NotificationType): String {
        // Stored by constant name, so renaming a NotificationType constant makes existing rows
        // read back as UNKNOWN.
        return type.name
    }

    fun stringToType(data: String): NotificationType {
        return try {
            // valueOf is case-sensitive and needs an exact constant name; anything else becomes
            // UNKNOWN.
            NotificationType.valueOf(data)
        } catch (e: IllegalArgumentException) {
            NotificationType.UNKNOWN
        }
    }

    /**
     * Overload of typeToString for read status; the parameter type picks the version.
     */
    fun typeToString(type: NotificationReadStatus): String {
        return type.name
    }

    fun stringToRead(data: String): NotificationReadStatus {
        return try {
            NotificationReadStatus.valueOf(data)
        } catch (e: IllegalArgumentException) {
            NotificationReadStatus.UNKNOWN
        }
    }

    // we want to default to null if not from JSON
    fun jsonStringToImages(data: String): NotificationImages? {
        return try {
            gson.fromJson(data, NotificationImages::class.java)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    // we want to default to an empty string if there is no object
    fun imagesToJsonString(data: NotificationImages?): String {
        // Null images are stored as an empty string rather than null.
        return data?.let { gson.toJson(it) } ?: ""
    }
}
