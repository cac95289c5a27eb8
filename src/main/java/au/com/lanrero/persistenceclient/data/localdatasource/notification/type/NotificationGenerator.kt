/*
 * Lists what produced a notification and lets a constant travel in a Parcel by its name.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.type

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class NotificationGenerator(private val source: String) : Parcelable {
    @SerializedName("GCM")
    @Expose
    GCM("gcm"),

    @SerializedName("FCM")
    @Expose
    FCM("fcm"),

    @SerializedName("LOCAL")
    @Expose
    LOCAL("local"),

    @SerializedName("BRAZE")
    @Expose
    BRAZE("braze");

    override fun describeContents(): Int = 0

    /**
     * Only the constant's name is written, so createFromParcel can restore it with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NotificationGenerator> {
        /**
         * A name not among the constants makes valueOf throw IllegalArgumentException, and a null
         * string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): NotificationGenerator = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<NotificationGenerator?> = arrayOfNulls(size)
    }
}
