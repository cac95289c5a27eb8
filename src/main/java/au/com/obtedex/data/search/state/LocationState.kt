/*
 * Holds a searched place so it can travel in a Parcel. The five location strings go out in field
 * order, followed by the surrounding-suburbs flag. createFromParcel reads them back in that order.
 */
package au.com.obtedex.data.search.state

import android.os.Parcel
import android.os.Parcelable

/** A place a search covers. */
data class LocationState(
    val area: String? = null,
    val region: String? = null,
    val state: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
    val includeSurroundingSuburbs: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(region)
        parcel.writeString(state)
        parcel.writeString(suburb)
        parcel.writeString(postcode)
        // The flag is written as an int, 1 for true and 0 for false. The reader treats any nonzero
        // int as true. These six writes must match the six reads in position.
        parcel.writeInt(if (includeSurroundingSuburbs) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationState> {
            override fun createFromParcel(parcel: Parcel) = LocationState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<LocationState?> = arrayOfNulls(size)
        }
    }
}
