/*
 * Flattens an AdvertiserBannerRow into a Parcel and rebuilds it, wrapping the row as a Parcelable.
 * write and read handle the same five fields in the same order (color, banner string, project id,
 * two flags), so a change to one must be mirrored in the other. An IdentityCollection shared
 * across one write or one read lets a row met twice be sent once and restored as the same
 * instance.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdvertiserBannerRow$$Parcelable implements Parcelable, ParcelWrapper<AdvertiserBannerRow> {
    private AdvertiserBannerRow advertiserBannerRow;

    public AdvertiserBannerRow$$Parcelable(AdvertiserBannerRow advertiserBannerRow) {
        this.advertiserBannerRow = advertiserBannerRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(advertiserBannerRow, parcel, flags, new IdentityCollection());
    }

    /**
     * The first time a row is seen, this writes a fresh identity key and then its fields. A repeat
     * writes only the existing key, which read resolves back to the earlier instance.
     */
    public static void write(AdvertiserBannerRow advertiserBannerRow, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(advertiserBannerRow);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(advertiserBannerRow));
            parcel.writeInt(advertiserBannerRow.mColor);
            parcel.writeString(advertiserBannerRow.mAdvertiserBanner);
            parcel.writeLong(advertiserBannerRow.mProjectId);
            // Booleans travel as 1 or 0, and read treats only exactly 1 as true.
            parcel.writeInt(advertiserBannerRow.mProjectBanner ? 1 : 0);
            parcel.writeInt(advertiserBannerRow.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdvertiserBannerRow getParcel() {
        return advertiserBannerRow;
    }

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

    public static AdvertiserBannerRow read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the instance with that identity is still being built, so
            // returning it would hand back a half-read object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (AdvertiserBannerRow) identityMap.get(identity);
            }
        } else {
            // The new row is registered under a reserved key before its fields are read, and again
            // under the stream's identity afterwards, so later references to that identity resolve
            // to this instance.
            int key = identityMap.reserve();
            AdvertiserBannerRow advertiserBannerRow = new AdvertiserBannerRow();
            identityMap.put(key, advertiserBannerRow);
            advertiserBannerRow.mColor = parcel.readInt();
            advertiserBannerRow.mAdvertiserBanner = parcel.readString();
            advertiserBannerRow.mProjectId = parcel.readLong();
            advertiserBannerRow.mProjectBanner = parcel.readInt() == 1;
            advertiserBannerRow.mUpdateRequired = parcel.readInt() == 1;
            identityMap.put(identity, advertiserBannerRow);
            return advertiserBannerRow;
        }
    }
}
