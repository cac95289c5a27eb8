/*
 * Lets a ListingType travel through an Android Parcel by writing and reading only its constant
 * name, with a Parceler IdentityCollection tracking which values a parcel already holds. The
 * CREATOR rebuilds a wrapper by calling read with a new collection, and writeToParcel calls write
 * with a new collection, so each top-level pass has its own key space. The static write and read
 * are public and take the collection as a parameter, so a caller can share one collection across
 * several values. The parcel's reader must call read in the same position where write was called.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ListingType$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.ListingType> {

    public static final Parcelable.Creator<com.valdavio.domain.basefeature.pojo.adapter.ListingType$$Parcelable> CREATOR = new Creator<com.valdavio.domain.basefeature.pojo.adapter.ListingType$$Parcelable>() {
        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.ListingType$$Parcelable createFromParcel(Parcel parcel) {
            return new com.valdavio.domain.basefeature.pojo.adapter.ListingType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.ListingType$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.basefeature.pojo.adapter.ListingType$$Parcelable[size];
        }
    };
    private com.valdavio.domain.basefeature.pojo.adapter.ListingType listingType;

    public ListingType$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.ListingType listingType) {
        this.listingType = listingType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ListingType$$Parcelable.write(listingType, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a key and then, only the first time this collection sees the value, its constant
     * name. For example, writing PROJECT twice with one collection yields a key, the string
     * "PROJECT", then the same key again. A null value goes out as a key followed by a null
     * string.
     */
    public static void write(com.valdavio.domain.basefeature.pojo.adapter.ListingType value, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(value));
            parcel.writeString(value == null ? null : value.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.basefeature.pojo.adapter.ListingType getParcel() {
        return listingType;
    }

    /**
     * Mirrors write by reading the key first. A key already in the collection returns the stored
     * value without reading a name. Otherwise the name is read and resolved with Enum.valueOf,
     * which throws IllegalArgumentException if no constant has that name, and the result is stored
     * under the key for later repeats.
     */
    public static com.valdavio.domain.basefeature.pojo.adapter.ListingType read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key marks an object that is still being built, so meeting one here means
            // the graph refers back into itself.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.basefeature.pojo.adapter.ListingType) identityCollection.get(identity);
        } else {
            String read = parcel.readString();
            com.valdavio.domain.basefeature.pojo.adapter.ListingType result = read == null ? null : Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.ListingType.class, read);
            identityCollection.put(identity, result);
            return result;
        }
    }
}
