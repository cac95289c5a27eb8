/*
 * Holds the identifying fields of a school catchment so they can travel in a Parcel. writeToParcel
 * writes the five strings in field order, and CREATOR reads them back in the same order. Any
 * change to the fields must change both sides alike. Null fields survive the round trip, because
 * Parcel's string read and write accept null.
 */
package au.com.obtedex.data.school.state

import android.os.Parcel
import android.os.Parcelable

/** A school whose catchment a search is limited to. */
data class SchoolCatchmentState(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val state: String? = null,
    val postcode: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(state)
        parcel.writeString(postcode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolCatchmentState> {
            // The arguments are positional: the first readString becomes id and the fifth becomes
            // postcode.
            override fun createFromParcel(parcel: Parcel) = SchoolCatchmentState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SchoolCatchmentState?> = arrayOfNulls(size)
        }
    }
}
