/*
 * Writes and reads AddressComponents through a Parcel with Parceler's identity scheme. write emits
 * an identity number, then the fields only the first time an instance is seen; read builds the
 * object once and returns that same object for a repeated identity. suburbId is an Integer, so a
 * presence marker precedes its value. writeToParcel and the CREATOR each start with an empty
 * IdentityCollection.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels an AddressComponents. write and read must use the same order: identity, then
 * streetNumber, street, suburb, postcode, stateShort, area, region, district and suburbId.
 */
public class AddressComponents$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.AddressComponents> {

    private com.valdavio.domain.lite.pojo.adapter.AddressComponents addressComponents;

    public AddressComponents$$Parcelable(com.valdavio.domain.lite.pojo.adapter.AddressComponents addressComponents) {
        this.addressComponents = addressComponents;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write, so identity numbers start over in each parcel.
        write(addressComponents, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.AddressComponents addressComponents, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(addressComponents);
        // -1 from getKey means not yet written; any other key points back to an earlier record.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, which read takes first and registers this object under.
            parcel.writeInt(identityMap.put(addressComponents));
            parcel.writeString(addressComponents.streetNumber);
            parcel.writeString(addressComponents.street);
            parcel.writeString(addressComponents.suburb);
            parcel.writeString(addressComponents.postcode);
            parcel.writeString(addressComponents.stateShort);
            parcel.writeString(addressComponents.area);
            parcel.writeString(addressComponents.region);
            parcel.writeString(addressComponents.district);
            // -1 means null; otherwise 1 then the value, so suburbId 42 writes 1, 42 and a null id
            // writes only -1.
            if (addressComponents.suburbId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(addressComponents.suburbId);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.AddressComponents getParcel() {
        return addressComponents;
    }

    public static final Parcelable.Creator<AddressComponents$$Parcelable> CREATOR = new Parcelable.Creator<AddressComponents$$Parcelable>() {

        public com.valdavio.domain.lite.pojo.adapter.AddressComponents$$Parcelable createFromParcel(Parcel parcel) {
            return new com.valdavio.domain.lite.pojo.adapter.AddressComponents$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.lite.pojo.adapter.AddressComponents$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.lite.pojo.adapter.AddressComponents$$Parcelable[size];
        }

    };

    public static com.valdavio.domain.lite.pojo.adapter.AddressComponents read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        com.valdavio.domain.lite.pojo.adapter.AddressComponents addressComponents;
        int identity = parcel.readInt();
        // An identity that is known but still reserved is one whose own fields are being read, so
        // reaching it again means the record loops back into itself.
        if (identityMap.containsKey(identity) ? identityMap.isReserved(identity) : false) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        if (identityMap.containsKey(identity)) {
            addressComponents = (com.valdavio.domain.lite.pojo.adapter.AddressComponents) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            addressComponents = new com.valdavio.domain.lite.pojo.adapter.AddressComponents();
            // Registered under the reservation before any field is read, so the number is claimed
            // while the object is built.
            identityMap.put(reservation, addressComponents);
            addressComponents.streetNumber = parcel.readString();
            addressComponents.street = parcel.readString();
            addressComponents.suburb = parcel.readString();
            addressComponents.postcode = parcel.readString();
            addressComponents.stateShort = parcel.readString();
            addressComponents.area = parcel.readString();
            addressComponents.region = parcel.readString();
            addressComponents.district = parcel.readString();
            int suburbIdMarker = parcel.readInt();
            // Any negative marker means null and no value follows; otherwise the next int is the
            // id, boxed to Integer.
            addressComponents.suburbId = suburbIdMarker < 0 ? null : parcel.readInt();
            // Maps the wire identity to this object, so later repeats of it resolve here.
            identityMap.put(identity, addressComponents);
        }
        return addressComponents;
    }

}
