/*
 * Moves an InboxData through an Android Parcel. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection, so identity numbers only mean something within one parcel operation. write
 * emits an identity int and then, for an object not yet seen, its six String fields. read consumes
 * the identity and either returns the instance already rebuilt for it or builds a new one from the
 * six strings in the same order.
 */
package com.valdavio.domain.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxData$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.pojo.adapter.InboxData>
{

    /**
     * getParcel returns this same reference to callers.
     */
    private com.valdavio.domain.pojo.adapter.InboxData mInboxData$$0;
    public final static Parcelable.Creator<InboxData$$Parcelable> CREATOR = new Parcelable.Creator<InboxData$$Parcelable>() {


        public InboxData$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new InboxData$$Parcelable(InboxData$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public InboxData$$Parcelable[] newArray(int size) {
            return new InboxData$$Parcelable[size] ;
        }

    }
    ;

    public InboxData$$Parcelable(com.valdavio.domain.pojo.adapter.InboxData inboxData$$2) {
        mInboxData$$0 = inboxData$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(mInboxData$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * This method is static so an enclosing wrapper can write an InboxData while sharing its own
     * identity map. A key other than -1 means this object was already written with the same map.
     * In that case only its identity is emitted, and read resolves it to the earlier instance.
     */
    public static void write(com.valdavio.domain.pojo.adapter.InboxData inboxData$$3, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(inboxData$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            // put assigns the new identity, which goes ahead of the fields. The six writeString
            // calls must stay in exactly the order read uses, because Parcel strings carry no
            // field names.
            parcel$$3 .writeInt(identityMap$$0 .put(inboxData$$3));
            parcel$$3 .writeString(inboxData$$3 .mImageUrl);
            parcel$$3 .writeString(inboxData$$3 .mLastName);
            parcel$$3 .writeString(inboxData$$3 .mId);
            parcel$$3 .writeString(inboxData$$3 .mEmailAddress);
            parcel$$3 .writeString(inboxData$$3 .mDisplayFullName);
            parcel$$3 .writeString(inboxData$$3 .mFirstName);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valdavio.domain.pojo.adapter.InboxData getParcel() {
        return mInboxData$$0;
    }

    public static com.valdavio.domain.pojo.adapter.InboxData read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        com.valdavio.domain.pojo.adapter.InboxData inboxData$$0;
        int identity$$2 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // The identity is already known but still reserved, so the parcel points back at an
            // object whose read has not finished. Deserialization stops here rather than hand out
            // a half-built instance.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            inboxData$$0 = ((com.valdavio.domain.pojo.adapter.InboxData) identityMap$$2 .get(identity$$2));
        } else {
            // The empty instance is stored under a reserved slot before any field is read. It goes
            // under the parcel's identity only after all six strings are set. The reads mirror
            // write, so the first string always lands in mImageUrl and the last in mFirstName.
            int nextId$$0 = identityMap$$2 .reserve();
            com.valdavio.domain.pojo.adapter.InboxData inboxData$$1 = new com.valdavio.domain.pojo.adapter.InboxData();
            identityMap$$2 .put(nextId$$0, inboxData$$1);
            inboxData$$1 .mImageUrl = parcel$$5 .readString();
            inboxData$$1 .mLastName = parcel$$5 .readString();
            inboxData$$1 .mId = parcel$$5 .readString();
            inboxData$$1 .mEmailAddress = parcel$$5 .readString();
            inboxData$$1 .mDisplayFullName = parcel$$5 .readString();
            inboxData$$1 .mFirstName = parcel$$5 .readString();
            inboxData$$0 = inboxData$$1;
            identityMap$$2 .put(identity$$2, inboxData$$0);
        }
        return inboxData$$0;
    }

}
