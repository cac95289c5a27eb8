/*
 * Carries a GeoLocation across an Android Parcel using the Parceler identity scheme. Each record
 * is an int id, followed by latitude and then longitude as doubles the first time the instance
 * appears. CREATOR and writeToParcel start a fresh IdentityCollection, while the static read and
 * write can be called by other wrappers that share one map. The two doubles must be read in the
 * order they are written.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GeoLocation$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.GeoLocation>
{

    private com.valdavio.domain.basefeature.pojo.adapter.GeoLocation geoLocation$$0;
    public final static Parcelable.Creator<GeoLocation$$Parcelable> CREATOR = new Creator<GeoLocation$$Parcelable>() {
        @Override
        public GeoLocation$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new GeoLocation$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public GeoLocation$$Parcelable[] newArray(int size) {
            return new GeoLocation$$Parcelable[size] ;
        }
    }
    ;

    public GeoLocation$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.GeoLocation geoLocation$$2) {
        geoLocation$$0 = geoLocation$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(geoLocation$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.basefeature.pojo.adapter.GeoLocation geoLocation$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written in the current pass; a repeat writes only
        // its id, so two fields pointing at one GeoLocation come back as one object.
        int identity$$0 = identityMap$$0 .getKey(geoLocation$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(geoLocation$$1));
            parcel$$1 .writeDouble(geoLocation$$1 .mLatitude);
            parcel$$1 .writeDouble(geoLocation$$1 .mLongitude);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.basefeature.pojo.adapter.GeoLocation getParcel() {
        return geoLocation$$0;
    }

    public static com.valdavio.domain.basefeature.pojo.adapter.GeoLocation read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        com.valdavio.domain.basefeature.pojo.adapter.GeoLocation geoLocation$$3;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id names an instance whose fields are still being read; reaching it again
            // means a reference cycle, and read stops with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            geoLocation$$3 = ((com.valdavio.domain.basefeature.pojo.adapter.GeoLocation) identityMap$$1 .get(identity$$1));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.basefeature.pojo.adapter.GeoLocation geoLocation$$4 = new com.valdavio.domain.basefeature.pojo.adapter.GeoLocation();
            // The instance is reserved before its doubles are read, matching the other readers, so
            // loop detection works the same way.
            identityMap$$1 .put(reservation$$0, geoLocation$$4);
            geoLocation$$4 .mLatitude = parcel$$3 .readDouble();
            geoLocation$$4 .mLongitude = parcel$$3 .readDouble();
            geoLocation$$3 = geoLocation$$4;
            // Storing it under the parcel's id makes later records with that id resolve to this
            // instance.
            identityMap$$1 .put(identity$$1, geoLocation$$3);
        }
        return geoLocation$$3;
    }

}
