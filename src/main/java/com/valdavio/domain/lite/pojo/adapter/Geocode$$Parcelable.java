/*
 * Moves a Geocode across an Android Parcel using a shared IdentityCollection, so one instance
 * referenced twice is written once. writeToParcel and CREATOR each start a new map for a top-level
 * Geocode, while the static write and read let an enclosing parcel writer pass its own map. The
 * two doubles must be read in the order they were written, latitude first.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Geocode: an identity int, then latitude, then longitude.
 */
public class Geocode$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.Geocode>
{

    private com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$0;
    public final static Parcelable.Creator<Geocode$$Parcelable> CREATOR = new Creator<Geocode$$Parcelable>() {
        @Override
        public Geocode$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Geocode$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Geocode$$Parcelable[] newArray(int size) {
            return new Geocode$$Parcelable[size] ;
        }
    }
    ;

    public Geocode$$Parcelable(com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$2) {
        geocode$$0 = geocode$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(geocode$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(geocode$$1);
        // getKey returns -1 for an instance not yet in the map; otherwise the key alone stands for
        // the object.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns the next key and that key is written before the fields, so read can
            // register the rebuilt object under the same number.
            parcel$$1 .writeInt(identityMap$$0 .put(geocode$$1));
            parcel$$1 .writeDouble(geocode$$1 .mLatitude);
            parcel$$1 .writeDouble(geocode$$1 .mLongitude);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.Geocode getParcel() {
        return geocode$$0;
    }

    public static com.valdavio.domain.lite.pojo.adapter.Geocode read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$3;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // Present but reserved means the object under this key is still being built, so
            // continuing would loop.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            geocode$$3 = ((com.valdavio.domain.lite.pojo.adapter.Geocode) identityMap$$1 .get(identity$$1));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$4 = new com.valdavio.domain.lite.pojo.adapter.Geocode();
            identityMap$$1 .put(reservation$$0, geocode$$4);
            // No null marker is needed because both fields are primitive doubles.
            geocode$$4 .mLatitude = parcel$$3 .readDouble();
            geocode$$4 .mLongitude = parcel$$3 .readDouble();
            geocode$$3 = geocode$$4;
            // Stored under the parcel's key so later references in the same read resolve to this
            // instance.
            identityMap$$1 .put(identity$$1, geocode$$3);
        }
        return geocode$$3;
    }

}
