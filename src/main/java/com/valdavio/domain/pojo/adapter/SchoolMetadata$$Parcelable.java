/*
 * Moves a SchoolMetadata through an Android Parcel, including its AddressComponents. That field is
 * handed to AddressComponents$$Parcelable along with the same IdentityCollection. Each object gets
 * an identity int. An object already written with the current map is emitted as that int alone, so
 * a shared AddressComponents instance is written once and read back as one shared instance.
 */
package com.valdavio.domain.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolMetadata$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.pojo.adapter.SchoolMetadata>
{

    private com.valdavio.domain.pojo.adapter.SchoolMetadata mSchoolMetadata$$0;
    public final static Parcelable.Creator<SchoolMetadata$$Parcelable> CREATOR = new Parcelable.Creator<SchoolMetadata$$Parcelable>() {


        public SchoolMetadata$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new SchoolMetadata$$Parcelable(SchoolMetadata$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public SchoolMetadata$$Parcelable[] newArray(int size) {
            return new SchoolMetadata$$Parcelable[size] ;
        }

    }
    ;

    public SchoolMetadata$$Parcelable(com.valdavio.domain.pojo.adapter.SchoolMetadata schoolMetadata$$2) {
        mSchoolMetadata$$0 = schoolMetadata$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(mSchoolMetadata$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A key of -1 means this object has not yet been written with this map; any other key is
     * emitted on its own.
     */
    public static void write(com.valdavio.domain.pojo.adapter.SchoolMetadata schoolMetadata$$3, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(schoolMetadata$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(schoolMetadata$$3));
            parcel$$3 .writeString(schoolMetadata$$3 .highYear);
            parcel$$3 .writeString(schoolMetadata$$3 .lowYear);
            // Passing identityMap$$0 down keeps one identity numbering for the whole tree. read
            // must therefore consume the nested object in the same position and with the same map.
            com.valdavio.domain.pojo.adapter.AddressComponents$$Parcelable.write(schoolMetadata$$3 .addressComponents, parcel$$3, flags, identityMap$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valdavio.domain.pojo.adapter.SchoolMetadata getParcel() {
        return mSchoolMetadata$$0;
    }

    public static com.valdavio.domain.pojo.adapter.SchoolMetadata read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        com.valdavio.domain.pojo.adapter.SchoolMetadata schoolMetadata$$0;
        int identity$$2 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // An identity that is known but still reserved refers back to an object whose read has
            // not completed. Deserialization stops with ParcelerRuntimeException instead.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            schoolMetadata$$0 = ((com.valdavio.domain.pojo.adapter.SchoolMetadata) identityMap$$2 .get(identity$$2));
        } else {
            // The new instance sits under a reserved slot while its fields are read. It is
            // recorded under the parcel's identity only after the nested AddressComponents read
            // returns.
            int nextId$$0 = identityMap$$2 .reserve();
            com.valdavio.domain.pojo.adapter.SchoolMetadata schoolMetadata$$1 = new com.valdavio.domain.pojo.adapter.SchoolMetadata();
            identityMap$$2 .put(nextId$$0, schoolMetadata$$1);
            schoolMetadata$$1 .highYear = parcel$$5 .readString();
            schoolMetadata$$1 .lowYear = parcel$$5 .readString();
            // This read happens exactly where write placed the nested object, after the two year
            // strings. Moving either side would misalign the rest of the parcel.
            com.valdavio.domain.pojo.adapter.AddressComponents addressComponents$$0 = com.valdavio.domain.pojo.adapter.AddressComponents$$Parcelable.read(parcel$$5, identityMap$$2);
            schoolMetadata$$1 .addressComponents = addressComponents$$0;
            schoolMetadata$$0 = schoolMetadata$$1;
            identityMap$$2 .put(identity$$2, schoolMetadata$$0);
        }
        return schoolMetadata$$0;
    }

}
