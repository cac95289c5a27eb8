/*
 * Parcels an AuctionRow with the Parceler runtime and rebuilds a row by reading the same sequence
 * back. The row's price, counts, contact, address, ids, description, update flag and nested
 * AuctionSchedule are all written. The schedule is handed to AuctionSchedule$$Parcelable with the
 * same IdentityCollection, so one collection tracks every object in a parcel and a schedule that
 * appears more than once comes back as one instance. writeToParcel and CREATOR start a fresh
 * collection for each top-level parcel.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.lite.pojo.adapter.AuctionSchedule;
import com.valdavio.domain.lite.pojo.adapter.AuctionSchedule$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuctionRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.AuctionRow> {

    public static final Creator<AuctionRow$$Parcelable> CREATOR = new Creator<AuctionRow$$Parcelable>() {
        @Override
        public AuctionRow$$Parcelable createFromParcel(Parcel parcel) {
            return new AuctionRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AuctionRow$$Parcelable[] newArray(int size) {
            return new AuctionRow$$Parcelable[size];
        }
    };
    private com.valdavio.domain.lite.ui.AuctionRow auctionRow;

    public AuctionRow$$Parcelable(com.valdavio.domain.lite.ui.AuctionRow auctionRow) {
        this.auctionRow = auctionRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(auctionRow, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.valdavio.domain.lite.ui.AuctionRow auctionRow, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this row has not been written into this collection yet. Otherwise only the
        // earlier key is emitted and no fields follow.
        int identity = identityMap.getKey(auctionRow);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(auctionRow));
            parcel.writeString(auctionRow.mPrice);
            parcel.writeInt(auctionRow.mBedrooms);
            parcel.writeString(auctionRow.mContactName);
            parcel.writeLong(auctionRow.mEventId);
            parcel.writeString(auctionRow.mContactEmail);
            parcel.writeString(auctionRow.mAddress);
            parcel.writeLong(auctionRow.mListingId);
            parcel.writeInt(auctionRow.mBathrooms);
            // The schedule is written inline between mBathrooms and mParking. read must call
            // AuctionSchedule$$Parcelable.read at exactly the same point, or every later field is
            // misread.
            AuctionSchedule$$Parcelable.write((AuctionSchedule) auctionRow.mAuctionSchedule, parcel, flags, identityMap);
            parcel.writeInt(auctionRow.mParking);
            parcel.writeString(auctionRow.mDescription);
            // The flag is written as 1 or 0, and read accepts only 1 as true.
            parcel.writeInt(auctionRow.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.ui.AuctionRow getParcel() {
        return auctionRow;
    }

    @SuppressWarnings("unchecked")
    public static com.valdavio.domain.lite.ui.AuctionRow read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Example: if the first int is 0 and the collection already holds a finished row under 0,
        // that row is returned and nothing more is consumed from the parcel.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.lite.ui.AuctionRow)identityMap.get(identity);
        }
        // The identity is reserved before the nested schedule is read. A schedule that points back
        // at this row then finds a reserved entry, and read throws instead of looping.
        int reservation = identityMap.reserve();
        com.valdavio.domain.lite.ui.AuctionRow auctionRow = new com.valdavio.domain.lite.ui.AuctionRow();
        identityMap.put(reservation, auctionRow);
        auctionRow.mPrice = parcel.readString();
        auctionRow.mBedrooms = parcel.readInt();
        auctionRow.mContactName = parcel.readString();
        auctionRow.mEventId = parcel.readLong();
        auctionRow.mContactEmail = parcel.readString();
        auctionRow.mAddress = parcel.readString();
        auctionRow.mListingId = parcel.readLong();
        auctionRow.mBathrooms = parcel.readInt();
        auctionRow.mAuctionSchedule = AuctionSchedule$$Parcelable.read(parcel, identityMap);
        auctionRow.mParking = parcel.readInt();
        auctionRow.mDescription = parcel.readString();
        auctionRow.mUpdateRequired = parcel.readInt() == 1;
        // Once every field is read, the row is registered under the key taken from the parcel, so
        // any later occurrence of that key returns this same object.
        identityMap.put(identity, auctionRow);
        return auctionRow;
    }
}
