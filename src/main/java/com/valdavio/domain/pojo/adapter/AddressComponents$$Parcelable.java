/*
 * Wraps an AddressComponents so it can travel in an Android Parcel, and rebuilds it on the way
 * back. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the static
 * write and read. Because write and read take the collection as an argument, a caller serialising
 * a larger object graph can pass one shared collection. That way an address met twice in the same
 * parcel is stored once and then referred to by its id. read must consume values in exactly the
 * order write emits them.
 */
package com.valdavio.domain.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of AddressComponents: an identity int, then the nine address strings in constructor order (suburb,
 * state, street, postcode, street number, area, region, unit number, display address), read back through the
 * constructor.
 */
public class AddressComponents$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.pojo.adapter.AddressComponents>
{

    /**
     * The address this wrapper carries, as set by the constructor and returned by getParcel.
     */
    private com.valdavio.domain.pojo.adapter.AddressComponents addressComponents$$0;
    public final static Parcelable.Creator<AddressComponents$$Parcelable> CREATOR = new Creator<AddressComponents$$Parcelable>() {
        @Override
        public AddressComponents$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Identity ids only have meaning within one parcel, so each top-level read starts from
            // an empty collection.
            return new AddressComponents$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AddressComponents$$Parcelable[] newArray(int size) {
            return new AddressComponents$$Parcelable[size] ;
        }
    }
    ;

    public AddressComponents$$Parcelable(com.valdavio.domain.pojo.adapter.AddressComponents addressComponents$$2) {
        addressComponents$$0 = addressComponents$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(addressComponents$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.pojo.adapter.AddressComponents addressComponents$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written with this collection. For
        // example, writing one address twice gives its new id plus nine strings the first time,
        // and only that id the second time.
        int identity$$0 = identityMap$$0 .getKey(addressComponents$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns the id, and writing it first lets read decide between a back reference
            // and a full record before touching any strings.
            parcel$$1 .writeInt(identityMap$$0 .put(addressComponents$$1));
            // These nine writes must stay in the constructor's parameter order, because read
            // passes its readString calls straight into the constructor.
            parcel$$1 .writeString(addressComponents$$1 .getSuburb());
            parcel$$1 .writeString(addressComponents$$1 .getStateShort());
            parcel$$1 .writeString(addressComponents$$1 .getStreet());
            parcel$$1 .writeString(addressComponents$$1 .getPostcode());
            parcel$$1 .writeString(addressComponents$$1 .getStreetNumber());
            parcel$$1 .writeString(addressComponents$$1 .getArea());
            parcel$$1 .writeString(addressComponents$$1 .getRegion());
            parcel$$1 .writeString(addressComponents$$1 .getUnitNumber());
            parcel$$1 .writeString(addressComponents$$1 .getDisplayAddress());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.pojo.adapter.AddressComponents getParcel() {
        return addressComponents$$0;
    }

    public static com.valdavio.domain.pojo.adapter.AddressComponents read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        com.valdavio.domain.pojo.adapter.AddressComponents addressComponents$$3;
        // A known id is either a finished instance, meaning a back reference, or a reservation
        // whose constructor is still running, which cannot be resolved.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            addressComponents$$3 = ((com.valdavio.domain.pojo.adapter.AddressComponents) identityMap$$1 .get(identity$$1));
        } else {
            // The slot is reserved before the strings are read, so a reference back to it during
            // construction is seen as a loop.
            int reservation$$0 = identityMap$$1 .reserve();
            // Java evaluates arguments left to right, so the nine reads fill suburb through
            // display address in the same order write stored them.
            addressComponents$$3 = new com.valdavio.domain.pojo.adapter.AddressComponents(parcel$$3 .readString(), parcel$$3 .readString(),
                    parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(),
                    parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString());
            identityMap$$1 .put(reservation$$0, addressComponents$$3);
            // Later back references in the same parcel look the address up by this parcel id.
            identityMap$$1 .put(identity$$1, addressComponents$$3);
        }
        return addressComponents$$3;
    }

}
