/*
 * Holds one location suggestion that Gson maps from keys such as "AreaName", and lets it travel
 * through an Android Parcel. The twelve fields are written and read back in the constructor's
 * parameter order. A change to the order on one side alone shifts every later value into the wrong
 * field. The private suburbID still goes through the parcel, so it survives the round trip.
 */
package au.com.obtedex.feature.locationsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuggestedLocation(
    @SerializedName(value = "AreaName")
    val areaName: String = "",
    @SerializedName(value = "Category")
    val category: LocationCategory? = null,
    @SerializedName(value = "DisplayName")
    val displayName: String = "",
    @SerializedName(value = "Group")
    val group: String = "",
    @SerializedName(value = "Name")
    val name: String = "",
    @SerializedName(value = "NameSlug")
    val nameSlug: String = "",
    @SerializedName(value = "Postcode")
    val postcode: String = "",
    @SerializedName(value = "RegionName")
    val regionName: String = "",
    @SerializedName(value = "State")
    val state: String = "",
    @SerializedName(value = "SuburbID")
    private val suburbID: String = "",
    @SerializedName(value = "Suburb")
    val suburb: String = "",
    @SerializedName(value = "ProjectID")
    val projectId: String = "") : LocationSearch, Parcelable {

    /**
     * Fields go out in declaration order, which createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaName)
        // Category is the only nullable field, so it uses writeValue; readValue restores it, null
        // included.
        parcel.writeValue(category)
        parcel.writeString(displayName)
        parcel.writeString(group)
        parcel.writeString(name)
        parcel.writeString(nameSlug)
        parcel.writeString(postcode)
        parcel.writeString(regionName)
        parcel.writeString(state)
        // The private suburbID must keep this slot, between state and suburb.
        parcel.writeString(suburbID)
        parcel.writeString(suburb)
        parcel.writeString(projectId)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestedLocation> {
        override fun createFromParcel(parcel: Parcel): SuggestedLocation {
            // Each string field is non-null when written, so each `!!` holds for parcels that
            // writeToParcel made.
            return SuggestedLocation(
                parcel.readString()!!,
                parcel.readValue(SuggestedLocation::class.java.classLoader) as LocationCategory?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * The array starts with every element null.
         */
        override fun newArray(size: Int): Array<SuggestedLocation?> {
            return arrayOfNulls(size)
        }
    }
}
