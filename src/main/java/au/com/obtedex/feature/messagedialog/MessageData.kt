/*
 * Carries a message's text, call-to-action, tracking labels, id, target and flags. Gson
 * annotations map these fields from JSON keys, and the class is passed between Android components
 * as a Parcelable. The secondary constructor and writeToParcel must handle the fields in the same
 * order, and CREATOR ties reading back to that constructor. Tracking follows the same pattern for
 * its three strings, while Cta is written as a Serializable value.
 */
package au.com.obtedex.feature.messagedialog

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Data object for a message shown in the message dialog.
 */
data class MessageData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null,
    @SerializedName("identifier")
    val identifier: Long? = null,
    @SerializedName("target")
    val target: MessageTarget? = null,
    @SerializedName("cancelable")
    val cancelable: Boolean = false,
    val read: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable non-String field
     * is preceded by an int flag, where 0 means null, so a message with identifier 42 reads flag 1
     * and then the long 42.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readValue(MessageData::class.java.classLoader) as Cta?,
        if (source.readInt() == 0) null else Tracking.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else MessageTarget.valueOf(source.readString()!!),
        source.readInt() != 0,
        source.readInt() != 0
    )

    data class Cta(
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("url")
        private val url: String? = null
    ) : Serializable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        // Cta is Serializable, so writeValue stores it as a serialized value that readValue
        // restores with this class's loader.
        dest.writeValue(cta)
        if (tracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tracking.writeToParcel(dest, flags)
        }
        if (identifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(identifier)
        }
        if (target == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name and rebuilt with valueOf, which throws if the name no
            // longer matches a constant.
            dest.writeString(target.name)
        }
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as non-zero
        // checks.
        dest.writeInt(if (cancelable) 1 else 0)
        dest.writeInt(if (read) 1 else 0)
    }

    data class Tracking(
        @SerializedName("category")
        val category: String? = null,
        @SerializedName("action")
        val action: String? = null,
        @SerializedName("label")
        val label: String? = null
    ) : Parcelable {
        /**
         * Reads the three strings in the order writeToParcel writes them.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(category)
            dest.writeString(action)
            dest.writeString(label)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, where the Android Parcelable machinery
             * looks it up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Tracking> = object : Parcelable.Creator<Tracking> {
                override fun createFromParcel(source: Parcel): Tracking = Tracking(source)

                override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageData> = object : Parcelable.Creator<MessageData> {
            override fun createFromParcel(source: Parcel): MessageData = MessageData(source)

            override fun newArray(size: Int): Array<MessageData?> = arrayOfNulls(size)
        }
    }
}
