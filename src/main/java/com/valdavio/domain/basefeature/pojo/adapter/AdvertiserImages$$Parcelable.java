/*
 * Turns an AdvertiserImages into a Parcel entry made of an identity key and three URL strings, and
 * rebuilds it from that same layout. Advertiser$$Parcelable calls the static write and read
 * directly with its own IdentityCollection, which nests the images inside the advertiser's data.
 * When the images travel alone, writeToParcel and CREATOR start a fresh collection.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdvertiserImages$$Parcelable
        implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.AdvertiserImages> {

    private AdvertiserImages advertiserImages$$0;

    public AdvertiserImages$$Parcelable(AdvertiserImages advertiserImages$$2) {
        this.advertiserImages$$0 = advertiserImages$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(advertiserImages$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The strings are written in the order banner, wider banner, logo, and read must follow that
     * order. Writing an already seen object again costs only its key int.
     */
    public static void write(AdvertiserImages advertiserImages$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(advertiserImages$$1);
        if (identity$$0 != -1) {
            parcel$$2 .writeInt(identity$$0);
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(advertiserImages$$1));
            parcel$$2 .writeString(advertiserImages$$1 .agencyBannerImageUrl);
            parcel$$2 .writeString(advertiserImages$$1 .agencyBannerWiderImageUrl);
            parcel$$2 .writeString(advertiserImages$$1 .logoUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdvertiserImages getParcel() {
        return advertiserImages$$0;
    }

    public static AdvertiserImages read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        AdvertiserImages advertiserImages$$4;
        int identity$$1 = parcel$$3 .readInt();
        // A repeated key returns the instance built earlier in this parcel. A key that is still
        // reserved throws, because that instance is not finished.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            advertiserImages$$4 = ((AdvertiserImages) identityMap$$1 .get(identity$$1));
        }
        else {
            // The new instance is reserved and registered before its fields are read, then stored
            // under the parcel key at the end, the same steps as in Advertiser$$Parcelable.read.
            int key$$0 = identityMap$$1 .reserve();
            AdvertiserImages advertiserImages$$3 = new AdvertiserImages();
            identityMap$$1 .put(key$$0, advertiserImages$$3);
            advertiserImages$$3 .agencyBannerImageUrl = parcel$$3 .readString();
            advertiserImages$$3 .agencyBannerWiderImageUrl = parcel$$3 .readString();
            advertiserImages$$3 .logoUrl = parcel$$3 .readString();
            advertiserImages$$4 = advertiserImages$$3;
            identityMap$$1 .put(identity$$1, advertiserImages$$4);
        }
        return advertiserImages$$4;
    }

    /**
     * Android requires this field to recreate the wrapper from a Parcel. newArray only allocates
     * an empty array of the requested size.
     */
    public final static Creator<AdvertiserImages$$Parcelable> CREATOR = new Creator<AdvertiserImages$$Parcelable>() {


        @Override
        public AdvertiserImages$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new AdvertiserImages$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public AdvertiserImages$$Parcelable[] newArray(int size) {
            return new AdvertiserImages$$Parcelable[size];
        }

    }
    ;

}
