/*
 * Carries an optional property value and an optional state string between Android components
 * through hand-written Parcelable code. writeToParcel and createFromParcel must handle fields in
 * the same order: the presence flag, then the double only when present, then the string.
 */
package au.com.obtedex.presentation.models.dhl.calculator.ufccalculator

import android.os.Parcel
import android.os.Parcelable

data class UFCPrefillingData(
    val propertyValue: Double?,
    val state: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable value follows
        if (propertyValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(propertyValue)
        }
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UFCPrefillingData> {
        override fun createFromParcel(parcel: Parcel): UFCPrefillingData {
            return UFCPrefillingData(
                propertyValue = when {
                    // Reading the flag before the double keeps the read order in step with
                    // writeToParcel, and any nonzero flag counts as present.
                    parcel.readInt() == 0 -> null
                    else -> parcel.readDouble()
                },
                state = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UFCPrefillingData?> {
            return arrayOfNulls(size)
        }
    }
}
