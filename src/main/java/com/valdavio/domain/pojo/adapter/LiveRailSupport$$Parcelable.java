/*
 * Carries a LiveRailSupport value through an Android Parcel, using the same identity scheme as the
 * object wrappers. The parcel gets an identity int first and then, for a value not yet written
 * with this map, the constant's name. read turns the name back into the constant and caches it
 * under that identity. The CREATOR and writeToParcel each start their own IdentityCollection.
 */
package com.valdavio.domain.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveRailSupport$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.pojo.adapter.LiveRailSupport>
{

    private com.valdavio.domain.pojo.adapter.LiveRailSupport mLiveRailSupport$$0;
    public final static Parcelable.Creator<LiveRailSupport$$Parcelable> CREATOR = new Parcelable.Creator<LiveRailSupport$$Parcelable>() {


        public LiveRailSupport$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new LiveRailSupport$$Parcelable(LiveRailSupport$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public LiveRailSupport$$Parcelable[] newArray(int size) {
            return new LiveRailSupport$$Parcelable[size] ;
        }

    }
    ;

    public LiveRailSupport$$Parcelable(com.valdavio.domain.pojo.adapter.LiveRailSupport liveRailSupport$$2) {
        mLiveRailSupport$$0 = liveRailSupport$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(mLiveRailSupport$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * If the same value is written again with one IdentityCollection, only its identity goes into
     * the parcel.
     */
    public static void write(com.valdavio.domain.pojo.adapter.LiveRailSupport liveRailSupport$$3, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(liveRailSupport$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(liveRailSupport$$3));
            // The parcel stores name(), not the Gson string: NOT_SUPPORTED is written as
            // "NOT_SUPPORTED", not "not-supported". A null value is written as a null string.
            parcel$$3 .writeString((liveRailSupport$$3 == null)?null:liveRailSupport$$3 .name());
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valdavio.domain.pojo.adapter.LiveRailSupport getParcel() {
        return mLiveRailSupport$$0;
    }

    public static com.valdavio.domain.pojo.adapter.LiveRailSupport read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        com.valdavio.domain.pojo.adapter.LiveRailSupport liveRailSupport$$0;
        int identity$$2 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            liveRailSupport$$0 = ((com.valdavio.domain.pojo.adapter.LiveRailSupport) identityMap$$2 .get(identity$$2));
        } else {
            // There is no reserve step, unlike the object wrappers. An enum constant has no fields
            // to read, so it is looked up and recorded under its identity in one go.
            String name = parcel$$5 .readString();
            // A null name comes back as null. Enum.valueOf throws IllegalArgumentException for a
            // name that matches no constant.
            liveRailSupport$$0 = (name == null)?null:Enum.valueOf(com.valdavio.domain.pojo.adapter.LiveRailSupport.class, name);
            identityMap$$2 .put(identity$$2, liveRailSupport$$0);
        }
        return liveRailSupport$$0;
    }

}
