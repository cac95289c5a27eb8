/*
 * Carries a location search selection (area, region, state, suburb and postcode, each possibly
 * null) plus whether surrounding suburbs are included, and can travel through an Android Parcel.
 * writeToParcel writes the five strings and then the flag as an Int. Creator.createFromParcel
 * reads them back in that same order, so the two must be changed together. CREATOR is a static
 * field so the Parcelable framework can find it.
 */
package au.com.obtedex.searchui.presentation.state

import android.os.Parcel
import android.os.Parcelable

class LocationState(
    val area: String? = null,
    val region: String? = null,
    val state: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
    val includeSurroundingSuburbs: Boolean = false
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationState) return false

        if (area != other.area) return false
        if (region != other.region) return false
        if (state != other.state) return false
        if (suburb != other.suburb) return false
        if (postcode != other.postcode) return false
        return includeSurroundingSuburbs == other.includeSurroundingSuburbs
    }

    override fun hashCode(): Int {
        // Null properties hash as 0, so a default LocationState hashes to 0: every string term is
        // 0 and the false flag adds 0.
        var result = area?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (suburb?.hashCode() ?: 0)
        result = 31 * result + (postcode?.hashCode() ?: 0)
        result = 31 * result + (if (includeSurroundingSuburbs) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LocationState(area=$area, region=$region, state=$state, suburb=$suburb, postcode=$postcode, includeSurroundingSuburbs=$includeSurroundingSuburbs)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(region)
        parcel.writeString(state)
        parcel.writeString(suburb)
        parcel.writeString(postcode)
        // The flag is written as 1 or 0, and reading treats any nonzero Int as true.
        parcel.writeInt(if (includeSurroundingSuburbs) 1 else 0)
    }

    override fun describeContents(): Int {
        // Only strings and an Int are written, so no special contents flags are reported.
        return 0
    }

    class Creator : Parcelable.Creator<LocationState> {
        override fun createFromParcel(parcel: Parcel): LocationState {
            return LocationState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LocationState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationState> = Creator()
    }
}
