/*
 * Moves an AuctionSchedule across an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write or read, which a writer for an enclosing
 * object can call with its own shared map. write and read must keep the same field order, because
 * the parcel holds bare values with no names.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of AuctionSchedule: an identity int, then the opening time (serializable), then the
 * location description.
 */
public class AuctionSchedule$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.AuctionSchedule>
{

    private com.valdavio.domain.lite.pojo.adapter.AuctionSchedule auctionSchedule$$0;
    /**
     * Android looks this static field up by name to rebuild the wrapper, so it must keep the name
     * CREATOR.
     */
    public final static Parcelable.Creator<AuctionSchedule$$Parcelable> CREATOR = new Creator<AuctionSchedule$$Parcelable>() {
        @Override
        public AuctionSchedule$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new AuctionSchedule$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AuctionSchedule$$Parcelable[] newArray(int size) {
            return new AuctionSchedule$$Parcelable[size] ;
        }
    }
    ;

    public AuctionSchedule$$Parcelable(com.valdavio.domain.lite.pojo.adapter.AuctionSchedule auctionSchedule$$2) {
        auctionSchedule$$0 = auctionSchedule$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(auctionSchedule$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.AuctionSchedule auctionSchedule$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(auctionSchedule$$1);
        // An instance already written under this map is written as its key alone, so a second
        // reference to the same object does not repeat its fields.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(auctionSchedule$$1));
            // Date is Serializable, so writeSerializable carries it whole and read casts the
            // result back to Date.
            parcel$$1 .writeSerializable(auctionSchedule$$1 .timeOpen);
            parcel$$1 .writeString(auctionSchedule$$1 .locationDescription);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.AuctionSchedule getParcel() {
        return auctionSchedule$$0;
    }

    public static com.valdavio.domain.lite.pojo.adapter.AuctionSchedule read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        com.valdavio.domain.lite.pojo.adapter.AuctionSchedule auctionSchedule$$3;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is present but still reserved belongs to an instance whose fields are
            // still being read, so reaching it again is a loop that cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            auctionSchedule$$3 = ((com.valdavio.domain.lite.pojo.adapter.AuctionSchedule) identityMap$$1 .get(identity$$1));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.lite.pojo.adapter.AuctionSchedule auctionSchedule$$4 = new com.valdavio.domain.lite.pojo.adapter.AuctionSchedule();
            identityMap$$1 .put(reservation$$0, auctionSchedule$$4);
            auctionSchedule$$4 .timeOpen = ((java.util.Date) parcel$$3 .readSerializable());
            auctionSchedule$$4 .locationDescription = parcel$$3 .readString();
            auctionSchedule$$3 = auctionSchedule$$4;
            // Stored under the key read from the parcel, so a later entry carrying only that key
            // resolves to this same object.
            identityMap$$1 .put(identity$$1, auctionSchedule$$3);
        }
        return auctionSchedule$$3;
    }

}
