/*
 * Carries the four corner points of the visible map so the bounds can travel in a Parcel.
 * writeToParcel hands each corner to the point's own parcel code in the order north-west,
 * north-east, south-east, south-west. CREATOR reads four points back in that same order, so the
 * two sides must stay in step or the corners come back swapped.
 */
package au.com.obtedex.data.map

import android.os.Parcel
import android.os.Parcelable

/** The four corners of the visible map. */
data class MapBoundState(
    val northWest: GeoLocationState = GeoLocationState(0.0, 0.0),
    val northEast: GeoLocationState = GeoLocationState(0.0, 0.0),
    val southEast: GeoLocationState = GeoLocationState(0.0, 0.0),
    val southWest: GeoLocationState = GeoLocationState(0.0, 0.0)
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        northWest.writeToParcel(parcel, flags)
        northEast.writeToParcel(parcel, flags)
        southEast.writeToParcel(parcel, flags)
        southWest.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapBoundState> {
            // Each call reads the next point from the parcel, and the arguments follow the
            // constructor's corner order.
            override fun createFromParcel(parcel: Parcel) = MapBoundState(
                GeoLocationState.CREATOR.createFromParcel(parcel),
                GeoLocationState.CREATOR.createFromParcel(parcel),
                GeoLocationState.CREATOR.createFromParcel(parcel),
                GeoLocationState.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<MapBoundState?> = arrayOfNulls(size)
        }
    }
}
