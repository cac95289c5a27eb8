/*
 * Moves a PhoneNumber through an Android Parcel by writing an identity key and then its three
 * string fields, and rebuilds it field by field on read. write and read pass one
 * IdentityCollection through a pass, so an instance met twice is written once, then only as its
 * key, and reads back as the same object. writeToParcel and CREATOR each open a fresh collection
 * for every top-level parcel. The string order in write (display label, number, type) must match
 * the order read consumes them.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhoneNumber$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.PhoneNumber> {

    private com.valdavio.domain.lite.pojo.adapter.PhoneNumber phoneNumber$$2;

    public PhoneNumber$$Parcelable(com.valdavio.domain.lite.pojo.adapter.PhoneNumber phoneNumber$$2) {
        this.phoneNumber$$2 = phoneNumber$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(phoneNumber$$2, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.PhoneNumber phoneNumber$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int key$$1 = identityMap$$1.getKey(phoneNumber$$1);
        // A known instance is written as its key alone, and read then returns the object already
        // built for that key.
        if (key$$1 != -1) {
            parcel$$1.writeInt(key$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(phoneNumber$$1));
            parcel$$1.writeString(phoneNumber$$1.displayLabel);
            parcel$$1.writeString(phoneNumber$$1.number);
            parcel$$1.writeString(phoneNumber$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.PhoneNumber getParcel() {
        return phoneNumber$$2;
    }

    public static com.valdavio.domain.lite.pojo.adapter.PhoneNumber read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        com.valdavio.domain.lite.pojo.adapter.PhoneNumber phoneNumber$$4;
        int key$$2 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(key$$2)) {
            // A reserved key points at an object whose construction has not finished, so following
            // it would loop; the read fails instead.
            if (identityMap$$2.isReserved(key$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            phoneNumber$$4 = (com.valdavio.domain.lite.pojo.adapter.PhoneNumber) identityMap$$2.get(key$$2);
        } else {
            // A slot is reserved and then filled with the empty instance before any field is read,
            // so the object is registered while its fields are still being read.
            int reservation$$0 = identityMap$$2.reserve();
            // The object is built through the package-private no-argument constructor, and its
            // fields are then assigned directly.
            com.valdavio.domain.lite.pojo.adapter.PhoneNumber phoneNumber$$6 = new com.valdavio.domain.lite.pojo.adapter.PhoneNumber();
            identityMap$$2.put(reservation$$0, phoneNumber$$6);
            phoneNumber$$6.displayLabel = parcel$$3.readString();
            phoneNumber$$6.number = parcel$$3.readString();
            phoneNumber$$6.type = parcel$$3.readString();
            phoneNumber$$4 = phoneNumber$$6;
            // The instance is registered under the parcel's own key, so a repeat of that key
            // returns this same instance.
            identityMap$$2.put(key$$2, phoneNumber$$4);
        }
        return phoneNumber$$4;
    }

    public static final Parcelable.Creator<PhoneNumber$$Parcelable> CREATOR = new Parcelable.Creator<PhoneNumber$$Parcelable>() {
        @Override
        public PhoneNumber$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each unparcel starts with an empty collection, matching the fresh one that
            // writeToParcel used.
            return new PhoneNumber$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }
    
        @Override
        public PhoneNumber$$Parcelable[] newArray(int size) {
            return new PhoneNumber$$Parcelable[size];
        }
    };
}
