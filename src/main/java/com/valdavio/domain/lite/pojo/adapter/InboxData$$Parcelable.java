/*
 * Moves an InboxData through an Android Parcel with Parceler's identity tracking. Each record
 * starts with an int id, and the six string fields follow only the first time that instance
 * appears. CREATOR and writeToParcel each open a new IdentityCollection; the public static read
 * and write let another wrapper embed InboxData while sharing its map. The field order in write
 * differs from InboxData's declaration order, and read must follow write exactly.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxData$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.InboxData>
{

    private com.valdavio.domain.lite.pojo.adapter.InboxData inboxData$$0;
    public final static Parcelable.Creator<InboxData$$Parcelable> CREATOR = new Creator<InboxData$$Parcelable>() {
        @Override
        public InboxData$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new InboxData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public InboxData$$Parcelable[] newArray(int size) {
            return new InboxData$$Parcelable[size] ;
        }
    }
    ;

    public InboxData$$Parcelable(com.valdavio.domain.lite.pojo.adapter.InboxData inboxData$$2) {
        inboxData$$0 = inboxData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(inboxData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.InboxData inboxData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A repeat instance writes only its earlier id, so identical references stay one object
        // after reading.
        int identity$$0 = identityMap$$0 .getKey(inboxData$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(inboxData$$1));
            // Parcel.writeString accepts null and readString returns it as null, so absent fields
            // survive the round trip.
            parcel$$1 .writeString(inboxData$$1 .mImageUrl);
            parcel$$1 .writeString(inboxData$$1 .mLastName);
            parcel$$1 .writeString(inboxData$$1 .mId);
            parcel$$1 .writeString(inboxData$$1 .mEmailAddress);
            parcel$$1 .writeString(inboxData$$1 .mDisplayFullName);
            parcel$$1 .writeString(inboxData$$1 .mFirstName);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.InboxData getParcel() {
        return inboxData$$0;
    }

    public static com.valdavio.domain.lite.pojo.adapter.InboxData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        com.valdavio.domain.lite.pojo.adapter.InboxData inboxData$$3;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id belongs to an object whose strings are still being read; meeting it
            // again here signals a cycle.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            inboxData$$3 = ((com.valdavio.domain.lite.pojo.adapter.InboxData) identityMap$$1 .get(identity$$1));
        } else {
            // Reserving before reading keeps this reader in step with the others that share the
            // map.
            int reservation$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.lite.pojo.adapter.InboxData inboxData$$4 = new com.valdavio.domain.lite.pojo.adapter.InboxData();
            identityMap$$1 .put(reservation$$0, inboxData$$4);
            // The reads follow the same sequence write uses: image URL, last name, id, email,
            // display name, first name. Swapping two reads would put strings into the wrong fields
            // without any error.
            inboxData$$4 .mImageUrl = parcel$$3 .readString();
            inboxData$$4 .mLastName = parcel$$3 .readString();
            inboxData$$4 .mId = parcel$$3 .readString();
            inboxData$$4 .mEmailAddress = parcel$$3 .readString();
            inboxData$$4 .mDisplayFullName = parcel$$3 .readString();
            inboxData$$4 .mFirstName = parcel$$3 .readString();
            inboxData$$3 = inboxData$$4;
            identityMap$$1 .put(identity$$1, inboxData$$3);
        }
        return inboxData$$3;
    }

}
