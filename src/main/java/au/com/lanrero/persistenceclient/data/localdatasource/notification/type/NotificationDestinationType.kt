/*
 * Lists where a notification is to be shown; Gson matches each constant by its uppercase
 * @SerializedName, not by the lowercase private source string.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class NotificationDestinationType(private val source: String) {
    @SerializedName("SYSTEM_TRAY")
    @Expose
    SYSTEM_TRAY("system_tray"),

    @SerializedName("BADGE")
    @Expose
    BADGE("badge"),

    @SerializedName("RED_DOT")
    @Expose
    RED_DOT("red_dot"),

    @SerializedName("LIST")
    @Expose
    LIST("list");
}
