/*
 * Tells Room how to store a notification's enum and image fields as text columns and read them
 * back. Destination, generator and images go through Gson as JSON, while notification type and
 * read status are stored by constant name. Each enum reader falls back to a fixed constant instead
 * of failing, so a bad stored value still loads. Room picks each method by its parameter and
 * return type, which is why both name writers can share one name.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.converter

import androidx.room.TypeConverter
import au.com.lanrero.persistenceclient.data.localdatasource.notification.model.NotificationImages
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationDestinationType
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationGenerator
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationReadStatus
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationType
import com.google.gson.Gson

class FcmNotificationTypeConverter {

    /**
     * All JSON conversions in this converter share this one Gson instance.
     */
    private val gson = Gson()

    @TypeConverter
    fun destinationToJsonString(data: NotificationDestinationType): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun jsonStringToDestination(data: String): NotificationDestinationType {
        // Gson gives null for an enum name it does not know, and malformed text throws; both cases
        // load as SYSTEM_TRAY.
        return try {
            gson.fromJson(data, NotificationDestinationType::class.java)
                ?: NotificationDestinationType.SYSTEM_TRAY
        } catch (exc: RuntimeException) {
            NotificationDestinationType.SYSTEM_TRAY
        }
    }

    @TypeConverter
    fun generatorToJsonString(data: NotificationGenerator): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun jsonStringToGenerator(data: String): NotificationGenerator {
        return try {
            // Unknown or malformed stored values load as FCM, in the same way that destinations
            // fall back to SYSTEM_TRAY.
            gson.fromJson(data, NotificationGenerator::class.java)
                ?: NotificationGenerator.FCM
        } catch (exc: RuntimeException) {
            NotificationGenerator.FCM
        }
    }

    @TypeConverter
    fun typeToString(type: NotificationType): String {
        return type.name
    }

    @TypeConverter
    fun stringToType(data: String): NotificationType {
        return try {
            // valueOf needs the exact constant name, so a stored value such as "FOO" throws and is
            // read as UNKNOWN.
            NotificationType.valueOf(data)
        } catch (exc: IllegalArgumentException) {
            NotificationType.UNKNOWN
        }
    }

    @TypeConverter
    fun typeToString(type: NotificationReadStatus): String {
        return type.name
    }

    @TypeConverter
    fun stringToRead(data: String): NotificationReadStatus {
        return try {
            // Any stored text that does not match a read status constant name loads as UNKNOWN.
            NotificationReadStatus.valueOf(data)
        } catch (exc: IllegalArgumentException) {
            NotificationReadStatus.UNKNOWN
        }
    }

    @TypeConverter
    fun jsonStringToImages(data: String): NotificationImages? {
        return try {
            gson.fromJson(data, NotificationImages::class.java)
        } catch (exc: IllegalArgumentException) {
            null
        }
    }

    @TypeConverter
    fun imagesToJsonString(data: NotificationImages?): String {
        // A null images value is written as an empty string rather than SQL NULL, so the column
        // always receives text.
        return data?.let {
            gson.toJson(it)
        }.orEmpty()
    }

}
