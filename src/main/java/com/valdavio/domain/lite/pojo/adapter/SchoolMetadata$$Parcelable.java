/*
 * Lets a SchoolMetadata travel through an Android Parcel, wrapping it for Parceler. write and read
 * share an IdentityCollection: the first time an object appears, its new id and fields are
 * written, and any later appearance writes only the id, which read maps back to the same instance.
 * Fields go out as id, highYear, lowYear, then the address components through their own
 * Parcelable, and read must consume them in that order.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolMetadata$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.SchoolMetadata> {

    private com.valdavio.domain.lite.pojo.adapter.SchoolMetadata schoolMetadata;

    public SchoolMetadata$$Parcelable(com.valdavio.domain.lite.pojo.adapter.SchoolMetadata schoolMetadata) {
        this.schoolMetadata = schoolMetadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity map, so references are shared only within
        // one parcel.
        write(schoolMetadata, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.SchoolMetadata schoolMetadata, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(schoolMetadata);
        // getKey gives -1 for an object not yet seen; any other value means it was already
        // written, so only its id goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the id, which is written before the fields so the reader can register
            // the object under it.
            parcel.writeInt(identityMap.put(schoolMetadata));
            parcel.writeString(schoolMetadata.highYear);
            parcel.writeString(schoolMetadata.lowYear);
            com.valdavio.domain.lite.pojo.adapter.AddressComponents$$Parcelable.write(schoolMetadata.addressComponents, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.SchoolMetadata getParcel() {
        return schoolMetadata;
    }

    public static final Parcelable.Creator<SchoolMetadata$$Parcelable> CREATOR = new Parcelable.Creator<SchoolMetadata$$Parcelable>() {

        public com.valdavio.domain.lite.pojo.adapter.SchoolMetadata$$Parcelable createFromParcel(Parcel parcel) {
            return new com.valdavio.domain.lite.pojo.adapter.SchoolMetadata$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.lite.pojo.adapter.SchoolMetadata$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.lite.pojo.adapter.SchoolMetadata$$Parcelable[size];
        }

    };

    public static com.valdavio.domain.lite.pojo.adapter.SchoolMetadata read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        com.valdavio.domain.lite.pojo.adapter.SchoolMetadata schoolMetadata;
        int identity = parcel.readInt();
        // An id that is present but still only reserved marks an object whose reading has not
        // finished, so a reference back to it cannot be resolved.
        if (identityMap.containsKey(identity) ? identityMap.isReserved(identity) : false) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        if (identityMap.containsKey(identity)) {
            schoolMetadata = (com.valdavio.domain.lite.pojo.adapter.SchoolMetadata) identityMap.get(identity);
        } else {
            // A reserved slot holds the new object before its nested address components are read.
            int reservation = identityMap.reserve();
            schoolMetadata = new com.valdavio.domain.lite.pojo.adapter.SchoolMetadata();
            identityMap.put(reservation, schoolMetadata);
            schoolMetadata.highYear = parcel.readString();
            schoolMetadata.lowYear = parcel.readString();
            com.valdavio.domain.lite.pojo.adapter.AddressComponents addressComponents = com.valdavio.domain.lite.pojo.adapter.AddressComponents$$Parcelable.read(parcel, identityMap);
            schoolMetadata.addressComponents = addressComponents;
            // Registering under the written id lets later references in the same parcel resolve to
            // this instance.
            identityMap.put(identity, schoolMetadata);
        }
        return schoolMetadata;
    }

}
