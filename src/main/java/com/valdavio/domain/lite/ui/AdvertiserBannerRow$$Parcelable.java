/*
 * Converts an AdvertiserBannerRow to Parcel data and back using the Parceler runtime.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read methods. Other wrappers can also call write and read directly with a shared collection.
 * Each object is written after an int identity, so an instance that appears again costs only that
 * int, and read returns the instance it built earlier for that identity. Write and read must keep
 * exactly the same field order.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdvertiserBannerRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.AdvertiserBannerRow> {

    public static final Creator<AdvertiserBannerRow$$Parcelable> CREATOR = new Creator<AdvertiserBannerRow$$Parcelable>() {
        @Override
        public AdvertiserBannerRow$$Parcelable createFromParcel(Parcel parcel) {
            return new AdvertiserBannerRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AdvertiserBannerRow$$Parcelable[] newArray(int size) {
            return new AdvertiserBannerRow$$Parcelable[size];
        }
    };
    private com.valdavio.domain.lite.ui.AdvertiserBannerRow advertiserBannerRow;

    public AdvertiserBannerRow$$Parcelable(com.valdavio.domain.lite.ui.AdvertiserBannerRow advertiserBannerRow) {
        this.advertiserBannerRow = advertiserBannerRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(advertiserBannerRow, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.valdavio.domain.lite.ui.AdvertiserBannerRow advertiserBannerRow, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance that is not yet in this collection. Any other value
        // means the row was already written, so only its key goes out and the fields are skipped.
        int identity = identityMap.getKey(advertiserBannerRow);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the row and returns its new key. The key is written ahead of the
            // fields so that read learns it first.
            parcel.writeInt(identityMap.put(advertiserBannerRow));
            parcel.writeInt(advertiserBannerRow.mColor);
            parcel.writeString(advertiserBannerRow.mAdvertiserBanner);
            parcel.writeLong(advertiserBannerRow.mProjectId);
            // Booleans are written as ints, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel.writeInt(advertiserBannerRow.mProjectBanner ? 1 : 0);
            parcel.writeInt(advertiserBannerRow.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.ui.AdvertiserBannerRow getParcel() {
        return advertiserBannerRow;
    }

    @SuppressWarnings("unchecked")
    public static com.valdavio.domain.lite.ui.AdvertiserBannerRow read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity maps either to a finished row, which is returned as the same instance,
        // or to a reservation that is still being filled. A reservation means the data points back
        // at an object under construction, so read stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.lite.ui.AdvertiserBannerRow)identityMap.get(identity);
        }
        // The slot is reserved before any field is read, so a back-reference to this row is caught
        // instead of being rebuilt.
        int reservation = identityMap.reserve();
        com.valdavio.domain.lite.ui.AdvertiserBannerRow advertiserBannerRow = new com.valdavio.domain.lite.ui.AdvertiserBannerRow();
        identityMap.put(reservation, advertiserBannerRow);
        advertiserBannerRow.mColor = parcel.readInt();
        advertiserBannerRow.mAdvertiserBanner = parcel.readString();
        advertiserBannerRow.mProjectId = parcel.readLong();
        advertiserBannerRow.mProjectBanner = parcel.readInt() == 1;
        advertiserBannerRow.mUpdateRequired = parcel.readInt() == 1;
        // Maps the identity read from the parcel to the finished row, so later references to that
        // identity resolve to this same instance.
        identityMap.put(identity, advertiserBannerRow);
        return advertiserBannerRow;
    }
}
