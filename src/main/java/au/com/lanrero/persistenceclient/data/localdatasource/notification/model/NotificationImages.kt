/*
 * Wraps the image strings attached to a notification; Gson reads and writes the list under the key
 * images.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationImages(
    @SerializedName("images")
    @Expose
    val images: List<String>?
)
