/*
 * Converts a Catchment to and from an Android Parcel through the Parceler runtime. CREATOR and
 * writeToParcel each start a fresh IdentityCollection and hand off to the static read and write
 * methods, which are public so other wrappers can nest a Catchment inside their own records and
 * share the same map. Each record starts with an int id. The first time an instance is seen, its
 * polygon points and two corner Geocodes follow, delegated to Geocode$$Parcelable with the same
 * identity map. write and read must visit the fields in the same order.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Catchment$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.Catchment>
{

    /**
     * The wrapped instance; getParcel returns it unchanged and writeToParcel serializes it.
     */
    private com.valdavio.domain.basefeature.pojo.adapter.Catchment catchment$$0;
    /**
     * Android uses CREATOR to rebuild a wrapper on the receiving side; each call reads with a new
     * identity map, so ids from one parcel never mix with another's.
     */
    public final static Parcelable.Creator<Catchment$$Parcelable> CREATOR = new Creator<Catchment$$Parcelable>() {
        @Override
        public Catchment$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Catchment$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Catchment$$Parcelable[] newArray(int size) {
            return new Catchment$$Parcelable[size] ;
        }
    }
    ;

    public Catchment$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.Catchment catchment$$2) {
        catchment$$0 = catchment$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(catchment$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.basefeature.pojo.adapter.Catchment catchment$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass; otherwise only its earlier
        // id is written, so a Catchment referenced twice is stored once.
        int identity$$0 = identityMap$$0 .getKey(catchment$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new id, which the reader later uses to
            // key the rebuilt object.
            parcel$$1 .writeInt(identityMap$$0 .put(catchment$$1));
            // The length prefix tells null from empty: null writes -1, and an empty array writes 0
            // with no elements after it; a 3-point polygon writes 3 and then three Geocode
            // records.
            if (catchment$$1 .mPolygonPoints == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(catchment$$1 .mPolygonPoints.length);
                for (com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$0 : catchment$$1 .mPolygonPoints) {
                    com.valdavio.domain.lite.pojo.adapter.Geocode$$Parcelable.write(geocode$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The corner geocodes follow the polygon, northeast before southwest; read consumes
            // them in this same order.
            com.valdavio.domain.lite.pojo.adapter.Geocode$$Parcelable.write(catchment$$1 .mNortheast, parcel$$1, flags$$0, identityMap$$0);
            com.valdavio.domain.lite.pojo.adapter.Geocode$$Parcelable.write(catchment$$1 .mSouthwest, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.basefeature.pojo.adapter.Catchment getParcel() {
        return catchment$$0;
    }

    public static com.valdavio.domain.basefeature.pojo.adapter.Catchment read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        com.valdavio.domain.basefeature.pojo.adapter.Catchment catchment$$3;
        // An id already in the map means this record is a back-reference to an instance built
        // earlier in the same parcel.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved slot holds an object whose fields are still being read, so a reference to
            // it here would form a cycle the reader cannot resolve.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            catchment$$3 = ((com.valdavio.domain.basefeature.pojo.adapter.Catchment) identityMap$$1 .get(identity$$1));
        } else {
            // The empty Catchment is registered under a reservation before its fields are read, so
            // a nested Geocode read that meets its id reports the loop instead of recursing.
            int reservation$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.basefeature.pojo.adapter.Catchment catchment$$4 = new com.valdavio.domain.basefeature.pojo.adapter.Catchment();
            identityMap$$1 .put(reservation$$0, catchment$$4);
            int int$$0 = parcel$$3 .readInt();
            com.valdavio.domain.lite.pojo.adapter.Geocode[] geocode$$1;
            // Any negative length, as written for a null array, restores null; a length of 0
            // yields an empty array, not null.
            if (int$$0 < 0) {
                geocode$$1 = null;
            } else {
                geocode$$1 = new com.valdavio.domain.lite.pojo.adapter.Geocode[int$$0];
                for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                    com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$2 = com.valdavio.domain.lite.pojo.adapter.Geocode$$Parcelable.read(parcel$$3, identityMap$$1);
                    geocode$$1 [int$$1] = geocode$$2;
                }
            }
            catchment$$4 .mPolygonPoints = geocode$$1;
            com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$3 = com.valdavio.domain.lite.pojo.adapter.Geocode$$Parcelable.read(parcel$$3, identityMap$$1);
            catchment$$4 .mNortheast = geocode$$3;
            com.valdavio.domain.lite.pojo.adapter.Geocode geocode$$4 = com.valdavio.domain.lite.pojo.adapter.Geocode$$Parcelable.read(parcel$$3, identityMap$$1);
            catchment$$4 .mSouthwest = geocode$$4;
            catchment$$3 = catchment$$4;
            // Registering under the id read from the parcel lets later back-references to that id
            // return this same instance.
            identityMap$$1 .put(identity$$1, catchment$$3);
        }
        return catchment$$3;
    }

}
