/*
 * Lets Android carry an Advertiser in a Parcel by writing it field by field and rebuilding it in
 * the same order. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection. That collection is handed down through the static write and read, and also
 * to the images and contact writers and readers. An object met twice in one parcel is therefore
 * stored once and comes back as one shared instance. The field order in write and read must stay
 * identical.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Advertiser$$Parcelable
        implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.Advertiser>
{

    /**
     * The wrapped Advertiser, written by writeToParcel and returned by getParcel.
     */
    private com.valdavio.domain.basefeature.pojo.adapter.Advertiser advertiser$$0;

    public Advertiser$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.Advertiser advertiser$$2) {
        advertiser$$0 = advertiser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(advertiser$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * An int key is always written first. An object the collection already knows gets only its
     * key, so the reader can return the instance it built before. A new object gets a key from
     * put, and then all its fields follow.
     */
    public static void write(com.valdavio.domain.basefeature.pojo.adapter.Advertiser advertiser$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(advertiser$$1);
        if (identity$$0 != -1) {
            parcel$$2 .writeInt(identity$$0);
        }
        else {
            parcel$$2 .writeInt(identityMap$$0 .put(advertiser$$1));
            AdvertiserImages$$Parcelable.write(advertiser$$1 .images, parcel$$2, flags, identityMap$$0);
            parcel$$2 .writeString(advertiser$$1 .preferredColourHex);
            parcel$$2 .writeString(advertiser$$1 .address);
            // A size of -1 marks a null list so read can tell it apart from an empty one. A null
            // list reads back as null and an empty list as an empty ArrayList. Two contacts write
            // 2 and then each contact.
            if (advertiser$$1 .advertiserContactList == null) {
                parcel$$2 .writeInt(-1);
            }
            else {
                parcel$$2 .writeInt(advertiser$$1 .advertiserContactList.size());
                for (com.valdavio.domain.lite.pojo.adapter.AdvertiserContact advertiserContact$$0 : advertiser$$1 .advertiserContactList) {
                    AdvertiserContact$$Parcelable.write(advertiserContact$$0, parcel$$2, flags, identityMap$$0);
                }
            }
            parcel$$2 .writeString(advertiser$$1 .name);
            // The boxed id is preceded by a flag int, -1 for null or 1 for a value followed by the
            // long, because writeLong cannot carry null.
            if (advertiser$$1 .id == null) {
                parcel$$2 .writeInt(-1);
            }
            else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeLong(advertiser$$1 .id);
            }
            parcel$$2 .writeString(advertiser$$1 .type);
        }
    }

    /**
     * Returns 0 because only ints, longs and strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.basefeature.pojo.adapter.Advertiser getParcel() {
        return advertiser$$0;
    }

    public static com.valdavio.domain.basefeature.pojo.adapter.Advertiser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.valdavio.domain.basefeature.pojo.adapter.Advertiser advertiser$$4;
        int identity$$1 = parcel$$3 .readInt();
        // A known key means the object was already rebuilt earlier in this parcel, so that same
        // instance is returned. If the key is still reserved, that object is unfinished and
        // ParcelerRuntimeException stops deserialization.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            advertiser$$4 = ((com.valdavio.domain.basefeature.pojo.adapter.Advertiser) identityMap$$1 .get(identity$$1));
        }
        else {
            // The empty Advertiser is registered under a reserved key before any field is read.
            // Once it is complete, it is stored again under the key read from the parcel.
            int key$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.basefeature.pojo.adapter.Advertiser advertiser$$3 = new com.valdavio.domain.basefeature.pojo.adapter.Advertiser();
            identityMap$$1 .put(key$$0, advertiser$$3);
            com.valdavio.domain.basefeature.pojo.adapter.AdvertiserImages advertiserImages$$0 = AdvertiserImages$$Parcelable.read(parcel$$3, identityMap$$1);
            advertiser$$3 .images = advertiserImages$$0;
            advertiser$$3 .preferredColourHex = parcel$$3 .readString();
            advertiser$$3 .address = parcel$$3 .readString();
            int size$$0 = parcel$$3 .readInt();
            java.util.List<com.valdavio.domain.lite.pojo.adapter.AdvertiserContact> list$$0;
            // Any negative size restores null, matching the -1 that write uses for a null list.
            if (size$$0 < 0) {
                list$$0 = null;
            }
            else {
                list$$0 = new java.util.ArrayList<com.valdavio.domain.lite.pojo.adapter.AdvertiserContact>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    com.valdavio.domain.lite.pojo.adapter.AdvertiserContact advertiserContact$$1 = AdvertiserContact$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0 .add(advertiserContact$$1);
                }
            }
            advertiser$$3 .advertiserContactList = list$$0;
            advertiser$$3 .name = parcel$$3 .readString();
            int int$$0 = parcel$$3 .readInt();
            java.lang.Long long$$0;
            // The long is read only when the flag is non-negative, which keeps the reader in step
            // with the optional value that write emits.
            if (int$$0 < 0) {
                long$$0 = null;
            }
            else {
                long$$0 = parcel$$3 .readLong();
            }
            advertiser$$3 .id = long$$0;
            advertiser$$3 .type = parcel$$3 .readString();
            advertiser$$4 = advertiser$$3;
            identityMap$$1 .put(identity$$1, advertiser$$4);
        }
        return advertiser$$4;
    }

    /**
     * Android locates this public static field by name to rebuild the wrapper. Each
     * createFromParcel call uses a new IdentityCollection, so shared references are preserved only
     * within one parcel.
     */
    public final static Creator<Advertiser$$Parcelable> CREATOR = new Creator<Advertiser$$Parcelable>() {


        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.Advertiser$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.valdavio.domain.basefeature.pojo.adapter.Advertiser$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.Advertiser$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.basefeature.pojo.adapter.Advertiser$$Parcelable[size] ;
        }

    }
    ;

}
