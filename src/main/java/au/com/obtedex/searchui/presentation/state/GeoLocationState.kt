/*
 * Holds a latitude and longitude pair, converts it to a GeoLocationEntity, and implements
 * Parcelable by hand: writeToParcel stores the two doubles and CREATOR reads them back in the same
 * order.
 */
package au.com.obtedex.searchui.presentation.state

import android.os.Parcel
import android.os.Parcelable
import au.com.obtedex.businesslogic.entity.GeoLocationEntity

data class GeoLocationState(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    fun toGeoLocationEntity() = GeoLocationEntity(latitude, longitude)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocationState> {
            // Reads must match the write order, latitude then longitude, because a Parcel stores
            // values by position only.
            override fun createFromParcel(parcel: Parcel) = GeoLocationState(
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble()
            )

            override fun newArray(size: Int): Array<GeoLocationState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
