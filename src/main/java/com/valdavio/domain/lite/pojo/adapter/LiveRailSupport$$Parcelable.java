/*
 * Moves a LiveRailSupport value through an Android Parcel by its constant name, with a Parceler
 * IdentityCollection recording which values a pass has already written. writeToParcel and the
 * CREATOR each begin with a new collection. The public static write and read take the collection
 * from the caller, so one collection can cover several values, provided read runs at the same
 * point in the parcel where write ran.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveRailSupport$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.LiveRailSupport> {

    public static final Parcelable.Creator<com.valdavio.domain.lite.pojo.adapter.LiveRailSupport$$Parcelable> CREATOR = new Creator<com.valdavio.domain.lite.pojo.adapter.LiveRailSupport$$Parcelable>() {
        @Override
        public com.valdavio.domain.lite.pojo.adapter.LiveRailSupport$$Parcelable createFromParcel(Parcel parcel) {
            return new com.valdavio.domain.lite.pojo.adapter.LiveRailSupport$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.valdavio.domain.lite.pojo.adapter.LiveRailSupport$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.lite.pojo.adapter.LiveRailSupport$$Parcelable[size];
        }
    };
    private com.valdavio.domain.lite.pojo.adapter.LiveRailSupport liveRailSupport;

    public LiveRailSupport$$Parcelable(com.valdavio.domain.lite.pojo.adapter.LiveRailSupport liveRailSupport) {
        this.liveRailSupport = liveRailSupport;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LiveRailSupport$$Parcelable.write(liveRailSupport, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a key, then the name only on the value's first sighting in this collection. For
     * example, NOT_SUPPORTED becomes a new key and the string "NOT_SUPPORTED", and a second write
     * of it is just that key. A null value is sent as a key followed by a null string.
     */
    public static void write(com.valdavio.domain.lite.pojo.adapter.LiveRailSupport value, Parcel parcel, int flags, IdentityCollection identityCollection) {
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
    public com.valdavio.domain.lite.pojo.adapter.LiveRailSupport getParcel() {
        return liveRailSupport;
    }

    /**
     * Reads the key, and returns the stored value if that key is already known. Otherwise it reads
     * the name, resolves it with Enum.valueOf (a null string gives null, and an unknown name
     * throws IllegalArgumentException), and stores the result under the key.
     */
    public static com.valdavio.domain.lite.pojo.adapter.LiveRailSupport read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key means an object that is still being built was reached again, so
            // reading stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.lite.pojo.adapter.LiveRailSupport) identityCollection.get(identity);
        } else {
            String read = parcel.readString();
            com.valdavio.domain.lite.pojo.adapter.LiveRailSupport result = read == null ? null : Enum.valueOf(com.valdavio.domain.lite.pojo.adapter.LiveRailSupport.class, read);
            identityCollection.put(identity, result);
            return result;
        }
    }
}
