/*
 * Carries a map point through Android parcels by hand; CREATOR is the static field Android looks
 * up to rebuild it.
 */
package au.com.obtedex.data.map

import android.os.Parcel
import android.os.Parcelable

/** A point on the map. */
data class GeoLocationState(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocationState> {
            // Reads latitude and then longitude, the same order writeToParcel writes them, so
            // swapping either side would swap the coordinates.
            override fun createFromParcel(parcel: Parcel) =
                GeoLocationState(latitude = parcel.readDouble(), longitude = parcel.readDouble())

            override fun newArray(size: Int): Array<GeoLocationState?> = arrayOfNulls(size)
        }
    }
}
