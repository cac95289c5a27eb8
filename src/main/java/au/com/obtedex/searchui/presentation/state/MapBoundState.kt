/*
 * Holds the four corner points of a map area and parcels them by reusing GeoLocationState's write
 * and read code for each corner, in one fixed order.
 */
package au.com.obtedex.searchui.presentation.state

import android.os.Parcel
import android.os.Parcelable

data class MapBoundState(
    val northWest: GeoLocationState,
    val northEast: GeoLocationState,
    val southEast: GeoLocationState,
    val southWest: GeoLocationState
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        northWest.writeToParcel(parcel, flags)
        northEast.writeToParcel(parcel, flags)
        southEast.writeToParcel(parcel, flags)
        southWest.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<MapBoundState> {
        override fun createFromParcel(parcel: Parcel): MapBoundState {
            // Arguments are evaluated left to right, so the four reads restore the corners in the
            // order writeToParcel wrote them.
            return MapBoundState(
                GeoLocationState.CREATOR.createFromParcel(parcel),
                GeoLocationState.CREATOR.createFromParcel(parcel),
                GeoLocationState.CREATOR.createFromParcel(parcel),
                GeoLocationState.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MapBoundState?> {
            return arrayOfNulls(size)
        }
    }
}
