/*
 * Writes an AdvertiserContact into a Parcel and rebuilds it. It is used alone through
 * writeToParcel and CREATOR, or nested inside Advertiser$$Parcelable, which passes its own
 * IdentityCollection. Inbox data and each phone number go to InboxData$$Parcelable and
 * PhoneNumber$$Parcelable with that same collection. Repeated objects within one parcel are
 * therefore written once and restored as one instance. read depends on the exact field order that
 * write uses.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdvertiserContact$$Parcelable
        implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.AdvertiserContact> {

    /**
     * The wrapped contact, written by writeToParcel and returned by getParcel.
     */
    private AdvertiserContact advertiserContact$$0;

    public AdvertiserContact$$Parcelable(AdvertiserContact advertiserContact$$2) {
        this.advertiserContact$$0 = advertiserContact$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(advertiserContact$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Fields are written in this order: profile URL, first name, last name, inbox id, inbox data,
     * email, address, image URL, agent id, display name, phone numbers. Adding or moving a field
     * here without the same change in read shifts every later value into the wrong field.
     */
    public static void write(com.valdavio.domain.lite.pojo
            .adapter.AdvertiserContact advertiserContact$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(advertiserContact$$1);
        if (identity$$0 != -1) {
            parcel$$2 .writeInt(identity$$0);
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(advertiserContact$$1));
            parcel$$2 .writeString(advertiserContact$$1 .mAgentProfileUrl);
            parcel$$2 .writeString(advertiserContact$$1 .firstName);
            parcel$$2 .writeString(advertiserContact$$1 .lastName);
            parcel$$2 .writeString(advertiserContact$$1 .mInboxId);
            // Inbox data sits between two strings, so its whole nested layout is written before
            // emailAddress.
            InboxData$$Parcelable.write(advertiserContact$$1 .mInboxData, parcel$$2, flags, identityMap$$0);
            parcel$$2 .writeString(advertiserContact$$1 .emailAddress);
            parcel$$2 .writeString(advertiserContact$$1 .address);
            parcel$$2 .writeString(advertiserContact$$1 .imageUrl);
            parcel$$2 .writeString(advertiserContact$$1 .mAgentId);
            parcel$$2 .writeString(advertiserContact$$1 .displayFullName);
            // A null list writes size -1 and reads back as null. An empty list writes 0 and reads
            // back as an empty ArrayList.
            if (advertiserContact$$1 .phoneNumbers == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(advertiserContact$$1 .phoneNumbers.size());
                for (com.valdavio.domain.lite.pojo.adapter.PhoneNumber phoneNumber$$0
                        : advertiserContact$$1 .phoneNumbers) {
                    PhoneNumber$$Parcelable.write(phoneNumber$$0, parcel$$2, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdvertiserContact getParcel() {
        return advertiserContact$$0;
    }

    public static AdvertiserContact read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        AdvertiserContact advertiserContact$$4;
        int identity$$1 = parcel$$3 .readInt();
        // If one contact object appears twice in an advertiser's list, the second copy is only its
        // key, and read returns the first instance for both slots. A key that is still reserved
        // throws, because that contact is unfinished.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            advertiserContact$$4 = ((com.valdavio.domain.lite.pojo.adapter.AdvertiserContact) identityMap$$1 .get(identity$$1));
        } else {
            // The instance is registered under a reserved key before its fields and nested objects
            // are read. When it is complete, it is registered again under the parcel key.
            int key$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.lite.pojo.adapter.AdvertiserContact advertiserContact$$3
                    = new AdvertiserContact();
            identityMap$$1 .put(key$$0, advertiserContact$$3);
            advertiserContact$$3 .mAgentProfileUrl = parcel$$3 .readString();
            advertiserContact$$3 .firstName = parcel$$3 .readString();
            advertiserContact$$3 .lastName = parcel$$3 .readString();
            advertiserContact$$3 .mInboxId = parcel$$3 .readString();
            com.valdavio.domain.lite.pojo.adapter.InboxData inboxData$$0
                    = InboxData$$Parcelable.read(parcel$$3, identityMap$$1);
            advertiserContact$$3 .mInboxData = inboxData$$0;
            advertiserContact$$3 .emailAddress = parcel$$3 .readString();
            advertiserContact$$3 .address = parcel$$3 .readString();
            advertiserContact$$3 .imageUrl = parcel$$3 .readString();
            advertiserContact$$3 .mAgentId = parcel$$3 .readString();
            advertiserContact$$3 .displayFullName = parcel$$3 .readString();
            int size$$0 = parcel$$3 .readInt();
            java.util.List<com.valdavio.domain.lite.pojo.adapter.PhoneNumber> list$$0;
            // A negative size restores null, matching the -1 that write uses for a null list.
            if (size$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<com.valdavio.domain.lite.pojo.adapter.PhoneNumber>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    com.valdavio.domain.lite.pojo.adapter.PhoneNumber phoneNumber$$1
                            = PhoneNumber$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0 .add(phoneNumber$$1);
                }
            }
            advertiserContact$$3 .phoneNumbers = list$$0;
            advertiserContact$$4 = advertiserContact$$3;
            identityMap$$1 .put(identity$$1, advertiserContact$$4);
        }
        return advertiserContact$$4;
    }

    /**
     * Android looks up this field by name. Each createFromParcel call starts a fresh
     * IdentityCollection.
     */
    public final static Creator<AdvertiserContact$$Parcelable> CREATOR
            = new Creator<AdvertiserContact$$Parcelable>() {

        @Override
        public AdvertiserContact$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new AdvertiserContact$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public AdvertiserContact$$Parcelable[] newArray(int size) {
            return new AdvertiserContact$$Parcelable[size];
        }

    };
}
