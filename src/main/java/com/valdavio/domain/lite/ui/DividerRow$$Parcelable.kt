/*
 * Carries a DividerRow through an Android Parcel, storing only its mUpdateRequired flag. Each
 * write or read uses its own IdentityCollection: write emits an identity key, plus the flag the
 * first time an instance appears, and read returns the already-built object for a known key or
 * otherwise builds a new DividerRow. CREATOR rebuilds the wrapper through read, and getParcel
 * returns the wrapped row.
 */
package com.valdavio.domain.lite.ui

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DividerRow$$Parcelable`(private val parcel: DividerRow) : Parcelable, ParcelWrapper<DividerRow> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `DividerRow$$Parcelable`.write(parcel, dest, flags, IdentityCollection())
    }

    override fun getParcel(): DividerRow {
        return parcel
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`DividerRow$$Parcelable`> = object : Parcelable.Creator<`DividerRow$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `DividerRow$$Parcelable` {
                return `DividerRow$$Parcelable`(`DividerRow$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DividerRow$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(
            `object`: DividerRow,
            dest: Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            // -1 means this instance has not been written yet in this pass; otherwise only its
            // existing key goes out as a back-reference.
            val hashCode = identity.getKey(`object`)
            if (hashCode != -1) {
                dest.writeInt(hashCode)
            }
            else {
                dest.writeInt(identity.put(`object`))

                dest.writeInt(if (`object`.mUpdateRequired) 1 else 0)

            }
        }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): DividerRow {
            val key = source.readInt()
            val replacement: DividerRow
            if (identity.containsKey(key)) {
                // A reserved key belongs to an object still under construction, so returning it
                // would hand out a half-built instance.
                if (identity.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                replacement = identity.get(key) as DividerRow
            }
            else {
                val id = identity.reserve()
                replacement = DividerRow()
                identity.put(id, replacement)

                // Read order must mirror write: the flag follows the key, with 1 meaning true.
                replacement.mUpdateRequired = source.readInt() == 1

                identity.put(key, replacement)

            }
            return replacement
        }
    }
}
