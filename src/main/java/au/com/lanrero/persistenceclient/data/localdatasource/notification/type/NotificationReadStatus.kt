/*
 * Read states a notification can hold; the DAO's mark-all step selects UNREAD rows and sets them
 * to READ, and Gson uses the uppercase names.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class NotificationReadStatus(private val source: String) {
    @SerializedName("UNKNOWN")
    @Expose
    UNKNOWN(""),

    @SerializedName("UNREAD")
    @Expose
    UNREAD("unread"),

    @SerializedName("READ")
    @Expose
    READ("read"),

    @SerializedName("CANCELLED")
    @Expose
    CANCELLED("cancelled");
}
