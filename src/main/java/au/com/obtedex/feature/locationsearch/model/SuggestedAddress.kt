/*
 * Holds one address suggestion, its id and its address text, read from JSON fields of the same
 * names through Gson. It is Parcelable so it can be passed inside Android bundles. writeToParcel
 * writes id then address, and CREATOR reads them back in that order, so the two must change
 * together.
 */
package au.com.obtedex.feature.locationsearch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuggestedAddress (
    @SerializedName("id")
    val id: String = "",
    @SerializedName("address")
    val address: String = "",
) : LocationSearch, Parcelable {

    /**
     * Two addresses are equal only when both id and address match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedAddress) return false

        if (id != other.id) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestedAddress> {
        override fun createFromParcel(parcel: Parcel): SuggestedAddress {
            // Both fields are non-null strings when written, so the not-null assertions hold for
            // parcels this class wrote. A parcel holding null there would throw.
            return SuggestedAddress(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SuggestedAddress?> {
            return arrayOfNulls(size)
        }
    }
}
